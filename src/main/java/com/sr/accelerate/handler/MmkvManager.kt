/*
 * Persists servers, the selection, settings and subscriptions as JSON in SharedPreferences files.
 * Each profile lives under its guid in "mmkv_server", while "mmkv_main" keeps the ordered guid
 * list and the selected guid. encodeServerConfig and removeServers keep the guid list and the
 * profiles in step. init must run first, because every access goes through the lateinit context.
 */
package com.sr.accelerate.handler

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.sr.accelerate.dto.ProfileItem
import com.sr.accelerate.dto.SubscriptionItem
import java.util.UUID

/**
 * Servers (guid list in order + one profile per guid), the selection, settings and subscriptions,
 * kept in SharedPreferences files named "mmkv_*".
 */
object MmkvManager {
    private const val KEY_SERVER_LIST = "server_list"
    private const val KEY_SELECTED = "selected_server"
    private lateinit var app: Context
    private val gson = Gson()

    fun init(context: Context) {
        app = context.applicationContext
    }

    private fun sp(name: String): SharedPreferences = app.getSharedPreferences("mmkv_$name", Context.MODE_PRIVATE)
    private val main get() = sp("main")
    private val servers get() = sp("server")
    private val settings get() = sp("settings")
    private val subs get() = sp("sub")

    /**
     * Produces 32 hex characters: a random UUID with its dashes removed.
     */
    private fun newGuid() = UUID.randomUUID().toString().replace("-", "")

    /**
     * A missing list decodes to an empty mutable list.
     */
    fun decodeServerList(): MutableList<String> =
        main.getString(KEY_SERVER_LIST, null)?.let { gson.fromJson(it, Array<String>::class.java).toMutableList() }
            ?: mutableListOf()

    private fun encodeServerList(list: List<String>) = main.edit().putString(KEY_SERVER_LIST, gson.toJson(list)).apply()

    fun decodeServerConfig(guid: String): ProfileItem? =
        servers.getString(guid, null)?.let { gson.fromJson(it, ProfileItem::class.java) }

    /** Stores the profile under guid ("" makes a new guid, appended to the list); returns the guid. */
    fun encodeServerConfig(guid: String, config: ProfileItem): String {
        // Re-saving an existing guid overwrites the profile and keeps its place in the list; an
        // empty guid gets a new one appended at the end.
        val key = guid.ifEmpty { newGuid() }
        // apply() writes to disk asynchronously but updates memory at once, so the
        // decodeServerList below already sees earlier writes.
        servers.edit().putString(key, gson.toJson(config)).apply()
        val list = decodeServerList()
        if (!list.contains(key)) {
            list.add(key)
            encodeServerList(list)
        }
        return key
    }

    fun getSelectServer(): String? = main.getString(KEY_SELECTED, null)

    fun setSelectServer(guid: String) = main.edit().putString(KEY_SELECTED, guid).apply()

    fun removeAllServer(): Int {
        val list = decodeServerList()
        removeServers(list)
        return list.size
    }

    /**
     * Every profile is decoded to compare its subscriptionId; guids whose profile is missing or
     * unreadable are kept.
     */
    fun removeServerViaSubid(subid: String) =
        removeServers(decodeServerList().filter { decodeServerConfig(it)?.subscriptionId == subid })

    private fun removeServers(guids: List<String>) {
        servers.edit().apply { guids.forEach { remove(it) } }.apply()
        encodeServerList(decodeServerList() - guids.toSet())
        // The selection is cleared if it pointed at a removed server.
        if (getSelectServer() in guids) main.edit().remove(KEY_SELECTED).apply()
    }

    fun decodeSettingsString(key: String): String? = settings.getString(key, null)

    fun decodeSettingsBool(key: String, defaultValue: Boolean = false): Boolean = settings.getBoolean(key, defaultValue)

    fun decodeSettingsStringSet(key: String): MutableSet<String>? = settings.getStringSet(key, null)?.toMutableSet()

    fun encodeSettings(key: String, value: String?) = settings.edit().putString(key, value).apply()

    fun encodeSettings(key: String, value: Boolean) = settings.edit().putBoolean(key, value).apply()

    fun encodeSettings(key: String, value: MutableSet<String>?) = settings.edit().putStringSet(key, value).apply()

    /**
     * An empty guid stores a new entry, while an existing guid overwrites its entry.
     */
    fun encodeSubscription(guid: String, item: SubscriptionItem): String {
        val key = guid.ifEmpty { newGuid() }
        subs.edit().putString(key, gson.toJson(item)).apply()
        return key
    }

    /**
     * Every value in the file is read as a JSON string, and the entries come back in no defined
     * order.
     */
    fun decodeSubscriptions(): List<Pair<String, SubscriptionItem>> =
        subs.all.map { (k, v) -> k to gson.fromJson(v as String, SubscriptionItem::class.java) }
}
