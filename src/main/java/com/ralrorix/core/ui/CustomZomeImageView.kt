package com.ralrorix.core.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image view of `zome_image.xml` (`ZomeImageBinding.zomeImage`). The tree calls no member of
 * its own, so it shows its image as an [AppCompatImageView] does.
 */
class CustomZomeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs)
