/*
 * Tests how AngConfigManager turns subscription text into ProfileItems stored through MmkvManager.
 * It covers the sign-in flow that imports the panel's servers once, the parser for each share-link
 * scheme, and batch imports that replace only the servers under their own subscription id.
 * stored() reads the server list back in stored order and decodes each config, so list order in
 * the assertions is import order. Each test starts from TestSupport.reset so earlier imports don't
 * leak in.
 */
package com.sr.accelerate.handler

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.sr.accelerate.R
import com.sr.accelerate.TestSupport
import com.sr.accelerate.custom.LoginActivity
import com.sr.accelerate.custom.net.SimpleApi
import com.sr.accelerate.dto.EConfigType
import com.sr.accelerate.dto.ProfileItem
import com.sr.accelerate.dto.ServersCache
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AngConfigManagerTest {

    /**
     * mapNotNull drops guids whose config no longer decodes. A null subId keeps every
     * subscription.
     */
    private fun stored(subId: String? = null): List<ProfileItem> = MmkvManager.decodeServerList()
        .mapNotNull { MmkvManager.decodeServerConfig(it) }.filter { subId == null || it.subscriptionId == subId }

    /**
     * url = true gives the URL-safe alphabet without '=' padding; the tests feed both forms to the
     * parser.
     */
    private fun encodeBase64(s: String, url: Boolean = false): String =
        if (url) Base64.getUrlEncoder().withoutPadding().encodeToString(s.toByteArray())
        else Base64.getEncoder().encodeToString(s.toByteArray())

    @Test
    fun signInImportsTheSubscriptionOnce() {
        val app = TestSupport.reset()
        val login = TestSupport.launch(Intent(app, LoginActivity::class.java))
        login.findViewById<EditText>(R.id.register_name_tv).setText("active@test.local")
        login.findViewById<EditText>(R.id.login_password_tv).setText("active123")
        login.findViewById<View>(R.id.login_btn).performClick()
        // Waits until the login screen has started the next activity, which happens only after the
        // panel accepts the credentials.
        TestSupport.waitUntil { TestSupport.follow(login) != null }
        // A lambda, so each call re-reads the broadcasts sent so far.
        val results = { shadowOf(app).broadcastIntents.filter { it.action == "REFRESH_LIST_RESULT" } }
        TestSupport.waitUntil { results().isNotEmpty() }

        val names = listOf("香港 01", "日本 02", "美国 03", "新加坡 04", "台湾 05")
        assertEquals(names, stored().map { it.remarks })
        assertEquals(listOf("127.0.0.1", "127.0.0.2", "127.0.0.3", "127.0.0.4", "127.0.0.5"), stored().map { it.server })
        // The toast carries the number of configs imported, five here.
        assertTrue(ShadowToast.showedToast("成功导入5个配置"))
        @Suppress("UNCHECKED_CAST")
        val sent = results().single().getSerializableExtra("server_list") as List<ServersCache>
        assertEquals(MmkvManager.decodeServerList(), sent.map { it.guid })
        assertEquals(names, sent.map { it.profile.remarks })

        // The same subscription again (the route screen's refresh): nothing is removed or re-imported.
        val guids = MmkvManager.decodeServerList()
        val toasts = ShadowToast.shownToastCount()
        app.sendBroadcast(Intent("REFRESH_LIST").setPackage(app.packageName))
        TestSupport.step()
        // REFRESH_LIST starts a network fetch. The test waits until OkHttp's dispatcher has no
        // running or queued calls, then steps ten more times so the response is handled before the
        // unchanged state is asserted.
        val net = SimpleApi.OkHttpClientHolder.getInstance().dispatcher()
        TestSupport.waitUntil { net.runningCallsCount() + net.queuedCallsCount() == 0 }
        repeat(10) { TestSupport.step() }
        assertEquals(guids, MmkvManager.decodeServerList())
        assertEquals(toasts, ShadowToast.shownToastCount())
        // Still one result: the re-import of an unchanged subscription sends no second
        // REFRESH_LIST_RESULT.
        assertEquals(1, results().size)
    }

    @Test
    fun parsesEachSchemeSubscriptionUrlAndSkipsBadLines() {
        TestSupport.reset()
        // A vmess link is base64 of this JSON. As the assertion below shows, ps becomes remarks,
        // add the server, id the password, scy the method, net the network and tls the security.
        val vmess = """{"v":"2","ps":"香港 01","add":"hk.test.local","port":"443","id":"id-vmess","aid":"0",
            "scy":"auto","net":"ws","type":"none","host":"cdn.hk","path":"/vm","tls":"tls","sni":"sni.hk"}"""
        val subUrl = "${TestSupport.panel.baseUrl}/api/v1/client/subscribe?token=tk-active-0001"
        // Fourteen lines: eight server links and one subscription URL. The other five must be
        // skipped: an empty line, text with no scheme, an unsupported socks link, a non-numeric
        // port and a vless link without a user part.
        val content = listOf(
            "vmess://" + encodeBase64(vmess),
            "vless://id-vless@[2001:db8::1]:8443?encryption=none&flow=xtls-rprx-vision&security=reality&sni=jp.sni" +
                "&fp=chrome&pbk=PK1&sid=ab12&type=grpc&serviceName=svc#%E6%97%A5%E6%9C%AC%2002",
            "trojan://p%40ss@us.test.local:443?sni=us.sni&allowInsecure=1#US%20Trojan",
            "ss://" + encodeBase64("aes-256-gcm:pw-sip", url = true) + "@127.0.0.4:10004#SIP002",
            "ss://chacha20-ietf-poly1305:pw-plain@sg.test.local:8388#Plain",
            "ss://" + encodeBase64("aes-128-gcm:pw-old@10.0.0.3:8389") + "#Old%20SS",
            "hysteria2://pw-hy@tw.test.local:443?sni=tw.sni&insecure=1&alpn=h3#HY",
            "hy2://pw-hy2@tw2.test.local:444#HY2",
            "$subUrl#My%20Sub",
            "", "garbage line", "socks://u@h:1#x", "trojan://pw@host:notaport#bad", "vless://no-user-part#bad",
        ).joinToString("\n")

        // The pair counts imported servers (8) and subscriptions (1). Skipped lines count in
        // neither, and the subscription URL is stored as a subscription, not as a server.
        assertEquals(Pair(8, 1), AngConfigManager.importBatchConfig(content, "s1", false))
        val p = stored()
        assertEquals(listOf("香港 01", "日本 02", "US Trojan", "SIP002", "Plain", "Old SS", "HY", "HY2"), p.map { it.remarks })
        assertTrue(p.all { it.subscriptionId == "s1" })
        assertEquals(ProfileItem(EConfigType.VMESS, "s1", "香港 01", "hk.test.local", "443", "id-vmess", "auto",
            network = "ws", headerType = "none", host = "cdn.hk", path = "/vm", security = "tls", sni = "sni.hk"), p[0])
        // The IPv6 host loses its brackets, the percent-encoded fragment becomes the remarks, and
        // the grpc serviceName lands in path.
        assertEquals(ProfileItem(EConfigType.VLESS, "s1", "日本 02", "2001:db8::1", "8443", "id-vless", "none",
            flow = "xtls-rprx-vision", network = "grpc", path = "svc", security = "reality", sni = "jp.sni",
            fingerPrint = "chrome", publicKey = "PK1", shortId = "ab12"), p[1])
        with(p[2]) {
            // The user part p%40ss decodes to p@ss. A trojan link with no security or type gets
            // tls and tcp, and allowInsecure=1 becomes true.
            assertEquals(listOf(EConfigType.TROJAN, "us.test.local", "443", "p@ss", "tls", "us.sni", "tcp", true),
                listOf(configType, server, serverPort, password, security, sni, network, allowInsecure))
        }
        // Three shadowsocks forms are read. SIP002 puts URL-safe base64 of method:password before
        // @. The plain form puts method:password there. The old form holds everything before # in
        // standard base64.
        assertEquals(listOf("127.0.0.4:10004 aes-256-gcm/pw-sip", "sg.test.local:8388 chacha20-ietf-poly1305/pw-plain",
            "10.0.0.3:8389 aes-128-gcm/pw-old"),
            p.subList(3, 6).map { "${it.server}:${it.serverPort} ${it.method}/${it.password}" })
        assertTrue(p.subList(3, 6).all { it.configType == EConfigType.SHADOWSOCKS })
        with(p[6]) {
            assertEquals(listOf(EConfigType.HYSTERIA2, "tw.test.local", "443", "pw-hy", "tls", "tw.sni", "h3", true),
                listOf(configType, server, serverPort, password, security, sni, alpn, allowInsecure))
        }
        assertEquals(listOf(EConfigType.HYSTERIA2, "tw2.test.local", "444", "pw-hy2"),
            with(p[7]) { listOf(configType, server, serverPort, password) })
        val sub = MmkvManager.decodeSubscriptions().single()
        // The remarks come from the decoded fragment after #, and the URL is stored without that
        // fragment.
        assertEquals(Pair("My Sub", subUrl), Pair(sub.second.remarks, sub.second.url))

        // The stored subscription is fetched (here from the panel) and imported under its own id.
        assertEquals(5, AngConfigManager.updateConfigViaSubAll())
        // updateConfigViaSubAll returned 5, the panel's servers. They are stored under the
        // subscription's own key, while the eight under s1 stay.
        assertEquals(listOf("香港 01", "日本 02", "美国 03", "新加坡 04", "台湾 05"), stored(sub.first).map { it.remarks })
        assertEquals(8, stored("s1").size)
    }

    @Test
    fun base64ContentReplacesOnlyItsSubscriptionUnlessAppending() {
        TestSupport.reset()
        val a = "trojan://pw@a.test.local:443#A"
        val b = "hy2://pw@b.test.local:443#B"
        // Seeds a server under another subscription id, to show that the imports for s2 leave it
        // alone.
        AngConfigManager.importBatchConfig("ss://" + encodeBase64("aes-256-gcm:x") + "@o.test.local:1#Other", "other", false)

        // URL-safe unpadded base64 with a line break, then standard padded base64.
        assertEquals(Pair(2, 0), AngConfigManager.importBatchConfig(encodeBase64("$a\n$b\n", url = true), "s2", false))
        assertEquals(listOf("A", "B"), stored("s2").map { it.remarks })
        // Importing s2 again replaces its earlier two servers with the one new server.
        assertEquals(Pair(1, 0), AngConfigManager.importBatchConfig(encodeBase64(b), "s2", false))
        assertEquals(listOf("B"), stored("s2").map { it.remarks })
        // Content without a server keeps what is stored; append adds to it.
        assertEquals(Pair(0, 0), AngConfigManager.importBatchConfig("not a link", "s2", false))
        // A blank string counts the same as content without a server.
        assertEquals(Pair(0, 0), AngConfigManager.importBatchConfig(" ", "s2", false))
        assertEquals(Pair(1, 0), AngConfigManager.importBatchConfig(a, "s2", true))
        // Stored order shows where appended servers go: Other, then the kept B, then A added at
        // the end.
        assertEquals(listOf("Other", "B", "A"), stored().map { it.remarks })
    }
}
