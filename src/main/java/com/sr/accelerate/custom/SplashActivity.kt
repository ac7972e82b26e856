/*
 * Launch screen that refreshes config and, half a second after each resume, routes to login or
 * home depending on whether a LoginEntry is stored. onCreate sets the status bar and starts
 * NetUtils.refreshConfig. onResume posts the routing, and onPause removes it. The delay therefore
 * restarts whenever the activity returns to the foreground. Either branch finishes the splash so
 * that Back does not return to it.
 */
package com.sr.accelerate.custom

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.sr.accelerate.R
import com.sr.accelerate.custom.data.UserDataManager
import com.sr.accelerate.custom.net.NetUtils
import com.sr.accelerate.custom.utils.StatusBarHelper

class SplashActivity : AppCompatActivity() {

    /**
     * Created on the main thread, so posted routing runs on the UI thread and onPause can remove
     * it before it fires.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarHelper.setUp(this, Color.TRANSPARENT, false, true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spl)
        NetUtils.refreshConfig(this)
    }

    override fun onResume() {
        super.onResume()
        // Home receives the entry under the same "login_entry" key that RegisterResult reads from
        // its result intent.
        handler.postDelayed({
            if (UserDataManager.getLoginEntry(this) == null) {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            } else {
                if (UserDataManager.getLoginEntry(this) != null) {
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.putExtra("login_entry", UserDataManager.getLoginEntry(this))
                    startActivity(intent)
                    finish()
                }
            }
        }, 500)
    }

    override fun onPause() {
        super.onPause()
        // Leaving within the delay cancels the hand-over; onResume posts it again.
        handler.removeCallbacksAndMessages(null)
    }

}
