/*
 * Checks ThreadHelper's three ways of running work under Robolectric's paused main looper.
 * Main-thread posts must wait out their delay, and a cancelled post never runs. A background post
 * must run on a thread named "background", and the fixed pool must run tasks and size itself to
 * the processor count.
 */
package com.valrivel.morph_mod_for_minecraft_skin;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ironsource.environment.threading.ThreadHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class ThreadHelperTest {

    @Test
    public void postsToTheMainThreadTheBackgroundThreadAndAPool() throws Exception {
        List<String> ran = new ArrayList<>();
        Runnable cancelled = () -> ran.add("cancelled");
        ThreadHelper.postToMainThread(() -> ran.add("later"), 1000);
        ThreadHelper.postToMainThread(cancelled, 1000);
        // Cancelling before the clock moves removes the task while it is still queued.
        ThreadHelper.cancelOnMainThread(cancelled);
        // idle() runs only tasks already due, so nothing posted with a 1000 ms delay runs at zero
        // elapsed time.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.emptyList(), ran);
        // Advancing one second makes "later" due; the cancelled task stays absent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Collections.singletonList("later"), ran);

        CountDownLatch done = new CountDownLatch(1);
        String[] thread = new String[1];
        // This runs on another thread, so the test waits on a latch instead of reading the result
        // at once.
        ThreadHelper.postToBackgroundThread(() -> {
            thread[0] = Thread.currentThread().getName();
            done.countDown();
        }, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); // Robolectric's clock moves only so
        // The timeout makes the test fail instead of hanging if the task never runs.
        assertTrue(done.await(5, SECONDS));
        assertEquals("background", thread[0]);

        ThreadPoolExecutor pool = ThreadHelper.newFixedThreadPool();
        assertEquals("pooled", pool.submit(() -> "pooled").get(5, SECONDS));
        // Maximum pool size equals the number of available processors.
        assertEquals(Runtime.getRuntime().availableProcessors(), pool.getMaximumPoolSize());
        pool.shutdown();
    }
}
