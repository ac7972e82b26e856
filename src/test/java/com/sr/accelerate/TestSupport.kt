package com.sr.accelerate

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sr.accelerate.custom.data.UserDataManager
import com.sr.accelerate.custom.net.NetUtils
import com.sr.accelerate.core.V2RayCore
import com.sr.accelerate.custom.utils.Utils
import com.sr.accelerate.panel.PanelServer
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part that a phone and the panel would play: one panel stand-in per test JVM (NetApi and
 * SimpleApi keep the base URL of their first call), the app pointed at it through host_config, and
 * started activities built the way Android would build them.
 */
object TestSupport {

    val panel: PanelServer by lazy { PanelServer(File("stubs/panel/panel.json")).start(0) }

    /** Clears what the app keeps in statics and points it at the panel, as a fresh install would. */
    fun reset(): Application {
        val app = RuntimeEnvironment.getApplication()
        UserDataManager.clearLoginCache(app)
        app.getSharedPreferences("account_info", Context.MODE_PRIVATE).edit().clear().commit()
        File(app.applicationInfo.dataDir, "shared_prefs").listFiles()?.filter { it.name.startsWith("mmkv_") }
            ?.forEach { app.getSharedPreferences(it.name.removeSuffix(".xml"), Context.MODE_PRIVATE).edit().clear().commit() }
        app.getSharedPreferences("host_config", Context.MODE_PRIVATE).edit()
            .putString("host_name", panel.baseUrl).commit()
        NetUtils.host = panel.baseUrl
        NetUtils.updateEntry = null
        ShadowVpnBuilder.reset()
        V2RayCore.stop()
        Utils::class.java.getDeclaredField("hasCheckUpdate").apply { isAccessible = true }.setBoolean(Utils, false)
        return app
    }

    /** Runs the main looper (its clock moving on) until cond holds; the panel answers on other threads. */
    fun waitUntil(timeoutMs: Long = 15_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            step()
        }
    }

    fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    /** Builds and shows the activity that [from] started, as Android does; null when none was started. */
    fun follow(from: Activity): Activity? {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        return launch(intent)
    }

    /** The host's part of the VPN consent screen that [from] opened: the user allows it. */
    fun allowVpn(from: Activity) {
        val request = shadowOf(from).nextStartedActivityForResult
        shadowOf(from).receiveResult(request.intent, Activity.RESULT_OK, null)
    }

    /** Builds and starts the service the app asked Android to start (tests shadow VpnService.Builder). */
    fun startRequestedService(): Service? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: return null
        val cls = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
        return Robolectric.buildService(cls, intent).create().startCommand(0, 1).get()
    }

    fun launch(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The texts a person sees on the screen, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
