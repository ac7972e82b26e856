/*
 * Tests switching between the panel's five servers on HomeActivity. In each test, the selection is
 * set in MmkvManager, and one of three triggers moves it to the next guid: the refresh button, the
 * timed switch, or a REFRESH action on the view model. serviceStarts stands in for Android
 * starting the requested service and then waits for the view model's running flag. The companion's
 * homeWithServers is the shared starting point, and ConnectTest uses it too.
 */
package com.sr.accelerate.custom

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.sr.accelerate.R
import com.sr.accelerate.ShadowVpnBuilder
import com.sr.accelerate.TestSupport
import com.sr.accelerate.core.V2RayCore
import com.sr.accelerate.custom.data.UserDataManager
import com.sr.accelerate.custom.net.LoginEntry
import com.sr.accelerate.handler.MmkvManager
import com.sr.accelerate.viewmodel.MainViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class ServerSwitchTest {

    /**
     * Goes through the activity's ViewModelProvider, so it reads the same MainViewModel instance
     * the home screen uses.
     */
    private fun running(home: Activity) =
        ViewModelProvider(home as ComponentActivity)[MainViewModel::class.java].isRunning.value == true

    /** The service the app asked for is started, as Android would; waits until the home screen knows. */
    private fun serviceStarts(home: Activity) {
        // The start request is queued on the looper, so this waits for it before building the
        // service.
        TestSupport.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null }
        TestSupport.startRequestedService()
        // isRunning turns true only when the service's state broadcast comes back.
        TestSupport.waitUntil { running(home) }
    }

    @Test
    fun refreshSelectsNextServerWrappingAndConnects() {
        val home = homeWithServers()
        val guids = MmkvManager.decodeServerList()
        // Set directly in storage, without the route screen, as the starting point for the
        // refresh.
        MmkvManager.setSelectServer(guids[3])

        // Stopped: the next server is selected and the connection starts with it.
        home.findViewById<View>(R.id.refresh_btn).performClick()
        // The next index is chosen as soon as the button is clicked; the connection still needs
        // consent.
        assertEquals(guids[4], MmkvManager.getSelectServer())
        TestSupport.allowVpn(home)
        serviceStarts(home)
        // The session names the newly selected fifth server.
        assertEquals("台湾 05", ShadowVpnBuilder.session)
        assertTrue(V2RayCore.configJson!!.contains("127.0.0.5"))
        TestSupport.waitUntil { home.routeText() == "台湾 05" }

        // Running, on the last server: wraps to the first and restarts the connection on it.
        home.findViewById<View>(R.id.refresh_btn).performClick()
        // On the last of the five servers, the next index wraps from 4 to 0.
        assertEquals(guids[0], MmkvManager.getSelectServer())
        // While connected, refresh first stops the running connection and then asks for a new one.
        TestSupport.waitUntil { !running(home) }
        serviceStarts(home)
        assertEquals("香港 01", ShadowVpnBuilder.session)
        assertTrue(V2RayCore.isRunning && V2RayCore.configJson!!.contains("127.0.0.1"))
        assertEquals("香港 01", home.routeText())
    }

    @Test
    fun timedSwitchMovesToNextServerAfterInterval() {
        val home = homeWithServers()
        val guids = MmkvManager.decodeServerList()
        MmkvManager.setSelectServer(guids[1])
        home.findViewById<View>(R.id.home_connect_btn).performClick()
        TestSupport.allowVpn(home)
        serviceStarts(home)
        assertEquals("日本 02", ShadowVpnBuilder.session)

        val switch = home.findViewById<View>(R.id.timing_change_ip_switch)
        // The switch stays disabled until the interval field has a value.
        assertFalse(switch.isEnabled)
        // 30 seconds between switches.
        home.findViewById<EditText>(R.id.timing_change_ip_setting_input).setText("30")
        assertTrue(switch.isEnabled)
        switch.performClick()

        val looper = shadowOf(Looper.getMainLooper())
        // At 29 seconds nothing has moved; two more seconds take the total to 31 seconds, past the
        // interval.
        looper.idleFor(Duration.ofSeconds(29))
        assertEquals(guids[1], MmkvManager.getSelectServer())
        looper.idleFor(Duration.ofSeconds(2))
        // One interval moves the selection exactly one step, from index 1 to index 2.
        assertEquals(guids[2], MmkvManager.getSelectServer())
        // A timed switch while connected restarts the service on the new server.
        serviceStarts(home)
        assertEquals("美国 03", ShadowVpnBuilder.session)

        // Switched off: no more switching.
        switch.performClick()
        // With the switch off, 120 seconds, or four intervals, pass without any change.
        looper.idleFor(Duration.ofSeconds(120))
        assertEquals(guids[2], MmkvManager.getSelectServer())
    }

    @Test
    fun recreatedHomeSwitchesOncePerRefresh() {
        val home = homeWithServers()
        val guids = MmkvManager.decodeServerList()
        MmkvManager.setSelectServer(guids[0])
        // Fetched before recreation so the same instance can be used afterwards; the view model
        // survives the activity being recreated.
        val model = ViewModelProvider(home as ComponentActivity)[MainViewModel::class.java]
        home.recreate()
        // The replaced fragments' account syncs come back too.
        TestSupport.step()
        // The refresh button's action, with the view model kept across the recreation.
        model.userAction.onNext("REFRESH")
        // A single action must move exactly one step, from 0 to 1. If more than one subscriber
        // acted on it, the selection would go past index 1.
        assertEquals(guids[1], MmkvManager.getSelectServer())
    }

    /**
     * In the companion so other test classes can call it without an instance.
     */
    companion object {
        /** HomeActivity opened with the active account's stored login, once it has imported the panel's five servers. */
        fun homeWithServers(): Activity {
            val app = TestSupport.reset()
            UserDataManager.saveAccountInfo(app, "active@test.local", "active123")
            val login = LoginEntry().apply { token = "tk-active-0001"; authData = "auth-active-0001" }
            UserDataManager.saveUserInfo(login, app)
            val home = TestSupport.launch(Intent(app, HomeActivity::class.java).putExtra("login_entry", login))
            // Waits for both the import toast for five configs and the stored subscription, so the
            // server list is complete.
            TestSupport.waitUntil { ShadowToast.showedToast("成功导入5个配置") && UserDataManager.getSubscribeEntry(app) != null }
            return home
        }

        /**
         * Reads the route line on the home screen.
         */
        fun Activity.routeText() = findViewById<TextView>(R.id.current_route_tv).text.toString()
    }
}
