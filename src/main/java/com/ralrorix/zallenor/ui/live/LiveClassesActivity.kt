/*
 * Sets up the live classes screen. The lazily built view binding is inflated when setContentView
 * first reads it. The exit button gets BackToHomeClickListener and a tint. The tint falls back to
 * transparent when the home screen entry or its colors are missing.
 */
package com.ralrorix.zallenor.ui.live

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.adapters.HomeThemeConfig
import app.animation.enableEdgeToEdge
import app.ui.binding.ActivityLiveClassesBinding
import app.live.detail.BackToHomeClickListener

class LiveClassesActivity : AppCompatActivity() {

    /**
     * Inflated on first access, inside setContentView in onCreate, so the layout inflater is only
     * used once the activity exists.
     */
    private val binding by lazy { ActivityLiveClassesBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // The listener receives this activity as its argument.
        binding.exitBtn.setOnClickListener(BackToHomeClickListener(this))
        // Exit button takes the first gradient color of the home screen's style scheme
        binding.exitBtn.imageTintList = ColorStateList.valueOf(
            HomeThemeConfig.activityThemes["com.ralrorix.zallenor.ui.home.HomeActivity"]?.gradientColors?.firstOrNull()
                ?.let { Color.parseColor(it) } ?: Color.TRANSPARENT
        )
    }
}
