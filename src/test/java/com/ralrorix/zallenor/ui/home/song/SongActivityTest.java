/*
 * Checks the song screen end to end under Robolectric. Rows are written straight into the app's
 * Room database on a worker thread, and the activity is then built and its RecyclerView polled
 * until both albums appear. The first row is then laid out by hand and clicked, and the intent it
 * starts is checked for the audio player and the first album's id.
 */
package com.ralrorix.zallenor.ui.home.song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import app.content.save.DatabaseContentRepository;
import com.ralrorix.core.data.db.ZallenorDatabase;
import com.ralrorix.core.domain.model.Album;
import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.Subscription;
import com.ralrorix.video.ui.audio.AudioPlayerActivity;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ZallenorApp;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The song screen lists the stored albums, and tapping a free one opens the audio player on it. */
@RunWith(RobolectricTestRunner.class)
public class SongActivityTest {
    @Test
    public void listsTheStoredAlbumsAndOpensThePlayerOnTheTappedOne() throws Exception {
        ZallenorApp app = (ZallenorApp) RuntimeEnvironment.getApplication();
        ZallenorDatabase db = app.appComponent.databaseProvider.get();
        Child child = new Child();
        child.setId("child-1");
        // Room refuses the main thread: the rows are stored from another.
        ExecutorService writer = Executors.newSingleThreadExecutor();
        // get() blocks until all the writes have finished, so the activity is never built against
        // a half-filled database. A failure inside the task surfaces here as an
        // ExecutionException.
        writer.submit(() -> {
            db.subscriptionDao().replaceSubscription(new Subscription());
            db.childDao().insert(child);
            DatabaseContentRepository store = new DatabaseContentRepository(db);
            store.saveAlbum(album("album-1", "Rhymes", 1)).blockingGet();
            // Each saveAlbum is waited on with blockingGet, so the second save starts only after
            // the first completes. Returning the last result makes the lambda a Callable rather
            // than a Runnable.
            return store.saveAlbum(album("album-2", "Lullabies", 2)).blockingGet();
        }).get();
        // Shutting down lets the worker thread end once its single task is done.
        writer.shutdown();

        ActivityController<SongActivity> controller = Robolectric.buildActivity(SongActivity.class).setup();
        SongActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.theme_recycler_view);
        // Polls at most 200 times, each round idling the main looper and sleeping 25 ms, so about
        // 5 s of real time. The adapter can still be null early on, so it is checked before
        // getItemCount.
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(2, list.getAdapter().getItemCount());

        // Robolectric runs no layout pass on its own. Measuring with unspecified specs and laying
        // out at 1000 x 400 makes the list bind its rows; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 400);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        first.itemView.performClick();

        // Robolectric records the intent passed to startActivity without launching anything, and
        // getNextStartedActivity pops it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("album-1", started.getStringExtra("album_id"));
        controller.pause().stop().destroy();
    }

    /** Albums in English, which every child is shown. */
    private static Album album(String id, String title, int position) {
        // Only id, title and position vary between albums; every other field is fixed, the Dates
        // are fresh, and the language list holds the single entry english.
        return new Album(id, "free", title, "", Collections.emptyList(), 2, 60, false, position, true,
                null, null, new Date(), new Date(), new Date(), Collections.emptyList(), Collections.singletonList("english"));
    }
}
