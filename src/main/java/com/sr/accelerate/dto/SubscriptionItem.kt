package com.sr.accelerate.dto

/**
 * A stored subscription: its name and the URL that returns its share links.
 */
data class SubscriptionItem(var remarks: String = "", var url: String = "")
