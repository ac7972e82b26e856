/*
 * Serializable subscription record mapped by Gson field names, so it can travel in Intent extras;
 * absent usage fields keep -1 and absent expiry stays null.
 */
package com.sr.accelerate.custom.net

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SubscribeEntry : Serializable {
    /**
     * 订阅地址
     */
    @SerializedName("subscribe_url")
    var subscribeUrl: String = ""

    @SerializedName("token")
    var token: String = ""

    @SerializedName("email")
    var email: String = ""

    @SerializedName("uuid")
    var uuid: String = ""

    @SerializedName("expired_at")
    var expired: Long? = null

    @SerializedName("plan")
    var plan: Plan? = null

    @SerializedName("u")
    var used: Long = -1

    @SerializedName("transfer_enable")
    var total: Long = -1

    @SerializedName("plan_id")
    var planId: Int = -1

    /**
     * Plan declares no fields, so any plan object in the JSON maps to an empty instance.
     */
    class Plan : Serializable
}
