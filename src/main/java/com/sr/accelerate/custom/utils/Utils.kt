/*
 * Formats traffic byte counts, reads the app version and screen size, and shows an update dialog
 * when a server-supplied version is newer than the installed one. checkUpdate relies on
 * isVersionNewer for the comparison. It also uses the hasCheckUpdate flag, which lasts as long as
 * the process, so the prompt is shown once.
 */
package com.sr.accelerate.custom.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import com.sr.accelerate.custom.net.UpdateEntry

object Utils {

    private var hasCheckUpdate = false

    fun getFlow(flows: Long) : String{

        // Bytes are floored to whole kilobytes first, so any count under 1024 bytes, and any
        // negative count, prints as 0KB.
        val flowsKb = flows / 1024
        return when(flowsKb) {
            in Long.MIN_VALUE .. 0 -> "0KB"
            in 1..1023 -> "${flowsKb}KB"
            in 1024..1048575 -> {
                val changeM = (flowsKb / 1024).toInt()
                // For example, 1,572,864 bytes is 1536 KB with a remainder of 512, so it prints
                // 1.50MB. Exactly 2048 KB prints 2MB with no decimals.
                if (flowsKb % 1024 > 0) {
                    val flowsMStr = String.format("%.2f", flowsKb / 1024f)
                    "${flowsMStr}MB"
                } else {
                    "${changeM}MB"
                }
            }
            else -> {
                val changeG = (flowsKb / 1048576).toInt()
                // Decimals are shown only when the part past whole gigabytes is at least 1024 KB.
                // For example, 1,048,576 KB plus 512 KB prints 1GB.
                if (flowsKb % 1048576 >= 1024) {
                    val flowsMStr = String.format("%.2f", flowsKb / 1048576f)
                    "${flowsMStr}GB"
                } else{
                    "${changeG}GB"
                }
            }
        }
    }

    fun getAppVersion(context: Context): String{
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // A null version name and a missing package both give an empty string.
            return packageInfo?.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    fun getScreenHeight(context: Context) : Float{
        val dm = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(dm)
        // The result is in dp, not pixels.
        return dm.heightPixels / dm.density
    }

    fun pxToDp(px: Float, context: Context): Float {
        val displayMetrics = context.resources.displayMetrics
        return px / displayMetrics.density
    }

    fun checkUpdate(context: Context, updateEntry: UpdateEntry?, force: Boolean = false) {
        // && binds before ||, so a null entry always returns, and a repeat call returns unless
        // force is set. The flag is set before comparing, so a check that finds no newer version
        // still counts as done.
        if (!force && hasCheckUpdate || updateEntry == null) return
        hasCheckUpdate = true
        val oldVersion = context.packageManager.getPackageInfo(context.packageName , 0).versionName
        Log.i("@@@@@@", "check update : $oldVersion : ${updateEntry.androidVersion}")
        if (isVersionNewer(oldVersion ?: "", updateEntry.androidVersion)) {
            AlertDialog.Builder(context)
                .setTitle("检测到新版本，是否进行更新？")
                .setPositiveButton("确定"){ dialog: DialogInterface, i: Int ->
                    try {
                        dialog.dismiss()
                        // The dialog is dismissed first; a failure to open the URL is told in a toast.
                        context.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(updateEntry.androidUrl)))
                    } catch (t: Throwable) {
                        Toast.makeText(context, "无法打开更新链接", Toast.LENGTH_SHORT).show()
                    }
                }.setNegativeButton("取消") { dialog: DialogInterface, i: Int ->
                    dialog.dismiss()
                }.show()
        }
    }

    fun isVersionNewer(oldVersion: String, newVersion: String): Boolean {
        // 将版本号拆分成各个部分（主版本号、次版本号、修订号等）
        val oldParts = oldVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val newParts = newVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // 比较版本号
        val maxLength = Math.max(oldParts.size, newParts.size)
        for (i in 0 until maxLength) {
            // Missing parts count as 0. For 1.2 against 1.2.1, the third part compares 0 with 1
            // and returns true. For 1.2 against 1.2.0, every part is equal and the method returns
            // false.
            val oldPart = if (i < oldParts.size) oldParts[i].toInt() else 0
            val newPart = if (i < newParts.size) newParts[i].toInt() else 0

            if (oldPart < newPart) {
                return true
            } else if (oldPart > newPart) {
                return false
            }
        }

        // 版本号相同
        return false
    }
}
