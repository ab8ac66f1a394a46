package app.animation;

import java.util.concurrent.Executors;

import e3.Function0;
import f3.Lambda;

/**
 * With two core threads, at most two background tasks run at once.
 */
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
