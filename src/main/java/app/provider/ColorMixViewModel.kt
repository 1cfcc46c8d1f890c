/*
 * Judges the colour-mix question: start seeds the live data once, and onColorDropped counts each
 * drop and, on the first matching one, sets solved and assigns the same ColorMix again so
 * observers redraw.
 */
package app.provider

import androidx.lifecycle.MutableLiveData
import app.data.AppRepository
import app.viewmodel.BaseViewModel
import com.ralrorix.core.domain.model.ColorMix

/**
 * State of one colour-mix question: the colours shown to be mixed, the colour options the child
 * drags onto the mixing target, and whether the right mixed colour has been dropped.
 */
class ColorMixViewModel(val repository: AppRepository) : BaseViewModel() {

    val colorMixLiveData = MutableLiveData<ColorMix>()

    /** Set by the drop of the answer colour; the question stays solved for this view model. */
    var solved: Boolean = false
        private set

    /** Drops made on the target, right or wrong. */
    var attemptCount: Int = 0
        private set

    /** Shows the question; a view model that already holds one (after view recreation) keeps it. */
    fun start(colorMix: ColorMix) {
        // A later start with another question is ignored while one is held.
        if (colorMixLiveData.value == null) {
            colorMixLiveData.value = colorMix
        }
    }

    /**
     * Takes a dropped option colour. Returns true only for the drop that solves the question (the
     * option equals the answer colour, case ignored), after which the question is posted again
     * so its observer shows it solved; a wrong colour, or any drop after that, returns false.
     */
    fun onColorDropped(hexCode: String): Boolean {
        // A drop before start is neither counted nor judged.
        val colorMix = colorMixLiveData.value ?: return false
        if (solved) {
            return false
        }
        // Counted before the match check, so a wrong drop then a right one leaves 2; drops after
        // solving are not counted.
        attemptCount++
        if (!hexCode.trim().equals(colorMix.answerHexCode.trim(), ignoreCase = true)) {
            return false
        }
        solved = true
        // LiveData dispatches every assigned value, even the same object, so this still reaches
        // observers.
        colorMixLiveData.value = colorMix
        return true
    }
}
