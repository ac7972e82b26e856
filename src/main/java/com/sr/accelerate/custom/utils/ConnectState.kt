/*
 * Lists three connection states: disconnected, connecting and connected.
 */
package com.sr.accelerate.custom.utils

enum class ConnectState {
    STATE_DISCONNECT, STATE_CONNECTING, STATE_CONNECTED
}
