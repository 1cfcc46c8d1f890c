package com.ralrorix.zallenor.ui.learningpath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;
import app.learningpath.progress.ActivityViewHolder;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ralrorix.core.data.db.ZallenorDatabase;
import com.ralrorix.core.domain.model.Activity;
import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.LearningPath;
import com.ralrorix.core.domain.model.completeword.CompleteTheWord;
import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog;
import com.ralrorix.game.ui.completeword.CompleteTheWordFragment;
import com.ralrorix.game.ui.completeword.CompleteTheWordFragmentTest;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ZallenorApp;
import com.ralrorix.zallenor.ui.activities.FragmentDetailActivity;
import com.ralrorix.zallenor.ui.activities.player.PlayerFragment;
import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment;
import com.ralrorix.zallenor.ui.childProfile.OnboardingTest;
import com.ralrorix.zallenor.ui.dailychallenge.DailyChallengeActivityTest;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.home.HomeActivityTest;
import com.ralrorix.zallenor.ui.home.HomeModalsTest;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import standin.server.StandInServer;

/**
 * The learning path, opened from home's "My Phonics" card by a signed-up parent: the child's age group's
 * path lists its own nodes (type, title, lock), and a row plays its node and the unlocked ones after it,
 * each keeping its progress, the video earning the child's first badge, which its modal shows; the video's close button closes
 * the screen; a four-year-old's group and the older one have paths of their own; a letter to trace plays its sound,
 * and left untraced it is not counted as done; a row goes on after a sub path whose video the child played.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProgressActivityTest {
    @Test
    public void listsThePathsNodesAndARowKeepsItsProgress() throws Exception {
        // The stars modal's sound plays through the platform's media player.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        StandInServer server = StandInServer.start();
        try {
            Intent opened = HomeActivityTest.tapCard(HomeModalsTest.signUpAndOpenHome(server), "phonics");
            assertEquals(ProgressActivity.class.getName(), opened.getComponent().getClassName());
            ProgressActivity activity = Robolectric.buildActivity(ProgressActivity.class, opened).setup().get();
            for (int waited = 0; waited < 100 && nodes(activity).size() < 3; waited++) {
                idle();
            }
            LearningPath shown = activity.viewModel.learningPathLiveData.getValue();
            assertEquals("path-nursery", shown.getId());
            TextView title = activity.getBinding().headerBox.findViewById(R.id.title_text);
            assertEquals("My Phonics", title.getText().toString());
            SpinnerAdapter ageGroups = activity.getBinding().ageGroupSpinner.getAdapter();
            assertEquals(3, ageGroups.getCount());
            assertEquals("Nursery & below", ageGroups.getItem(0));

            // The path's own nodes, none played yet; the private video stays locked for the expired free plan.
            List<Activity> nodes = nodes(activity);
            assertEquals(3, nodes.size());
            assertTrue(nodes.get(0) instanceof Content);
            assertEquals("The Cow Says Moo", nodes.get(0).getTitle());
            assertFalse(nodes.get(0).isLocked());
            assertTrue(nodes.get(1) instanceof CompleteTheWord);
            assertFalse(nodes.get(1).isLocked());
            assertEquals(0L, nodes.get(1).getPercentageCompleted());
            assertEquals("lp-duck", nodes.get(2).getId());
            assertTrue(nodes.get(2).isLocked());

            // The video's row (after the leading spacer) opens it and the unlocked nodes after it: the video plays
            // to its end, its stars go, and the word game follows; the right letters end it.
            playFromTheFirstRow(activity, "CAT");

            // Their progress is kept in the child's history, and the path shows it.
            for (int waited = 0; waited < 100 && nodes(activity).get(1).getPercentageCompleted() < 100; waited++) {
                idle();
            }
            assertEquals(100L, nodes(activity).get(0).getPercentageCompleted());
            assertEquals(100L, nodes(activity).get(1).getPercentageCompleted());
            assertEquals(0L, nodes(activity).get(2).getPercentageCompleted());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFourYearOldPlaysItsOwnPathAndTheOlderGroupHasOne() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        StandInServer server = StandInServer.start();
        try {
            OnboardingTest.signUp(RuntimeEnvironment.getApplication(), server, "+919876505401", 4);
            Intent opened = HomeActivityTest.tapCard(Robolectric.buildActivity(HomeActivity.class).setup().get(), "phonics");
            ProgressActivity activity = Robolectric.buildActivity(ProgressActivity.class, opened).setup().get();
            for (int waited = 0; waited < 100 && nodes(activity).size() < 3; waited++) {
                idle();
            }
            assertEquals("path-lkg", activity.viewModel.learningPathLiveData.getValue().getId());
            assertEquals(3, nodes(activity).size());

            // The video's row plays it to its end and the word game after it; the right letters end it.
            playFromTheFirstRow(activity, "DOG");
            for (int waited = 0; waited < 100 && nodes(activity).get(1).getPercentageCompleted() < 100; waited++) {
                idle();
            }
            assertEquals(100L, nodes(activity).get(1).getPercentageCompleted());

            // The older group's path, chosen on the screen's age groups, has its own nodes.
            activity.getBinding().ageGroupSpinner.setSelection(2);
            for (int waited = 0; waited < 100 && !"path-ukg".equals(activity.viewModel.learningPathLiveData.getValue().getId()); waited++) {
                idle();
            }
            assertEquals("lp-ukg-sun", nodes(activity).get(1).getId());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theVideoStepsCloseButtonClosesTheScreen() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Intent opened = HomeActivityTest.tapCard(HomeModalsTest.signUpAndOpenHome(server), "phonics");
            ProgressActivity activity = Robolectric.buildActivity(ProgressActivity.class, opened).setup().get();
            for (int waited = 0; waited < 100 && nodes(activity).size() < 3; waited++) {
                idle();
            }
            // The video step's player shows its close button, which closes the screen.
            FragmentDetailActivity host = openTheFirstRow(activity);
            PlayerFragment video = DailyChallengeActivityTest.player(host);
            View close = video.getBinding().playerView.findViewById(R.id.close_button);
            assertTrue(close.isShown());
            close.performClick();
            assertTrue(host.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aLetterLeftUntracedIsNotCountedAsDone() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            HomeActivity home = HomeModalsTest.signUpAndOpenHome(server);
            // The path starts with the letter A to trace.
            String sound = server.url() + "media/audio/upper-a.mp3";
            waitFor(FirebaseFirestore.getInstance().document("learningPath/lp-trace").set(Map.of("id", "lp-trace",
                    "parentId", "path-nursery", "activityType", "tracing", "availability", "public", "displayName", "A",
                    "character", "A", "isActive", true, "schemaVersion", 1, "displayPosition", 0,
                    "resources", Map.of("audioURL", sound))));
            ProgressActivity activity = Robolectric.buildActivity(ProgressActivity.class, HomeActivityTest.tapCard(home, "phonics")).setup().get();
            for (int waited = 0; waited < 100 && nodes(activity).size() < 4; waited++) {
                idle();
            }
            FragmentDetailActivity host = openTheFirstRow(activity);
            TracingFragment letter = (TracingFragment) host.getSupportFragmentManager().findFragmentById(R.id.frag_container);
            // The letter's sound plays.
            assertEquals(sound, letter.getPlayerValue().getCurrentMediaItem().playbackProperties.uri.toString());
            assertTrue(letter.getPlayerValue().isPlaying());

            // The child leaves before tracing it: the letter's progress is kept as it was, not done.
            host.onBackPressed();
            Task<DocumentSnapshot> kept = null;
            for (int waited = 0; waited < 100 && (kept == null || !kept.getResult().exists()); waited++) {
                idle();
                kept = waitFor(FirebaseFirestore.getInstance().document("usersV2/" + FirebaseAuth.getInstance().getUid()
                        + "/learningPathHistory/path-nursery/child/lp-trace").get());
            }
            assertEquals(0L, ((Number) kept.getResult().get("percentageCompleted")).longValue());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aRowGoesOnToTheWordGameAfterASubPathWhoseActivityWasPlayed() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        StandInServer server = StandInServer.start();
        try {
            HomeActivity home = HomeModalsTest.signUpAndOpenHome(server);
            // A sub path of one video between the path's video and its word game.
            waitFor(FirebaseFirestore.getInstance().document("learningPath/lp-cat").update("displayPosition", 3));
            waitFor(FirebaseFirestore.getInstance().document("learningPath/lp-farm").set(Map.of("id", "lp-farm",
                    "parentId", "path-nursery", "activityType", "sub_path", "availability", "public", "title", "Farm",
                    "isActive", true, "schemaVersion", 1, "displayPosition", 2)));
            waitFor(FirebaseFirestore.getInstance().document("learningPath/lp-farm-hen").set(Map.of("id", "lp-farm-hen",
                    "parentId", "lp-farm", "activityType", "content", "type", "video", "title", "The Hen",
                    "availability", "public", "isActive", true, "schemaVersion", 1, "displayPosition", 1)));
            // On the path screen, a tap on the video's node plays its row: video, sub path, word game.
            ProgressActivity activity = Robolectric.buildActivity(ProgressActivity.class, HomeActivityTest.tapCard(home, "phonics")).setup().get();
            for (int waited = 0; waited < 100 && nodes(activity).size() < 4; waited++) {
                idle();
            }
            assertEquals(List.of("lp-cow", "lp-farm", "lp-cat"), nodes(activity).subList(0, 3).stream().map(Activity::getId).collect(Collectors.toList()));
            FragmentDetailActivity host = openTheFirstRow(activity);

            // The video plays to its end; the sub path's screen opens next.
            ShadowActivity.IntentForResult subPath = null;
            for (int waited = 0; waited < 300 && (subPath == null
                    || !SubProgressActivity.class.getName().equals(subPath.intent.getComponent().getClassName())); waited++) {
                idle();
                subPath = shadowOf(host).getNextStartedActivityForResult();
            }
            assertEquals(SubProgressActivity.class.getName(), subPath.intent.getComponent().getClassName());
            SubProgressActivity sub = Robolectric.buildActivity(SubProgressActivity.class, subPath.intent).setup().get();
            RecyclerView journey = sub.getBinding().journeyList;
            for (int waited = 0; waited < 100 && journey.getAdapter().getItemCount() < 3; waited++) {
                idle();
            }
            // The child plays the sub path's video, comes back and leaves the sub path.
            journey.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
            journey.layout(0, 0, 1920, 1080);
            ((ActivityViewHolder) journey.findViewHolderForAdapterPosition(1)).getBinding().thumbnailHolder.performClick();
            assertEquals(FragmentDetailActivity.class.getName(), shadowOf(sub).getNextStartedActivity().getComponent().getClassName());
            sub.onBackPressed();
            shadowOf(host).receiveResult(subPath.intent, android.app.Activity.RESULT_OK, null);
            idle();

            // The row goes on with its word game.
            assertFalse(host.isFinishing());
            assertEquals("lp-cat", ((CompleteTheWordFragment) host.getSupportFragmentManager()
                    .findFragmentById(R.id.frag_container)).getActivityModel().getId());
        } finally {
            server.stop();
        }
    }

    /** Taps the first node's row, which plays it and the unlocked nodes after it, and drops [word]'s letters on the word game's blanks. */
    private static void playFromTheFirstRow(ProgressActivity activity, String word) throws Exception {
        FragmentDetailActivity host = openTheFirstRow(activity);
        // The video played to its end earns the child's first badge: the badge-earned modal lists it and acknowledges it.
        BadgesEarnedDialog badges = host.getBadgesDialog();
        for (int waited = 0; waited < 300 && !badges.isAdded(); waited++) {
            idle();
        }
        assertTrue("no badge-earned modal", badges.isAdded());
        RecyclerView earned = badges.requireView().findViewById(R.id.recycler_view);
        assertEquals(1, earned.getAdapter().getItemCount());
        assertEquals("First Show", badges.getRewards().get(0).getRewardName());
        for (int waited = 0; waited < 100 && !acknowledged("badge-first-video"); waited++) {
            idle();
        }
        assertTrue("the badge is not acknowledged", acknowledged("badge-first-video"));
        RecyclerView blanks = CompleteTheWordFragmentTest.blanks(host);
        for (int letter = 0; letter < word.length(); letter++) {
            CompleteTheWordFragmentTest.drop(blanks, letter, word.substring(letter, letter + 1));
        }
    }

    /** Taps the first node's row and shows the screen that it opens, which plays the row's node and the unlocked ones after it. */
    private static FragmentDetailActivity openTheFirstRow(ProgressActivity activity) {
        RecyclerView journey = activity.getBinding().journeyList;
        journey.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        journey.layout(0, 0, 1920, 1080);
        ((ActivityViewHolder) journey.findViewHolderForAdapterPosition(1)).getBinding().thumbnailHolder.performClick();
        Intent sequence = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentDetailActivity.class.getName(), sequence.getComponent().getClassName());
        return Robolectric.buildActivity(FragmentDetailActivity.class, sequence).setup().get();
    }

    /** Whether the app keeps the earned badge [rewardId] as shown in its modal. */
    private static boolean acknowledged(String rewardId) throws Exception {
        ZallenorDatabase db = ((ZallenorApp) RuntimeEnvironment.getApplication()).appComponent.databaseProvider.get();
        // Room refuses the main thread: the row is read from another.
        ExecutorService reader = Executors.newSingleThreadExecutor();
        try {
            return reader.submit(() -> {
                try (Cursor row = db.query(new SimpleSQLiteQuery(
                        "SELECT is_modal_shown FROM rewards_earned_table WHERE reward_id = ?", new Object[] {rewardId}))) {
                    return row.moveToFirst() && row.getInt(0) == 1;
                }
            }).get();
        } finally {
            reader.shutdown();
        }
    }

    private static <T> Task<T> waitFor(Task<T> task) throws InterruptedException {
        for (int waited = 0; waited < 100 && !task.isComplete(); waited++) {
            idle();
        }
        assertTrue(task.isSuccessful());
        return task;
    }

    private static List<Activity> nodes(ProgressActivity activity) {
        LearningPath shown = activity.viewModel.learningPathLiveData.getValue();
        return shown == null ? List.of() : shown.getChildActivities();
    }

    /** Background loads run on real threads: give them real time, then run the main looper. */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
