// Stand-in for the account panel's JSON API (under /api/v1/) and its remote config file, which
// can't be had here: a small working server on 127.0.0.1, accounts in memory, seeded from its data
// file (stubs/panel/panel.json).
package com.sr.accelerate.panel

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Base64
import java.util.UUID

class PanelServer(dataFile: File) {

    class Settings(
        var android_version: String = "", var android_download_url: String = "",
        var trial_plan_id: Int? = null, var trial_transfer_gb: Long = 0, var trial_days: Int = 0
    )

    class Plan(var id: Int = 0, var name: String = "", var transfer_enable: Long = 0)

    class Account(
        var email: String = "", var password: String = "", var uuid: String = "", var token: String = "",
        var auth_data: String = "", var plan_id: Int? = null, var transfer_enable: Long = 0, var u: Long = 0,
        var expired_at: Long? = null
    )

    class Notice(var id: Int = 0, var title: String = "", var content: String = "")

    class Server(
        var type: String = "", var remarks: String = "", var host: String = "", var port: Int = 0,
        var network: String = "tcp", var path: String = "", var security: String = "", var sni: String = "",
        var method: String = ""
    )

    class Data(
        var settings: Settings = Settings(), var plans: MutableList<Plan> = mutableListOf(),
        var accounts: MutableList<Account> = mutableListOf(), var notices: MutableList<Notice> = mutableListOf(),
        var servers: MutableList<Server> = mutableListOf()
    )

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val data: Data = gson.fromJson(dataFile.readText(), Data::class.java)
    private var server: HttpServer? = null

    /** guest/comm/config 的 android_version */
    var androidVersion: String = data.settings.android_version

    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}"

    fun start(port: Int): PanelServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { ex -> ex.use { handle(it) } }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        if (path == "/config.json") {
            val bytes = gson.toJson(mapOf("domain" to baseUrl)).toByteArray().map { (it.toInt() xor 0x57).toByte() }
            return send(ex, 200, bytes.toByteArray(), "application/octet-stream")
        }
        val query = params(ex.requestURI.rawQuery)
        val auth = data.accounts.find { it.auth_data == ex.requestHeaders.getFirst("Authorization") }
        when (path.removePrefix("/api/v1/")) {
            "passport/auth/login" -> {
                val form = params(ex.requestBody.readBytes().decodeToString())
                val acc = data.accounts.find { it.email == form["email"] && it.password == form["password"] }
                    ?: return fail(ex, 400, "邮箱或密码错误")
                ok(ex, loginData(acc))
            }
            "passport/auth/register" -> {
                val form = params(ex.requestBody.readBytes().decodeToString())
                val email = form["email"] ?: ""
                val password = form["password"] ?: ""
                if (data.accounts.any { it.email == email }) return fail(ex, 400, "邮箱已被注册")
                if (password.length < 8) return fail(ex, 400, "密码必须大于8个字符")
                val s = data.settings
                val acc = Account(
                    email, password, UUID.randomUUID().toString(), hex(), hex(), s.trial_plan_id,
                    s.trial_transfer_gb * GB, 0,
                    s.trial_plan_id?.let { System.currentTimeMillis() / 1000 + s.trial_days * 86400L }
                )
                data.accounts.add(acc)
                ok(ex, loginData(acc))
            }
            "user/getSubscribe" -> {
                val acc = auth ?: return fail(ex, 403, "未登录或登陆已过期")
                ok(ex, mapOf(
                    "plan_id" to acc.plan_id, "token" to acc.token, "expired_at" to acc.expired_at, "u" to acc.u,
                    "transfer_enable" to acc.transfer_enable, "email" to acc.email, "uuid" to acc.uuid,
                    "plan" to data.plans.find { it.id == acc.plan_id },
                    "subscribe_url" to "$baseUrl/api/v1/client/subscribe?token=${acc.token}"
                ))
            }
            "user/notice/fetch" -> {
                if (auth == null) return fail(ex, 403, "未登录或登陆已过期")
                json(ex, 200, mapOf("data" to data.notices))
            }
            "guest/comm/config" -> ok(ex, mapOf(
                "android_version" to androidVersion,
                "android_download_url" to data.settings.android_download_url.replace("{base}", baseUrl)
            ))
            "client/subscribe" -> {
                val acc = data.accounts.find { it.token == query["token"] } ?: return fail(ex, 403, "token 无效")
                val links = data.servers.joinToString("\n") { shareLink(it, acc.uuid) }
                send(ex, 200, encodeBase64(links).toByteArray(), "text/plain; charset=utf-8")
            }
            else -> fail(ex, 404, "接口不存在")
        }
    }

    private fun shareLink(s: Server, id: String): String {
        val r = enc(s.remarks)
        val hp = "${s.host}:${s.port}"
        return when (s.type) {
            "vmess" -> "vmess://" + encodeBase64(gson.toJson(mapOf(
                "v" to "2", "ps" to s.remarks, "add" to s.host, "port" to "${s.port}", "id" to id, "aid" to "0",
                "net" to s.network, "type" to "none", "host" to s.sni, "path" to s.path, "tls" to s.security, "sni" to s.sni
            )))
            "vless" -> "vless://$id@$hp?encryption=none&security=${s.security.ifEmpty { "none" }}&sni=${s.sni}" +
                    "&type=${s.network}&path=${enc(s.path)}#$r"
            "trojan" -> "trojan://$id@$hp?sni=${s.sni}#$r"
            "ss" -> "ss://" + encodeBase64("${s.method}:$id") + "@$hp#$r"
            else -> "hysteria2://$id@$hp?sni=${s.sni}#$r"
        }
    }

    private fun loginData(acc: Account) = mapOf("token" to acc.token, "auth_data" to acc.auth_data)

    private fun ok(ex: HttpExchange, body: Any?) =
        json(ex, 200, mapOf("status" to "success", "message" to "操作成功", "data" to body))

    private fun fail(ex: HttpExchange, code: Int, message: String) =
        json(ex, code, mapOf("status" to "fail", "message" to message))

    /** 非 ASCII 字符写成 \uXXXX，与面板的输出一致 */
    private fun json(ex: HttpExchange, code: Int, body: Any) {
        val text = buildString {
            gson.toJson(body).forEach { if (it.code > 0x7f) append("\\u%04x".format(it.code)) else append(it) }
        }
        send(ex, code, text.toByteArray(), "application/json")
    }

    private fun send(ex: HttpExchange, code: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun params(raw: String?): Map<String, String> = (raw ?: "").split("&").filter { it.isNotEmpty() }
        .associate { it.substringBefore("=").let(::urlDecode) to it.substringAfter("=", "").let(::urlDecode) }

    private fun urlDecode(s: String) = URLDecoder.decode(s, "UTF-8")
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8").replace("+", "%20")
    private fun encodeBase64(s: String) = Base64.getEncoder().encodeToString(s.toByteArray())
    private fun hex() = UUID.randomUUID().toString().replace("-", "")

    companion object {
        private const val GB = 1073741824L

        /** 参数：[port] [dataFile]，默认 8080 与 stubs/panel/panel.json */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: 8080
            val panel = PanelServer(File(args.getOrNull(1) ?: "stubs/panel/panel.json")).start(port)
            println(panel.baseUrl)
        }
    }
}
