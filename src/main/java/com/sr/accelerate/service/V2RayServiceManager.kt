/*
 * Defines the broadcast contract between the UI and V2RayVpnService and builds the core's JSON
 * config. ACTION_SERVICE carries KEY_COMMAND values to the service, and ACTION_UI carries
 * KEY_STATE values back. startV2Ray only launches the service, which reads the selected server
 * itself and passes it to buildConfig. buildConfig maps a ProfileItem onto a SOCKS inbound, a
 * "proxy" and a "direct" outbound, and a rule sending all TCP and UDP to proxy.
 */
package com.sr.accelerate.service

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import com.sr.accelerate.dto.EConfigType
import com.sr.accelerate.dto.ProfileItem
import com.sr.accelerate.handler.MmkvManager
import org.json.JSONArray
import org.json.JSONObject

object V2RayServiceManager {
    const val ACTION_UI = "com.sr.accelerate.action.ui"
    const val ACTION_SERVICE = "com.sr.accelerate.action.service"
    const val KEY_STATE = "state"
    const val KEY_COMMAND = "command"
    const val STATE_RUNNING = 1
    const val STATE_STOPPED = 2
    const val STATE_START_FAILED = 3
    const val COMMAND_QUERY = 1
    const val COMMAND_STOP = 2

    /** Starts the VPN service; it reads the selected server itself. */
    fun startV2Ray(context: Context) {
        Log.i("@@@@@", "startV2Ray ${MmkvManager.getSelectServer()}")
        // startForegroundService obliges the service to call startForeground promptly, which
        // onStartCommand does early.
        ContextCompat.startForegroundService(context, Intent(context, V2RayVpnService::class.java))
    }

    /** The core's JSON config: a local SOCKS inbound, the server as "proxy", then "direct". */
    fun buildConfig(p: ProfileItem): String {
        // A missing or non-numeric port becomes 0 rather than failing.
        val port = p.serverPort?.toIntOrNull() ?: 0
        val settings = when (p.configType) {
            EConfigType.VMESS, EConfigType.VLESS -> {
                val user = JSONObject().put("id", p.password)
                // VMess users get alterId 0 and the stored method as security, defaulting to
                // "auto"; VLESS always uses encryption "none" and adds flow only when it is set.
                if (p.configType == EConfigType.VMESS) user.put("alterId", 0).put("security", p.method ?: "auto")
                else user.put("encryption", "none").putOpt("flow", p.flow.nonEmpty())
                JSONObject().put("vnext", JSONArray().put(JSONObject().put("address", p.server).put("port", port).put("users", JSONArray().put(user))))
            }
            else -> {
                // Trojan, shadowsocks and hysteria2 share the servers form; only shadowsocks adds
                // its cipher as method.
                val server = JSONObject().put("address", p.server).put("port", port).put("password", p.password)
                if (p.configType == EConfigType.SHADOWSOCKS) server.put("method", p.method)
                JSONObject().put("servers", JSONArray().put(server))
            }
        }
        val network = p.network.nonEmpty() ?: "tcp"
        val stream = JSONObject().put("network", network)
        p.security.nonEmpty()?.let {
            val tls = JSONObject().putOpt("serverName", p.sni.nonEmpty()).putOpt("fingerprint", p.fingerPrint.nonEmpty())
            // Reality settings take publicKey and shortId. Other security types get allowInsecure
            // and an alpn split on commas, so "h2, http/1.1" becomes ["h2","http/1.1"].
            if (it == "reality") tls.putOpt("publicKey", p.publicKey.nonEmpty()).putOpt("shortId", p.shortId.nonEmpty())
            else tls.put("allowInsecure", p.allowInsecure).putOpt("alpn", p.alpn.nonEmpty()?.let { a -> JSONArray(a.split(",").map { s -> s.trim() }) })
            // The settings key is derived from the security name, so "tls" gives "tlsSettings".
            stream.put("security", it).put("${it}Settings", tls)
        }
        // Only ws and grpc get transport settings, and grpc reuses path as its serviceName.
        when (network) {
            "ws" -> stream.put("wsSettings", JSONObject().putOpt("path", p.path.nonEmpty())
                .put("headers", JSONObject().putOpt("Host", p.host.nonEmpty())))
            "grpc" -> stream.put("grpcSettings", JSONObject().put("serviceName", p.path ?: ""))
        }
        val inbound = JSONObject().put("tag", "socks").put("listen", "127.0.0.1").put("port", 10808).put("protocol", "socks")
            .put("settings", JSONObject().put("auth", "noauth").put("udp", true))
            .put("sniffing", JSONObject().put("enabled", true).put("destOverride", JSONArray(listOf("http", "tls"))))
        val proxy = JSONObject().put("tag", "proxy").put("protocol", p.configType.protocol)
            .put("settings", settings).put("streamSettings", stream)
        return JSONObject()
            .put("log", JSONObject().put("loglevel", "warning"))
            .put("inbounds", JSONArray().put(inbound))
            .put("outbounds", JSONArray().put(proxy).put(JSONObject().put("tag", "direct").put("protocol", "freedom")))
            .put("dns", JSONObject().put("servers", JSONArray(listOf("1.1.1.1", "8.8.8.8"))))
            .put("routing", JSONObject().put("domainStrategy", "AsIs").put("rules", JSONArray().put(
                JSONObject().put("type", "field").put("network", "tcp,udp").put("outboundTag", "proxy"))))
            .toString()
    }

    /**
     * Maps both null and "" to null, so org.json's putOpt leaves those keys out entirely.
     */
    private fun String?.nonEmpty() = this?.takeIf { it.isNotEmpty() }
}
