/*
 * Shows the referral details screen. setupViews takes the app component from the referral
 * component, installs a fragment factory for the tracing fragment and the subscription-ended
 * modal, and builds the view model factory. onCreate binds the close and share buttons and renders
 * each reward config that the view model emits. onResume asks the view model to reload the
 * personal setting. The view model and the modal are lazy and read factory and fragmentFactory, so
 * setupViews must assign both before either is first used.
 */
package com.ralrorix.zallenor.ui.referral

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.common.collect.ImmutableMap
import com.ralrorix.core.ui.SubscriptionEndedModal
import app.ui.binding.ActivityReferralDetailBinding
import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment
import app.animation.ProviderFragmentFactory
import app.animation.SingleViewModelFactory
import app.ui.input.DimensionUtils as WindowUtils
import app.analytics.AnalyticsTracker
import app.ui.adapters.BaseBindingActivity
import app.ui.adapters.TextPairCallback as SubscriptionEndedListener
import app.ui.adapters.SubscriptionEndedModalProvider
import app.mirorix.listeners.ViewModelProvider as SubscriptionEndedViewModelProvider
import app.core.observer.LiveDataObserver
import app.kit.inject.ComponentInjector
import app.di.component.AppComponentImpl
import app.referral.ReferralCloseClickListener
import app.referral.ReferralConfigBinder
import app.referral.ReferralShareClickListener
import app.referral.ReferralViewModel
import app.detail.tracing.TracingFragmentProvider
import javax.inject.Provider
import app.fragment.util.IntentFactory
import app.fragment.util.LoginRequestOtpActivityAddress
import app.mirorix.listeners.StarsViewModel

class ReferralDetailActivity : BaseBindingActivity(), SubscriptionEndedListener {
    companion object {
        const val DEFAULT_STEP = 0
    }

    val binding: ActivityReferralDetailBinding by lazy { ActivityReferralDetailBinding.inflate(layoutInflater) }

    /**
     * Assigned in setupViews; if viewModel is read before that, the lateinit throws.
     */
    lateinit var factory: SingleViewModelFactory<ReferralViewModel>

    lateinit var trackEventHelper: AnalyticsTracker
    val viewModel: ReferralViewModel by lazy {
        ViewModelProvider(this, factory).get(ReferralViewModel::class.java)
    }

    lateinit var sourceId: String
    lateinit var sourceName: String
    lateinit var titleText: String
    lateinit var subtitleText: String

    /**
     * Lazy, so every call of onPairChosen reuses one modal instance. It is built through the
     * ProviderFragmentFactory that setupViews installs, so that provider can give it its view
     * model.
     */
    private val subscriptionEndedModal: SubscriptionEndedModal by lazy {
        fragmentFactory.instantiate(classLoader, SubscriptionEndedModal::class.java.name) as SubscriptionEndedModal
    }

    override fun onPairChosen(
        sourceId: String, sourceName: String?,
    ) {
        // The modal is skipped only when it is both added and visible; in any other state it is
        // shown again.
        if (!subscriptionEndedModal.isAdded || !subscriptionEndedModal.isVisible) {
            val modal = subscriptionEndedModal
            val bundle = Bundle()
            // Gives the modal an intent that leads back to this screen.
            bundle.putParcelable("activity_resume_bundle", Intent(this, ReferralDetailActivity::class.java))
            bundle.putString("sourceId", sourceId)
            bundle.putString("sourceName", sourceName)
            // On a repeat call the instance already holds arguments, and putAll overwrites the
            // earlier sourceId and sourceName with the new ones.
            if (modal.arguments == null) {
                modal.arguments = bundle
            } else {
                modal.arguments?.putAll(bundle)
            }
            modal.show(supportFragmentManager)
            // Runs the show transaction now, so that isAdded is already true when the next call
            // checks it.
            supportFragmentManager.executePendingTransactions()
        }
    }

    override fun setupViews() {
        // The cast to the concrete component is how this code reaches appComponent and its
        // providers.
        val appComponent =
            (ComponentInjector.componentOf(this).referralComponent() as AppComponentImpl.ReferralComponentImpl).appComponent
        val trackEventHelperProvider = appComponent.trackEventHelperProvider
        val factoryMap = ImmutableMap.of(
            TracingFragment::class.java,
            TracingFragmentProvider(trackEventHelperProvider),
            SubscriptionEndedModal::class.java,
            SubscriptionEndedModalProvider(SubscriptionEndedViewModelProvider(appComponent.dataRepositoryProvider) as Provider<StarsViewModel>),
        )
        // The cast only widens the map's declared type so that ProviderFragmentFactory accepts it.
        fragmentFactory = ProviderFragmentFactory(factoryMap as Map<Class<out Fragment>, Provider<Fragment>>)
        val repo = appComponent.dataRepositoryProvider.get()
        // setupViews builds one ReferralViewModel from the data repository and hands it to the
        // factory.
        factory = SingleViewModelFactory(ReferralViewModel(repo))
        trackEventHelper = AppComponentImpl.trackEventHelperOf(appComponent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setupWindow(this, false)
        // Reading binding here inflates it the first time, so toolbar, closeBtn and referBtn exist
        // before listeners are set.
        setContentView(binding.root)
        with(binding) {
            setSupportActionBar(binding.toolbar)
            closeBtn.setOnClickListener(ReferralCloseClickListener(this@ReferralDetailActivity))
            referBtn.setOnClickListener(ReferralShareClickListener(this@ReferralDetailActivity))

            // With the activity as lifecycle owner, ReferralConfigBinder receives values only
            // while the screen is started.
            viewModel.rewardConfigLiveData.observe(
                this@ReferralDetailActivity,
                LiveDataObserver(ReferralConfigBinder(this@ReferralDetailActivity))
            )
        }
    }

    /**
     * Opens the sign-in for a user who has not signed up, with where it came from; once signed in,
     * the user comes back to this screen.
     */
    fun showSignUp(sourceId: String, sourceName: String) {
        val intent = IntentFactory.targetIntent(LoginRequestOtpActivityAddress)
        intent.putExtra("sourceId", sourceId)
        intent.putExtra("sourceName", sourceName)
        // The login screen gets the same return intent that the modal gets, so it can lead back to
        // this screen after sign-in.
        intent.putExtra("activity_resume_bundle", Intent(this, ReferralDetailActivity::class.java))
        intent.putExtra("trigger_purchase", false)
        startActivity(intent)
    }

    override fun onResume() {
        // The reload runs on every resume, including a return from sign-in or from the modal, so
        // the screen shows the current setting.
        viewModel.getUserPersonalSetting()
        super.onResume()
    }
}
