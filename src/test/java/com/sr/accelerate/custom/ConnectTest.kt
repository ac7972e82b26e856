/*
 * Drives connecting and disconnecting on HomeActivity. Each test starts from
 * ServerSwitchTest.homeWithServers, selects a server by broadcast and taps the connect button. It
 * answers the VPN consent request with RESULT_OK and builds the service the app asked for.
 * ShadowVpnBuilder records the session name. The tests check V2RayCore's state and config, the
 * button's drawable and the IP line, and what logout does to a running connection.
 */
package com.sr.accelerate.custom

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sr.accelerate.R
import com.sr.accelerate.ShadowVpnBuilder
import com.sr.accelerate.TestSupport
import com.sr.accelerate.core.V2RayCore
import com.sr.accelerate.handler.MmkvManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Connect and disconnect through HomeActivity, the consent screen and the VPN service. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class ConnectTest {

    /**
     * Comes back only after the panel's five servers are imported, so index lookups into the
     * stored list are valid.
     */
    private fun home(): Activity = ServerSwitchTest.homeWithServers()

    /** Selects the server at [index] as the route screen does; returns its guid. */
    private fun select(home: Activity, index: Int): String {
        // Indexes the stored order of guids, the same order the route list shows.
        val guid = MmkvManager.decodeServerList()[index]
        // Sends the same broadcast the route screen sends; the app handles it on the main looper,
        // so the wait below is what lets it take effect.
        home.sendBroadcast(Intent("SELECT_ROUTE").putExtra("route_id", guid))
        TestSupport.waitUntil { MmkvManager.getSelectServer() == guid }
        return guid
    }

    /**
     * The order matters. The click opens the consent request, allowVpn answers it, and the step
     * lets the app queue the service start. Only then can startRequestedService find an intent to
     * build.
     */
    private fun connect(home: Activity) {
        home.findViewById<ImageView>(R.id.home_connect_btn).performClick()
        TestSupport.allowVpn(home)
        TestSupport.step()
        TestSupport.startRequestedService()
        TestSupport.waitUntil { home.findViewById<TextView>(R.id.home_current_ip_tv).isShown }
    }

    /**
     * Reads the first outbound of the config the core was started with; configJson must be
     * non-null, so this is only valid after a connect.
     */
    private fun outbound() = JSONObject(V2RayCore.configJson!!).getJSONArray("outbounds").getJSONObject(0).toString()

    @Test
    fun connectThenDisconnect() {
        val home = home()
        select(home, 0)
        connect(home)
        val button = home.findViewById<ImageView>(R.id.home_connect_btn)
        assertTrue(V2RayCore.isRunning)
        assertTrue(outbound().contains("\"address\":\"127.0.0.1\",\"port\":10001"))
        // The VPN session takes the selected server's name.
        assertEquals("香港 01", ShadowVpnBuilder.session)
        assertEquals(R.drawable.home_btn_connected, shadowOf(button.drawable).createdFromResId)
        TestSupport.waitUntil { home.findViewById<TextView>(R.id.home_current_ip_tv).text == "127.0.0.1" }

        button.performClick()
        // The IP line hides once the stop has gone through, and the checks below rely on that.
        TestSupport.waitUntil { !home.findViewById<TextView>(R.id.home_current_ip_tv).isShown }
        assertFalse(V2RayCore.isRunning)
        assertEquals(R.drawable.home_btn_connect_failed, shadowOf(button.drawable).createdFromResId)
    }

    @Test
    fun connectWithoutSelectedServerToastsAndStartsNothing() {
        val home = home()
        home.findViewById<ImageView>(R.id.home_connect_btn).performClick()
        TestSupport.allowVpn(home)
        TestSupport.step()
        assertEquals("请先选择线路", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
    }

    @Test
    fun logoutStopsRunningConnection() {
        val home = home()
        select(home, 0)
        connect(home)
        // The Mine tab has to be shown, and the looper stepped, before its logout row can be
        // clicked.
        home.findViewById<View>(R.id.home_mine).performClick()
        TestSupport.step()
        home.findViewById<View>(R.id.unlogin_container).performClick()
        // Logging out must stop the core as well as open the login screen.
        TestSupport.waitUntil { !V2RayCore.isRunning }
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
