/*
 * Shows a badge screen: a two-row, sideways-scrolling grid of rewards, a progress bar linked to
 * that grid, a background animation and an exit button. In onCreate it subscribes to three
 * repository streams (user rewards, all rewards, badge categories), each delivered on the main
 * thread to a consumer, with errors going to a matching logger. It then observes the view model's
 * LiveData. BadgesRewardsObserver reads the adapter and reward lists through the Java-visible
 * fields. Tapping a badge fills one lazily built description dialog with that reward and shows it,
 * and leaving the screen returns to a fixed route.
 */
package com.ralrorix.zallenor.ui.badges

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.input.DimensionUtils
import app.animation.SingleViewModelFactory
import app.analytics.AnalyticsTracker
import app.ui.adapters.BaseBindingActivity
import app.fragment.util.IntentFactory
import app.fragment.util.RouteConstants
import app.core.observer.LiveDataObserver
import app.kit.inject.ComponentInjector
import app.ui.binding.TabbedListBinding
import app.di.component.AppComponent
import app.core.StyledProgressHost
import app.badges.AllRewardsErrorLogger
import app.badges.BadgeListSink
import app.badges.BadgeRewardsResponseConsumer
import app.badges.BadgesAdapter
import app.badges.BadgesCategoriesErrorLogger
import app.badges.BadgesDialogBinder
import app.badges.BadgesRewardsObserver
import app.badges.BadgesUiConfigConsumer
import app.badges.BadgesViewModel
import app.badges.CategoryListSink
import app.badges.RewardListSink
import app.badges.RewardsListObserver
import app.badges.UserRewardsErrorLogger
import com.airbnb.lottie.LottieAnimationView
import com.ralrorix.core.domain.model.badges.Reward
import com.ralrorix.core.ui.CustomProgressBar
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class BadgesActivity : BaseBindingActivity(), StyledProgressHost {
    companion object {
        const val initialIndex = 0
    }

    /**
     * Inflated on first access, so lottieView and progressBar resolve only once this binding
     * exists; setContentView attaches this same instance.
     */
    val viewBinding by lazy { TabbedListBinding.inflate(layoutInflater) }

    @Inject
    lateinit var trackEventHelper: AnalyticsTracker

    override val lottieView: LottieAnimationView by lazy { viewBinding.backgroundImage }
    override var activity: Activity = this

    /**
     * A getter rather than a stored value, so each read goes through the binding.
     */
    override val progressBar: CustomProgressBar
        get() = viewBinding.badgesEarnedProgressHorizontal

    @Inject
    lateinit var badgesViewModalFactory: SingleViewModelFactory<BadgesViewModel>

    /**
     * The Lazy is kept as its own value, so callers can check isInitialized() without creating the
     * dialog; the dialog comes from the fragment factory on the first badge tap and is then
     * reused.
     */
    val badgeDescriptionDialogDelegate = lazy {
        fragmentFactory.instantiate(
            classLoader,
            BadgeDescriptionDialog::class.java.name
        ) as BadgeDescriptionDialog
    }
    private val badgeDescriptionDialog by badgeDescriptionDialogDelegate
    /**
     * This is null when the starting intent carries no "tabName" extra.
     */
    val tabName by lazy { intent.getStringExtra("tabName") }

    var layoutManager: RecyclerView.LayoutManager? = null
    val rewardsAdapter = BadgesAdapter()

    val userRewards = mutableListOf<Reward>()
    @JvmField val allRewards = mutableListOf<Reward>()
    private val categoryRewards = mutableListOf<Reward>()

    /**
     * The adapter and lists under the names the Java observer ([BadgesRewardsObserver]) reads them
     * by: the rewards shown (all rewards, earned ones marked) are [userRewards], which the tab listener
     * filters by category; the earned ones are [categoryRewards].
     */
    @JvmField val adapter = rewardsAdapter
    @JvmField val displayedRewards = userRewards
    @JvmField val earnedRewards = categoryRewards
    fun getBinding(): TabbedListBinding = viewBinding

    /**
     * Sent to the dialog on every badge tap, so a change here affects only later taps.
     */
    var selectedCategory: String = "general"

    /**
     * The initializer reads the lateinit factory, so injection in setupViews must run before
     * anything touches viewModel; otherwise the first access throws.
     */
    val viewModel: BadgesViewModel by lazy {
        ViewModelProvider(viewModelStore, badgesViewModalFactory).get(BadgesViewModel::class.java)
    }

    override fun setupViews() {
        ComponentInjector.inject(this)
            .zoneSubcomponent()
            .inject(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // With CLEAR_TOP and SINGLE_TOP, an existing instance of the route's activity is brought
        // forward and the activities above it are cleared, instead of a new copy being stacked.
        val intent = IntentFactory.create(RouteConstants.route)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DimensionUtils.setLightStatusBar(this, false)
        setContentView(viewBinding.root)
        applyStyle(viewBinding)
        // Span count 2 with HORIZONTAL orientation gives two rows that scroll sideways.
        layoutManager = GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false)
        viewBinding.badgesRewardsRecyclerView.layoutManager = layoutManager
        viewBinding.badgesRewardsRecyclerView.adapter = rewardsAdapter
        viewBinding.badgesRewardsRecyclerView?.let {
            viewBinding.badgesEarnedProgressHorizontal.setRecyclerview(it)
        }
        viewBinding.exitBtn.setOnClickListener { view ->
            onBackPressed()
        }

        // Each subscription goes to the view model's addDisposable. Results reach the consumers on
        // the main thread because of observeOn.
        with(viewModel) {
            addDisposable(
                dataRepository.getUserReward()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        BadgeRewardsResponseConsumer(this),
                        UserRewardsErrorLogger.instance
                    )
            )

            addDisposable(
                dataRepository.getAllRewards()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        RewardsListObserver(this),
                        AllRewardsErrorLogger.instance
                    )
            )

            addDisposable(
                dataRepository.getBadgesCategory()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        BadgesUiConfigConsumer(this),
                        BadgesCategoriesErrorLogger.instance
                    )
            )
        }
        rewardsAdapter.listener = object : BadgesAdapter.OnBadgeClickListener {
            override fun onBadgeClick(badge: Reward) {
                // The child is read at tap time. A null value counts as not signed up, so
                // isChildSignedUp is true only when a child exists and userNotSignedUp() returns
                // false.
                val child = viewModel.childLiveData.value
                with(badgeDescriptionDialog) {
                    this.reward = badge
                    this.isEarned = badge.isUserEarned
                    this.isChildSignedUp = child != null && !child.userNotSignedUp()
                    this.selectedCategory = this@BadgesActivity.selectedCategory
                    show(supportFragmentManager)
                }
            }
        }

        // These observers are tied to this activity's lifecycle. The combined observer gets the
        // activity itself and works on the adapter and lists exposed above.
        viewModel.userRewardsLiveData.observe(this, LiveDataObserver(RewardListSink))
        viewModel.rewardLiveData.observe(this, LiveDataObserver(BadgeListSink))
        viewModel.badgeCategoryLiveData.observe(this, LiveDataObserver(CategoryListSink))
        viewModel.combinedLiveData.observe(this, BadgesRewardsObserver(this))
        viewModel.badgesDescriptionLiveData.observe(this, LiveDataObserver(BadgesDialogBinder(this)))
    }
}
