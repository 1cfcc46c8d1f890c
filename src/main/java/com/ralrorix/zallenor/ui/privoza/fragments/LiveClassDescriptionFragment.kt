/*
 * Shows a list of live class packages and the user's enrolled sessions, and opens a package's
 * details inside a child container. onCreateView builds the view binding by hand and starts an Rx
 * chain that feeds the activity-scoped view model. onViewCreated wires that view model's LiveData
 * to handlers that fill the adapters and toggle the loader. Row clicks, the launch argument
 * "course_id" and showPackageDetails all open the details the same way: they fade out the list and
 * replace the child container with LiveClassPackageDetailsFragment. The binding and
 * coursesDisposable belong to the current view and are released in onDestroyView.
 */
package com.ralrorix.zallenor.ui.privoza.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import com.ralrorix.zallenor.R
import com.ralrorix.zallenor.ui.customview.CustomCalendarView
import app.ui.binding.CalendarTabsBinding
import app.privoza.SyncStatusListener
import app.batch.adapter.CoursePackageAdapter
import app.batch.adapter.EnrolledPackageAdapter
import app.privoza.listeners.ClassDescriptionClickListener
import app.privoza.listeners.CourseListHandler
import app.privoza.listeners.CourseLoadErrorObserver
import app.privoza.listeners.LiveClassCoursesObserver
import app.privoza.listeners.LiveClassSessionsObserver
import app.privoza.listeners.LiveClassTabSelectionListener
import app.privoza.listeners.LiveClassDescriptionViewModelFactory
import app.privoza.listeners.LoadingStateHandler
import app.privoza.listeners.FabScrollAlphaListener
import app.payment.viewmodel.ChildSessionsCombiner
import app.payment.viewmodel.CourseTypesErrorHandler
import app.payment.viewmodel.IgnoreTokenConsumer
import app.payment.viewmodel.NonRecurringViewModel as LiveClassDescriptionFragmentViewModel
import app.animation.ProviderFragmentFactory
import app.animation.fadeOut
import app.animation.hideCardViewLoader
import app.modules.core.prepareZoomLink
import app.animation.showCardViewLoader
import app.animation.toast
import app.analytics.AnalyticsTracker
import app.util.normalizeSpaces
import app.fragment.util.MonthNames.DateUtils
import app.core.observer.LiveDataObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider
import java.util.Calendar

/**
 * Arrives by constructor injection. fragmentInjectorFactory is installed on the child fragment
 * manager so that fragments added by class, such as the package details, are built through it.
 */
class LiveClassDescriptionFragment @Inject constructor(
    val viewModelProvider: Provider<LiveClassDescriptionFragmentViewModel>,
    private var fragmentInjectorFactory: ProviderFragmentFactory,
    private val eventHelper: AnalyticsTracker,
) : Fragment(), CoursePackageAdapter.CoursePackageClickListener {

    /**
     * Set only when the host context implements SyncStatusListener. Otherwise it stays null and
     * showPackageDetails skips the call on it.
     */
    var callback: SyncStatusListener? = null

    private val viewLifeCycleHelper =
        FragmentViewLifeCycleHelperImpl<CalendarTabsBinding>()
    /**
     * Read through the helper on every access. All uses go through safe calls, so code that runs
     * without a binding does nothing instead of failing.
     */
    val binding: CalendarTabsBinding?
        get() = viewLifeCycleHelper.binding

    /**
     * The owner is the host activity, so the instance is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    private val viewModel: LiveClassDescriptionFragmentViewModel by viewModels({ requireActivity() }) {
        LiveClassDescriptionViewModelFactory(this)
    }

    /**
     * Receives this fragment as its click listener, so package row clicks arrive at
     * onCourseClicked.
     */
    val adapter = CoursePackageAdapter(this)

    /**
     * Holds the subscription made in onCreateView so onDestroyView can dispose it.
     */
    private var coursesDisposable: Disposable? = null

    /**
     * Details open before tracking. A null course tracks nothing, and showPackageDetails returns
     * at once because packageId is also null. A null name is sent as an empty string.
     */
    override fun onCourseClicked(course: Course?) {
        showPackageDetails(course = course)
        course?.let {
            eventHelper.trackEnrolClicked(
                packageType = course.courseTypeName,
                packageName = course.name?.normalizeSpaces() ?: ""
            )

        }
    }


    /**
     * A value above 15 from minutesBetween(now, start) gives "not started", and a value above 15
     * from minutesBetween(end, now) gives "ended". A value of exactly 15 passes, so 16 blocks but
     * 15 goes on. The start check runs first, so it wins if both exceed.
     */
    val sessionAdapter = EnrolledPackageAdapter().apply {
        listener = object : EnrolledPackageAdapter.EnrolledPackageClickListener {
            override fun onPackageClicked(course: Course, session: Session?) {
                // A null session does nothing.
                session?.let {
                    val now = Calendar.getInstance()
                    val start = DateUtils.parseIsoCalendar(it.date, it.startTime)
                    val end = DateUtils.parseIsoCalendar(it.date, it.endTime)
                    val minutesToStart =
                        DateUtils.minutesBetween(now, start)
                    val minutesFromEnd =
                        DateUtils.minutesBetween(end, now)
                    if (minutesToStart > 15) {
                        activity?.toast("Class has not started yet")
                    } else if (minutesFromEnd > 15) {
                        activity?.toast("Class has ended")
                    } else if (!it.meetingUrl.isNullOrBlank()) {
                        // startActivity throws when no app can handle the link. Any exception is
                        // logged and the user sees a toast.
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(it.meetingUrl?.prepareZoomLink())
                                )
                            )
                        } catch (e: Exception) {
                            Timber.d(e, "Joining zoom link failed")
                            activity?.toast("Unable to join class. We're working on a fix")
                        }

                    } else {
                        // A new Throwable is logged so the entry carries a stack trace even though
                        // nothing was thrown.
                        Timber.d(Throwable("Zoom link empty"), "Zoom link empty")
                        activity?.toast("Unable to join class. We're working on a fix")
                    }
                }
            }

        }
    }


    override fun onAttach(context: Context) {
        if (context is SyncStatusListener) {
            callback = context
        }
        super.onAttach(context)
    }

    /**
     * The factory must be set before super.onCreate, which restores child fragments from saved
     * state and needs the factory to rebuild them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        childFragmentManager.fragmentFactory = fragmentInjectorFactory
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the view. The cast fails if
        // the layout root is not a RelativeLayout.
        val root = inflater.inflate(R.layout.fragment_live_class_description, container, false)
        // Arguments are positional and must keep the order of the CalendarTabsBinding constructor.
        // Any missing id throws with its resource name.
        val newBinding = CalendarTabsBinding(
            root as RelativeLayout,
            root.requireChildView<TextView>(R.id.enrolled_live_classes_tv),
            root.requireChildView<View>(R.id.line_divider),
            root.requireChildView<CardView>(R.id.live_class_description_card_view),
            root.requireChildView<RecyclerView>(R.id.live_class_description_recycler_view),
            root.requireChildView<LinearLayout>(R.id.live_classes_calendar_layout),
            root.requireChildView<CustomCalendarView>(R.id.live_classes_custom_calendar),
            root.requireChildView<FragmentContainerView>(R.id.live_classes_package_fragment_container),
            root.requireChildView<TabLayout>(R.id.live_classes_tab_layout),
            root.requireChildView<ExtendedFloatingActionButton>(R.id.live_classes_whatsapp_chat),
            root.requireChildView<ConstraintLayout>(R.id.loader_layout),
            root.requireChildView<NestedScrollView>(R.id.package_details_root)
        )
        // combineLatest emits nothing until both repository streams have emitted, then emits again
        // on each new value from either. Work runs on the io scheduler and results arrive on the
        // main thread. The consumer ignores each result, and errors go to CourseTypesErrorHandler.
        return viewLifeCycleHelper.initBinding(newBinding, this) {
            //rx chain for requesting data from repository to update ui
            val coursesRxChain = Observable.combineLatest(
                viewModel.repository.getActiveChildListObservable(),
                viewModel.repository.getCourseTypesWithCourses(),
                ChildSessionsCombiner(viewModel)
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    IgnoreTokenConsumer.INSTANCE as io.reactivex.functions.Consumer<Any>,
                    CourseTypesErrorHandler(viewModel)
                )
            // The subscription is handed to the view model and is also disposed with this view.
            viewModel.addDisposable(coursesRxChain)
            // The same subscription is also registered with the view model. Disposing an Rx
            // Disposable twice has no further effect.
            coursesDisposable = coursesRxChain
            // The tab order sets the indices: 0 is Enrolled Classes and 1 is Suggested Programs.
            // TabLayout selects the first tab added, and the listener is registered afterwards, so
            // it is not told of that first selection.
            binding?.tabs?.addTab(binding!!.tabs.newTab().setText("Enrolled Classes"))
            binding?.tabs?.addTab(binding!!.tabs.newTab().setText("Suggested Programs"))
            binding?.tabs?.addOnTabSelectedListener(LiveClassTabSelectionListener(this@LiveClassDescriptionFragment))
            fab.setOnClickListener(ClassDescriptionClickListener(this@LiveClassDescriptionFragment))
            scrollView.setOnScrollChangeListener(FabScrollAlphaListener(this))
        }
    }

    /**
     * The field is cleared so the next view starts a fresh subscription.
     */
    override fun onDestroyView() {
        coursesDisposable?.dispose()
        coursesDisposable = null
        super.onDestroyView()
    }

    // A missing view fails with the resource name of its id.
    private fun <T : View> View.requireChildView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))


    /**
     * All observers are bound to the view lifecycle, so they detach with the view. showLoader runs
     * immediately, while LiveData delivers stored values only once the view is started, so a
     * stored loading state can hide the loader afterwards.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.listView?.adapter = adapter
        val vm = viewModel
        vm.loading.observe(viewLifecycleOwner, LiveDataObserver(LoadingStateHandler(this)))
        showLoader()
        vm.error.observe(viewLifecycleOwner, CourseLoadErrorObserver(this))
        vm.activeCourses.observe(
            viewLifecycleOwner,
            LiveDataObserver(CourseListHandler(this, vm))
        )
        vm.pastCourses.observe(
            viewLifecycleOwner,
            LiveDataObserver(LiveClassCoursesObserver(this))
        )
        vm.courseTypes.observe(
            viewLifecycleOwner,
            LiveDataObserver(LiveClassSessionsObserver(this))
        )
        // "course_id" may hold a Course or a String, and Bundle returns null for the type it does
        // not hold. Removing the key stops a recreated view from reopening the details. The Course
        // form takes priority.
        val packageId = arguments?.getParcelable<Course>("course_id")
        val packageIdStr = arguments?.getString("course_id")
        arguments?.remove("course_id")
        if (packageId != null) {
            onCourseClicked(packageId)
        } else if (packageIdStr != null) {
            showPackageDetails(packageId = packageIdStr)
        }
    }

    /**
     * The layout is set to GONE before the card loader is hidden.
     */
    fun hideLoader() {
        binding?.contentLayout?.visibility = View.GONE
        binding?.contentLayout?.hideCardViewLoader()
    }

    /**
     * The layout is made visible first so the card loader has a shown container.
     */
    fun showLoader() {
        binding?.contentLayout?.visibility = View.VISIBLE
        binding?.contentLayout?.showCardViewLoader("Loading content...")
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Works as an extension on the fragment to reach its callback, binding and child manager.
         * It returns when neither input is given. The list and fab fade results are subscribed
         * with no handlers.
         */
        fun LiveClassDescriptionFragment.showPackageDetails(course: Course? = null, packageId: String? = null) {
            if (course == null && packageId == null) return
            //views to hide.
            callback?.onSyncFailed()
            binding?.scrollView?.fadeOut()?.subscribe()
            binding?.fab?.fadeOut()?.subscribe()
            val transaction = childFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right)
            val args = Bundle()
            // Both forms use the key "courseSelected" with different types. A Course wins over
            // packageId when both are given.
            if (course != null) args.putParcelable("courseSelected", course)
            else packageId?.let {
                args.putString("courseSelected", packageId)
            }
            // Adding by class makes the child manager build the fragment through its factory. The
            // class name serves as both tag and back stack name.
            transaction.replace(
                R.id.live_classes_package_fragment_container,
                LiveClassPackageDetailsFragment::class.java,
                args,
                LiveClassPackageDetailsFragment::class.java.name
            )
            // The back stack entry lets Back undo this replace.
            transaction.addToBackStack(LiveClassPackageDetailsFragment::class.java.name)
            transaction.commit()
            // The commit runs synchronously here, so the details fragment exists by the time the
            // method returns.
            childFragmentManager.executePendingTransactions()
        }
    }

}
