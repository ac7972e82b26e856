/*
 * Runs the registration screen: it checks that email and password are filled, sends them with the
 * invite code through NetApi.register, and on success returns the new LoginEntry plus the
 * credentials to the launching activity. The result is set with RESULT_OK and the activity
 * finishes. The loading overlay is shown while the request runs and hidden again on each failure
 * path. The login button closes the screen without setting a result, so the caller gets the
 * default cancelled result.
 */
package com.sr.accelerate.custom

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.sr.accelerate.R
import com.sr.accelerate.custom.net.LoginEntry
import com.sr.accelerate.custom.net.NetApi
import com.sr.accelerate.custom.net.Response
import com.sr.accelerate.custom.utils.EncodeUtil
import com.sr.accelerate.custom.utils.StatusBarHelper

import kotlin.math.roundToInt

import retrofit2.Call
import retrofit2.Callback

class RegisterActivity : AppCompatActivity() {

    private var registerBtn:View?=null
    private var progressBar:View?=null
    private var emailTv:TextView?=null
    private var passWordTv:TextView?=null
    private var inviteNumTv:TextView?=null
    private var loadingView:View?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarHelper.setUp(this, Color.TRANSPARENT, false, true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)

        val logo = findViewById<View>(R.id.logo)
        val p = logo.layoutParams as ViewGroup.MarginLayoutParams
        // Same margin rule as the login screen: status bar height plus the dp_44 dimension,
        // rounded to whole pixels.
        p.topMargin = (StatusBarHelper.getStatusBarHeight(this) + resources.getDimension(R.dimen.dp_44)).roundToInt()
        logo.layoutParams = p

        emailTv = findViewById<TextView>(R.id.register_numer_tv)
        passWordTv = findViewById<TextView>(R.id.register_password_tv)
        inviteNumTv = findViewById(R.id.register_invite_num_tv)
        registerBtn = findViewById(R.id.register_btn)

        // The listener reads loadingView only when clicked, so assigning it further down in
        // onCreate is early enough.
        registerBtn?.setOnClickListener {
            if (emailTv?.text.isNullOrEmpty()){
                Toast.makeText(this, "请输入邮箱号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (passWordTv?.text.isNullOrEmpty()){
                Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The invite code is not validated, so an empty field is sent as an empty string.
            doRegister(emailTv!!.text.toString(), passWordTv!!.text.toString(), inviteNumTv?.text.toString())
        }

        loadingView = findViewById(R.id.register_progressbar)
        // Consumes clicks and touches on the overlay so the form behind it cannot be used while
        // the request runs.
        loadingView?.setOnClickListener {  }
        loadingView?.setOnTouchListener { _, _ -> true }

        val eyeView = findViewById<View>(R.id.pass_word_img)
        // Toggling the selected state switches the password field between plain text and masked
        // input.
        eyeView.setOnClickListener {v->
            v.isSelected = !v.isSelected
            if (v.isSelected){

                passWordTv?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }else{

                passWordTv?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }

        // Finishing without setResult hands the launcher RESULT_CANCELED.
        findViewById<View>(R.id.login_btn).setOnClickListener {
            finish()
        }
    }

    /**
     * Shows the overlay and sends the request asynchronously. Each failure path hides the overlay
     * and shows a toast, and success returns data to the caller.
     */
    private fun doRegister(email:String, password:String, inviteNum:String){
        loadingView?.visibility = View.VISIBLE
        NetApi.get().register(email, password, inviteNum).enqueue(object:Callback<Response<LoginEntry>?>{
            override fun onResponse(
                call: Call<Response<LoginEntry>?>,
                response: retrofit2.Response<Response<LoginEntry>?>
            ) {
                val body = response.body()
                Log.i("@@@@@@", "onResponse: $body")
                // A null body means an unsuccessful HTTP response; the error body is
                // Unicode-decoded, and the generic message is used when that result is empty.
                if (body == null) {
                    val err = response.errorBody()
                    val error = EncodeUtil.UnicodeDecode(err?.string() ?: "")
                    Toast.makeText(this@RegisterActivity, error.ifEmpty { "注册失败，请重试" }, Toast.LENGTH_SHORT).show()
                    loadingView?.visibility = View.GONE
                    return
                }
                // Success requires status exactly "success" and non-null data; otherwise the
                // server's error text goes in front of the retry message.
                if (body.status != "success" || body.data == null) {
                    Toast.makeText(this@RegisterActivity, "${body.error}注册失败, 请重试", Toast.LENGTH_SHORT).show()

                    loadingView?.visibility = View.GONE
                    return
                }
                // body.data is non-null after the check above.
                setResult(RESULT_OK, Intent().also {
                    // The caller receives three extras: "login_entry", "email" and "pass_word".
                    it.putExtra("login_entry", body.data)
                    it.putExtra("email", email)
                    it.putExtra("pass_word", password)
                })
                // The overlay stays visible because the screen closes immediately after the result
                // is set.
                finish()
            }

            // Called when no HTTP response could be parsed. The user stays on the form with the
            // overlay hidden so they can retry.
            override fun onFailure(call: Call<Response<LoginEntry>?>, t: Throwable) {
                Toast.makeText(this@RegisterActivity, "注册失败:${t.message}, 请重试", Toast.LENGTH_SHORT).show()
                loadingView?.visibility = View.GONE
            }

        })
    }
}
