/*
 * Error handler that null-checks a Throwable and does nothing else with it. The single shared
 * INSTANCE is used wherever a task's failure should be dropped.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreThrowable extends Lambda implements Function1 {
    public static final IgnoreThrowable INSTANCE = new IgnoreThrowable();

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return Unit.INSTANCE;
    }

    public IgnoreThrowable() {
        super(1);
    }
}
