/*
 * Shows a modal listing earned rewards in a horizontal list and closes it on its own after five
 * seconds. A caller passes the rewards through show, which stores a copy before the dialog is
 * shown, so the list is in place when onCreateView hands it to the adapter. Once the view exists,
 * a delayed dismiss task is posted on the main looper and the view model is told the rewards were
 * acknowledged. onDismiss removes that task so it cannot fire after the dialog has already closed.
 */
package com.ralrorix.core.ui.modal.badgesEarned

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrorix.core.domain.model.RewardsEarned
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import app.analytics.AnalyticsTracker
import app.ui.binding2.RecyclerBinding
import app.animation.dpToPx
import app.common.base.runInDebug
import app.modal.rewards.BadgesDismissClickListener
import app.modal.rewards.BadgesDismissRunnable
import app.modal.rewards.BadgesStoreClickListener
import app.modal.rewards.BadgesViewModelFactory
import app.modal.rewards.RewardsAdapter
import app.modal.rewards.RewardsViewModel
import javax.inject.Provider
import timber.log.Timber

class BadgesEarnedDialog constructor(trackEventHelper: AnalyticsTracker,
                                     val viewModelProvider: Provider<RewardsViewModel>) : BaseModal() {

    private val bindingHelper: FragmentViewLifeCycleHelperImpl<RecyclerBinding> = FragmentViewLifeCycleHelperImpl()

    override val modalTag: String
        get() = "BadgeEarnedDialogInterface"

    override var widthShrinkPercentage = 0.7

    override var heightShrinkPercentage = 0.7

    /**
     * Each item's width is the dialog's share of the screen less a margin. On a 1080 px wide
     * screen, 1080 * 0.7 = 756 px, minus dpToPx(32). Being lazy, it first reads the context when
     * onCreateView touches it, after the fragment is attached.
     */
    private val adapter by lazy {
        RewardsAdapter(
                requireContext().resources.displayMetrics.widthPixels * widthShrinkPercentage - dpToPx(32)
        )
    }

    /**
     * Read in onCreateView, so it must be set before the view is created; an empty list shows no
     * items.
     */
    var rewards: List<RewardsEarned> = emptyList()

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private val dismissTask: Runnable by lazy { BadgesDismissRunnable(this) }

    val viewModel: RewardsViewModel by viewModels { BadgesViewModelFactory(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return bindingHelper.initBinding(
                binding = RecyclerBinding.bind(inflater.inflate(R.layout.layout_badge_earned_dialog, container, false)),
                fragment = this) {
            with(iconImage) {
                setOnClickListener(BadgesDismissClickListener(this@BadgesEarnedDialog))
            }
            adapter.applyUpdate(rewards)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@BadgesEarnedDialog.context).apply {
                    orientation = RecyclerView.HORIZONTAL
                }
                adapter = this@BadgesEarnedDialog.adapter
            }
            moreButton.setOnClickListener(BadgesStoreClickListener(this@BadgesEarnedDialog))
        }
    }

    /** Shows these rewards, kept as its own copy: callers clear their list once it is shown. */
    fun show(fragmentManager: FragmentManager, rewards: List<RewardsEarned>) {
        this.rewards = rewards.toList()
        show(fragmentManager)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Drops the pending five-second task so it does not run for a dialog that is already
        // closed.
        handler.removeCallbacks(dismissTask)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNextBadgeTask()
        initAcknowledgement()
    }

    private fun initAcknowledgement() {
        // Sends copies flagged isModalShown, leaving the stored list unchanged.
        viewModel.acknowledgeRewards(rewards.map { it.copy(isModalShown = true) })
    }

    private fun initNextBadgeTask() {
        try {
            // The delay is in milliseconds, and the task runs on the main thread through the
            // main-looper handler.
            handler.postDelayed(dismissTask, 5000)
        } catch (e: Throwable) {
            runInDebug { Timber.e(e, "Error while playing") }
        }
    }

}
