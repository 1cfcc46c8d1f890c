package com.ralrorix.zallenor.ui.privoza

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import com.ralrorix.core.ui.webView.WebViewActivity
import com.ralrorix.zallenor.ZallenorApp
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.RazorPayPaymentActivity
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment
import app.kit.inject.ComponentInjector
import app.animation.SingleViewModelFactory
import app.animation.hideCardViewLoader
import app.animation.hideView
import app.animation.showCardViewLoader
import app.analytics.AnalyticsTracker
import app.fragment.util.IntentFactory
import app.fragment.util.RouteConstants
import app.core.event.ObserverWrapper
import app.ui.binding.ActivityPrivoZaBinding
import app.ui.binding.LayoutToggleButtonBinding
import app.privoza.ContactUsNavigationClickListener
import app.privoza.LiveClassBackClickListener
import app.privoza.MenuItemSelectedListener
import app.privoza.OpenMenuPopupClickListener
import app.privoza.OpenPrivacyPolicyClickListener
import app.privoza.OpenTermsClickListener
import app.privoza.OpenTermsOfUseClickListener
import app.privoza.PrivoZaRefreshHandler
import app.privoza.PrivoZaSection
import app.privoza.PrivoZaSyncObserver
import app.privoza.SyncClickListener
import app.privoza.SyncStatusListener
import app.payment.viewmodel.ProductViewModel
import app.payment.viewmodel.NonRecurringViewModel as SubscriptionViewModel
import app.inbox.InboxHelper
import javax.inject.Inject

class PrivoZaActivity : RazorPayPaymentActivity(), SyncStatusListener {

    private var popupWindow: PopupWindow? = null
    val viewBinding: ActivityPrivoZaBinding by lazy(PrivoZaBindingFactory())
    var hideBottomNavigation = true
    val mainHandler by lazy(MainHandlerProvider)
    private val listener: Lazy<PrivoZaRefreshHandler> = lazy(PrivoZaListenerFactory())
    companion object{
        const val DEFAULT_VALUE = 0
    }

    /** The overflow menu's popup, as the menu's listeners read it. */
    @JvmField
    var menuPopUpWindow: PopupWindow? = null

    /** The end of the current plan (contact us sends it), set when the subscription loads. */
    @JvmField
    var subscriptionEndDate: java.util.Date? = null

    fun getBinding(): ActivityPrivoZaBinding = viewBinding

    fun getEventLogger(): AnalyticsTracker = trackEventHelper

    fun getViewModel(): SubscriptionViewModel = getSubscriptionViewModel()

    /** The menu's tab at [position] (its section's order). */
    fun selectTab(position: Int) = showTabFragment(position)

    fun openWebPage(url: String) = openWebView(url)
    override fun setupViews(){
        ComponentInjector.from(this).settingsComponent.create().injectPrivoZa(this)
    }

    @Inject
    lateinit var factory: SingleViewModelFactory<SubscriptionViewModel>
    @Inject
    lateinit var shopFactory: SingleViewModelFactory<ProductViewModel>
    override fun getSubscriptionViewModelFactory(): SingleViewModelFactory<SubscriptionViewModel> = factory
    override fun getCheckoutViewModelFactory(): SingleViewModelFactory<ProductViewModel> = shopFactory

    override fun onBackPressed() {
        // Resume the screen that opened this menu, or fall back to the default route
        val intent = getIntent().getParcelableExtra<Intent>("activity_resume_bundle") ?: run {
            finish()
            IntentFactory.createIntent(RouteConstants.DEFAULT_ROUTE).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(this)
            }
            return
        }

        with(intent){
            startActivity(this)
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        with(viewBinding){
            setSupportActionBar(privoZaToolbar)
            supportActionBar?.title = ""
            parentMenuTabLayout.menu.forEach{
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
                    return@forEach
                }
                it.setIconTintMode(PorterDuff.Mode.SRC_ATOP)
            }
            parentMenuTabLayout.setOnItemSelectedListener(MenuItemSelectedListener(this@PrivoZaActivity))
        }


        intent?.getBooleanExtra("hide_bottom_navigation", false)?.let {
            if(it){
                viewBinding.parentMenuTabLayout.hideView()
            }
        }

        viewBinding.parentMenuTabLayout.selectedItemId = if(intent?.getStringExtra("menu_option_key") == "section_subscription") PrivoZaSection.SUBSCRIPTION.menuId else PrivoZaSection.CHILD_PROFILE.menuId
        showTabFragment(if(intent?.getStringExtra("menu_option_key") == "section_subscription") PrivoZaSection.SUBSCRIPTION.order else PrivoZaSection.CHILD_PROFILE.order)

        super.observeViewModels()
        val viewModel = getSubscriptionViewModel()

        with(viewBinding){
            parentMenuCloseBtn.setOnClickListener(LiveClassBackClickListener(this@PrivoZaActivity))
            overflowMenuButton.setOnClickListener(OpenMenuPopupClickListener(this@PrivoZaActivity))

            viewModel.paymentHelper.liveData.observe(this@PrivoZaActivity, ObserverWrapper(PrivoZaSyncObserver(this@PrivoZaActivity)))
        }

        LayoutToggleButtonBinding.inflate(layoutInflater).run {

            aboutUs.setOnClickListener(OpenTermsClickListener(this@PrivoZaActivity))
            tAndCMenu.setOnClickListener(OpenTermsOfUseClickListener(this@PrivoZaActivity))
            privacyPolicyMenu.setOnClickListener(OpenPrivacyPolicyClickListener(this@PrivoZaActivity))
            updatesMenu.setOnClickListener(SyncClickListener(this@PrivoZaActivity))
            contactMenu.setOnClickListener(ContactUsNavigationClickListener(this@PrivoZaActivity))

            popupWindow = PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                this.isOutsideTouchable = true
                this.isFocusable = true
                this.setOverlapAnchor(true)
            }
            menuPopUpWindow = popupWindow
        }
        viewModel.subscriptionLiveData.observe(this) { subscriptionEndDate = it?.expiryDate }

        val section =  if (intent.getStringExtra("menu_option_key") == "section_subscription") PrivoZaSection.SUBSCRIPTION else PrivoZaSection.CHILD_PROFILE
        // The live class section (a course's card or link) shows the live classes on the course it names ("course_id").
        if (savedInstanceState == null && intent.getStringExtra("menu_option_key") == "section_live_class") {
            supportFragmentManager.beginTransaction().replace(R.id.parents_profile_fragment_container,
                LiveClassDetailsFragment::class.java, intent.extras, LiveClassDetailsFragment::class.java.name).commitNow()
        }
    }

    override fun onResume() {
        (applicationContext as ZallenorApp).addMessageListener(listener.value)
        super.onResume()
        onSyncSucceeded()
    }

    override fun onStop() {
        (applicationContext as ZallenorApp).removeMessageListener(listener.value)
        super.onStop()
    }

    override fun onSyncSucceeded() {
        InboxHelper.getInstance().getUnreadMessageCount(this)
    }

    override fun getAnalytics(): AnalyticsTracker = trackEventHelper

    override fun hideLoader() = viewBinding.root.hideCardViewLoader()

    override fun resetPaymentState() = viewBinding.root.showCardViewLoader()

    @Inject
    lateinit var trackEventHelper: AnalyticsTracker

    fun showTabFragment(position: Int) {
        hideBottomNavigation = true
        viewBinding.parentMenuCloseBtn.setImageResource(R.drawable.arrow_back_black)
        val section = if (position == 3) {
            PrivoZaSection.SUBSCRIPTION
        } else {
            PrivoZaSection.CHILD_PROFILE
        }


        val fragment: Fragment? = supportFragmentManager.fragments.firstOrNull {it.javaClass.name == section.fragmentClass.name }

        // Add the section's fragment only if it isn't attached yet
        if(fragment == null) {
            val bundle = Bundle()
            if(section.fragmentClass == SubscriptionFragment::class.java){
                bundle.putBoolean("offers_plans", intent.getBooleanExtra("offers_plans", false))
            }

            supportFragmentManager.beginTransaction()
                .add(
                    R.id.parents_profile_fragment_container,
                    section.fragmentClass,
                    bundle,
                    section.fragmentClass.name
                ).commit()
            supportFragmentManager.executePendingTransactions()
        }
        // Show the section's fragment alone: hide the one shown before
        supportFragmentManager.beginTransaction().apply { supportFragmentManager.fragments.filter { it.id == R.id.parents_profile_fragment_container }
            .forEach { if (it.tag == section.fragmentClass.name) show(it) else hide(it) } }.commitNow()

        viewBinding.privoZaTitle.setText(section.title)
    }

    override fun onSyncFailed() {
        hideBottomNavigation = intent != null && intent.getBooleanExtra("hide_bottom_navigation", false)
        viewBinding.parentMenuCloseBtn.setImageResource(R.drawable.arrow_back_black)
    }

    fun openWebView(url: String){
        startActivity(Intent(this, WebViewActivity::class.java).apply {
            putExtra("url", url)
        })
    }

    private inner class PrivoZaBindingFactory : Function0<ActivityPrivoZaBinding> {
        override operator fun invoke(): ActivityPrivoZaBinding {
            return ActivityPrivoZaBinding.inflate(layoutInflater)
        }
    }

    private inner class PrivoZaListenerFactory : Function0<PrivoZaRefreshHandler> {
        override operator fun invoke() = PrivoZaRefreshHandler(this@PrivoZaActivity)
    }

}
