/*
 * Gives the progress screens' bindings and fields the names the progress steps use, each returning
 * the matching view or activity field. ProgressActivity and SubProgressActivity both expose a
 * ProgressActivityBinding, so the view accessors serve either screen.
 */
package app.learningpath.progress

import android.widget.FrameLayout
import android.widget.TextView
import app.ui.binding.ProgressActivityBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.learningpath.ProgressActivity
import com.ralrorix.zallenor.ui.learningpath.SubProgressActivity

/*
 * The two progress screens' members under the names the steps of this package read them by
 * (viewBinding, getBinding() ...); the path models' are in ModelAccessors.kt.
 */

internal val ProgressActivity.viewBinding: ProgressActivityBinding get() = binding

/* The screen's views under their layout ids' names (node_progress_bar ...). */

internal val ProgressActivityBinding.nodeProgressBar: LinearProgressIndicator get() = progressBar

internal val ProgressActivityBinding.backgroundViewTop: LottieAnimationView get() = topBackground

internal val ProgressActivityBinding.backgroundViewBottom: LottieAnimationView get() = bottomBackground

internal val ProgressActivityBinding.characterViewLottie: LottieAnimationView get() = characterAnimation

internal val ProgressActivityBinding.loaderView: FrameLayout get() = loaderContainer

internal val ProgressActivityBinding.ageGroupSpinnerContainer: FrameLayout get() = spinnerContainer

/** The path's title in the header box (title_text). */
internal val ProgressActivityBinding.titleText: TextView get() = headerBox.findViewById(R.id.title_text)

/**
 * An alias of titleText, which looks the view up in the header box on every read instead of
 * keeping it.
 */
internal val ProgressActivityBinding.title: TextView get() = titleText

internal fun ProgressActivity.getBinding(): ProgressActivityBinding = binding

/**
 * Returns the same binding type as ProgressActivity, so the binding accessors above apply to this
 * screen as well.
 */
internal fun SubProgressActivity.getBinding(): ProgressActivityBinding = binding

internal fun SubProgressActivity.getJourneyAdapter(): SubLearningPathAdapter = journeyAdapter

internal fun SubProgressActivity.getViewModel(): LearningPathViewModel = viewModel
