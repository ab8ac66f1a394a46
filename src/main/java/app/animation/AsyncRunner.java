/*
 * Runs AsyncTask runnables either on a thread pool or on a main-looper Handler. Each is built on
 * first use through Kotlin Lazy and then shared by every caller. An AsyncTask bundles a receiver
 * value with an error handler and a success handler and builds one runnable from them, so execute,
 * postOnMain, postDelayed and cancel all act on that same runnable.
 */
package app.animation;

import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.concurrent.Executor;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.ui.refresh.PaletteDispatchRunnable;
import kotlin.Lazy;
import kotlin.Unit;

/**
 * Static helpers. execute runs a task on a shared two-thread pool; postOnMain and postDelayed
 * run it on the main looper.
 */
public final class AsyncRunner {
    public static final AsyncRunner instance = null;

    /**
     * Kotlin's lazy defaults to synchronized initialization, so concurrent first callers still
     * share one pool and one Handler.
     */
    public static final Lazy threadPool = LazyKt.lazy(ThreadPoolProvider.INSTANCE);
    public static final Lazy mainHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);

    /**
     * Work submitted here runs off the main thread, and cancel does not reach it, since cancel
     * only removes callbacks from the main Handler.
     */
    public static final void execute(AsyncRunner.AsyncTask asyncTask) {
        Object threadPool2 = ((Lazy) threadPool).getValue();
        Intrinsics.checkNotNullExpressionValue(threadPool2, "<get-threadPool>(...)");
        ((Executor) threadPool2).execute(asyncTask.runnable);
    }

    public static final void postOnMain(AsyncRunner.AsyncTask asyncTask) {
        getMainHandler().post(asyncTask.runnable);
    }

    public static final Handler getMainHandler() {
        return (Handler) ((Lazy) mainHandler).getValue();
    }

    /**
     * A Throwable contributes its full stack trace plus a newline, and any other value contributes
     * its toString plus a space. Example: {"a", 5} gives "a 5 " with a trailing space. An empty
     * array gives "", and a null element throws NullPointerException.
     */
    public static final String formatArgs(Object[] objArr) {
        if (objArr.length != 0) {
            StringBuilder sb = new StringBuilder();
            Object[] objArr2 = objArr;
            int length = objArr2.length;
            for (int i = 0; i < length; i++) {
                Object obj = objArr2[i];
                if (obj instanceof Throwable) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    PrintWriter printWriter = new PrintWriter(byteArrayOutputStream);
                    ((Throwable) obj).printStackTrace(printWriter);
                    printWriter.flush();
                    sb.append(byteArrayOutputStream.toString());
                    sb.append("\n");
                } else {
                    sb.append(obj.toString());
                    sb.append(" ");
                }
            }
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "b.toString()");
            return sb2;
        }
        return "";
    }

    public static final class AsyncTask<T> {
        public final T value;
        public final Function1<Throwable, Unit> errorHandler;
        public final Function1<T, Unit> successHandler;
        public final Runnable runnable;


        /**
         * Removes only pending main-thread posts of this task's runnable; a run that has already
         * started is not stopped.
         */
        public final void cancel() {
            AsyncRunner.getMainHandler().removeCallbacks(this.runnable);
        }


        /**
         * delay is in milliseconds, counted on the Handler's uptime clock.
         */
        public final void postDelayed(long delay) {
            AsyncRunner.getMainHandler().postDelayed(this.runnable, delay);
        }

        public AsyncTask(T value, Function1<? super Throwable, Unit> function1, Function1<? super T, Unit> function12) {
            this.value = value;
            this.errorHandler = (Function1<Throwable, Unit>) function1;
            this.successHandler = (Function1<T, Unit>) function12;
            // The runnable is created once, so cancel() matches the same instance that post and
            // postDelayed enqueued.
            this.runnable = new PaletteDispatchRunnable(this, 1);
        }
    }
}
