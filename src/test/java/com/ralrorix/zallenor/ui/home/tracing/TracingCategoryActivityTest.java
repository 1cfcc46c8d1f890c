/*
 * Exercises the tracing categories against a StandInServer. storeTheFamily writes the child and
 * subscription rows the screens read. shownCategories builds the categories activity and waits for
 * its fragment's list. clickRow sizes a list and taps one row, and allowDownload accepts the
 * consent dialog and waits out the DOWNLOADING state. Each test starts the server, stores the
 * family, opens the screen, acts, and stops the server in finally. The handwriting model goes
 * through InkRecognizerClient's download manager, whose Tasks are polled with the same
 * sleep-and-idle rounds.
 */
package com.ralrorix.zallenor.ui.home.tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.home.adapter.HomeItemAdapter;
import app.recognition.ink.InkRecognizerClient;
import app.tracing.category.TracingCategoryAdapter;
import com.google.android.gms.tasks.Task;
import com.ralrorix.core.data.db.ZallenorDatabase;
import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.Subscription;
import com.ralrorix.core.domain.model.TracingCategory.TraceCategoryStatus;
import com.ralrorix.draw.ui.TracingActivity;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ZallenorApp;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import java.io.File;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import standin.server.StandInServer;

/**
 * The tracing categories against the server stand-in: the home grid's Tracing card opens them, they
 * list the stand-in's categories, and a category opens its letters once the handwriting model of its
 * language is on the device; a missing model is downloaded on the child's consent, and a failed
 * download shows the network error.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TracingCategoryActivityTest {
    @Test
    public void theTracingCardOpensTheCategoriesAndACategoryOpensItsLetters() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            storeTheFamily();
            // Downloading the en-US model first means the category opens straight to its letters
            // instead of asking for consent.
            waitFor(new InkRecognizerClient("en-US").getDownloadManager().download());

            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            HomeItemAdapter grid = home.getHomeClickListener();
            // The home grid fills asynchronously, so its items are polled before they are
            // searched.
            for (int waited = 0; waited < 100 && grid.getItemCount() == 0; waited++) {
                idle();
            }
            int tracingCard = 0;
            // The card is found by its title rather than a fixed index. If no card is titled
            // Tracing, the loop runs past the end and get throws IndexOutOfBoundsException.
            while (!"Tracing".equals(grid.getItems().get(tracingCard).getCardTitle())) {
                tracingCard++;
            }
            clickRow(home.getViewBinding().homeRv, tracingCard);
            Intent categories = shadowOf(home).getNextStartedActivity();
            assertEquals(TracingCategoryActivity.class.getName(), categories.getComponent().getClassName());

            TracingCategoryFragment fragment = shownCategories(categories);
            TracingCategoryAdapter adapter = fragment.adapter;
            // The server's categories arrive in order: ABC first, then 123.
            assertEquals(2, adapter.categories.size());
            assertEquals("ABC", adapter.categories.get(0).getName());
            assertEquals("123", adapter.categories.get(1).getName());

            clickRow(fragment.requireView().findViewById(R.id.tracing_rv), 0);
            Intent letters = shadowOf(fragment.requireActivity()).getNextStartedActivity();
            assertEquals(TracingActivity.class.getName(), letters.getComponent().getClassName());
            assertEquals("english-uppercase", letters.getStringExtra("id"));

            TracingActivity tracing = Robolectric.buildActivity(TracingActivity.class, letters).setup().get();
            // The letters load in the background; the loop waits until the LiveData holds a value
            // at all.
            for (int waited = 0; waited < 100 && tracing.viewModel.getTracingList().getValue() == null; waited++) {
                idle();
            }
            assertEquals(2, tracing.viewModel.getTracingList().getValue().size());
            assertEquals("A", tracing.viewModel.getTracingList().getValue().get(0).getCharacter());
            assertEquals("B", tracing.viewModel.getTracingList().getValue().get(1).getCharacter());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aMissingModelIsDownloadedOnConsentThenTheCategoryOpens() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            storeTheFamily();
            TracingCategoryFragment fragment = shownCategories(new Intent(app, TracingCategoryActivity.class));
            RecyclerView list = fragment.requireView().findViewById(R.id.tracing_rv);
            // On a fresh install the model is not on the device, so the first category starts as
            // NOT_DOWNLOADED.
            assertEquals(TraceCategoryStatus.NOT_DOWNLOADED, fragment.adapter.categories.get(0).getRecognizerModelDownloadStatus());

            // Tapping a category whose model is missing opens the consent dialog instead of
            // starting the letters.
            clickRow(list, 0);
            allowDownload(fragment);
            assertEquals(TraceCategoryStatus.DOWNLOADED, fragment.adapter.categories.get(0).getRecognizerModelDownloadStatus());
            // A separate client asks the download manager itself, so the download is confirmed
            // independently of the adapter's status field.
            Task<Boolean> downloaded = new InkRecognizerClient("en-US").getDownloadManager().checkIsModelDownloaded();
            waitFor(downloaded);
            assertTrue(downloaded.getResult());

            clickRow(list, 0);
            Intent letters = shadowOf(fragment.requireActivity()).getNextStartedActivity();
            assertEquals(TracingActivity.class.getName(), letters.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedDownloadShowsTheNetworkErrorAndKeepsTheCategoryClosed() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The models' folder cannot be made: a file stands in its place.
            assertTrue(new File(app.getFilesDir(), "mlkit_models").createNewFile());
            storeTheFamily();
            TracingCategoryFragment fragment = shownCategories(new Intent(app, TracingCategoryActivity.class));

            clickRow(fragment.requireView().findViewById(R.id.tracing_rv), 0);
            allowDownload(fragment);
            // After the failure the status drops back to NOT_DOWNLOADED rather than staying at
            // DOWNLOADING.
            assertEquals(TraceCategoryStatus.NOT_DOWNLOADED, fragment.adapter.categories.get(0).getRecognizerModelDownloadStatus());
            // ShadowDialog.getLatestDialog returns the dialog most recently shown in this test.
            Dialog error = ShadowDialog.getLatestDialog();
            assertTrue(error instanceof AlertDialog);
            assertTrue(error.isShowing());
            // Null here means no activity was started, so the letters stayed closed.
            assertNull(shadowOf(fragment.requireActivity()).getNextStartedActivity());
        } finally {
            server.stop();
        }
    }

    /** The categories screen started with the intent, once its list shows the stand-in's categories. */
    private static TracingCategoryFragment shownCategories(Intent intent) throws InterruptedException {
        TracingCategoryActivity activity = Robolectric.buildActivity(TracingCategoryActivity.class, intent).setup().get();
        // The categories fragment sits in the container with the id video_player_fragment.
        TracingCategoryFragment fragment = (TracingCategoryFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.video_player_fragment);
        RecyclerView list = fragment.requireView().findViewById(R.id.tracing_rv);
        // Returns after 100 rounds even if the list is still empty, so callers make their own
        // assertions. The adapter can be null before the first load, so it is checked first.
        for (int waited = 0; waited < 100 && (list.getAdapter() == null || fragment.adapter.categories.isEmpty()); waited++) {
            idle();
        }
        return fragment;
    }

    /** Taps the consent dialog's download button and waits for the download to end. */
    private static void allowDownload(TracingCategoryFragment fragment) throws InterruptedException {
        // One idle runs the click's posted work, which adds the consent fragment before it is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment consent = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("DownloadConsentModal");
        consent.requireView().findViewById(R.id.allow_btn).performClick();
        // The status is already DOWNLOADING straight after the click, before any idling.
        assertEquals(TraceCategoryStatus.DOWNLOADING, fragment.adapter.categories.get(0).getRecognizerModelDownloadStatus());
        for (int waited = 0; waited < 100
                && fragment.adapter.categories.get(0).getRecognizerModelDownloadStatus() == TraceCategoryStatus.DOWNLOADING; waited++) {
            idle();
        }
        // Once the download ends, the consent fragment has been removed.
        assertFalse(consent.isAdded());
    }

    private static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1920, 1080);
        // Uses the same 1920 x 1080 sizing as the other tests, so the row has a view holder to
        // click.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void waitFor(Task<?> task) throws InterruptedException {
        for (int waited = 0; waited < 100 && !task.isComplete(); waited++) {
            idle();
        }
        // A task that completed with a failure, or one still running after 100 rounds, fails this
        // assertion.
        assertTrue(task.isSuccessful());
    }

    /** The family's child and plan, stored as the sign-up stores them: the letters are kept per child. */
    public static void storeTheFamily() throws Exception {
        ZallenorDatabase db = ((ZallenorApp) RuntimeEnvironment.getApplication()).appComponent.databaseProvider.get();
        Child child = new Child();
        child.setId("child-1");
        // Room refuses the main thread: the rows are stored from another.
        ExecutorService writer = Executors.newSingleThreadExecutor();
        // Room refuses the main thread, so the rows are written on a worker. Blocking on get()
        // makes the screens built afterwards read rows that are already stored.
        writer.submit(() -> {
            db.subscriptionDao().replaceSubscription(new Subscription());
            db.childDao().insert(child);
        }).get();
        writer.shutdown();
    }

    /** Background loads run on real threads: give them real time, then run the main looper. */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
