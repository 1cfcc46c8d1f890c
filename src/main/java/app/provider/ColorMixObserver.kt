/*
 * Redraws the colour-mix screen from each ColorMix it is given, using the fragment's binding, the
 * option adapter and the view model's solved flag; the same question is sent again after solving,
 * and that second call is what tints the target.
 */
package app.provider

import android.content.res.ColorStateList
import android.graphics.Color
import com.ralrorix.core.domain.model.ColorMix
import com.ralrorix.game.ui.colorMix.ColorMixFragment

/**
 * Shows a colour-mix question: the first two colours to mix tint the two marks beside the target,
 * the options fill the list, and the target takes the answer colour once the question is solved.
 */
class ColorMixObserver(private val fragment: ColorMixFragment) : (ColorMix) -> Unit {
    override fun invoke(colorMix: ColorMix) {
        // With no binding, as when the view is gone, the whole update is skipped.
        val binding = fragment.getBinding() ?: return
        val questionColors = colorMix.questionHexCodeList
        // getOrNull leaves a mark untinted when fewer than two question colours exist.
        binding.ivScoreSeparator.imageTintList = questionColors.getOrNull(0)?.let { colorOf(it) }
        binding.ivScoreSeparator2.imageTintList = questionColors.getOrNull(1)?.let { colorOf(it) }
        fragment.adapterLazy.value.setOptions(colorMix.optionHexCodeList)
        binding.icon.imageTintList =
            if (fragment.colorMixViewModel().solved) colorOf(colorMix.answerHexCode) else null
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and throws on anything it cannot read.
     */
    private fun colorOf(hexCode: String) = ColorStateList.valueOf(Color.parseColor(hexCode))
}
