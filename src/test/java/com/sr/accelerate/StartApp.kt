package com.sr.accelerate

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start (README): the panel stand-in on a free 127.0.0.1 port, host_config pointing at it, the
 * launcher intent started inside Robolectric, each activity the app starts built in turn until the
 * app settles; then the activity shown and the texts on its screen are printed. Not part of the tests.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = TestSupport.reset()
        println("panel stand-in at ${TestSupport.panel.baseUrl}")
        var activity: Activity = TestSupport.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val end = System.currentTimeMillis() + 30_000
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < 3_000 && System.currentTimeMillis() < end) {
            TestSupport.step()
            TestSupport.follow(activity)?.let { activity = it; quietSince = System.currentTimeMillis() }
        }
        println("shown: ${activity.javaClass.name}")
        TestSupport.texts(activity.window.decorView).forEach { println("  $it") }
    }
}
