/*
 * Runs the live-class booking flow end to end under Robolectric against a StandInServer, plus two
 * small unit checks of the calendar colour lookup and of course ordering. The booking test opens
 * real activities in turn: each screen's started Intent is taken and passed to
 * Robolectric.buildActivity to open the next one. Before the test touches any adapter or LiveData,
 * waitFor polls until the asynchronous loads have filled it. RecyclerViews are measured and laid
 * out by hand so that view holders exist to click. The Firebase sign-in, the queued
 * StandInPayments result and the server are shared across tests, so they are undone after each
 * test.
 */
package com.ralrorix.zallenor.ui.privoza;

import static com.ralrorix.zallenor.StartedScreens.idle;
import static com.ralrorix.zallenor.StartedScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.batch.adapter.BatchAdapter;
import app.payment.viewmodel.NonRecurringViewModel;
import app.privoza.listeners.CalendarCourseColorProvider;
import app.privoza.listeners.CourseColorResolver;
import app.privoza.listeners.CourseOrderComparator;
import app.ui.binding.LiveClassDetailsBinding;
import app.ui.binding.PaymentOptionsBinding;
import app.ui.cardholder.LearnMoreCardHolder;
import app.ui.cardholder.LearnMoreLevelCardHolder;
import com.google.firebase.auth.FirebaseAuth;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;
import com.ralrorix.core.domain.model.Session;
import com.ralrorix.core.domain.model.course.Course;
import com.ralrorix.core.domain.model.course.CourseType;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.StartedScreens;
import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.home.HomeActivityTest;
import com.ralrorix.zallenor.ui.home.HomeModalsTest;
import com.ralrorix.zallenor.ui.live.LiveClassesActivity;
import com.ralrorix.zallenor.ui.live.LiveClassesFragment;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassPackageDetailsFragment;
import com.razorpay.StandInPayments;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import standin.server.StandInServer;

/**
 * A signed-up parent books a live class from home: the live classes button (behind the parent check)
 * lists the courses, a course's card opens its details in the parent zone with the batches open for
 * booking, booking one creates the order and opens the payment form; once Razorpay's stand-in and the
 * server take the payment (the test's own calls), the child is enrolled and the calendar shows the batch's
 * first class.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LiveClassDetailsFragmentTest {
    /**
     * Null in the two unit tests, which never start a server; only the booking test sets it.
     */
    private StandInServer server;

    @After
    public void stopServer() {
        // Signing out and resetting the queued payment results keeps the next test from starting
        // signed in or with a payment result left from this one.
        FirebaseAuth.getInstance().signOut();
        StandInPayments.reset();
        if (server != null) server.stop();
    }

    @Test
    public void aParentBooksABatchPaysAndTheChildIsEnrolled() throws Exception {
        server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The device is online (the payment starts only then); the parent signs up from the start.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        HomeActivity home = HomeModalsTest.signUpAndOpenHome(server);

        // Home's live classes button, behind the parent check, lists the courses; a course's card opens its details.
        home.getViewBinding().liveClassesBtn.performClick();
        // The answer is read back from the parent check modal itself, so the test passes whatever
        // question the modal draws.
        HomeActivityTest.type(home.getParentCheckModal(), String.valueOf(HomeActivityTest.answerOf(home.getParentCheckModal())));
        // Takes the Intent that the parent check started; the LiveClassesActivity is built from it
        // so that its extras reach the activity.
        Intent next = StartedScreens.next(app);
        LiveClassesActivity live = Robolectric.buildActivity(LiveClassesActivity.class, next).setup().get();
        LiveClassesFragment courses = (LiveClassesFragment) live.getSupportFragmentManager()
                .findFragmentById(R.id.live_classes_fragment_container);
        // Both adapters fill asynchronously from the server; reading the list before both are
        // non-empty would find no holders to click.
        waitFor(() -> !courses.sessionAdapter.items.isEmpty() && !courses.liveClassesAdapter.courses.isEmpty());
        RecyclerView list = courses.getBinding().liveClassesRv;
        // The self-taught tab lists the courses in its own cards; the teacher-led tab lists them again.
        courses.getBinding().selfTaughtButton.performClick();
        // A RecyclerView creates view holders only when it is laid out. Without this measure and
        // layout, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1920, 1080);
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof LearnMoreLevelCardHolder);
        // Switching tabs changes what the list shows, so the list is measured and laid out again
        // before position 0 is read.
        courses.getBinding().teacherLedButton.performClick();
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1920, 1080);
        ((LearnMoreCardHolder) list.findViewHolderForAdapterPosition(0)).getCard().performClick();

        next = shadowOf(live).getNextStartedActivity();
        // This extra is what makes PrivoZaActivity open the live-class section, which hosts
        // LiveClassDetailsFragment.
        assertEquals("section_live_class", next.getStringExtra("menu_option_key"));
        PrivoZaActivity zone = Robolectric.buildActivity(PrivoZaActivity.class, next).setup().get();
        // Both fragments are looked up by their class name used as the tag. The package details
        // sit in the child fragment manager of the details fragment, not in the activity's.
        LiveClassDetailsFragment details = (LiveClassDetailsFragment) zone.getSupportFragmentManager()
                .findFragmentByTag(LiveClassDetailsFragment.class.getName());
        assertNotNull("the course's details are not shown", details);
        LiveClassPackageDetailsFragment course = (LiveClassPackageDetailsFragment) details.getChildFragmentManager()
                .findFragmentByTag(LiveClassPackageDetailsFragment.class.getName());
        waitFor(() -> course.getViewModel().courseDetails.getValue() != null && !course.getBatchAdapter().getBatches().isEmpty());
        BatchAdapter batches = course.getBatchAdapter();
        // The Saturday batch is full (6 of 6 seats): only batches open for booking are offered.
        assertEquals(1, batches.getBatches().size());
        assertEquals("batch-maths-mw", batches.getBatches().get(0).getId());
        RecyclerView batchList = course.getBinding().batchesList;
        // The width and height are swapped from the course list (1080 by 1920) for a portrait
        // layout. Any size that lays out position 0 would do.
        batchList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        batchList.layout(0, 0, 1080, 1920);
        ((BatchAdapter.BatchViewHolder) batchList.findViewHolderForAdapterPosition(0)).binding.button.performClick();

        // The booking creates the order and opens the payment form; Razorpay and the server take the payment.
        NonRecurringViewModel payment = zone.getViewModel();
        // The form is looked up again on each poll because it is added asynchronously. isAdded()
        // excludes a form that has been created but is not yet attached.
        waitFor(() -> paymentForm(zone) != null && paymentForm(zone).isAdded());
        // Both must be queued before submit. The order id is read only now because the order
        // exists once the form is shown, and markPaid lets the server confirm the same payment id
        // that StandInPayments will report.
        StandInPayments.succeedNextPayment("pay_live1", payment.orderIdLiveData.getValue().getOrderId(), "sig_live1");
        server.markPaid("pay_live1");
        PaymentOptionsBinding form = paymentForm(zone).getViewBinding();
        form.upiOption.performClick();
        form.noteInput.setText("parent@okbank");
        // Runs queued main-thread work left by the option click and the text change before the
        // form is submitted.
        idle();
        form.submitButton.performClick();
        waitFor(() -> NonRecurringViewModel.STATE_SUCCESS.equals(payment.getStatusLiveData().getValue()));

        // The child is enrolled: the calendar shows the batch's first class.
        LiveClassDetailsBinding calendar = details.getBinding();
        // The calendar fills only after enrolment is reloaded, so the test waits for a non-empty
        // date before comparing the exact text.
        waitFor(() -> calendar.upcomingSession1.dateText.length() > 0);
        assertEquals("January 07, 2030", calendar.upcomingSession1.dateText.getText().toString());

        // The parent zone's close button closes the course's details: the booked calendar shows.
        zone.getBinding().parentMenuCloseBtn.performClick();
        idle();
        // Closing removes the package details child fragment but leaves the activity open and the
        // details root visible.
        assertFalse(course.isAdded());
        assertEquals(View.VISIBLE, calendar.packageDetailsRoot.getVisibility());
        assertFalse(zone.isFinishing());
    }

    @Test
    public void aDaysSecondSessionShowsItsCourseColour() {
        // Two sessions on the same day with different colours. Index 1 must give the second
        // colour, "#FF8866", not the first one, "#6682FF".
        List<Pair<Session, CourseType>> sessions = List.of(session("#6682FF"), session("#FF8866"));
        CalendarDay day = new CalendarDay(LocalDate.of(2030, 1, 7), DayOwner.THIS_MONTH);
        // CalendarCourseColorProvider takes its calendar as a Kotlin Ref.ObjectRef, so the
        // reference is filled before construction. CourseColorResolver takes a Calendar directly.
        // Both must agree for the same index and day.
        Ref.ObjectRef<Calendar> calendar = new Ref.ObjectRef<>();
        calendar.element = Calendar.getInstance();
        assertEquals("#FF8866", new CalendarCourseColorProvider(sessions, calendar).invoke(1, day));
        assertEquals("#FF8866", new CourseColorResolver(sessions, Calendar.getInstance()).invoke(1, day));
    }

    @Test
    public void coursesAreOrderedByTypeThenSequenceAsNumbers() {
        // The type sequences are equal (1 and 1), so the order falls to sequence. Compared as
        // numbers, 10 against 2 is positive. Compared as the strings "10" and "2", it would be
        // negative, and the test would fail.
        assertTrue(new CourseOrderComparator<Course>().compare(course(1, 10), course(1, 2)) > 0);
    }

    private static Pair<Session, CourseType> session(String colour) {
        CourseType type = new CourseType();
        type.setCourseColor(colour);
        // The start time string falls on 2030-01-07, the same date as the CalendarDay the colour
        // test uses.
        return new Pair<>(new Session("s", "b", "c", "Maths", null, "t", "Live Maths", "2030-01-07T11:30:00.000Z", 1, "", "", null, ""), type);
    }

    private static Course course(long typeSequence, long sequence) {
        Course course = new Course();
        course.setCourseTypeSequence(typeSequence);
        course.setSequence(sequence);
        return course;
    }

    private static RazorPayPaymentOptionsFragment paymentForm(PrivoZaActivity zone) {
        // Returns null until a fragment with RazorPayPaymentOptionsFragment.TAG is added, which is
        // why the callers check for null before isAdded().
        return (RazorPayPaymentOptionsFragment) zone.getSupportFragmentManager().findFragmentByTag(RazorPayPaymentOptionsFragment.TAG);
    }
}
