/*
 * Checks the start-up path from the launcher and the version check. The splash screen waits for
 * the panel's config, then hands over to LoginActivity or HomeActivity depending on whether a
 * login is stored. When the panel reports a newer Android version, a download offer appears once.
 * After that, only the Mine tab's version line raises the offer again. The panel is shared across
 * the JVM, so a test that changes its version restores it.
 */
package com.sr.accelerate.custom

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.sr.accelerate.R
import com.sr.accelerate.TestSupport
import com.sr.accelerate.custom.net.LoginEntry
import com.sr.accelerate.custom.net.NetUtils
import com.sr.accelerate.custom.net.SimpleApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    /**
     * A field initializer, so every test instance (JUnit makes one per test method) starts from a
     * reset app.
     */
    private val app = TestSupport.reset()

    /** Starts the app from the launcher and runs it until the splash screen hands over. */
    private fun launchFromLauncher(): Intent {
        val splash = TestSupport.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Both conditions are needed: the config (updateEntry) must be fetched and the splash must
        // have started its next screen.
        TestSupport.waitUntil { NetUtils.updateEntry != null && shadowOf(splash).peekNextStartedActivity() != null }
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun withoutLoginOpensLoginAndSameVersionAsksNothing() {
        val next = launchFromLauncher()
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // The panel's default version matches the app's own version, "1.0.1" per the Mine tab
        // line, so no offer is expected.
        assertEquals("1.0.1", NetUtils.updateEntry!!.androidVersion)
        TestSupport.launch(next)
        TestSupport.step()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun configIsFetchedFromTheApiBaseUrl() {
        // Only builds the Retrofit request and compares its URL; no request is sent.
        assertEquals(NetUtils.getNetUrl(), SimpleApi.get().getConfig().request().url().toString())
    }

    @Test
    fun storedLoginOpensHomeAndNewerVersionOffersDownload() {
        storeLogin(app, "active", 1)
        // Higher than the app's version, so the offer appears; the finally block puts the shared
        // panel back for later tests.
        TestSupport.panel.androidVersion = "9.9.9"
        try {
            val next = launchFromLauncher()
            assertEquals(HomeActivity::class.java.name, next.component?.className)
            assertEquals("tk-active-0001", (next.getSerializableExtra("login_entry") as LoginEntry).token)
            val home = TestSupport.launch(next)

            val offer = ShadowAlertDialog.getLatestAlertDialog()
            assertTrue(offer.isShowing)
            offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            TestSupport.step()
            val browser = shadowOf(home).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            // This URL carries no auth_token, unlike the Mine tab's download row.
            assertEquals(Uri.parse(TestSupport.panel.baseUrl + "/wap/vip/download"), browser.data)

            // Once checked, only the Mine tab's version line asks again.
            home.findViewById<View>(R.id.home_mine).performClick()
            TestSupport.step()
            // The same dialog is still the latest, so the tab switch did not raise a new offer.
            assertEquals(offer, ShadowAlertDialog.getLatestAlertDialog())
            val version = home.findViewById<TextView>(R.id.current_version_tv)
            assertEquals("当前版本：1.0.1", version.text.toString())
            // Clicking the version line checks again and shows a new dialog.
            version.performClick()
            val again = ShadowAlertDialog.getLatestAlertDialog()
            assertNotSame(offer, again)
            assertTrue(again.isShowing)
        } finally {
            TestSupport.panel.androidVersion = "1.0.1"
        }
    }
}
