package com.sr.accelerate.custom

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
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

/** Job 7 (connect / disconnect) through HomeActivity, the consent screen and the VPN service. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class ConnectTest {

    /** Signs in as the active account and waits for the import and the home tab's account line. */
    private fun home(): Activity {
        TestSupport.reset()
        val login = TestSupport.launch(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java))
        login.findViewById<EditText>(R.id.register_name_tv).setText("active@test.local")
        login.findViewById<EditText>(R.id.login_password_tv).setText("active123")
        login.findViewById<TextView>(R.id.login_btn).performClick()
        var home: Activity? = null
        TestSupport.waitUntil { home = TestSupport.follow(login); home != null }
        TestSupport.waitUntil {
            ShadowToast.getTextOfLatestToast() == "成功导入5个配置" && "邮箱：active@test.local" in TestSupport.texts(home!!.window.decorView)
        }
        return home!!
    }

    /** Selects the server at [index] as the route screen does; returns its guid. */
    private fun select(home: Activity, index: Int): String {
        val guid = MmkvManager.decodeServerList()[index]
        home.sendBroadcast(Intent("SELECT_ROUTE").putExtra("route_id", guid))
        TestSupport.waitUntil { MmkvManager.getSelectServer() == guid }
        return guid
    }

    private fun connect(home: Activity) {
        home.findViewById<ImageView>(R.id.home_connect_btn).performClick()
        TestSupport.allowVpn(home)
        TestSupport.step()
        TestSupport.startRequestedService()
        TestSupport.waitUntil { home.findViewById<TextView>(R.id.home_current_ip_tv).isShown }
    }

    private fun outbound() = JSONObject(V2RayCore.configJson!!).getJSONArray("outbounds").getJSONObject(0).toString()

    @Test
    fun connectThenDisconnect() {
        val home = home()
        select(home, 0)
        connect(home)
        val button = home.findViewById<ImageView>(R.id.home_connect_btn)
        assertTrue(V2RayCore.isRunning)
        assertTrue(outbound().contains("\"address\":\"127.0.0.1\",\"port\":10001"))
        assertEquals("香港 01", ShadowVpnBuilder.session)
        assertEquals(R.drawable.home_btn_connected, shadowOf(button.drawable).createdFromResId)
        TestSupport.waitUntil { home.findViewById<TextView>(R.id.home_current_ip_tv).text == "127.0.0.1" }

        button.performClick()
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
    fun refreshRestartsRunningConnectionOnNextServer() {
        val home = home()
        select(home, 0)
        connect(home)
        home.findViewById<TextView>(R.id.refresh_btn).performClick()
        TestSupport.waitUntil { !V2RayCore.isRunning }
        assertEquals(MmkvManager.decodeServerList()[1], MmkvManager.getSelectServer())
        TestSupport.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null }
        TestSupport.startRequestedService()
        assertTrue(V2RayCore.isRunning)
        assertTrue(outbound().contains("\"address\":\"127.0.0.2\",\"port\":10002"))
    }

    @Test
    fun logoutStopsRunningConnection() {
        val home = home()
        select(home, 0)
        connect(home)
        home.findViewById<View>(R.id.home_mine).performClick()
        TestSupport.step()
        home.findViewById<View>(R.id.unlogin_container).performClick()
        TestSupport.waitUntil { !V2RayCore.isRunning }
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
