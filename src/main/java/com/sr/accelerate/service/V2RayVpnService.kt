/*
 * Runs the VPN. On start it reads the selected server from MmkvManager, goes foreground and builds
 * a tun that routes all IPv4 traffic. It then hands the tun's descriptor and the config from
 * buildConfig to V2RayCore. A receiver takes query and stop commands, and state changes go out as
 * ACTION_UI broadcasts. running becomes true only after a full start, and shutdown closes the tun
 * on both stop and failure.
 */
package com.sr.accelerate.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.sr.accelerate.R
import com.sr.accelerate.core.V2RayCore
import com.sr.accelerate.extension.toast
import com.sr.accelerate.handler.MmkvManager
import com.sr.accelerate.service.V2RayServiceManager.ACTION_SERVICE
import com.sr.accelerate.service.V2RayServiceManager.COMMAND_QUERY
import com.sr.accelerate.service.V2RayServiceManager.COMMAND_STOP
import com.sr.accelerate.service.V2RayServiceManager.KEY_COMMAND
import com.sr.accelerate.service.V2RayServiceManager.STATE_RUNNING
import com.sr.accelerate.service.V2RayServiceManager.STATE_START_FAILED
import com.sr.accelerate.service.V2RayServiceManager.STATE_STOPPED
import java.io.File

/**
 * Establishes the tun for the selected server and runs the core on it; answers ACTION_SERVICE
 * commands and reports its state on ACTION_UI.
 */
class V2RayVpnService : VpnService() {
    private var tun: ParcelFileDescriptor? = null
    private var running = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            // A missing command reads as 0 and, like any unknown value, is ignored.
            when (intent?.getIntExtra(KEY_COMMAND, 0)) {
                COMMAND_QUERY -> sendState(if (running) STATE_RUNNING else STATE_STOPPED)
                COMMAND_STOP -> stopV2Ray()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Not exported: only this app (UI, notification action) sends commands.
        ContextCompat.registerReceiver(this, receiver, IntentFilter(ACTION_SERVICE), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A repeated start while running only re-broadcasts the state, so the core is not started
        // twice.
        if (running) {
            sendState(STATE_RUNNING)
            return START_STICKY
        }
        val profile = MmkvManager.getSelectServer()?.let { MmkvManager.decodeServerConfig(it) }
        // Foreground at once: a service started with startForegroundService must call it in time.
        startForeground(NOTIFICATION_ID, notification(profile?.remarks ?: getString(R.string.app_name)))
        try {
            // Throwing here sends a missing server down the same failure path as an establish or
            // core error.
            profile ?: throw IllegalStateException("no selected server")
            val builder = Builder().setSession(profile.remarks).setMtu(1500)
                .addAddress("26.26.26.1", 30).addRoute("0.0.0.0", 0).addDnsServer("1.1.1.1")
            // In per-app mode the saved packages all go either to the disallowed list (bypass) or
            // to the allowed list, never both. This app's own package is skipped, and packages
            // that are not installed are logged and ignored.
            if (MmkvManager.decodeSettingsBool("pref_per_app_proxy")) {
                val bypass = MmkvManager.decodeSettingsBool("pref_bypass_apps")
                MmkvManager.decodeSettingsStringSet("pref_per_app_proxy_set")?.filter { it != packageName }?.forEach {
                    try {
                        if (bypass) builder.addDisallowedApplication(it) else builder.addAllowedApplication(it)
                    } catch (e: PackageManager.NameNotFoundException) {
                        Log.i("@@@@@", "app not found: $it")
                    }
                }
            }
            // establish returns null when the VPN permission has not been granted, and that is
            // treated as a failure.
            val fd = builder.establish() ?: throw IllegalStateException("establish failed")
            tun = fd
            // The core receives the JSON config, the raw tun file descriptor and the assets
            // directory path.
            V2RayCore.start(V2RayServiceManager.buildConfig(profile), fd.fd, File(filesDir, "assets").absolutePath)
        } catch (e: Exception) {
            Log.i("@@@@@", "start failed", e)
            // A failure closes any tun, reports STATE_START_FAILED and returns START_NOT_STICKY,
            // so the system does not restart the service.
            shutdown(STATE_START_FAILED, R.string.toast_services_failure)
            return START_NOT_STICKY
        }
        running = true
        sendState(STATE_RUNNING)
        toast(this, R.string.toast_services_start)
        return START_STICKY
    }

    /**
     * Recreating an existing channel changes nothing. The notification's action broadcasts
     * COMMAND_STOP to this package, where the service's own receiver handles it.
     */
    private fun notification(title: String) = run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        }
        val stop = Intent(ACTION_SERVICE).setPackage(packageName).putExtra(KEY_COMMAND, COMMAND_STOP)
        // Android 12 and later require a mutability flag on every PendingIntent.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_name)
            .setContentTitle(title)
            .setOngoing(true)
            .addAction(0, getString(R.string.notification_action_stop_v2ray), PendingIntent.getBroadcast(this, 1, stop, flags))
            .build()
    }

    private fun sendState(state: Int) {
        sendBroadcast(Intent(V2RayServiceManager.ACTION_UI).setPackage(packageName).putExtra(V2RayServiceManager.KEY_STATE, state))
    }

    private fun stopV2Ray() {
        // The guard makes repeated stops, such as onRevoke followed by onDestroy, do nothing.
        if (!running) return
        running = false
        V2RayCore.stop()
        shutdown(STATE_STOPPED, R.string.toast_services_stop)
    }

    /** Closes the tun, leaves the foreground, tells the UI [state] and stops. */
    private fun shutdown(state: Int, message: Int) {
        // Closing the tun descriptor tears down the VPN interface, and stopForeground(true) also
        // removes the notification.
        tun?.close()
        tun = null
        stopForeground(true)
        sendState(state)
        toast(this, message)
        stopSelf()
    }

    override fun onRevoke() {
        stopV2Ray()
    }

    override fun onDestroy() {
        stopV2Ray()
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    companion object {
        private const val NOTIFICATION_ID = 1
        private const val CHANNEL_ID = "v2ray_service"
    }
}
