/*
 * Runs the login screen: it reads an email and password, sends them with NetUtils.login, and on
 * success stores the user through UserDataManager, opens HomeActivity and closes itself. A
 * register launcher offers a second way in, and a successful registration takes the same
 * store-then-open-home path. The loading overlay is shown when a request starts and hidden on
 * every failure path, while success simply finishes the activity. onCreate registers a broadcast
 * receiver for update notices and onDestroy unregisters it, so the two must stay paired.
 */
package com.sr.accelerate.custom

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.sr.accelerate.R
import com.sr.accelerate.custom.data.UserDataManager
import com.sr.accelerate.custom.net.LoginEntry
import com.sr.accelerate.custom.net.NetUtils
import com.sr.accelerate.custom.net.Response
import com.sr.accelerate.custom.net.UpdateEntry
import com.sr.accelerate.custom.utils.EncodeUtil
import com.sr.accelerate.custom.utils.StatusBarHelper
import com.sr.accelerate.custom.utils.Utils

import kotlin.math.roundToInt

import retrofit2.Call
import retrofit2.Callback

class LoginActivity : AppCompatActivity() {

    private var emailTv: TextView? = null
    private var passWordTv: TextView? = null
    private var loginBtn: View? = null
    private var registerBtn: View? = null
    private var loadingView: View? = null

    /**
     * Contract passed to registerForActivityResult in onCreate; its callback receives a LoginEntry
     * or null.
     */
    private val registerResult = RegisterResult()

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarHelper.setUp(this, Color.TRANSPARENT, false, true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        emailTv = findViewById(R.id.register_name_tv)
        passWordTv = findViewById(R.id.login_password_tv)
        loginBtn = findViewById(R.id.login_btn)
        registerBtn = findViewById(R.id.register_tv)
        loadingView = findViewById(R.id.login_progressbar)

        // Pushes the logo below the status bar: top margin = status bar height + the dp_44
        // dimension in pixels, rounded, e.g. 63px + 115.5px = 178.5, which rounds to 179.
        val logo = findViewById<View>(R.id.logo)
        val p = logo.layoutParams as ViewGroup.MarginLayoutParams
        p.topMargin =
            (StatusBarHelper.getStatusBarHeight(this) + resources.getDimension(R.dimen.dp_44)).roundToInt()
        logo.layoutParams = p

        // Must be registered in onCreate because activity result launchers have to be created
        // before the activity is started. A null entry does nothing, so the user stays on the
        // login screen.
        val registerLauncher = registerForActivityResult(registerResult) { loginEntry ->
            loginEntry?.let {
                UserDataManager.saveUserInfo(it, this)
                val homeIntent = Intent(this, HomeActivity::class.java)
                // The extra is whatever getLoginEntry returns after the save, not the entry just
                // received.
                homeIntent.putExtra("login_entry", UserDataManager.getLoginEntry(this))
                startActivity(homeIntent)
                finish()
            }
        }

        registerBtn?.setOnClickListener {
            registerLauncher.launch(null)
        }

        loginBtn?.setOnClickListener {
            // Only emptiness is checked; the email format is not validated here.
            if (emailTv?.text.isNullOrEmpty()) {
                Toast.makeText(this, "请输入邮箱号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (passWordTv?.text.isNullOrEmpty()) {
                Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The !! cannot throw here: a missing view gives null text, which isNullOrEmpty
            // already caught above.
            doLogin(emailTv!!.text.toString(), passWordTv!!.text.toString())
        }

        // Both listeners consume clicks and touches on the visible overlay, so the form underneath
        // cannot be used while a request is running.
        loadingView?.setOnClickListener { }
        loadingView?.setOnTouchListener { _, _ -> true }


        val eyeView = findViewById<View>(R.id.pass_word_img)
        // The selected state of the eye icon drives the input type: selected shows the password as
        // plain text, unselected masks it again.
        eyeView.setOnClickListener { v ->
            v.isSelected = !v.isSelected
            if (v.isSelected) {

                passWordTv?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {

                passWordTv?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }

        val privacyProtocolTv = findViewById<TextView>(R.id.privacy_tv)
        privacyProtocolTv.isSelected = true
        // Span ranges index this 20-character string: 0–7 is the grey lead-in, 7–13 is the first
        // bracketed title, 13–14 is the grey joining character, and 14–20 is the second bracketed
        // title. Any change to the text needs these offsets updated.
        val spannableStringBuilder = SpannableStringBuilder("我已阅读并同意《用户协议》和《隐私政策》")
        val fore = ForegroundColorSpan(Color.parseColor("#CCCCCC"))
        spannableStringBuilder.setSpan(fore, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(Intent.ACTION_VIEW)
                // Opens the page in whatever app handles ACTION_VIEW, using a path on
                // NetUtils.host.
                intent.data = Uri.parse(NetUtils.host + "/wap/yonghu.html")
                startActivity(intent)
            }
        }
        spannableStringBuilder.setSpan(clickableSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.WHITE), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#CCCCCC")),
            13, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(NetUtils.host + "/wap/yonghuys.html")
                startActivity(intent)
            }
        }
        spannableStringBuilder.setSpan(clickableSpan2, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.WHITE), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyProtocolTv.text = spannableStringBuilder
        // Without LinkMovementMethod the ClickableSpans would never receive taps.
        privacyProtocolTv.setMovementMethod(LinkMovementMethod())
        // Prefills the form from the pair stored by saveAccountInfo in doLogin: first is the
        // email, second the password.
        UserDataManager.getAccountInfo(this).let {
            emailTv?.text = it.first
            passWordTv?.text = it.second
        }


        // On Android 13 and later the flags come from the app's own Utils.receiverFlags. Older
        // versions go through ContextCompat with RECEIVER_NOT_EXPORTED, so only this app can
        // deliver the broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intentFilter = IntentFilter()
            intentFilter.addAction("UPDATE_APP_END")
            registerReceiver(
                broadcastReceiver,
                intentFilter,
                com.sr.accelerate.util.Utils.receiverFlags()
            )
        } else {
            val intentFilter = IntentFilter()
            intentFilter.addAction("UPDATE_APP_END")
            ContextCompat.registerReceiver(
                this,
                broadcastReceiver,
                intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

    }

    /**
     * Reacts to "UPDATE_APP_END" by passing the "update_info" extra to Utils.checkUpdate. If the
     * extra is missing or is not an UpdateEntry, the safe cast yields null and nothing happens.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                if (it.action == "UPDATE_APP_END") {
                    (it.getSerializableExtra("update_info") as? UpdateEntry)?.let { e ->
                        Utils.checkUpdate(this@LoginActivity, e)
                    }
                }
            }
        }

    }


    override fun onResume() {
        super.onResume()
        // Runs each time the screen comes back to the foreground, using whatever update data
        // NetUtils currently holds.
        Utils.checkUpdate(this, NetUtils.updateEntry)
    }

    private fun doLogin(email: String, passWord: String) {
        loadingView?.visibility = View.VISIBLE
        // Credentials are stored before the request, so they are prefilled on the next launch even
        // if this login fails.
        UserDataManager.saveAccountInfo(this, email, passWord)
        Log.i("@@@@@@@", NetUtils.getLocalIpAddress())
        NetUtils.login(this, email, passWord, object : Callback<Response<LoginEntry>> {
            override fun onResponse(
                call: Call<Response<LoginEntry>>,
                response: retrofit2.Response<Response<LoginEntry>>
            ) {
                val body = response.body()
                Log.i("@@@@@@", "onResponse: $body")
                // A null body means the response was not successful. The error body is read as a
                // string once and Unicode-decoded; if that gives an empty string, the generic
                // message is shown instead.
                if (body == null) {
                    val err = response.errorBody()
                    val error = EncodeUtil.UnicodeDecode(err?.string() ?: "")
                    Toast.makeText(
                        this@LoginActivity,
                        error.ifEmpty { "登录失败，请重试" },
                        Toast.LENGTH_SHORT
                    ).show()
                    loadingView?.visibility = View.GONE
                    return
                }
                // A parsed body counts as a login only when status is exactly "success" and data
                // is present. Otherwise body.error is shown in front of the retry message.
                if (body.status != "success" || body.data == null) {
                    Toast.makeText(
                        this@LoginActivity,
                        "${body.error}登录失败, 请重试",
                        Toast.LENGTH_SHORT
                    ).show()

                    loadingView?.visibility = View.GONE
                    return
                }
                // data was checked non-null just above. The loading view is left visible because
                // the activity finishes right after.
                UserDataManager.saveUserInfo(body.data!!, this@LoginActivity)
                startActivity(
                    Intent(
                        this@LoginActivity,
                        HomeActivity::class.java
                    ).also {
                        it.putExtra("login_entry", UserDataManager.getLoginEntry(this@LoginActivity))
                    })
                finish()
            }

            // Covers network or conversion failures where no HTTP response was parsed; the
            // throwable's message goes into the toast.
            override fun onFailure(call: Call<Response<LoginEntry>>, t: Throwable) {
                Toast.makeText(
                    this@LoginActivity,
                    "登录失败:${t.message}, 请重试",
                    Toast.LENGTH_SHORT
                ).show()
                loadingView?.visibility = View.GONE
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; since onCreate always registers, this
        // unregister has a matching registration.
        unregisterReceiver(broadcastReceiver)
    }
}
