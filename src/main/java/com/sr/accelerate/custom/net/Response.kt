/*
 * Generic API response envelope pairing status, message and error text with a typed, nullable data
 * payload.
 */
package com.sr.accelerate.custom.net

open class Response<T> {
    var status: String = ""

    var message: String = ""

    var data: T? = null

    var error: String? = ""

    override fun toString(): String {
        return "Response(status='$status', message='$message', data=$data, error=$error)"
    }
}
