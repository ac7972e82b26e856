/*
 * Sets the colour, icon tint and layout flags of an activity's status bar, and measures the bar's
 * height. Callers use that height to offset views when content is laid out under the bar.
 */
package com.sr.accelerate.custom.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowManager

object StatusBarHelper {

    fun setUp(activity: Activity, statusColor: Int, darkMode: Boolean, isFullScreen: Boolean = false) {

        activity.window.apply {
            // it holds the flag value read before any change. The new value is built from it and
            // written back once at the end.
            decorView.systemUiVisibility.also {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                this.statusBarColor = statusColor
                var systemUiVisibility = it

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // darkMode sets the light-status-bar flag, which asks for dark icons. Below
                    // API 23 the argument has no effect.
                    systemUiVisibility = if (darkMode) {
                        systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
                }

                if (isFullScreen) {
                    systemUiVisibility =
                        systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }

                decorView.systemUiVisibility = systemUiVisibility
            }
        }
    }

    fun getStatusBarHeight(ctx: Context) : Int {
        var result = 0
        // Looks up the platform dimen by name. When it is missing, the id is 0 and the method
        // returns 0.
        val resourceId = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = ctx.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }
}
