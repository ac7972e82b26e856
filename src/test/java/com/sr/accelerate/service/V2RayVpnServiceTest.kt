/*
 * Exercises the VPN side in three checks. The first is V2RayServiceManager.buildConfig's JSON for
 * each protocol. The second follows the per-app proxy choice into the VpnService builder, and the
 * third covers the path where the builder refuses to establish. ShadowVpnBuilder, installed
 * through @Config, records allowed and disallowed packages and can be set to fail. Its state is
 * static, so it is reset between service starts. selectServer stores one trojan profile and marks
 * it selected before the service starts.
 */
package com.sr.accelerate.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sr.accelerate.R
import com.sr.accelerate.ShadowVpnBuilder
import com.sr.accelerate.TestSupport
import com.sr.accelerate.core.V2RayCore
import com.sr.accelerate.dto.EConfigType
import com.sr.accelerate.dto.ProfileItem
import com.sr.accelerate.handler.MmkvManager
import com.sr.accelerate.ui.PerAppProxyActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class V2RayVpnServiceTest {

    /**
     * The key that encodeServerConfig returns is passed on as the selected server, so the service
     * finds this profile when it starts.
     */
    private fun selectServer() = MmkvManager.setSelectServer(MmkvManager.encodeServerConfig("",
        ProfileItem(EConfigType.TROJAN, remarks = "美国 03", server = "127.0.0.3", serverPort = "10003", password = "pw")))

    /**
     * Runs the lifecycle by hand: onCreate, then onStartCommand with flags 0 and start id 1.
     */
    private fun startService() = Robolectric.buildService(V2RayVpnService::class.java).create().startCommand(0, 1)

    @Test
    fun buildConfigPerProtocol() {
        // profile -> expected outbound: protocol, address, port, credential, security, sni, ws path
        val cases = listOf(
            ProfileItem(EConfigType.VMESS, server = "127.0.0.1", serverPort = "10001", password = "uuid-1", network = "ws",
                path = "/vmess", security = "tls", sni = "hk.test.local") to listOf("vmess", "127.0.0.1", 10001, "uuid-1", "tls", "hk.test.local", "/vmess"),
            ProfileItem(EConfigType.VLESS, server = "127.0.0.2", serverPort = "10002", password = "uuid-2", network = "tcp",
                security = "tls", sni = "jp.test.local") to listOf("vless", "127.0.0.2", 10002, "uuid-2", "tls", "jp.test.local", null),
            ProfileItem(EConfigType.TROJAN, server = "127.0.0.3", serverPort = "10003", password = "pw-3")
                to listOf("trojan", "127.0.0.3", 10003, "pw-3", null, null, null),
            ProfileItem(EConfigType.SHADOWSOCKS, server = "127.0.0.4", serverPort = "10004", password = "pw-4", method = "aes-256-gcm")
                to listOf("shadowsocks", "127.0.0.4", 10004, "pw-4", null, null, null),
            ProfileItem(EConfigType.HYSTERIA2, server = "127.0.0.5", serverPort = "10005", password = "pw-5", security = "tls", sni = "tw.test.local")
                to listOf("hysteria2", "127.0.0.5", 10005, "pw-5", "tls", "tw.test.local", null),
        )
        for ((profile, want) in cases) {
            val config = JSONObject(V2RayServiceManager.buildConfig(profile))
            val proxy = config.getJSONArray("outbounds").getJSONObject(0)
            val settings = proxy.getJSONObject("settings")
            // vmess and vless put the server under settings.vnext, the others under
            // settings.servers. The credential is likewise users[0].id or password.
            val server = settings.optJSONArray("vnext")?.getJSONObject(0) ?: settings.getJSONArray("servers").getJSONObject(0)
            val credential = server.optJSONArray("users")?.getJSONObject(0)?.getString("id") ?: server.getString("password")
            val stream = proxy.getJSONObject("streamSettings")
            // A missing security field reads as an empty string, turned into null to match the
            // cases without TLS. The SNI is then read from the object named after it, tlsSettings
            // here.
            val security = stream.optString("security").ifEmpty { null }
            val sni = security?.let { stream.getJSONObject("${it}Settings").optString("serverName") }
            // Only ws transport has wsSettings, so the tcp and default cases expect a null path.
            val path = stream.optJSONObject("wsSettings")?.getString("path")
            assertEquals(want, listOf(proxy.getString("protocol"), server.getString("address"), server.getInt("port"),
                credential, security, sni, path))
            if (profile.configType == EConfigType.SHADOWSOCKS) assertEquals("aes-256-gcm", server.getString("method"))
            assertEquals("proxy", proxy.getString("tag"))
            // Whatever the protocol, the outbound is tagged proxy and the first inbound listens on
            // 10808.
            assertEquals(10808, config.getJSONArray("inbounds").getJSONObject(0).getInt("port"))
        }
    }

    @Test
    fun perAppChoiceReachesVpnBuilder() {
        val app = TestSupport.reset()
        // Installs a known app so the per-app list has a row the test can tick.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.example.chosen"
            applicationInfo = ApplicationInfo().apply { packageName = "org.example.chosen"; nonLocalizedLabel = "Chosen" }
        })
        selectServer()
        val screen = Robolectric.buildActivity(PerAppProxyActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        var row: View? = null
        // The list fills after the screen is set up, so the test polls until the row for the
        // package is laid out.
        TestSupport.waitUntil {
            row = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.package_name).text == "org.example.chosen" }
            row != null
        }
        row!!.findViewById<CompoundButton>(R.id.check_box).performClick()
        // With per-app proxy on, the next service start must pass the ticked package to the
        // builder as allowed, with nothing disallowed.
        screen.findViewById<CompoundButton>(R.id.switch_per_app_proxy).performClick()

        val proxied = startService()
        assertEquals(listOf("org.example.chosen") to listOf<String>(), ShadowVpnBuilder.allowed to ShadowVpnBuilder.disallowed)
        proxied.destroy()

        // Bypass mode moves the same package to disallowed. reset() clears what the first start
        // recorded, so the assertion sees only the second start.
        screen.findViewById<CompoundButton>(R.id.switch_bypass_apps).performClick()
        ShadowVpnBuilder.reset()
        startService()
        assertEquals(listOf<String>() to listOf("org.example.chosen"), ShadowVpnBuilder.allowed to ShadowVpnBuilder.disallowed)
    }

    @Test
    fun establishRefusedReportsStartFailed() {
        val app = TestSupport.reset()
        val states = mutableListOf<Int>()
        // Registered before the start so each ACTION_UI state is recorded in arrival order.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context?, i: Intent) { states += i.getIntExtra(V2RayServiceManager.KEY_STATE, 0) }
        }, IntentFilter(V2RayServiceManager.ACTION_UI), Context.RECEIVER_NOT_EXPORTED)
        selectServer()
        // Makes the shadow builder refuse to establish the tunnel.
        ShadowVpnBuilder.fail = true
        startService()
        TestSupport.step()
        // A query after the failed start makes the service report its current state. The list must
        // hold exactly START_FAILED, then STOPPED.
        app.sendBroadcast(Intent(V2RayServiceManager.ACTION_SERVICE).setPackage(app.packageName)
            .putExtra(V2RayServiceManager.KEY_COMMAND, V2RayServiceManager.COMMAND_QUERY))
        TestSupport.step()
        assertEquals(listOf(V2RayServiceManager.STATE_START_FAILED, V2RayServiceManager.STATE_STOPPED), states)
        // The core must not be left running after establish fails.
        assertFalse(V2RayCore.isRunning)
        assertEquals("启动服务失败", ShadowToast.getTextOfLatestToast())
    }
}
