/*
 * Hosts the main screen with three tabs, switching between home, buy and mine fragments. It also
 * drives the proxy service, and keeps the server list in step with the user's subscription token.
 * On start it reloads servers, fetches the token and subscribes to view-model events, listens for
 * in-app broadcasts and checks the login. Tokens flow from refreshSubscribe into doSubscribe,
 * which replaces all servers with the imported ones. Commands arriving as userAction strings start
 * or stop the service, or move to the next server, through changeRoute. RxJava disposables held in
 * fields stop duplicate fetches, restarts and timers from overlapping.
 */
package com.sr.accelerate.custom

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.sr.accelerate.R
import com.sr.accelerate.custom.data.UserDataManager
import com.sr.accelerate.custom.home.HomeFragment
import com.sr.accelerate.custom.home.HtmlFragment
import com.sr.accelerate.custom.home.MineFragment
import com.sr.accelerate.custom.net.LoginEntry
import com.sr.accelerate.custom.net.NetUtils
import com.sr.accelerate.custom.net.Response
import com.sr.accelerate.custom.net.UpdateEntry
import com.sr.accelerate.custom.utils.StatusBarHelper
import com.sr.accelerate.custom.utils.Utils
import com.sr.accelerate.extension.toast
import com.sr.accelerate.handler.AngConfigManager
import com.sr.accelerate.handler.MmkvManager
import com.sr.accelerate.service.V2RayServiceManager
import com.sr.accelerate.viewmodel.MainViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback

class HomeActivity : AppCompatActivity() {
    /**
     * Each tab fragment is created on first use and then reused, so its instance is kept across
     * tab switches.
     */
    private var homeFragment: HomeFragment? = null
    private var buyFragment: HtmlFragment? = null
    private var mineFragment: MineFragment? = null
    /**
     * The fragment now shown; the switch methods compare against it to skip replacing a tab that
     * is already visible.
     */
    private var currentFragment: Fragment? = null

    private var autoChangeDisposable: Disposable? = null
    private var refreshDisposable: Disposable? = null
    /**
     * Pairs the token being imported with its work, so a repeat request for the same token can be
     * recognised and skipped.
     */
    private var subscribeDisposable: Pair<String, Disposable>? = null
    private var changeServerDisposable: Disposable? = null
    private var userActionDisposable: Disposable? = null

    private val mainViewModel: MainViewModel by viewModels()
    /**
     * VPN consent flow: only a RESULT_OK from the system dialog goes on to start the service; a
     * refusal does nothing.
     */
    private val requestVpnPermission = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            startV2Ray()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the transparent status bar is in place before the layout
        // is inflated.
        StatusBarHelper.setUp(this, Color.TRANSPARENT, false, true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // The home tab is shown first; the buttons below then move between the three tabs.
        switchToHome()

        findViewById<View>(R.id.home_btn).setOnClickListener {
            switchToHome()
        }
        findViewById<View>(R.id.home_buy).setOnClickListener {
            switchToBuy()
        }
        findViewById<View>(R.id.home_mine).setOnClickListener {
            switchToMine()
        }

        mainViewModel.reloadServerList()
        refreshSubscribe()
        setupViewModel()

        // RECEIVER_NOT_EXPORTED keeps these actions limited to broadcasts from this app. Each one
        // is routed in broadcastReceiver.
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            IntentFilter().apply {
                addAction("REFRESH_LIST")
                addAction("SELECT_ROUTE")
                addAction("UPDATE_APP_END")
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        checkLoginStatus()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen checks the stored update info again.
        Utils.checkUpdate(this, NetUtils.updateEntry)
    }

    override fun onDestroy() {
        super.onDestroy()
        userActionDisposable?.dispose()
        // Pairs with the registerReceiver call in onCreate; leaving it out would leak the receiver
        // past the activity.
        unregisterReceiver(broadcastReceiver)
    }

    private fun switchToHome() {
        if (currentFragment != null && currentFragment == homeFragment) {
            return
        }
        // Creates the fragment lazily; later calls reuse the same instance with its state.
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance("", "")
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.home_activity_content, homeFragment!!)
            .commitAllowingStateLoss()
        currentFragment = homeFragment
        refreshTabState()
    }

    private fun switchToBuy() {
        if (currentFragment != null && currentFragment == buyFragment) {
            return
        }
        if (buyFragment == null) {
            buyFragment = HtmlFragment.newInstance("", "")
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.home_activity_content, buyFragment!!)
            .commitAllowingStateLoss()
        currentFragment = buyFragment
        refreshTabState()
    }

    private fun switchToMine() {
        if (currentFragment != null && currentFragment == mineFragment) {
            return
        }
        if (mineFragment == null) {
            mineFragment = MineFragment.newInstance("", "")
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.home_activity_content, mineFragment!!)
            .commitAllowingStateLoss()
        currentFragment = mineFragment
        refreshTabState()
    }

    /**
     * Marks exactly one bottom button as selected, picked by the type of currentFragment. With no
     * fragment shown, every button keeps its state.
     */
    private fun refreshTabState() {
        if (currentFragment is MineFragment) {
            findViewById<View>(R.id.home_mine).isSelected = true
            findViewById<View>(R.id.home_buy).isSelected = false
            findViewById<View>(R.id.home_btn).isSelected = false
        } else if (currentFragment is HomeFragment) {
            findViewById<View>(R.id.home_mine).isSelected = false
            findViewById<View>(R.id.home_buy).isSelected = false
            findViewById<View>(R.id.home_btn).isSelected = true
        } else if (currentFragment is HtmlFragment) {
            findViewById<View>(R.id.home_mine).isSelected = false
            findViewById<View>(R.id.home_buy).isSelected = true
            findViewById<View>(R.id.home_btn).isSelected = false
        }
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    "REFRESH_LIST" -> {
                        refreshSubscribe()
                    }
                    "UPDATE_APP_END" -> {
                        // Only a Serializable UpdateEntry is used; a missing or different extra
                        // makes the cast yield null, and the update check is skipped.
                        val updateCheckResult = it.getSerializableExtra("update_info") as? UpdateEntry
                        updateCheckResult?.let { info ->
                            Utils.checkUpdate(this@HomeActivity, info)
                        }
                    }
                    "SELECT_ROUTE" -> {
                        val select = it.getStringExtra("route_id")
                        select?.let { id ->
                            changeRoute(id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces every stored server with those imported from the token's subscription. Servers are
     * cleared and the token is saved on the main thread. The download and import then run on the
     * io scheduler, and the results come back to the main thread.
     */
    private fun doSubscribe(token: String) {
        if (token.isEmpty()) {
            return
        }
        // A subscription for the same token is still in progress
        subscribeDisposable?.let {
            if (!it.second.isDisposed && token == it.first) {
                Log.i("@@@@@@", "subscription in progress, skip")
                return
            }
        }
        // A different token, or a finished earlier run, reaches this point; the old work is
        // disposed so only the newest token imports.
        subscribeDisposable?.let {
            it.second.dispose()
        }
        val dis = Observable.fromCallable {
            Log.i("@@@@@", "delete origin server: ${mainViewModel.serverList.size}")
            mainViewModel.removeAllServer()
            mainViewModel.reloadServerList()
            // The token is saved before the import runs, so refreshSubscribe treats it as last
            // used even if the import later fails.
            UserDataManager.saveSubscribeToken(token, this@HomeActivity)
            return@fromCallable
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io())
            .map {
                AngConfigManager.updateConfigViaSubAll()
                // The returned pair's first value is the count of imported configs, and the second
                // is checked as a fallback. For example, (5, x) shows a count toast; (0, 0) shows
                // failure; (0, 3) shows nothing.
                return@map AngConfigManager.importBatchConfig(token, mainViewModel.subscriptionId, false)
            }.observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (it.first > 0) {
                    toast(this@HomeActivity, getString(R.string.title_import_config_count, it.first))
                    mainViewModel.reloadServerList()
                    mainViewModel.serversCache.forEach {
                        Log.i("@@@@@", "${it.guid} , ${it.profile.getServerAddressAndPort()}")
                    }
                    val intent = Intent("REFRESH_LIST_RESULT")
                    intent.setPackage(packageName)
                    // The cache is copied into an ArrayList so it can travel as a Serializable
                    // extra. setPackage keeps this broadcast within the app.
                    intent.putExtra("server_list", ArrayList(mainViewModel.serversCache))
                    sendBroadcast(intent)
                } else if (it.second <= 0) {
                    toast(this@HomeActivity, R.string.toast_failure)
                }
            }.subscribe({

            }, {
                toast(this@HomeActivity, R.string.toast_failure)
            })
        this.subscribeDisposable = Pair(token, dis)
        Log.i("@@@@@", "start do subscribe")
    }

    private fun setupViewModel() {
        mainViewModel.updateListAction.observe(this) {
        }
        mainViewModel.updateTestResultAction.observe(this) {
        }
        // The view model outlives a recreated activity, so this subscription ends in onDestroy.
        userActionDisposable = mainViewModel.userAction.subscribe {
            it?.let {
                when (it) {
                    "un_login" -> {
                        if (mainViewModel.isRunning.value == true) {
                            com.sr.accelerate.util.Utils.stopVService(this)
                        }
                        MmkvManager.removeAllServer()
                    }
                    "BUY_VIP" -> {
                        switchToBuy()
                    }
                    "CONNECT" -> {
                        // With no servers there is nothing to connect to, so CONNECT does nothing.
                        if (mainViewModel.serverList.isEmpty()) {

                        } else if (mainViewModel.isRunning.value == true) {
                            com.sr.accelerate.util.Utils.stopVService(this)
                        } else if (MmkvManager.decodeSettingsString("pref_mode") ?: "VPN" == "VPN") {
                            val intent = VpnService.prepare(this)
                            if (intent == null) {
                                startV2Ray()
                            } else {
                                requestVpnPermission.launch(intent)
                            }
                        } else {
                            startV2Ray()
                        }
                    }
                    "REFRESH" -> {
                        // Read before changeNextServer, because changeRoute restarts only a
                        // running service. A stopped service (false) is started here after the
                        // switch, while a null running state starts nothing.
                        val autoStart = mainViewModel.isRunning.value == false
                        changeNextServer()
                        if (autoStart) {
                            if (MmkvManager.decodeSettingsString("pref_mode") ?: "VPN" == "VPN") {
                                val intent = VpnService.prepare(this)
                                if (intent == null) {
                                    startV2Ray()
                                } else {
                                    requestVpnPermission.launch(intent)
                                }
                            } else {
                                startV2Ray()
                            }
                        }
                    }
                }
            }
        }
        // Interval changes matter only while the service runs; a positive value restarts the
        // timer, and zero or less cancels it.
        mainViewModel.autoChangeTime.observe(this) {
            if (mainViewModel.isRunning.value != true) {
                Log.i("@@@@@", "not running")
                return@observe
            }
            if (it > 0) {
                startAutoChange()
            } else {
                stopAutoChange()
            }
        }
        // Each change of running state re-applies the current interval, treating an unset value as
        // 0.
        mainViewModel.isRunning.observe(this) {
            val autoChange = mainViewModel.autoChangeTime.value?:0
            if (autoChange > 0) {
                startAutoChange()
            } else {
                stopAutoChange()
            }
        }
        mainViewModel.startListenBroadcast()
        mainViewModel.initAssets(assets)
    }

    /**
     * Moves selection to the next server in list order, wrapping at the end. With three servers,
     * position 2 goes to 0 and position 0 goes to 1. A selection missing from the list gives -1,
     * which also lands on index 0. A single server selects itself again.
     */
    private fun changeNextServer() {
        if (mainViewModel.serverList.isEmpty()) {
            return
        }
        val selected = MmkvManager.getSelectServer()
        val pos = mainViewModel.serverList.indexOf(selected)
        // Wrap around to the first server after the last one
        changeRoute(
            if (pos == mainViewModel.serverList.size - 1) {
                mainViewModel.serverList[0]
            } else {
                mainViewModel.serverList[pos + 1]
            }
        )
    }

    fun startV2Ray() {
        // The service cannot start without a selected server, so the user is told to choose one
        // instead.
        if (MmkvManager.getSelectServer().isNullOrEmpty()) {
            toast(this, R.string.title_file_chooser)
            return
        }
        V2RayServiceManager.startV2Ray(this)
    }

    fun restartV2Ray() {
        if (mainViewModel.isRunning.value == true) {
            com.sr.accelerate.util.Utils.stopVService(this)
        }
        // The 500 ms delay gives the stop time to take effect before starting again.
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            startV2Ray()
        }
    }

    /**
     * Saves the selection and publishes it to the view model; a stopped service is left stopped.
     * Disposing the pending restart first means rapid switches trigger only one restart, for the
     * latest server.
     */
    private fun changeRoute(id: String) {
        changeServerDisposable?.dispose()
        MmkvManager.setSelectServer(id)
        mainViewModel.currentServer.value = id
        if (mainViewModel.isRunning.value == true) {
            com.sr.accelerate.util.Utils.stopVService(this)
            // Give the service time to stop before starting it with the new server
            changeServerDisposable = Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                V2RayServiceManager.startV2Ray(this)
            }
        }
    }

    /**
     * Fetches the subscription token and hands it to doSubscribe. While an earlier fetch has not
     * yet ended its disposable is not disposed, so calls from onCreate or REFRESH_LIST are
     * skipped.
     */
    private fun refreshSubscribe() {
        refreshDisposable?.let {
            if (!it.isDisposed) {
                Log.i("@@@@@", "refreshSubscribe not finish")
                return
            }
        }
        Log.i("@@@@@@", "refreshToken")
        refreshDisposable = UserDataManager.fetchSubscribeToken(this)
            .subscribe({
               Log.i("@@@@@@", "token result received, empty: ${it.isEmpty()}")
                if (it.isEmpty()) {
                    return@subscribe
                }
                // An unchanged token with servers present needs no re-import. An empty list forces
                // one even for the same token.
                if (it == UserDataManager.getLastSubscribeToken(this) && !mainViewModel.serverList.isEmpty()) {
                    Log.i("@@@@@", "token not change")
                    return@subscribe
                }
                doSubscribe(it)
            }, {
                Log.i("@@@@@@", "refreshToken error", it)
            }, {
                Log.i("@@@@@@", "refreshToken complete")
            })
    }

    /**
     * Schedules a single switch to the next server after the interval in seconds, for example 30
     * gives one change after 30 s. Any earlier timer is cancelled first, and a new one comes only
     * from another call.
     */
    private fun startAutoChange() {
        Log.i("@@@@@", "startAutoChange")
        autoChangeDisposable?.dispose()
        val time = (mainViewModel.autoChangeTime.value?:0)
        if (time > 0) {
            autoChangeDisposable = Observable.timer(time.toLong(), TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.i("@@@@@@", "auto change ")
                    changeNextServer()
                }, {

                }, {

                })
        }
    }

    private fun stopAutoChange() {
        Log.i("@@@@@", "stopAutoChange")
        autoChangeDisposable?.dispose()
    }

    /**
     * Logs in again with the stored account. A successful reply with data refreshes the saved user
     * info, while a null body or a failed reply is only logged. Only a transport failure sends the
     * user back to the login screen.
     */
    private fun checkLoginStatus() {
        Log.i("@@@@@", "checkLoginStatus")
        val account = UserDataManager.getAccountInfo(this)
        val callback = object : Callback<Response<LoginEntry>> {
            override fun onResponse(call: Call<Response<LoginEntry>>, httpResponse: retrofit2.Response<Response<LoginEntry>>) {
                val response = httpResponse.body()
                Log.i("@@@@@@", "checkLoginStatusonResponse: ${response}")
                if (response == null) {
                    return
                }
                if (response.status == "success" && response.data != null) {
                    UserDataManager.saveUserInfo(response.data!!, this@HomeActivity)
                } else {
                    Log.i("@@@@", "登录失败:${response.error}")
                }
            }

            override fun onFailure(call: Call<Response<LoginEntry>>, t: Throwable) {
                Log.i("@@@@", "登录失败", t)
                returnToLoginActivity()
            }
        }
        NetUtils.login(this, account.first, account.second, callback)
    }

    private fun returnToLoginActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
        // finish removes this screen, so going back from login does not return to it.
        finish()
    }
}
