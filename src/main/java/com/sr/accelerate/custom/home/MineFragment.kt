/*
 * Shows the signed-in user's account page. It reads the cached subscription and fills in the
 * email, expiry time and remaining traffic, and it wires each menu row to an action. Most rows
 * open HtmlActivity on a server page built from NetUtils.host, a path and the stored auth token.
 * The download row hands its URL to an external viewer, and the logout row clears the login cache,
 * signals the shared MainViewModel and returns to LoginActivity. The TextView fields are set in
 * onViewCreated before refreshInfo runs, and refreshInfo relies on them.
 */
package com.sr.accelerate.custom.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.sr.accelerate.R
import com.sr.accelerate.custom.HtmlActivity
import com.sr.accelerate.custom.LoginActivity
import com.sr.accelerate.custom.data.UserDataManager
import com.sr.accelerate.custom.net.NetUtils
import com.sr.accelerate.custom.net.SubscribeEntry
import com.sr.accelerate.custom.utils.StatusBarHelper
import com.sr.accelerate.custom.utils.Utils
import com.sr.accelerate.viewmodel.MainViewModel
import org.apache.commons.io.FileUtils
import java.text.SimpleDateFormat
import java.util.Date

class MineFragment : Fragment() {

    /**
     * Looked up once in onViewCreated so refreshInfo can update them. They stay null before the
     * view exists, and the ?. calls then skip the update.
     */
    private var expireTv: TextView? = null
    private var emailTv: TextView? = null
    private var availableTv: TextView? = null

    private var viewModel:MainViewModel? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.mine_fargment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calling viewModels on the host activity gives the MainViewModel scoped to that activity
        // and shared with it. Reading .value creates it now, and viewModel stays null if the
        // fragment has no activity.
        viewModel = activity?.viewModels<MainViewModel>()?.value
        // 获取状态栏高度
        val fl = view.findViewById<View>(R.id.main)
        val flp = (fl.layoutParams as ViewGroup.MarginLayoutParams)
        flp.topMargin = StatusBarHelper.getStatusBarHeight(view.context)
        // Assigning the params back makes the view request a new layout, so the changed top margin
        // takes effect.
        fl.layoutParams = flp

        val versionTv = view.findViewById<TextView>(R.id.current_version_tv)
        versionTv.text = "当前版本：" + Utils.getAppVersion(view.context)
        // Tapping the version label runs an update check against NetUtils.updateEntry.
        versionTv.setOnClickListener { Utils.checkUpdate(requireContext(), NetUtils.updateEntry,true) }

        this.expireTv = view.findViewById<TextView>(R.id.user_info_expire_tv)
        this.emailTv = view.findViewById<TextView>(R.id.user_info_account)
        this.availableTv = view.findViewById<TextView>(R.id.user_info_surplus_flow_tv)
        // Without a cached subscription, refreshInfo is skipped and the user-info views keep
        // whatever the layout defines.
        val subscribeEntry = UserDataManager.getSubscribeEntry(requireContext())
        if(null != subscribeEntry){
            refreshInfo(subscribeEntry)
        }

        // Logout runs in this order: the stored login is cleared, observers of userAction receive
        // "un_login", LoginActivity starts, and the current activity finishes so Back does not
        // return here.
        view.findViewById<View>(R.id.unlogin_container).setOnClickListener {
            UserDataManager.clearLoginCache(requireContext())
            viewModel?.userAction?.onNext("un_login")
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            activity?.finish()
        }
        view.findViewById<View>(R.id.reco_container).setOnClickListener {
            startActivity(Intent(requireContext(), HtmlActivity::class.java).apply {
                // The authData of the stored login entry is appended as auth_token, and with no
                // login entry the token is empty. HtmlActivity gets the page address in target_url
                // and its title in target_name, the same pair every row below uses.
                putExtra("target_url", NetUtils.host + "/wap/vip/recommend?auth_token=${UserDataManager.getLoginEntry(requireContext())?.authData ?: ""}")
                putExtra("target_name", "推荐有奖")
            })
        }
        view.findViewById<View>(R.id.buy_record).setOnClickListener {
            startActivity(Intent(requireContext(), HtmlActivity::class.java).apply {
                putExtra("target_url", NetUtils.host + "/wap/vip/recharge?auth_token=${UserDataManager.getLoginEntry(requireContext())?.authData ?: ""}")
                putExtra("target_name", "充值记录")
            })
        }
        view.findViewById<View>(R.id.inviate_record).setOnClickListener {
            startActivity(Intent(requireContext(), HtmlActivity::class.java).apply {
                putExtra("target_url", NetUtils.host + "/wap/vip/invite?auth_token=${UserDataManager.getLoginEntry(requireContext())?.authData ?: ""}")
                putExtra("target_name", "邀请记录")
            })
        }

        view.findViewById<View>(R.id.tuiguang_container).setOnClickListener {
            startActivity(Intent(requireContext(), HtmlActivity::class.java).apply {
                putExtra("target_url", NetUtils.host + "/wap/vip/promotion?auth_token=${UserDataManager.getLoginEntry(requireContext())?.authData ?: ""}")
                putExtra("target_name", "推广链接")
            })
        }

        view.findViewById<View>(R.id.money_record).setOnClickListener {
            startActivity(Intent(requireContext(), HtmlActivity::class.java).apply {
                putExtra("target_url", NetUtils.host + "/wap/vip/reflect?auth_token=${UserDataManager.getLoginEntry(requireContext())?.authData ?: ""}")
                putExtra("target_name", "提现记录")
            })
        }

        view.findViewById<View>(R.id.inviate_money_container).setOnClickListener {
            startActivity(Intent(requireContext(), HtmlActivity::class.java).apply {
                putExtra("target_url", NetUtils.host + "/wap/vip/commission?auth_token=${UserDataManager.getLoginEntry(requireContext())?.authData ?: ""}")
                putExtra("target_name", "佣金记录")
            })
        }

        view.findViewById<View>(R.id.help_container).setOnClickListener {
            startActivity(Intent(requireContext(), HtmlActivity::class.java).apply {
                putExtra("target_url", NetUtils.host + "/wap/vip/help?auth_token=${UserDataManager.getLoginEntry(requireContext())?.authData ?: ""}")
                putExtra("target_name", "使用教程")
            })
        }

        view.findViewById<View>(R.id.youhuiquan_container).setOnClickListener {
            startActivity(Intent(requireContext(), HtmlActivity::class.java).apply {
                putExtra("target_url", NetUtils.host + "/wap/vip/coupon?auth_token=${UserDataManager.getLoginEntry(requireContext())?.authData ?: ""}")
                putExtra("target_name", "我的优惠券")
            })
        }

        view.findViewById<View>(R.id.download_container).setOnClickListener {

            // Unlike the other rows, this URL goes to whatever app handles ACTION_VIEW for it
            // rather than to HtmlActivity.
            startActivity( Intent(Intent.ACTION_VIEW, Uri.parse(NetUtils.host + "/wap/vip/download?auth_token=${UserDataManager.getLoginEntry(requireContext())?.authData ?: ""}")))
        }

        view.findViewById<View>(R.id.feedback_container).setOnClickListener {
            startActivity(Intent(requireContext(), HtmlActivity::class.java).apply {
                putExtra("target_url", "https://kf.service.example/mobile/index?code=YOUR_SUPPORT_CODE")
                putExtra("target_name", "在线客服")
            })
        }
    }

    /**
     * Chooses a display state from the entry. A planId below zero hides expiry and traffic, shows
     * the expired icon and returns before the email is set. Otherwise a positive expired value is
     * compared with the current time. Without one, the account counts as long-term and is judged
     * by the remaining traffic, total minus used.
     */
    private fun refreshInfo(entry:SubscribeEntry){
        val available = (entry.total - entry.used)
        if (entry.planId < 0) {
            this.expireTv?.visibility = View.GONE
            this.availableTv?.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.user_info_level)?.setImageResource(R.drawable.expired_ic)
            return
        }
        // expired 是秒级时间戳，末尾拼接 000 得到毫秒
        if (null != entry.expired && entry.expired!! > 0) {
            // Appending "000" multiplies the seconds by 1000. For example, expired = 1000 becomes
            // "1000000", which is 1000000 ms, and that is compared with System.currentTimeMillis.
            if ("${entry.expired}000".toLong() >= System.currentTimeMillis()) {
                this.expireTv?.setText("有效时间：" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date("${entry.expired}000".toLong())))
                view?.findViewById<ImageView>(R.id.user_info_level)?.setImageResource(R.drawable.user_level_high)
                // Traffic at or below zero prints 0 rather than passing a negative count to the
                // formatter.
                if (entry.total - entry.used <= 0) {
                    this.availableTv?.setText("有效流量：" + 0)
                } else {
                    // byteCountToDisplaySize rounds down to a whole unit. For example, total
                    // 10737418240 and used 4294967296 leave 6442450944 bytes, which shows as "6
                    // GB".
                    this.availableTv?.setText("有效流量：" + FileUtils.byteCountToDisplaySize(entry.total - entry.used))
                }
            } else {
                this.expireTv?.setText("有效时间：已过期")
                view?.findViewById<ImageView>(R.id.user_info_level)?.setImageResource(R.drawable.expired_ic)
                this.availableTv?.setText("有效流量：" + 0)
            }
        } else {
            // 无限期
            if (available >= 0) {
                this.expireTv?.setText("有效时间：长期有效")
                view?.findViewById<ImageView>(R.id.user_info_level)?.setImageResource(R.drawable.user_level_high)
                this.availableTv?.setText("有效流量：" + FileUtils.byteCountToDisplaySize(entry.total - entry.used))
            } else {
                // Here used exceeds total, so the account is shown as expired and the traffic row
                // is hidden.
                this.expireTv?.setText("有效时间：已过期")
                view?.findViewById<ImageView>(R.id.user_info_level)?.setImageResource(R.drawable.expired_ic)
                this.availableTv?.visibility = View.GONE
                this.availableTv?.setText("有效流量：" + 0)
            }
        }
        // Every branch except planId below zero reaches this line.
        this.emailTv?.setText("邮箱：" + entry.email)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Lets Java callers call MineFragment.newInstance directly instead of going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MineFragment().apply {
            }
    }
}
