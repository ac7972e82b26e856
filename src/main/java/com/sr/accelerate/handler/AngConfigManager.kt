/*
 * Turns subscription text into stored servers and subscriptions. importBatchConfig may
 * base64-decode the text, then hands each line to parse, which dispatches by scheme to the
 * query-string path or to vmess. The resulting profiles and any http(s) lines are written through
 * MmkvManager. updateConfigViaSubAll downloads every stored subscription and re-imports it under
 * its own id.
 */
package com.sr.accelerate.handler

import android.util.Base64
import android.util.Log
import com.google.gson.JsonParser
import com.sr.accelerate.dto.EConfigType
import com.sr.accelerate.dto.ProfileItem
import com.sr.accelerate.dto.SubscriptionItem
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder

/**
 * Turns share links (vmess, vless, trojan, ss, hysteria2) into stored servers and http(s) lines
 * into stored subscriptions.
 */
object AngConfigManager {

    /** Base64 (standard or URL-safe, padded or not) or plain text, one entry a line. */
    fun importBatchConfig(content: String?, subscriptionId: String, append: Boolean): Pair<Int, Int> {
        if (content.isNullOrBlank()) return Pair(0, 0)
        // The decoded text is kept only if it contains "://"; otherwise, or if decoding throws,
        // the raw content is parsed as plain lines.
        val text = try {
            decodeBase64(content).takeIf { it.contains("://") }
        } catch (e: Exception) {
            null
        } ?: content
        val lines = text.lines().map { it.trim() }
        // Lines with unknown schemes, http lines included, return null, and lines that throw are
        // logged; both are dropped.
        val profiles = lines.mapNotNull { line ->
            try {
                parse(line, subscriptionId)
            } catch (e: Exception) {
                Log.i("@@@@@", "skip link: ${e.message}")
                null
            }
        }
        // Old servers of this subscription are removed only when the batch produced at least one
        // profile, so an empty fetch keeps them.
        if (!append && profiles.isNotEmpty()) MmkvManager.removeServerViaSubid(subscriptionId)
        profiles.forEach { MmkvManager.encodeServerConfig("", it) }
        // Each http(s) line becomes a new subscription under a fresh guid: the URL-decoded text
        // after '#' is its name and the text before it is its URL.
        val urls = lines.filter { it.startsWith("http://", true) || it.startsWith("https://", true) }
        urls.forEach {
            val remarks = try { urlDecode(it.substringAfter('#', "")) } catch (e: Exception) { "" }
            MmkvManager.encodeSubscription("", SubscriptionItem(remarks, it.substringBefore('#')))
        }
        return Pair(profiles.size, urls.size)
    }

    /** Re-imports every stored subscription; returns the number of servers imported. */
    fun updateConfigViaSubAll(): Int = MmkvManager.decodeSubscriptions().sumOf { (id, sub) ->
        try {
            // This is blocking network I/O with 15-second timeouts, so it must run off the main
            // thread; a failing subscription counts as 0.
            val conn = URL(sub.url).openConnection() as HttpURLConnection
            conn.connectTimeout = 15000
            conn.readTimeout = 15000
            try {
                importBatchConfig(conn.inputStream.bufferedReader().use { it.readText() }, id, false).first
            } finally {
                conn.disconnect()
            }
        } catch (e: Exception) {
            Log.i("@@@@@", "update subscription failed: ${sub.url}", e)
            0
        }
    }

    private fun decodeBase64(s: String): String {
        // URL-safe '-' and '_' are mapped back and the padding is rebuilt: a 10-character body
        // gets (4 - 10 % 4) % 4 = 2 '=' signs, and a 12-character body gets none.
        val t = s.filterNot { it.isWhitespace() }.replace('-', '+').replace('_', '/').trimEnd('=')
        return String(Base64.decode(t + "=".repeat((4 - t.length % 4) % 4), Base64.DEFAULT), Charsets.UTF_8)
    }

    private fun urlDecode(s: String): String = URLDecoder.decode(s, "UTF-8")

    private fun parse(line: String, subId: String): ProfileItem? {
        val scheme = line.substringBefore("://", "").lowercase()
        var body = line.substringAfter("://")
        val type = when (scheme) {
            "vmess" -> return vmess(body, subId)
            "vless" -> EConfigType.VLESS
            "trojan" -> EConfigType.TROJAN
            "ss" -> EConfigType.SHADOWSOCKS
            "hysteria2", "hy2" -> EConfigType.HYSTERIA2
            else -> return null
        }
        val remarks = urlDecode(body.substringAfter('#', ""))
        body = body.substringBefore('#')
        // Query values are URL-decoded and empty ones are dropped, which also discards the ("",
        // "") pair produced when there is no '?'.
        val q = body.substringAfter('?', "").split('&')
            .associate { urlDecode(it.substringBefore('=')) to urlDecode(it.substringAfter('=', "")) }
            .filterValues { it.isNotEmpty() }
        var auth = body.substringBefore('?').trimEnd('/')
        // Older ss form: ss://base64(method:password@host:port)#remark
        val legacy = type == EConfigType.SHADOWSOCKS && !auth.contains('@')
        if (legacy) auth = decodeBase64(auth)
        // The user is everything before the last '@'. '+' is escaped first so that URLDecoder
        // keeps it instead of turning it into a space.
        var user = auth.substringBeforeLast('@', "").let { if (legacy) it else urlDecode(it.replace("+", "%2B")) }
        // For example, "[::1]:0443" yields server "::1" and port "443"; a non-numeric port throws
        // and the caller skips the line.
        val hostPort = auth.substringAfterLast('@')
        val p = ProfileItem(
            type, subId, remarks,
            hostPort.substringBeforeLast(':').removeSurrounding("[", "]"),
            hostPort.substringAfterLast(':').toInt().toString()
        )
        if (p.server.isNullOrEmpty() || user.isEmpty()) return null
        if (type == EConfigType.SHADOWSOCKS) {
            // Newer ss links carry base64("method:password"); splitting at the first ':' lets the
            // password itself contain ':'.
            if (!user.contains(':')) user = decodeBase64(user)
            p.method = user.substringBefore(':')
            p.password = user.substringAfter(':')
            return p
        }
        p.password = user
        p.sni = q["sni"] ?: q["peer"]
        p.alpn = q["alpn"]
        p.allowInsecure = (q["allowInsecure"] ?: q["insecure"]) in setOf("1", "true")
        if (type == EConfigType.HYSTERIA2) {
            p.security = "tls"
            return p
        }
        p.method = q["encryption"] ?: if (type == EConfigType.VLESS) "none" else null
        p.flow = q["flow"]
        // Trojan defaults to "tls", and an explicit "none" becomes null, so buildConfig adds no
        // security block.
        p.security = (q["security"] ?: if (type == EConfigType.TROJAN) "tls" else null)?.takeIf { it != "none" }
        p.fingerPrint = q["fp"]
        p.network = q["type"] ?: "tcp"
        p.headerType = q["headerType"]
        p.host = q["host"]
        p.path = q["path"] ?: q["serviceName"]
        p.publicKey = q["pbk"]
        p.shortId = q["sid"]
        return p
    }

    /** vmess://base64(JSON with ps, add, port, id, aid, scy, net, type, host, path, tls, sni, alpn, fp) */
    private fun vmess(body: String, subId: String): ProfileItem? {
        val j = JsonParser.parseString(decodeBase64(body.substringBefore('#'))).asJsonObject
        fun s(k: String) = j.get(k)?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }
        // A missing add or id returns null; a missing or non-numeric port throws, and
        // importBatchConfig skips the line.
        return ProfileItem(
            EConfigType.VMESS, subId, s("ps") ?: "", s("add") ?: return null, s("port")!!.toInt().toString(),
            s("id") ?: return null, s("scy") ?: "auto",
            network = s("net") ?: "tcp", headerType = s("type"), host = s("host"), path = s("path"),
            security = s("tls")?.takeIf { it != "none" }, sni = s("sni"), alpn = s("alpn"), fingerPrint = s("fp")
        )
    }
}
