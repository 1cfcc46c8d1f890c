/*
 * Builds and drives a child profile screen for a parent. onCreateView inflates the binding, sets
 * up the spinners and the watched-content list, and hands each click or editor event to a listener
 * object that receives the fragment or its binding. onViewCreated subscribes observers to the
 * LiveData of HomeViewModel and UserInsightsViewModel for the view's lifetime, and onResume asks
 * the view model to reload user data. The intro, change-avatar and logout dialogs are built lazily
 * on first use. The @JvmField members expose the fragment's lambdas, lazies and option maps to
 * those listeners under the names they read.
 */
package com.ralrorix.zallenor.ui.privoza.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkManager
import app.animation.ProviderFragmentFactory
import app.analytics.AnalyticsTracker
import app.animation.displayToast
import app.animation.hideCardViewLoader
import app.animation.hideView
import app.animation.pulseScale
import app.fragment.util.IntentFactory
import app.core.observer.LiveDataObserver
import app.core.event.ObserverWrapper
import app.ui.binding.FragmentChildProfileBinding
import app.core.ScopeProvider
import app.home.HomeViewModel
import app.data.DataRepositoryImpl
import app.insights.UserInsightsViewModel
import app.privoza.listeners.AvatarLoadReference
import app.privoza.listeners.ChildDataObserver
import app.privoza.listeners.ChildMessageSender
import app.privoza.listeners.ChildProfileAlertClickListener
import app.privoza.listeners.ChildProfileAvatarClickListener
import app.privoza.listeners.ChildProfileAvatarObserver
import app.privoza.listeners.ChildProfileBadgesClickListener
import app.privoza.listeners.ChildProfileEditorActionListener
import app.privoza.listeners.ChildProfileHelpClickListener
import app.privoza.listeners.ChildProfileInsightsListener
import app.privoza.listeners.ChildProfilePrivoZaClickListener
import app.privoza.listeners.ChildProfileSaveClickListener
import app.privoza.listeners.ChildProfileSupportClickListener
import app.privoza.listeners.ChildProfileTimerSaveClickListener
import app.privoza.listeners.ChildProfileViewModelFactory
import app.privoza.listeners.DismissPromptListener
import app.privoza.listeners.EditProfileClickListener
import app.privoza.listeners.EmailPhoneToggleListener
import app.privoza.listeners.IntroDialogClickListener
import app.privoza.listeners.IntroVideoConfigObserver
import app.privoza.listeners.KeyboardDismissEditorListener
import app.privoza.listeners.PlanDisplayHandler
import app.privoza.listeners.RequestOtpClickListener
import app.privoza.listeners.SecondaryViewModelFactory
import app.privoza.listeners.SignOutClickListener
import app.privoza.listeners.StringTextObserver
import app.privoza.listeners.TimerDetailsEditListener
import app.privoza.listeners.UserProfileObserver
import app.privoza.listeners.WatchedContentObserver
import app.privoza.listeners.YearSpinnerListener
import app.batch.adapter.WatchedContentAdapter
import app.childprofile.listeners.GenderSpinnerAdapter
import app.childprofile.listeners.MonthSpinnerAdapter
import app.childprofile.listeners.StringSpinnerAdapter
import app.childprofile.listeners.YearSpinnerAdapter
import com.airbnb.lottie.LottieDrawable
import com.ralrorix.core.ui.modal.BaseModal
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ZallenorApp
import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment
import com.ralrorix.zallenor.ui.home.IntroDialog
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity
import com.ralrorix.zallenor.ui.splash.SplashActivity
import javax.inject.Inject
import javax.inject.Provider

/**
 * Has to be hosted in PrivoZaActivity, because the scope getter and the list's layout manager cast
 * the context to it.
 */
@SuppressLint("SetTextI18n")
class ChildProfileFragment @Inject constructor(
    val viewModelProvider: Provider<HomeViewModel>,
    val insightsViewModelProvider: Provider<UserInsightsViewModel>
) : Fragment(), ScopeProvider {

    /**
     * Not assigned in this class, so reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trackEventHelper: AnalyticsTracker

    /**
     * Must be assigned before introDialog or changeAvatarDialog is first read, because both lazies
     * build their dialog through it.
     */
    lateinit var fragmentInjectionFactory: ProviderFragmentFactory

    /**
     * Holds the binding for the current view, and callers must treat a null binding as no view to
     * write to, as updateTimeLimitLabel does.
     */
    private val bindingHelper = FragmentViewLifeCycleHelperImpl<FragmentChildProfileBinding>()
    val binding: FragmentChildProfileBinding?
        get() = bindingHelper.binding
    /**
     * Resolved on first access, which must happen while the fragment is attached or requireContext
     * throws.
     */
    @JvmField val workManager: Lazy<WorkManager> = lazy {
        WorkManager.getInstance(
            requireContext()
        )
    }

    /**
     * The three spinner adapters are created in onCreateView, so reading them before the view
     * exists throws.
     */
    lateinit var monthAdapter: MonthSpinnerAdapter
    lateinit var yearAdapter: YearSpinnerAdapter
    lateinit var genderAdapter: GenderSpinnerAdapter
    lateinit var adapter: WatchedContentAdapter
    var pageSize = 10

    // Options for the Hours spinner
    @JvmField
    var hoursOptions = mutableMapOf(
        0 to "0 Hr",
        1 to "1 Hr",
        2 to "2 Hrs",
    )

    // Options for the Minutes spinner
    @JvmField
    var minutesOptions = mutableMapOf(
        15 to "15 Mins",
        30 to "30 Mins",
        45 to "45 Mins"
    )

    /**
     * Built through the injection factory so the dialog gets its constructor dependencies, and
     * created once on first access. The intro's end starts the music of the screen in front again.
     */
    val introDialog: IntroDialog by lazy {
        (fragmentInjectionFactory.instantiate(
            requireActivity().classLoader,
            IntroDialog::class.java.name
        ) as IntroDialog).apply {
            listener = object : IntroDialog.Callback {
                // Throws ClassCastException if the application object is not a ZallenorApp.
                override fun onIntroDone() = (requireActivity().application as ZallenorApp).onIntroFinished()
            }
        }
    }


    companion object {
        const val defaultMode = 0

        @JvmStatic
        fun ChildProfileFragment.updateTimeLimitLabel() {
            // The repository is read before the binding check, and a stored value of -1 means no
            // limit is set.
            val timeLimitMins = viewModel.dataRepository.getTimeLimitMinutes()
            // With no view there is nothing to label, so it returns without writing anything.
            val bindings = binding ?: return

            val timeLimitLabel = if (timeLimitMins == -1L) {
                "No limit set"
            } else {
                // Long division gives whole hours, and mod keeps the minutes in 0..59, so 135
                // gives hours 2 and minutes 15.
                val hours = timeLimitMins / 60
                // Only a value above 1 takes the plural, so both 0 and 1 read "Hr".
                val hoursText = "$hours ${if (hours > 1) "Hrs" else "Hr"}"
                val minutes = timeLimitMins.mod(60L).toInt()
                val minsText = "$minutes Mins"

                val hoursSpannable = SpannableString(hoursText)
                SpannableString(minsText)

                // For 135 minutes the builder yields "2 Hrs : 15 Mins". The first character is
                // shown at twice the size, the separator at 1.5 times, the minute digits at twice
                // and " Mins" at normal size.
                SpannableStringBuilder().apply {
                    append(hoursSpannable.apply {
                        setSpan(
                            RelativeSizeSpan(2f), // Hours are big
                            0,
                            1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    })
                    append(
                        " : ", RelativeSizeSpan(1.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    ) // Separator with a custom span
                    append(
                        minutes.toString(), RelativeSizeSpan(2f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    ) // Minutes are big
                    append(" Mins", RelativeSizeSpan(1f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            // The result is either the plain text or the spanned text, and both are accepted as a
            // CharSequence.
            bindings.timerValueTv.text = timeLimitLabel
        }
    }


    /**
     * Scoped to this fragment and created through ChildProfileViewModelFactory on first access, so
     * it survives configuration changes.
     */
    val viewModel by viewModels<HomeViewModel> {
        ChildProfileViewModelFactory(ChildProfileFragment@ this)
    }

    val insightsViewModel: UserInsightsViewModel by viewModels {
        SecondaryViewModelFactory(this)
    }

    /**
     * When the avatar dialog is dismissed, AvatarLoadReference receives this fragment's view model
     * so the avatar can be reloaded.
     */
    @JvmField val changeAvatarDialog: Lazy<BaseModal> = lazy {
        (fragmentInjectionFactory.instantiate(
            requireActivity().classLoader,
            ChangeAvatarDialogFragment::class.java.name
        ) as ChangeAvatarDialogFragment).apply {
            onDismissListener = AvatarLoadReference(this@ChildProfileFragment.viewModel)
        }
    }

    /**
     * Caches a builder rather than a built dialog. Confirming goes to SignOutClickListener and
     * cancelling goes to the shared DismissPromptListener instance.
     */
    val logoutDialog by lazy {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(R.string.logout_warning)
            setPositiveButton(R.string.logout, SignOutClickListener(this@ChildProfileFragment))
                .setNegativeButton(
                    R.string.cancel,
                    DismissPromptListener.INSTANCE
                )
        }
    }

    /**
     * The new-task and clear-task flags empty the back stack, so Back after a logout cannot return
     * to this screen.
     */
    val onLogoutSuccess = {
        binding?.root?.hideCardViewLoader()
        val intent = IntentFactory.createIntent(this@ChildProfileFragment, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        this@ChildProfileFragment.startActivity(intent)
    }
    /**
     * On failure the loader is hidden and a toast is shown, and the fragment stays on screen.
     */
    val onLogoutFailure = {
        binding?.root?.hideCardViewLoader()
        requireContext().displayToast(getString(R.string.logout_fail_message))
    }

    /** The Java listeners' names for the fragment's members. */
    @JvmField val onLoggedOut: () -> Unit = onLogoutSuccess

    @JvmField val onFailure: () -> Unit = onLogoutFailure

    /**
     * Reading this reads logoutDialog, so both return the same cached builder.
     */
    @JvmField val logoutDialogDelegate: Lazy<AlertDialog.Builder> = lazy { logoutDialog }

    @JvmField val introDialogDelegate: Lazy<IntroDialog> = lazy { introDialog }

    /** The timer spinners' options: hours (the hour spinner) and minutes (the minute spinner). */
    @JvmField val minuteOptions: Map<Int, String> = hoursOptions

    /**
     * Points at the map object minutesOptions held at construction, so later changes to entries
     * show through but a reassignment of minutesOptions does not.
     */
    @JvmField val secondOptions: Map<Int, String> = minutesOptions

    fun getHomeViewModel(): HomeViewModel = viewModel

    /** The repository the timer is kept in, as the timer listeners read it. */
    fun getProfileViewModel(): DataRepositoryImpl = viewModel.dataRepository as DataRepositoryImpl

    /**
     * The cast throws ClassCastException unless the fragment is hosted in PrivoZaActivity.
     */
    override val scope: AppCompatActivity
        get() = requireContext() as PrivoZaActivity

    /**
     * The layout is inflated without attaching it to the container, and bindViewWith runs the
     * setup block with the new binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = FragmentChildProfileBinding.inflate(inflater, container, false)
        return bindingHelper.bindViewWith(view, this) {
            updateTimeLimitLabel()
            // The badge's Lottie animation loops forever once started.
            it.badgeIv2.setAnimation(R.raw.badge_icon_home_screen)
            it.badgeIv2.repeatCount = LottieDrawable.INFINITE
            it.badgeIv2.playAnimation()

            it.badgesCard
                .setOnClickListener(ChildProfileBadgesClickListener(this))
            monthAdapter = MonthSpinnerAdapter(requireContext(), null, false)
            yearAdapter = YearSpinnerAdapter(requireContext(), false)
            genderAdapter = GenderSpinnerAdapter(requireContext(), false, 2)
            // The adapter property must already be assigned before this line, since this block
            // does not create it.
            it.childProfileActivityRv.adapter = adapter
            // The context passed here is scope, which throws unless the host is PrivoZaActivity.
            it.childProfileActivityRv.layoutManager =
                LinearLayoutManager(scope).apply { setOrientation(LinearLayoutManager.HORIZONTAL) }
            it.monthSpinner.adapter = monthAdapter
            it.yearSpinner.adapter = yearAdapter
            it.genderSpinner.adapter = genderAdapter
            // The spinner rows follow the maps' insertion order because mutableMapOf keeps order.
            // Position 0 is therefore "0 Hr" for hours and "15 Mins" for minutes.
            it.hourSpinner.adapter =
                StringSpinnerAdapter(requireContext(), hoursOptions.values.toList())
            it.minSpinner.adapter =
                StringSpinnerAdapter(requireContext(), minutesOptions.values.toList())
            // The year listener gets the binding so it can act on other views when the year
            // changes.
            it.yearSpinner.onItemSelectedListener = YearSpinnerListener(this, it)
            // Fills the version template with a fixed string literal.
            it.appVersionTv.text = getString(R.string.app_version_template, "0.53.1")
            it.childDetailsEditBtn.setOnClickListener(EditProfileClickListener(it, this))
            it.showMoreProfile.setOnClickListener(EmailPhoneToggleListener(it))
            pulseScale(it.showInsights)
            it.showInsights.setOnClickListener(ChildProfileSupportClickListener(this))
            it.donutChart.setOnClickListener(ChildProfileHelpClickListener(this))
            it.childDetailsSaveBtn.setOnClickListener(ChildProfileSaveClickListener(this, it))
            it.showBadges.setOnClickListener(ChildProfilePrivoZaClickListener(this))
            it.timerDetailsEditBtn.setOnClickListener(TimerDetailsEditListener(it, this))
            it.timerDetailsSaveBtn.setOnClickListener(ChildProfileTimerSaveClickListener(it, this))
            // These are plain assignments, so each button's paint flags are replaced by the
            // underline flag alone.
            it.timerDetailsSaveBtn.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            it.childDetailsSaveBtn.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            it.childProfileNameEdit.setOnEditorActionListener(KeyboardDismissEditorListener(this))
            it.contactEmailEt.setOnEditorActionListener(ChildProfileEditorActionListener(this))
            it.childProfileAvatarUpdate.setOnClickListener(ChildProfileAvatarClickListener(this))
            // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so they
            // never write to a stale binding.
            viewModel.booksMsgLiveData.observe(viewLifecycleOwner, StringTextObserver(it))
            viewModel.subscriptionLiveData.observe(
                viewLifecycleOwner, LiveDataObserver(PlanDisplayHandler(this))
            )
            // The books card starts hidden on every view creation.
            it.booksRedirectCard.hideView()
            it.logoutCard.setOnClickListener(ChildProfileAlertClickListener(this))
            it.signupButton.setOnClickListener(RequestOtpClickListener(this))
            it.introRedirectCard.setOnClickListener(IntroDialogClickListener(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, so the observed LiveData receive
        // fresh user data.
        viewModel.refreshUserData()
    }

    /**
     * Observers are added after onCreateView, so the binding exists when LiveData delivers its
     * current value on activation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Messages pass through ObserverWrapper, while the child, watched-content and user
            // streams pass through LiveDataObserver.
            message.observe(viewLifecycleOwner, ObserverWrapper(ChildMessageSender(this@ChildProfileFragment)))
            childLiveData.observe(viewLifecycleOwner, LiveDataObserver(ChildDataObserver(this@ChildProfileFragment)))
            watchedContentLiveData.observe(viewLifecycleOwner, LiveDataObserver(WatchedContentObserver(this@ChildProfileFragment)))
            userLiveData.observe(viewLifecycleOwner, LiveDataObserver(UserProfileObserver(this@ChildProfileFragment)))
            // The count stream is observed directly by ChildProfileAvatarObserver, with no
            // wrapper.
            countLiveData.observe(viewLifecycleOwner, ChildProfileAvatarObserver(this@ChildProfileFragment))
        }
        // Insights come from a second view model, created through SecondaryViewModelFactory.
        insightsViewModel.userInsights.observe(viewLifecycleOwner, ChildProfileInsightsListener(this))
        // The parent-section config is observed last, and IntroVideoConfigObserver receives the
        // fragment.
        viewModel.parentSectionConfigLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(IntroVideoConfigObserver(this))
        )
    }
}
