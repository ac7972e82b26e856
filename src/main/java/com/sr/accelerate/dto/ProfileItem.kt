package com.sr.accelerate.dto

import java.io.Serializable

/**
 * The share-link schemes the app imports, with the core's outbound protocol of each.
 */
enum class EConfigType(val protocol: String) {
    VMESS("vmess"), VLESS("vless"), TROJAN("trojan"), SHADOWSOCKS("shadowsocks"), HYSTERIA2("hysteria2")
}

/**
 * One server as its share link describes it. password holds the vmess / vless id and the
 * trojan / shadowsocks / hysteria2 password; method the shadowsocks cipher or the vmess security.
 */
data class ProfileItem(
    var configType: EConfigType,
    var subscriptionId: String = "",
    var remarks: String = "",
    var server: String? = null,
    var serverPort: String? = null,
    var password: String? = null,
    var method: String? = null,
    var flow: String? = null,
    var network: String? = null,
    var headerType: String? = null,
    var host: String? = null,
    var path: String? = null,
    var security: String? = null,
    var sni: String? = null,
    var alpn: String? = null,
    var fingerPrint: String? = null,
    var allowInsecure: Boolean = false,
    var publicKey: String? = null,
    var shortId: String? = null,
) : Serializable {

    /** "host:port", with an IPv6 address in brackets. */
    fun getServerAddressAndPort(): String {
        val address = server ?: ""
        return if (address.contains(':') && !address.startsWith("[")) "[$address]:$serverPort" else "$address:$serverPort"
    }
}
