/*
 * One flag per screen key lives in the "spot_light" preferences file.
 */
package com.ralrorix.core

import android.content.Context
import android.view.View
import androidx.core.view.doOnLayout

/**
 * Shows a screen's spotlight hint ([onShow]) the first time the screen named by [key] (e.g.
 * "spot_light_tracing_activity") opens; the key is remembered in the app's preferences, so later
 * visits skip it. The hint runs once [anchor], when given, has been laid out.
 */
fun showSpotlight(context: Context, key: String, anchor: View?, onShow: () -> Unit) {
    val preferences = context.applicationContext.getSharedPreferences("spot_light", Context.MODE_PRIVATE)
    if (preferences.getBoolean(key, false)) return
    // The flag is written before the hint runs, so a hint whose anchor is never laid out is not
    // tried again; apply updates memory at once, so a second call returns early.
    preferences.edit().putBoolean(key, true).apply()
    // doOnLayout runs at once for an anchor already laid out, otherwise after its next layout.
    if (anchor == null) onShow() else anchor.doOnLayout { onShow() }
}
