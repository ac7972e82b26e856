package com.sr.accelerate.util

import android.content.Context
import android.content.Intent
import android.os.Build
import com.sr.accelerate.service.V2RayServiceManager

object Utils {

    /** Flags for registerReceiver: not exported, so only this app's own broadcasts arrive. */
    fun receiverFlags(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Context.RECEIVER_NOT_EXPORTED else 0

    fun stopVService(context: Context) {
        context.sendBroadcast(Intent(V2RayServiceManager.ACTION_SERVICE).setPackage(context.packageName)
            .putExtra(V2RayServiceManager.KEY_COMMAND, V2RayServiceManager.COMMAND_STOP))
    }
}
