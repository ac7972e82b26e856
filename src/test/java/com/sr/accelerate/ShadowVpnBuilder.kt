package com.sr.accelerate

import android.net.VpnService
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * The device's part of VpnService.Builder, which Robolectric lacks: records what the service asks
 * for and hands out a pipe as the tun; [fail] makes establish() refuse, as a revoked consent does.
 */
@Implements(VpnService.Builder::class)
class ShadowVpnBuilder {
    @RealObject
    lateinit var real: VpnService.Builder

    @Implementation
    fun setSession(session: String): VpnService.Builder = real.also { ShadowVpnBuilder.session = session }

    @Implementation
    fun addAddress(address: String, prefixLength: Int): VpnService.Builder = real

    @Implementation
    fun addRoute(address: String, prefixLength: Int): VpnService.Builder = real

    @Implementation
    fun addDnsServer(address: String): VpnService.Builder = real

    @Implementation
    fun addAllowedApplication(packageName: String): VpnService.Builder = real.also { allowed += packageName }

    @Implementation
    fun addDisallowedApplication(packageName: String): VpnService.Builder = real.also { disallowed += packageName }

    @Implementation
    fun establish(): ParcelFileDescriptor? = if (fail) null else ParcelFileDescriptor.createPipe()[0]

    companion object {
        var session: String? = null
        var fail = false
        val allowed = mutableListOf<String>()
        val disallowed = mutableListOf<String>()

        fun reset() {
            session = null
            fail = false
            allowed.clear()
            disallowed.clear()
        }
    }
}
