/*
 * Uses Robolectric to check the app's background runner. KeyedItemList.upsertAsync does its work
 * off the main thread and reports back on the main looper, a failing AsyncTask hands its own
 * exception to its error handler, and FloatAnimator accepts Java lambdas. waitUntil is shared with
 * the other test classes.
 */
package com.zensatia.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.animation.AsyncRunner;
import app.animation.FloatAnimator;
import app.animation.KeyedItemList;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AsyncRunnerTest {
    /** Idles the main looper until the condition holds, for at most 10 s. */
    static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // On timeout it returns without failing, so the assertions that follow a call are what
        // report the failure.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs callbacks posted to the main looper, such as upsertAsync's report; the short
            // sleep gives the pool threads time to go on.
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }

    @Test
    public void upsertRunsOnThePoolAndReportsItsIndexOnTheMainLooper() throws Exception {
        KeyedItemList list = new KeyedItemList();
        list.upsert("a", "A", 1);
        AtomicReference<Thread> worker = new AtomicReference<>();
        AtomicReference<Object> reported = new AtomicReference<>();
        AtomicReference<Thread> reporter = new AtomicReference<>();
        // Adds b to a list that already holds a; the callback receives b's index.
        list.upsertAsync("b", "B", 2, index -> {
            reported.set(index);
            reporter.set(Thread.currentThread());
            return Unit.INSTANCE;
        });
        // A second task on the same list does nothing but record the thread its action runs on, to
        // compare with the main thread.
        AsyncRunner.execute(new AsyncRunner.AsyncTask<>(list, error -> Unit.INSTANCE, value -> {
            worker.set(Thread.currentThread());
            return Unit.INSTANCE;
        }));
        waitUntil(() -> reported.get() != null && worker.get() != null);

        // b is reported at index 0 and sits first, ahead of a.
        assertEquals(0, reported.get());
        assertEquals("b", list.items.get(0).key);
        assertSame(Looper.getMainLooper().getThread(), reporter.get());
        assertNotEquals(Looper.getMainLooper().getThread(), worker.get());
    }

    @Test
    public void aFailingTaskReachesItsErrorHandler() throws Exception {
        AtomicReference<Throwable> error = new AtomicReference<>();
        IllegalStateException thrown = new IllegalStateException("boom");
        AsyncRunner.execute(new AsyncRunner.AsyncTask<>("x", e -> {
            error.set(e);
            return Unit.INSTANCE;
        }, value -> {
            // The exception thrown must reach the error handler as the same instance, not wrapped.
            throw thrown;
        }));
        waitUntil(() -> error.get() != null);
        assertSame(thrown, error.get());
    }

    @Test
    public void floatAnimatorTakesAJavaLambda() {
        List<Float> values = new ArrayList<>();
        FloatAnimator animator = new FloatAnimator(300L, value -> {
            values.add(value);
            return Unit.INSTANCE;
        });
        // With false, each call reports only its end value: 1 going forward, then 0 in reverse.
        animator.forward(false);
        animator.reverse(false);
        assertEquals(List.of(1f, 0f), values);
    }
}
