/*
 * Styles the child profile's intro card and badges card from a ParentSectionConfig, setting
 * colors, text, icon and the badges card's visibility. It also copies the intro button's
 * closeDuration into the fragment's pageSize. Colors arrive as strings and go through
 * Color.parseColor, which throws IllegalArgumentException on a string it cannot parse, so one bad
 * value stops the method partway. Each view access is skipped when the binding is null.
 */
package app.privoza.listeners

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import app.animation.setViewHidden
import app.image.loadIcon
import com.ralrorix.core.domain.model.ParentSectionConfig
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment

internal class IntroVideoConfigObserver(private val fragment: ChildProfileFragment) : (ParentSectionConfig) -> Unit {
    override fun invoke(config: ParentSectionConfig) {
        val introVideoButton = config.introVideoButton

        fragment.binding?.introRedirectCard?.visibility = View.VISIBLE
        fragment.binding?.introRedirectCard?.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(introVideoButton.bgColor))
        fragment.binding?.introRedirectText?.setTextColor(Color.parseColor(introVideoButton.textColor))
        fragment.binding?.introRedirectText?.text = introVideoButton.text

        fragment.binding?.introIcon?.loadIcon(introVideoButton.iconUrl)
        // closeDuration is stored in pageSize as it is, with no conversion.
        fragment.pageSize = introVideoButton.closeDuration

        val badgesButton = config.badgesButton
        fragment.binding?.let {
            // The card is hidden when badgesButton.isVisible is false, because the negated flag is
            // passed.
            it.badgesCard.setViewHidden(!badgesButton.isVisible)
            it.badgesHeadingTv.text = badgesButton.text
            it.badgesHeadingTv.setTextColor(ColorStateList.valueOf(Color.parseColor(badgesButton.textColor)))
            it.badgesCard.backgroundTintList = ColorStateList.valueOf(Color.parseColor(badgesButton.bgColor))
        }
    }
}
