/*
 * Short-duration toast helpers for literal text or a string resource id; call them on a thread
 * with a Looper, normally the main thread.
 */
package com.sr.accelerate.extension

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun toast(context: Context, message: CharSequence) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun toast(context: Context, @StringRes message: Int) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
