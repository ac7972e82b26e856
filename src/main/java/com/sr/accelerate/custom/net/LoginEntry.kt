/*
 * Gson-mapped login result holding the subscription token and the Authorization value;
 * Serializable, so it fits in an Intent or Bundle.
 */
package com.sr.accelerate.custom.net

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LoginEntry : Serializable {
    /**
     * 订阅 token，client/subscribe 的参数
     */
    @SerializedName("token")
    var token: String = ""

    /**
     * 请求头 Authorization 的值
     */
    @SerializedName("auth_data")
    var authData: String = ""
}
