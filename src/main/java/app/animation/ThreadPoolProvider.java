/*
 * Builds the executor behind AsyncRunner.execute: a scheduled pool with two core threads, created
 * once by AsyncRunner's Lazy.
 */
package app.animation;

import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThreadPoolProvider extends Lambda implements Function0 {
    public static final ThreadPoolProvider INSTANCE = new ThreadPoolProvider();

    @Override
    public Object invoke() {
        return Executors.newScheduledThreadPool(2);
    }

    public ThreadPoolProvider() {
        super(0);
    }
}
