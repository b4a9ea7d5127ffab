/*
 * A HandlerThread that runs delayed Runnables on its own looper; start() and then prepareHandler()
 * must run before postDelayed.
 */
package com.ironsource.environment.threading

import android.os.Handler
import android.os.HandlerThread

class BackgroundLooperThread(name: String) : HandlerThread(name) {

    private lateinit var handler: Handler

    fun prepareHandler() {
        handler = Handler(looper)
    }

    fun postDelayed(action: Runnable, delay: Long) {
        handler.postDelayed(action, delay)
    }
}
