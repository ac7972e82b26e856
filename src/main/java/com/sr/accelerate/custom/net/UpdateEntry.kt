/*
 * Update info parsed by Gson and made Serializable so that updateApp can put it into a broadcast
 * Intent extra.
 */
package com.sr.accelerate.custom.net

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UpdateEntry : Serializable {
    /**
     * 安卓端主程序地址
     */
    @SerializedName("android_download_url")
    var androidUrl: String = ""

    /**
     * 安卓端主程序最新版本
     */
    @SerializedName("android_version")
    var androidVersion: String = ""

    /**
     * Used by the onResponse log line in updateApp.
     */
    override fun toString(): String {
        return "UpdateEntry(androidVersion='$androidVersion', androidUrl='$androidUrl')"
    }
}
