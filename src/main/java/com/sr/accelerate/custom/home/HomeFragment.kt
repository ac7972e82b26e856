/*
 * Runs the home screen: it shows the user's subscription state, the connect button, the chosen
 * route with its resolved IP address, the newest notice and a row of shortcut links. onViewCreated
 * binds the views and wires the clicks, most of which push an action name into the MainViewModel
 * shared with the host activity. It then observes that model's isRunning and currentServer values
 * to restyle the connect button and fill in the route and IP. Subscription info is drawn first
 * from the locally stored entry and then again after syncSubscribe fetches a fresh one, with
 * checkConnectEnable and refreshInfo both deriving plan state from the same fields. A one-shot
 * global layout listener shrinks some controls once the real view height is known.
 */
package com.sr.accelerate.custom.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.sr.accelerate.R
import com.sr.accelerate.custom.HtmlActivity
import com.sr.accelerate.custom.data.UserDataManager
import com.sr.accelerate.custom.net.NetApi
import com.sr.accelerate.custom.net.NetUtils
import com.sr.accelerate.custom.net.NoticeEntry
import com.sr.accelerate.custom.net.SubscribeEntry
import com.sr.accelerate.custom.route.SelectRouteActivity
import com.sr.accelerate.custom.utils.EncodeUtil
import com.sr.accelerate.custom.utils.StatusBarHelper
import com.sr.accelerate.custom.utils.Utils
import com.sr.accelerate.ui.PerAppProxyActivity
import com.sr.accelerate.viewmodel.MainViewModel
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.io.FileUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragment : Fragment() {

    /**
     * View references are filled in onViewCreated and stay null before that, so every use goes
     * through a safe call.
     */
    private var expireTv: TextView? = null
    private var emailTv: TextView? = null
    private var availableTv: TextView? = null
    private var refreshBtn: TextView? = null
    private var connectBtn: ImageView? = null
    private var reNewBtn: View? = null

    private var currentRouteTv: TextView? = null
    internal var currentIpTv: TextView? = null
    private var autoChangeSwitch: View? = null
    private var autoChangeEdt: EditText? = null
    private var content: View? = null
    private var loadingView: View? = null
    /**
     * Only onResume reads this flag, and it clears it after one resync.
     */
    private var refreshAfterResume = false
    /**
     * Kept on the fragment rather than the view, so a closed recommendation banner stays hidden
     * when the view is recreated (see the check after the close listener).
     */
    private var closeRecoImg = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is passed only for layout params; the fragment manager attaches the view
        // itself.
        return inflater.inflate(R.layout.home_fargment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reNewBtn = view.findViewById(R.id.renew_btn)
        // viewModel is assigned further down in this method, but click lambdas only read it when
        // tapped, by which time it is set (or null, making the tap a no-op).
        reNewBtn?.setOnClickListener {
            viewModel?.userAction?.onNext("BUY_VIP")
        }

        // Keep the content below the status bar
        val container = view.findViewById<View>(R.id.content)
        // The cast requires the content view's parent to supply margin layout params; another
        // params type would throw here.
        val param = container.layoutParams as MarginLayoutParams
        param.topMargin = StatusBarHelper.getStatusBarHeight(view.context)
        container.layoutParams = param
        expireTv = view.findViewById(R.id.user_info_expire_tv)
        emailTv = view.findViewById(R.id.user_info_account)
        availableTv = view.findViewById(R.id.user_info_surplus_flow_tv)
        loadingView = view.findViewById(R.id.home_loading)
        content = view.findViewById(R.id.content)
        connectBtn = view.findViewById(R.id.home_connect_btn)
        // Connecting is refused locally when the stored subscription fails checkConnectEnable, so
        // the view model never sees CONNECT for an expired or exhausted plan.
        connectBtn?.setOnClickListener {
            if (!checkConnectEnable()) {
                Toast.makeText(requireContext(), "套餐已过期，请充值套餐！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            viewModel?.userAction?.onNext("CONNECT")

        }
        refreshBtn = view.findViewById(R.id.refresh_btn)
        refreshBtn?.setOnClickListener {
            viewModel?.userAction?.onNext("REFRESH")
        }


        currentIpTv = view.findViewById(R.id.home_current_ip_tv)
        view.findViewById<View>(R.id.select_route_btn).setOnClickListener {
            // An empty or missing cache shows a toast instead of opening the route picker.
            if (viewModel?.serversCache?.isEmpty() == true) {
                Toast.makeText(activity, "暂无路线可以选择", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(activity, SelectRouteActivity::class.java)
                // The cache is copied into an ArrayList so it can travel as a list extra in the
                // intent.
                intent.putExtra("route_server", ArrayList(viewModel?.serversCache!!))
                startActivity(intent)
            }
        }
        view.findViewById<View>(R.id.home_select_app_container).setOnClickListener {
            // Per-app proxy settings are only reachable while the connection is not running.
            viewModel?.let { model ->
                if (model.isRunning.value == true) {
                    Toast.makeText(activity, "请先关闭连接再指定应用代理！", Toast.LENGTH_SHORT).show()
                } else {
                    val intent = Intent(activity, PerAppProxyActivity::class.java)
                    startActivity(intent)
                }
            }
        }
        view.findViewById<View>(R.id.google_url).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("https://www.google.com"))
            startActivity(intent)
        }
        view.findViewById<View>(R.id.facebook_url).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("https://m.facebook.com"))
            startActivity(intent)
        }
        view.findViewById<View>(R.id.youtube_url).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("https://www.youtube.com"))
            startActivity(intent)
        }
        view.findViewById<View>(R.id.twitter_url).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("https://twitter.com"))
            startActivity(intent)
        }
        view.findViewById<View>(R.id.more_url).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // The auth token comes from the stored login entry; without one the query value is an
            // empty string.
            intent.setData(Uri.parse("${NetUtils.host}/wap/vip/download?auth_token=${UserDataManager.getLoginEntry(requireContext())?.authData ?: ""}"))
            startActivity(intent)
        }
        view.findViewById<View>(R.id.home_reco_user_img).setOnClickListener {
            val intent = Intent(context, HtmlActivity::class.java)
            intent.putExtra("target_url", "${NetUtils.host}/wap/vip/recommend?auth_token=${UserDataManager.getLoginEntry(requireContext())?.authData ?: ""}")
            intent.putExtra("target_name", "推荐返利")
            startActivity(intent)
        }
        // Hides both the banner and the close button, and records that in closeRecoImg for later
        // view recreations.
        view.findViewById<View>(R.id.home_reco_user_close).setOnClickListener {
            closeRecoImg = true
            view.findViewById<View>(R.id.home_reco_user_img).visibility = View.GONE
            it.visibility = View.GONE
        }
        if (closeRecoImg) {
            view.findViewById<View>(R.id.home_reco_user_img).visibility = View.GONE
            view.findViewById<View>(R.id.home_reco_user_close).visibility = View.GONE
        }

        autoChangeSwitch = view.findViewById(R.id.timing_change_ip_switch)
        // Toggling on sends the typed number as the auto-change time, toggling off sends -1.
        autoChangeSwitch?.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                viewModel?.autoChangeTime?.value = autoChangeEdt?.text?.toString()?.toInt()
            } else {
                viewModel?.autoChangeTime?.value = -1
            }
            autoChangeEdt?.clearFocus()
        }
        // The switch listener above reads this field when clicked, so assigning it after that
        // listener is set is enough.
        autoChangeEdt = view.findViewById(R.id.timing_change_ip_setting_input)
        autoChangeEdt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any non-empty text enables the switch and clearing the text disables it again; the
            // switch starts disabled until text is typed.
            override fun afterTextChanged(s: Editable?) {
                autoChangeSwitch?.isEnabled =
                    ((s?.length ?: 0) > 0)
            }

        })
        autoChangeSwitch?.isEnabled = false
        currentRouteTv = view.findViewById(R.id.current_route_tv)

        // The view already exists at this point, so adjustUI can register its listener on the view
        // tree.
        adjustUI()

        // The view model is shared with the hosting activity
        viewModel = activity?.viewModels<MainViewModel>()?.value
        // This observer and the next both follow isRunning; this one swaps the connect button
        // image and the other toggles the IP text.
        viewModel?.isRunning?.observe(viewLifecycleOwner) {
            if (it) {
                connectBtn?.setImageResource(R.drawable.home_btn_connected)
            } else {
                connectBtn?.setImageResource(R.drawable.home_btn_connect_failed)
            }
        }

        viewModel?.isRunning?.observe(viewLifecycleOwner) {
            if (it) {
                currentIpTv?.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the IP line's space in the layout while
                // disconnected.
                currentIpTv?.visibility = View.INVISIBLE
            }
        }
        // The observed value is a guid, matched against serversCache; if nothing matches or the
        // match has no profile, the route and IP texts are left unchanged.
        viewModel?.currentServer?.observe(viewLifecycleOwner) {
            val guid = it
            viewModel?.serversCache?.firstOrNull {
                it.guid == guid
            }?.profile?.let {
                currentRouteTv?.text = it.remarks
                // Resolve the server address off the main thread
                lifecycleScope.launch(Dispatchers.IO) {
                    // Stays empty if the server is null or the lookup throws, so a failed
                    // resolution clears the shown IP.
                    var ip = ""
                    try {
                        ip = it.server?.let { server -> InetAddress.getByName(server).hostAddress } ?: ""
                    } catch (e: Throwable) {
                        Log.i("@@@@@", "exception ", e)
                    }
                    withContext(Dispatchers.Main) {
                        currentIpTv?.text = ip
                    }

                }

            }
        }

        // Cached data is drawn immediately so the screen is not blank while the network sync runs.
        val subscribeEntry = UserDataManager.getSubscribeEntry(requireContext())
        if (subscribeEntry != null) {
            refreshInfo(subscribeEntry)
        }
        syncSubscribe()
        syncNotice()
    }


    /**
     * Resyncs only when refreshAfterResume has been set, then clears it so one request causes one
     * resync.
     */
    override fun onResume() {
        super.onResume()
        if (refreshAfterResume) {
            syncSubscribe()
            syncNotice()
            refreshAfterResume = false
        }
    }

    /**
     * Null until onViewCreated fetches the activity-scoped instance, which lets this fragment
     * share state with its activity.
     */
    private var viewModel: MainViewModel? = null


    /**
     * On success the fresh entry is drawn and a REFRESH_LIST broadcast is sent; on failure nothing
     * changes and the previously drawn info stays.
     */
    private fun syncSubscribe() {
        UserDataManager.syncSubscribeEntry(requireActivity(), object:
            UserDataManager.SyncSubscribeCallback {
            override fun onSuccess(subscribeEntry: SubscribeEntry) {
                // A tab switch or a recreated activity may have detached this fragment meanwhile.
                if (!isAdded) return
                refreshInfo(subscribeEntry)
                context?.sendBroadcast(Intent("REFRESH_LIST"))

            }

            override fun onFailed(message: String) {

            }
        })
    }

    /**
     * Reads the stored entry, not one passed in, so the result follows whatever UserDataManager
     * last saved.
     */
    private fun checkConnectEnable(): Boolean {
        val subscribeEntry = UserDataManager.getSubscribeEntry(requireContext())
        if (subscribeEntry == null) {
            return false
        }
        if (subscribeEntry.planId < 0) {
            return false
        }

        // Remaining traffic is total minus used; for example total 1000 and used 1000 gives 0,
        // which counts as exhausted.
        if (subscribeEntry.total - subscribeEntry.used <= 0) {
            return false
        }
        // The expiry is stored in seconds
        val expiredAt = subscribeEntry.expired
        if (expiredAt != null && expiredAt > 0) {
            // Appending three zeros turns seconds into milliseconds, for example 1700000000
            // becomes 1700000000000, which is then compared with the current time.
            if (("${expiredAt}000").toLong() < System.currentTimeMillis()) {
                return false
            }

        }
        return true
    }

    /**
     * The refresh button's enabled state comes from checkConnectEnable, which reads the stored
     * entry rather than this argument.
     */
    private fun refreshInfo(subscribeEntry: SubscribeEntry) {
        refreshBtn?.isEnabled = checkConnectEnable()
        // A negative planId means no plan: the time and traffic lines are hidden, the expired icon
        // is shown, and the method returns before the email line is set.
        if (subscribeEntry.planId < 0) {
            expireTv?.visibility = View.GONE
            availableTv?.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.user_info_level)?.setImageResource(R.drawable.expired_ic)
            return
        }
        val available = subscribeEntry.total - subscribeEntry.used
        val expired = subscribeEntry.expired
        // With a positive expiry, the past-expiry case shows expired and zero traffic whatever is
        // left; otherwise the expiry time is formatted in the device's default time zone.
        if (expired != null && expired > 0) {
            if (("${expired}000").toLong() < System.currentTimeMillis()) {
                expireTv?.text = "有效时间：已过期"
                view?.findViewById<ImageView>(R.id.user_info_level)?.setImageResource(R.drawable.expired_ic)
                availableTv?.text = "有效流量：0"
            } else {
                expireTv?.text = "有效时间：" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(("${expired}000").toLong()))
                view?.findViewById<ImageView>(R.id.user_info_level)?.setImageResource(R.drawable.user_level_high)
                if (subscribeEntry.total - subscribeEntry.used <= 0) {
                    availableTv?.text = "有效流量：0"
                } else {
                    // byteCountToDisplaySize rounds down to a whole unit, for example 3221225472
                    // bytes shows as 3 GB.
                    availableTv?.text = "有效流量：" + FileUtils.byteCountToDisplaySize(subscribeEntry.total - subscribeEntry.used)
                }
            }

        } else {
            // With no expiry the plan is long-term, and it only counts as expired here when used
            // exceeds total; exactly zero left still shows as valid.
            if (available >= 0) {
                expireTv?.text = "有效时间：长期有效"
                view?.findViewById<ImageView>(R.id.user_info_level)?.setImageResource(R.drawable.user_level_high)
                availableTv?.text =
                    "有效流量：" + FileUtils.byteCountToDisplaySize(
                        subscribeEntry.total - subscribeEntry.used
                    )
            } else {
                expireTv?.text = "有效时间：已过期"
                view?.findViewById<ImageView>(R.id.user_info_level)?.setImageResource(R.drawable.expired_ic)
                availableTv?.visibility = View.GONE
                availableTv?.text = "有效流量：0"
            }
        }
        emailTv?.text = "邮箱：${subscribeEntry.email}"
    }

    /**
     * Retrofit delivers the callbacks on the main thread, so the notice view can be touched
     * directly.
     */
    private fun syncNotice() {
        // Without a stored login entry there is no notice to fetch.
        val loginEntry = UserDataManager.getLoginEntry(requireContext()) ?: return
        NetApi.get().getNotice(loginEntry.authData).enqueue(object:
            Callback<NoticeEntry> {
            override fun onResponse(call: Call<NoticeEntry>, response: Response<NoticeEntry>) {
                // A missing body or empty list leaves the notice view as it was.
                response.body()?.data?.run {
                    // Show the newest notice
                    val maxBy = this.maxByOrNull { it.id } ?: return@run
                    // The view may be gone if the fragment was destroyed before the response, in
                    // which case nothing is drawn.
                    view?.findViewById<TextView>(R.id.home_notice_tv)?.let {
                        it.text = "${EncodeUtil.UnicodeDecode(maxBy.title)}: ${
                            EncodeUtil.UnicodeDecode(maxBy.content)
                        }"
                        it.visibility = View.VISIBLE
                        it.isSelected = true
                    }
                }
            }

            // Failures are only logged; the notice line keeps its previous state.
            override fun onFailure(call: Call<NoticeEntry>, t: Throwable) {
                Log.i("@@@@@@", "onFailure", t)
            }

        })
    }

    // Shrinks the controls step by step on short screens, then removes itself
    private val globalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A zero height means layout has not produced a size yet, so it returns early and
                // keeps the listener for the next pass.
                val container = view ?: return
                if (container.height <= 0) return
                val dp = Utils.pxToDp(container.height.toFloat(), container.context)
                Log.i("@@@@@", "on global layout : $dp")
                // The thresholds are checked one after another and are not exclusive, so a short
                // screen gets every step below its height and a later step overrides an earlier
                // one; for example a height of 695 makes the button 140, then 130, narrows the
                // link margin and shrinks the refresh button, but leaves the link text size alone.
                if (dp < 730) {
                    connectBtn?.apply {
                        val param = layoutParams
                        param.width =
                            container.context.resources.getDimension(R.dimen.dp_140).toInt()
                        param.height =
                            container.context.resources.getDimension(R.dimen.dp_140).toInt()
                        layoutParams = param
                    }
                }
                if (dp < 720) {
                    connectBtn?.apply {
                        val param = layoutParams
                        param.width =
                            container.context.resources.getDimension(R.dimen.dp_130).toInt()
                        param.height =
                            container.context.resources.getDimension(R.dimen.dp_130).toInt()
                        layoutParams = param
                    }
                }
                if (dp < 710) {
                    container.findViewById<View>(R.id.common_url_container)?.run {
                        val param = layoutParams as MarginLayoutParams
                        param.topMargin = container.context.resources.getDimension(R.dimen.dp_8).toInt()
                        layoutParams = param
                    }
                }
                if (dp < 700) {
                    refreshBtn?.apply {
                        val param = layoutParams as MarginLayoutParams
                        param.height =
                            container.context.resources.getDimension(R.dimen.dp_35).toInt()
                        param.topMargin =
                            container.context.resources.getDimension(R.dimen.dp_10).toInt()
                        layoutParams = param
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                    }
                }
                // Only heights below 690 reach the smallest button size of 120 and the smaller
                // link text.
                if (dp < 690) {
                    container.findViewById<TextView>(R.id.common_url).run {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
                    }
                    connectBtn?.apply {
                        val param = layoutParams
                        param.width =
                            container.context.resources.getDimension(R.dimen.dp_120).toInt()
                        param.height =
                            container.context.resources.getDimension(R.dimen.dp_120).toInt()
                        layoutParams = param
                    }
                }
                // Removal happens after the first pass with a real height, so the sizes are
                // applied once and not redone on later layouts.
                container.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        }

    /**
     * Must run after the view exists; with a null view the listener is never registered and no
     * resizing happens.
     */
    private fun adjustUI() {
        view?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)


    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
