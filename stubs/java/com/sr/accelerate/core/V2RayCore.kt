// Stand-in for the V2Ray proxy core (a Go engine that no registry serves). It moves no traffic:
// it checks the JSON config it is given with the tun descriptor and reports running / stopped.
package com.sr.accelerate.core

import org.json.JSONObject

object V2RayCore {
    @Volatile
    var isRunning = false
        private set
    /** The last config started with. */
    var configJson: String? = null
        private set

    /** Throws when the config is not JSON with an "outbounds" array. */
    fun start(configJson: String, tunFd: Int, assetsDir: String) {
        JSONObject(configJson).getJSONArray("outbounds")
        this.configJson = configJson
        isRunning = true
    }

    fun stop() {
        isRunning = false
    }
}
