/*
 * Sends Runnables to the Android main thread through a Handler on the main Looper, or to one
 * background looper thread started during object initialization, and builds fixed-size thread
 * pools. Cancellation goes through the same main handler, so it only removes pending main-thread
 * posts.
 */
package com.ironsource.environment.threading

import android.os.Handler
import android.os.Looper
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ThreadHelper {

    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val backgroundThread: BackgroundLooperThread = BackgroundLooperThread("background").apply {
        start()
        prepareHandler()
    }

    @JvmStatic
    fun newFixedThreadPool(): ThreadPoolExecutor {
        val availableProcessors = Runtime.getRuntime().availableProcessors()
        // Core and maximum sizes are equal, so on 8 processors the pool keeps 8 threads and
        // further tasks wait in the unbounded queue.
        return ThreadPoolExecutor(
                availableProcessors,
                availableProcessors,
                Long.MAX_VALUE,
                TimeUnit.NANOSECONDS,
                LinkedBlockingQueue())
    }

    @JvmStatic
    fun postToMainThread(action: Runnable, delay: Long) {
        mainHandler.postDelayed(action, delay)
    }

    fun postToMainThread(action: Runnable) {
        postToMainThread(action, 0)
    }

    @JvmStatic
    fun postToBackgroundThread(action: Runnable, delay: Long) {
        backgroundThread.postDelayed(action, delay)
    }

    fun postToBackgroundThread(action: Runnable) {
        postToBackgroundThread(action, 0)
    }

    @JvmStatic
    fun cancelOnMainThread(action: Runnable) {
        mainHandler.removeCallbacks(action)
    }

}
