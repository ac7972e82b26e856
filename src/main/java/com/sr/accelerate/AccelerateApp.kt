package com.sr.accelerate

import android.app.Application
import com.sr.accelerate.handler.MmkvManager

class AccelerateApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Before any activity: SelectRouteActivity reads the store in a field initializer.
        MmkvManager.init(this)
    }
}
