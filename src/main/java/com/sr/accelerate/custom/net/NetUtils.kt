/*
 * Resolves the API base host, checks for an app update and performs login using the device's
 * address. refreshConfig first loads any saved host from the "host_config" preferences. On an IO
 * thread it then downloads a byte-transformed JSON config and saves its non-empty "domain" value.
 * Only after that fetch finishes, whether or not it succeeded, does it call updateApp, which
 * reports its result by broadcast. login fetches the public address on an IO thread and falls back
 * to the first non-loopback interface address if that fetch throws.
 */
package com.sr.accelerate.custom.net

import android.content.Context
import android.content.Intent
import android.util.Log
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.net.URL
import java.util.Enumeration
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback

object NetUtils {

    /**
     * Set from the update response's data by updateApp; null until a response arrives, and reset
     * to null whenever the body or its data is missing.
     */
    var updateEntry: UpdateEntry? = null

    /**
     * Default base host, replaced only in refreshConfig by a non-empty value saved in preferences.
     */
    var host: String = "https://www.accelerate.example"

    fun getNetUrl(): String {
        return "$host/api/v1/"
    }

    fun refreshConfig(context: Context) {
        val cache = context.getSharedPreferences("host_config", Context.MODE_PRIVATE)
            .getString("host_name", "") ?: ""
        // The stored default is an empty string, so a missing key leaves the current host as it
        // is.
        if (cache.isNotEmpty()) {
            host = cache
        }
        Log.i("@@@@@@", "init host name : $host")
        // The fetched domain is written to preferences but never assigned to host, so it only
        // takes effect on a later refreshConfig call.
        Observable.fromCallable {
            var ip = ""
            var urlConnection: HttpURLConnection? = null;
            try {
                val url = URL("https://config.example/config.json")
                urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.setConnectTimeout(30000)
                urlConnection.setRequestMethod("GET")
                urlConnection.setReadTimeout(30000)
                val inputStream = urlConnection.inputStream
                var len = -1
                val buf = ByteArray(1024)
                val sBuilder = StringBuilder()
                // The config file is XOR-obfuscated with 0x57
                while (inputStream.read(buf).also { len = it } != -1) {
                    // Only the first len bytes are rewritten and appended, because a short read
                    // leaves stale bytes from the previous pass after them in buf.
                    for (i in 0 until len) {
                        buf[i] = (0x57 xor buf[i].toInt()).toByte()
                    }
                    sBuilder.append(String(buf, 0, len))
                }
                Log.i("@@@@@@", "server config : $ip")
                if (sBuilder.isNotEmpty()) {
                    // getString throws when "domain" is absent, and the catch below then leaves
                    // the result empty.
                    ip = JSONObject(sBuilder.toString()).getString("domain")
                }
                inputStream.close()
                urlConnection.disconnect()
            } catch (th: Throwable) {
                Log.i("com.acc.dailirsabc", "refresh host name exception: ", th)
                // The failure is logged and swallowed, so the callable still emits an empty string
                // and the success branch below runs.
                urlConnection?.apply {
                    disconnect()
                }
            }
            return@fromCallable ip
        }
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                if (!result.isNullOrEmpty()) {
                    Log.i("@@@@@@", "save host name : $result")
                    context.getSharedPreferences("host_config", Context.MODE_PRIVATE)
                        .edit().putString("host_name", result).apply()
                }
                updateApp(context)
            }, { error ->
                Log.i("@@@@@@", "save host name error: $error")
            }, {

            })
    }

    /**
     * Requests update info asynchronously, then broadcasts "UPDATE_APP_END" with the entry under
     * "update_info", where the entry may be null; onFailure broadcasts nothing.
     */
    fun updateApp(context: Context) {
        NetApi.get().updateApp().enqueue(object : Callback<Response<UpdateEntry>> {
            override fun onResponse(
                call: Call<Response<UpdateEntry>>,
                response: retrofit2.Response<Response<UpdateEntry>>
            ) {
                // body() is null for non-2xx responses, so such a response also clears updateEntry
                // and broadcasts a null extra.
                updateEntry = response.body()?.data
                Log.i("@@@@@", "onResponse: $updateEntry")
                val intent = Intent("UPDATE_APP_END")
                intent.putExtra("update_info", updateEntry)
                context.sendBroadcast(intent)
            }

            override fun onFailure(call: Call<Response<UpdateEntry>>, t: Throwable) {

            }
        })

    }

    /**
     * Walks every interface in enumeration order and returns the first non-loopback address, which
     * may be IPv6 or link-local; it returns "" when there is none or enumeration throws
     * SocketException.
     */
    fun getLocalIpAddress(): String {
        try {
            val en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf: NetworkInterface = en.nextElement()
                val enumIpAddr: Enumeration<InetAddress> = intf.getInetAddresses()
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress: InetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress()?.toString() ?: ""
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return ""
    }

    /**
     * Gets the public address as plain text on an IO thread and passes it as the third login
     * argument, and the Retrofit callback receives the login result.
     */
    fun login(context: Context, email: String, password: String, callback: Callback<Response<LoginEntry>>) {
        Observable.fromCallable {
            var result = ""
            var urlConnection: HttpURLConnection? = null
            try {
                val url = URL("http://members.3322.org/dyndns/getip")
                urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.connectTimeout = 30000
                urlConnection.requestMethod = "GET"
                urlConnection.readTimeout = 30000
                // Reading responseCode sends the request, and a non-2xx status makes inputStream
                // throw, which leads to the fallback login.
                val responseCode = urlConnection.responseCode
                Log.i("@@@@", "response code : $responseCode")
                val inStream = BufferedReader(
                    InputStreamReader(
                        urlConnection.inputStream
                    )
                )
                val response = StringBuilder()
                var inputLine: String?
                while (inStream.readLine().also { inputLine = it } != null) {
                    response.append(inputLine)
                }
                result = response.toString().replace("\n", "")
                inStream.close()

                urlConnection.disconnect()
            } catch (th: Throwable) {
                Log.i("@@@@@@", "refresh host name exception: ", th)
                urlConnection?.apply {
                    disconnect()
                }
                // Rethrown so the error path below logs in with the local address instead
                throw th
            }
            return@fromCallable result
        }.subscribeOn(Schedulers.io())
            .subscribe({ result ->
                NetApi.get().login(email, password, result).enqueue(callback)
            }, { th ->
                Log.i("@@@@@@", "get ip error ", th)
                // The fallback address can be "" when no non-loopback interface address exists.
                NetApi.get().login(email, password, NetUtils.getLocalIpAddress())
                    .enqueue(callback)
            })
    }
}
