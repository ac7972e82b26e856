package com.sr.accelerate.dto

import java.io.Serializable

/**
 * A stored server: its guid in MmkvManager and its profile.
 */
data class ServersCache(val guid: String, val profile: ProfileItem) : Serializable
