/*
 * Shows a modal built from a RecordItemBinding, sizes it from the screen orientation, and wires
 * its buttons to listener objects that receive the modal. Its StarsViewModel is scoped to the
 * modal itself, and its promptData is observed for the lifetime of the view. The static
 * openSubscriptionOrSection chooses the next screen from the view model's isSubscribed flag and
 * forwards source details from the modal's arguments. It then starts that screen and dismisses the
 * modal.
 */
package com.ralrorix.core.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.PromptModalObserver
import app.ui.adapters.SubscriptionEndedBackListener
import app.ui.adapters.SubscriptionEndedCloseListener
import app.ui.adapters.SubscriptionEndedDismissListener
import app.ui.adapters.SubscriptionEndedViewModelFactory
import app.mirorix.listeners.StarsViewModel
import app.ui.binding2.RecordItemBinding
import app.animation.showView
import app.fragment.util.InsightsIntentTarget
import app.fragment.util.IntentFactory
import app.fragment.util.ResumeMode
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import javax.inject.Provider

class SubscriptionEndedModal(
  val viewModelProvider: Provider<StarsViewModel>
) : BaseModal() {

  private val viewBindingHelper = FragmentViewLifeCycleHelperImpl<RecordItemBinding>()
  /**
   * onCreateView replaces the width in both orientations but the height only in portrait, so
   * landscape keeps a height of 0.75.
   */
  override var widthShrinkPercentage = 0.75
  override var heightShrinkPercentage = 0.75

  private val viewModel: StarsViewModel by viewModels(ownerProducer = { this },
    factoryProducer = { SubscriptionEndedViewModelFactory(this) })

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val binding = RecordItemBinding.inflate(inflater, container, false)
    return viewBindingHelper.initBinding(binding, this) {
      if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
        widthShrinkPercentage = 0.9
        // Example: a 1080 x 2400 portrait screen gives height 1.35 * 1080 / 2400 = 0.6075.
        heightShrinkPercentage = 1.35 * resources.displayMetrics.widthPixels / resources.displayMetrics.heightPixels
      } else {
        // Example: a 2400 x 1080 landscape screen gives width 1.4 * 1080 / 2400 = 0.63.
        widthShrinkPercentage = 1.4 * resources.displayMetrics.heightPixels / resources.displayMetrics.widthPixels
      }
      signinText.setOnClickListener(SubscriptionEndedCloseListener(this@SubscriptionEndedModal))

      // The rounded background and its tint are applied only while the fragment is attached to an
      // activity.
      activity?.let { act ->
        root.background = ContextCompat.getDrawable(act, R.drawable.round_sided_drawable)
        root.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#CCFFFFFF"))
      }

      closeBtn.showView()
      closeBtn.setOnClickListener(SubscriptionEndedDismissListener(this@SubscriptionEndedModal))

      // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the view
      // is destroyed even if the modal instance lives on.
      viewModel.promptData.observe(viewLifecycleOwner, PromptModalObserver(this, this@SubscriptionEndedModal))
      buyBtn.setOnClickListener(SubscriptionEndedBackListener(this@SubscriptionEndedModal))
      // Gives four rows that scroll sideways, because a horizontal GridLayoutManager uses its span
      // count as rows.
      pointsRv.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.HORIZONTAL, false)
    }
  }

  override val modalTag = "SubscriptionEndedModal"

  /** The modal's view model, for the Java observer that fills its views. */
  val promptViewModel: StarsViewModel
    get() = viewModel

  companion object {
    const val DEFAULT_VALUE = 0

    @JvmStatic
    fun openSubscriptionOrSection(modal: SubscriptionEndedModal) {
      val intent = modal.arguments?.getParcelable<Intent>("activity_resume_bundle")
      val sourceId = modal.arguments?.getString("sourceId")
      val sourceName = modal.arguments?.getString("sourceName")
      // Both branches add CLEAR_TOP and SINGLE_TOP to the stored resume intent itself and nest it
      // under activity_resume_bundle in the new intent. They differ only in the target and in the
      // extra menu_option_key.
      if (modal.viewModel.isSubscribed) {
        val intent1 = IntentFactory.create(InsightsIntentTarget.INSIGHTS).apply {
          putExtra("sourceId", sourceId)
          putExtra("sourceName", sourceName)
          putExtra("menu_option_key", "section_subscription")
        }
        intent?.apply {
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
          intent1.putExtra("activity_resume_bundle", intent)
        }
        modal.startActivity(intent1)
      } else {
        val intent2 = IntentFactory.create(ResumeMode.RESUME).apply {
          putExtra("sourceId", sourceId)
          putExtra("sourceName", sourceName)
        }
        modal.arguments?.getParcelable<Intent>("activity_resume_bundle")?.apply {
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
          intent2.putExtra("activity_resume_bundle", this)
        }
        modal.startActivity(intent2)
      }
      modal.safeDismiss()
    }
  }
}
