/*
 * Keeps the home screen's shared state: the server guids and their decoded configs read from
 * MmkvManager, the selected guid, the running flag and the user's actions. reloadServerList
 * refills the list and cache from storage and then re-posts the selection and a list update.
 * startListenBroadcast registers a receiver that turns the service's state broadcasts into
 * isRunning, then asks the service for its state. onCleared unregisters that receiver, so it pairs
 * with one earlier startListenBroadcast call. initAssets copies the rule files on an IO coroutine
 * tied to this view model's scope.
 */
package com.sr.accelerate.viewmodel

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.AssetManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sr.accelerate.dto.ServersCache
import com.sr.accelerate.handler.MmkvManager
import com.sr.accelerate.service.V2RayServiceManager
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Shared by HomeActivity and its fragments: the stored servers, the selection shown on the home
 * tab, the running state the service reports and the user's actions.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Replaced as a whole on each reload rather than edited in place, so a reference held from
     * before a reload keeps the old list.
     */
    var serverList: MutableList<String> = mutableListOf()
        private set
    /**
     * Follows serverList, but a guid whose config fails to decode is left out, so positions here
     * can differ from positions in serverList.
     */
    val serversCache = mutableListOf<ServersCache>()
    /** "" is the app's own subscription. */
    val subscriptionId = ""
    /**
     * Set only when the stored selection is one of the loaded guids; otherwise it keeps its
     * previous value.
     */
    val currentServer = MutableLiveData<String>()
    /** Seconds between automatic switches; not positive means off. */
    val autoChangeTime = MutableLiveData<Int>()
    /** "CONNECT", "REFRESH", "BUY_VIP", "un_login" */
    val userAction: PublishSubject<String> = PublishSubject.create()
    /**
     * reloadServerList posts -1 here after each reload.
     */
    val updateListAction = MutableLiveData<Int>()
    val updateTestResultAction = MutableLiveData<String>()
    /**
     * Null until startListenBroadcast sets it false or a state broadcast arrives.
     */
    val isRunning = MutableLiveData<Boolean>()

    /**
     * Written with setValue, which needs the main thread; a receiver registered without a handler
     * is called there.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            // A missing KEY_STATE extra reads as 0, and any state other than the three matched
            // ones leaves isRunning unchanged.
            when (intent?.getIntExtra(V2RayServiceManager.KEY_STATE, 0)) {
                V2RayServiceManager.STATE_RUNNING -> isRunning.value = true
                V2RayServiceManager.STATE_STOPPED, V2RayServiceManager.STATE_START_FAILED -> isRunning.value = false
            }
        }
    }

    /**
     * Must run on the main thread, because currentServer is set with setValue, while the list
     * update is posted.
     */
    fun reloadServerList() {
        serverList = MmkvManager.decodeServerList()
        serversCache.clear()
        serverList.forEach { guid ->
            MmkvManager.decodeServerConfig(guid)?.let { serversCache.add(ServersCache(guid, it)) }
        }
        // A stored selection whose guid was removed is ignored, not cleared.
        MmkvManager.getSelectServer()?.takeIf { it in serverList }?.let { currentServer.value = it }
        updateListAction.postValue(-1)
    }

    /**
     * Only storage changes; serverList and serversCache keep their contents until reloadServerList
     * runs again.
     */
    fun removeAllServer() = MmkvManager.removeAllServer()

    fun startListenBroadcast() {
        val app = getApplication<Application>()
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside the app.
        ContextCompat.registerReceiver(app, receiver, IntentFilter(V2RayServiceManager.ACTION_UI), ContextCompat.RECEIVER_NOT_EXPORTED)
        // Nothing answers the query when no service runs, so start from "stopped".
        if (isRunning.value == null) isRunning.value = false
        // setPackage confines the query to this app; any reply comes back through the receiver
        // registered above.
        app.sendBroadcast(
            Intent(V2RayServiceManager.ACTION_SERVICE).setPackage(app.packageName)
                .putExtra(V2RayServiceManager.KEY_COMMAND, V2RayServiceManager.COMMAND_QUERY)
        )
    }

    /** Copies geoip.dat / geosite.dat, when the app ships them, into the core's assets folder. */
    fun initAssets(assets: AssetManager) {
        // Runs on Dispatchers.IO and is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val dir = File(getApplication<Application>().filesDir, "assets").apply { mkdirs() }
                // list("") names the files at the root of the APK's assets; a null result skips
                // the copy.
                val names = assets.list("") ?: return@launch
                // Each call overwrites files already in the folder, so repeated calls leave the
                // bundled versions in place.
                listOf("geoip.dat", "geosite.dat").filter { it in names }.forEach { name ->
                    assets.open(name).use { input -> File(dir, name).outputStream().use { input.copyTo(it) } }
                }
            } catch (e: Exception) {
                // Any failure, including one partway through a copy, is only logged and does not
                // reach the caller.
                Log.i("@@@@@", "initAssets failed", e)
            }
        }
    }

    /**
     * Unregisters before calling super; this throws if startListenBroadcast never registered the
     * receiver.
     */
    override fun onCleared() {
        getApplication<Application>().unregisterReceiver(receiver)
        super.onCleared()
    }
}
