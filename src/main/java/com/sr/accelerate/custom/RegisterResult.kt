/*
 * Activity-result contract that opens RegisterActivity with no input and turns its reply into a
 * LoginEntry, or null when registration returns nothing usable.
 */
package com.sr.accelerate.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.sr.accelerate.custom.net.LoginEntry

class RegisterResult : ActivityResultContract<Void?, LoginEntry?>() {

    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, RegisterActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): LoginEntry? {
        // Cancellation, a missing intent or a missing extra all fall through to null.
        if (resultCode == Activity.RESULT_OK && intent != null && intent.hasExtra("login_entry")) {
            return intent.getSerializableExtra("login_entry") as? LoginEntry
        }
        return null
    }

}
