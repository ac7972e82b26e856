/*
 * Keeps saved credentials, the logged-in LoginEntry, the SubscribeEntry and a subscribe token in
 * SharedPreferences, and also holds the two entries in memory. Each read checks its memory field
 * first. If that is empty, it decodes JSON from the user_info file with Gson and caches the
 * result. The network refreshes go through NetApi and SimpleApi, and both need a stored
 * LoginEntry. clearLoginCache wipes user_info and both memory fields but leaves the account_info
 * file untouched.
 */
package com.sr.accelerate.custom.data

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.sr.accelerate.custom.net.LoginEntry
import com.sr.accelerate.custom.net.NetApi
import com.sr.accelerate.custom.net.Response
import com.sr.accelerate.custom.net.SimpleApi
import com.sr.accelerate.custom.net.SubscribeEntry
import io.reactivex.rxjava3.core.Observable
import retrofit2.Call
import retrofit2.Callback

object UserDataManager {

    /**
     * Set by saveUserInfo or lazily by getLoginEntry. Only clearLoginCache resets it to null.
     */
    private var cacheLoginEntry: LoginEntry? = null
    private val sGson = Gson()
    /**
     * Internal, so other code in the module can read or replace it without going through
     * preferences.
     */
    internal var cacheSubscribeEntry: SubscribeEntry? = null

    /**
     * Written to account_info, a file separate from user_info, so clearLoginCache keeps these
     * values.
     */
    fun saveAccountInfo(context: Context, email: String, password: String) {
        context.getSharedPreferences("account_info", Context.MODE_PRIVATE)
            .edit().putString("email", email)
            .putString("password", password)
            .apply()
    }

    fun getAccountInfo(context: Context): Pair<String, String> {
        val sp = context.getSharedPreferences("account_info", Context.MODE_PRIVATE)
        val email = sp.getString("email", "")
        val pwd = sp.getString("password", "")
        // Before any save this returns ("", "") rather than nulls.
        return Pair(if (email.isNullOrEmpty()) "" else email, if (pwd.isNullOrEmpty()) "" else pwd)
    }

    fun clearLoginCache(context: Context) {
        cacheLoginEntry = null
        cacheSubscribeEntry = null
        // clear() drops login_info, subscribe_entry and subscribe_token together.
        context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().clear().apply()
    }

    fun saveUserInfo(loginEntry: LoginEntry, context: Context) {
        // The memory field is set first, so reads see the new entry at once even though apply
        // writes to disk later.
        cacheLoginEntry = loginEntry
        context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
            .putString("login_info", sGson.toJson(loginEntry)).apply()
    }

    fun getLoginEntry(context: Context): LoginEntry? {
        if (cacheLoginEntry != null) {
            return cacheLoginEntry
        }
        val sp = context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
        val json = sp.getString("login_info", "")
        // Nothing is cached on a miss, so an entry saved later is found on the next call.
        if (json.isNullOrEmpty()) {
            return null
        }
        cacheLoginEntry = sGson.fromJson(json, LoginEntry::class.java)
        return cacheLoginEntry
    }

    fun saveSubscribeEntry(subscribeEntry: SubscribeEntry, context: Context) {
        this.cacheSubscribeEntry = subscribeEntry
        context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
            .putString("subscribe_entry", Gson().toJson(subscribeEntry))
            .apply()
    }

    fun getSubscribeEntry(context: Context): SubscribeEntry? {
        if (cacheSubscribeEntry != null) {
            return cacheSubscribeEntry
        }
        val json = context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
            .getString("subscribe_entry", "")
        if (json.isNullOrEmpty()) {
            return null
        }
        cacheSubscribeEntry = Gson().fromJson(json, SubscribeEntry::class.java)
        return cacheSubscribeEntry
    }

    interface SyncSubscribeCallback {

        fun onSuccess(subscribeEntry: SubscribeEntry)

        fun onFailed(message: String)

    }

    fun syncSubscribeEntry(context: Context, callback: SyncSubscribeCallback) {
        // With no login entry, the callback fails at once and no request is sent.
        val loginEntry = getLoginEntry(context) ?: return callback.onFailed("获取用户信息失败!")
        NetApi.get().getUserInfo(loginEntry.authData).enqueue(object : Callback<Response<SubscribeEntry>> {
            override fun onResponse(
                call: Call<Response<SubscribeEntry>>,
                response: retrofit2.Response<Response<SubscribeEntry>>
            ) {
                // A null body and a body with null data both end in the same failure message.
                val data = response.body()?.data
                if (data == null) {
                    callback.onFailed("获取用户信息失败!")
                    return
                }
                saveSubscribeEntry(data, context)
                callback.onSuccess(cacheSubscribeEntry!!)
            }

            override fun onFailure(call: Call<Response<SubscribeEntry>>, t: Throwable) {
                // Transport failures pass on the throwable's message, or the fixed text when the
                // message is null.
                callback.onFailed(t.message ?: "获取用户信息失败!")
            }

        })
    }

    /**
     * Returns "" until saveSubscribeToken has stored a value. fetchSubscribeToken does not store
     * its result.
     */
    fun getLastSubscribeToken(context: Context): String {
        val sp = context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
        return sp.getString("subscribe_token", "") ?: ""
    }

    /**
     * Each subscription reads the login entry again and sends a new request. Every path emits one
     * string and then completes. The empty string stands for no login, an empty body or a failed
     * call, not an error.
     */
    fun fetchSubscribeToken(context: Context): Observable<String> {
        return Observable.create<String> { emitter ->
            if (getLoginEntry(context) == null) {
                emitter.onNext("")
                emitter.onComplete()
                return@create
            }
            getLoginEntry(context)?.let {
                // This call sends the entry's token field, whereas syncSubscribeEntry sends
                // authData.
                SimpleApi.get().getSubscribeToken(it.token).enqueue(object : Callback<String> {
                    override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
                        val token = response.body()
                        // The token itself is not written to the log
                        Log.i("@@@@@", "onResponse : " + (if (token.isNullOrEmpty()) "empty" else "received"))
                        emitter.onNext(token ?: "")
                        emitter.onComplete()
                    }

                    override fun onFailure(call: Call<String>, t: Throwable) {
                        Log.i("@@@@@", "onFailure ", t)
                        emitter.onNext("")
                        emitter.onComplete()
                    }

                })
            }
        }
    }

    /**
     * The only writer of subscribe_token, so a fetched token must be saved here before
     * getLastSubscribeToken returns it.
     */
    fun saveSubscribeToken(token: String, context: Context) {
        context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
            .edit()
            .putString("subscribe_token", token)
            .apply()
    }

}
