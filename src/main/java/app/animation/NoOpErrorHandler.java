/*
 * Error handler that null-checks the Throwable it receives and otherwise ignores it.
 * KeyedItemList.upsertAsync uses NO_OP_HANDLER.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpErrorHandler extends Lambda implements Function1 {
    public static final NoOpErrorHandler NO_OP_HANDLER = new NoOpErrorHandler(0);
    public static final NoOpErrorHandler NO_OP_HANDLER_ALT = new NoOpErrorHandler(1);

    public final int flag;

    public NoOpErrorHandler(int i) {
        super(1);
        this.flag = i;
    }

    @Override
    public Object invoke(Object obj) {
        int flag = this.flag;
        // Both branches do the same thing, so flag does not change behavior. The choice between
        // the two instances therefore does not matter either.
        switch (flag) {
            case 0: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return Unit.INSTANCE;
            }
            default: {
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(e, "it");
                return Unit.INSTANCE;
            }
        }
    }
}
