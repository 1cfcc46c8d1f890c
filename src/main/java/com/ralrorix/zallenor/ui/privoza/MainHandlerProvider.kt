package com.ralrorix.zallenor.ui.privoza

import android.os.Handler
import android.os.Looper

object MainHandlerProvider: () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }

}
