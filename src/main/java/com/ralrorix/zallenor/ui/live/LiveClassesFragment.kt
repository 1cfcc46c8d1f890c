/*
 * A Mavericks fragment whose view model is looked up by its class, through ViewModelDelegate and
 * ViewModelNameProvider. onCreateView inflates the binding through a helper that holds it while
 * the view exists, and wires the two horizontal lists and three click handlers. onViewCreated then
 * attaches the adapter listeners and subscribes one collector per state property (loading,
 * children, filtered courses), plus a LiveData observer for the self-taught courses.
 * bindChildProfile fills the header and tells the view model which child is active. Course taps
 * open the parent zone by class name, and session taps open the session's meeting link.
 */
package com.ralrorix.zallenor.ui.live

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.toast
import app.core.observer.LiveDataObserver
import app.image.loadDrawable
import app.image.loadUrl
import app.live.detail.CalendarTabClickListener
import app.live.detail.CardSizeDecoration
import app.live.detail.ChildListAdapter
import app.live.detail.CourseDetailsCollector
import app.live.detail.CourseListAdapter
import app.live.detail.EnrolledCoursesAdapter
import app.live.detail.EnrolledCoursesViewModel
import app.live.detail.ListTabClickListener
import app.live.detail.LoadingVisibilityCollector
import app.live.detail.ProfileSelectListener
import app.live.detail.ProfilesCollector
import app.live.detail.SelfTaughtListener
import app.live.detail.ViewModelNameProvider
import app.live.detail.ViewSwitcherClickListener
import app.ui.binding.FragmentLiveClassesBinding
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.ralrorix.core.domain.model.Child
import com.ralrorix.core.domain.model.Session
import com.ralrorix.core.domain.model.course.Course
import com.ralrorix.core.util.delegates.FragmentViewLifeCycleHelperImpl
import kotlin.reflect.KClass
import timber.log.Timber

/**
 * The live classes screen of [LiveClassesActivity]: a profile picker (first page of the view
 * switcher) and, for the picked child, the teacher-led courses with their next sessions and the
 * self-taught course products (second page), switched by the two tab buttons.
 */
class LiveClassesFragment : Fragment(), MavericksView {

    /** What the view model delegate is built from: the view model class, whose name is the key. */
    class ViewModelDelegate(val viewModelClass: KClass<EnrolledCoursesViewModel>)

    /**
     * This must be declared before the view model property below, since property initializers run
     * in order and that delegate reads viewModelClass.
     */
    private val viewModelDelegate = ViewModelDelegate(EnrolledCoursesViewModel::class)

    /**
     * Mavericks creates or fetches the view model on first read and scopes it to this fragment;
     * the name used to find it comes from ViewModelNameProvider, given the delegate.
     */
    val liveClassesViewModel: EnrolledCoursesViewModel by fragmentViewModel(
        viewModelDelegate.viewModelClass,
        ViewModelNameProvider(viewModelDelegate)
    )

    /**
     * The binding is nullable, so every use below goes through ?. and skips the view work when
     * there is no view.
     */
    private val viewLifeCycleHelper = FragmentViewLifeCycleHelperImpl<FragmentLiveClassesBinding>()
    val binding: FragmentLiveClassesBinding?
        get() = viewLifeCycleHelper.binding

    /** True while the self-taught list is shown; the teacher-led list is shown first. */
    @JvmField
    var isSignedIn = false

    /**
     * The adapters are fields of the fragment, not of the view, so a recreated view is handed the
     * same adapter instances again.
     */
    @JvmField
    val sessionAdapter = EnrolledCoursesAdapter()

    @JvmField
    val liveClassesAdapter = CourseListAdapter()

    @JvmField
    val childAdapter = ChildListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLiveClassesBinding.inflate(inflater, container, false)
        // Inside the block this is the binding, so the fragment has to be named as
        // this@LiveClassesFragment; bindView's result is the view returned to the framework.
        return viewLifeCycleHelper.bindView(binding, this) {
            // Both lists scroll horizontally, and the classes list starts on sessionAdapter, the
            // teacher-led courses.
            profilesRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            profilesRv.adapter = childAdapter
            liveClassesRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            liveClassesRv.adapter = sessionAdapter
            // The tab and header handlers are given the fragment itself and act through its public
            // members, such as showNextSwitcherView and isSignedIn.
            teacherLedButton.setOnClickListener(CalendarTabClickListener(this@LiveClassesFragment))
            selfTaughtButton.setOnClickListener(ListTabClickListener(this@LiveClassesFragment))
            childDetailsLayout.setOnClickListener(ViewSwitcherClickListener(this@LiveClassesFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These run for every new view; since the adapters outlive the view, these assignments
        // replace the listeners set for an earlier view.
        childAdapter.listener = ProfileSelectListener(this)
        sessionAdapter.listener = CourseClicks()
        liveClassesAdapter.listener = SelfTaughtClicks()
        binding?.liveClassesRv?.let { list ->
            // The cards take their size from the list's height once it is laid out.
            list.post { list.addItemDecoration(CardSizeDecoration(list.height.toDouble())) }
        }

        // Reading the property here creates or fetches the view model before any subscription is
        // made.
        val viewModel = liveClassesViewModel
        val loadingCollector = LoadingVisibilityCollector(this)
        val profilesCollector = ProfilesCollector(this)
        val coursesCollector = CourseDetailsCollector(this, viewModel)
        // Inside a MavericksView, these subscriptions follow the view's lifecycle, so they are
        // made again each time a view is created, and each collector runs only when its own
        // property changes.
        viewModel.onEach(LiveClassesDetailState::loading) { loadingCollector(it) }
        viewModel.onEach(LiveClassesDetailState::liveChildren) { profilesCollector(it) }
        viewModel.onEach(LiveClassesDetailState::filteredCourses) { coursesCollector(it) }
        // Observed with viewLifecycleOwner, so this observer goes away with the view and is added
        // again for the next one.
        viewModel.coursesLiveData.observe(viewLifecycleOwner, LiveDataObserver(SelfTaughtListener(this)))
    }

    override fun invalidate() {
        // Every part of the screen follows its own state property (onViewCreated).
    }

    /** Shows [child] as the picked profile and loads that child's classes. */
    fun bindChildProfile(child: Child) {
        // With no view the header is left untouched, but the active child is still passed to the
        // view model below.
        binding?.apply {
            childNameTv.text = child.name
            miroRixCount.text = child.miroRix.toString()
            // A non-blank picture URL wins; a null or whitespace-only one falls back to the
            // avatar's drawable resource.
            if (!child.profilePicture.isNullOrBlank()) {
                avatar.loadUrl(child.profilePicture)
            } else {
                avatar.loadDrawable(child.avatar.drawableRes)
            }
        }
        liveClassesViewModel.setActiveChild(child)
    }

    /** Moves from the profile picker to the classes page; does nothing when that is shown. */
    fun showNextSwitcherView() {
        // With no view there is no switcher, so nothing happens.
        val switcher = binding?.viewSwitcher ?: return
        // This only advances from the first child; showNext would otherwise wrap the two-page
        // switcher back to the profile picker on a second call.
        if (switcher.currentView == switcher.getChildAt(0)) {
            switcher.showNext()
        }
    }

    /** Opens a course's enrolment details in the parent zone, or a session's class link. */
    private inner class CourseClicks : EnrolledCoursesAdapter.CourseClickListener {
        /**
         * A tap on the card and a tap on its info button (onCourseInfoClick) lead to the same
         * course details.
         */
        override fun onCourseClick(course: Course) = openCourse(course)

        override fun onSessionClick(course: Course, session: Session) {
            // A null or blank link shows the toast and returns before any intent is built.
            val meetingUrl = session.meetingUrl
            if (meetingUrl.isNullOrBlank()) {
                activity?.toast("Unable to join class. We're working on a fix")
                return
            }
            // startActivity can throw, for example when nothing on the device handles the link;
            // the error is logged and the same toast shown instead of crashing.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(meetingUrl)))
            } catch (e: Exception) {
                Timber.d(e, "Joining class link failed")
                activity?.toast("Unable to join class. We're working on a fix")
            }
        }

        override fun onCourseInfoClick(course: Course) = openCourse(course)
    }

    private inner class SelfTaughtClicks : CourseListAdapter.OnCourseClickListener {
        override fun onCourseClick(course: Course) = openCourse(course)
    }

    /**
     * The parent zone's live class section with this course's details, as the course deep link
     * opens it.
     */
    private fun openCourse(course: Course) {
        // The activity is started by class name, so this fragment never references the parent
        // zone's class; the two extras name the course and the menu section to open.
        val intent = Intent().setClassName(requireContext(), PARENT_ZONE_ACTIVITY)
        intent.putExtra("course_id", course.courseId)
        intent.putExtra("menu_option_key", "section_live_class")
        startActivity(intent)
    }

    companion object {
        private const val PARENT_ZONE_ACTIVITY = "com.ralrorix.zallenor.ui.privoza.PrivoZaActivity"
    }
}
