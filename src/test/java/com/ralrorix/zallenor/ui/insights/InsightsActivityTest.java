/*
 * Walks from home, through the parent check and the parent zone's child profile, to the insights
 * screen. Before that, put writes a report document to the StandInServer. The child's id is read
 * back from the database that the start-up screens filled, so the document's path and childId
 * belong to that child. The test switches the bottom tabs and compares the counts with the JSON.
 * It then opens a learning path's video from a lifetime topic, first on the free plan and again
 * after runPlan, and ends back on the weekly tab.
 */
package com.ralrorix.zallenor.ui.insights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import app.ui.binding.InsightsSubjectBinding;
import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.ui.SubscriptionEndedModal;
import com.ralrorix.video.ui.audio.AudioPlayerActivityTest;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.StartedScreens;
import com.ralrorix.zallenor.ZallenorApp;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.home.HomeActivityTest;
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;
import com.ralrorix.zallenor.ui.activities.FragmentDetailActivity;
import com.ralrorix.zallenor.ui.insights.fragments.LifetimeInsightsFragment;
import com.ralrorix.zallenor.ui.insights.fragments.WeeklyInsightsFragment;
import com.ralrorix.zallenor.ui.learningpath.ProgressActivity;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/**
 * The insights screen, opened from the parent zone's child profile, shows the child's weekly report, and the
 * lifetime one from its menu with each subject's topics, as the stand-in holds them, each tab alone; a learning
 * path's private video there is locked on the free plan.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InsightsActivityTest {
    @Test
    public void showsTheWeeklyAndLifetimeInsightsOfTheChild() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // The app starts as always: the splash keeps the device's user and child.
            Application app = RuntimeEnvironment.getApplication();
            // StartedScreens.start returns the intent that home is built with below.
            Intent start = StartedScreens.start(app);
            ExecutorService reader = Executors.newSingleThreadExecutor();
            // The read runs on a worker because Room refuses the main thread. blockingGet waits
            // for the Single, and get(0) takes the first stored child; it throws if start-up
            // stored none.
            Child child = reader.submit(() -> ((ZallenorApp) app).appComponent.databaseProvider.get().childDao()
                    .getChildListSingle().blockingGet().get(0)).get();
            reader.shutdown();
            // Every expected number traces to this JSON. Weekly has 3 activities and 1 badge;
            // lifetime has 12 activities and 7 lessons. The rhymes topic lists 2 activities with
            // one completed, which becomes the score "1/2". The phonics topic holds lp-duck, whose
            // parent is the learning path path-nursery.
            put(server, "insights/" + child.getId(), "{\"childId\":\"" + child.getId() + "\","
                    + "\"weekly\":{\"uniqueActivitiesCompleted\":3,\"uniqueLessonsCompleted\":2,\"badgesEarned\":1,"
                    + "\"subjectStats\":[{\"id\":\"english\",\"title\":\"English\",\"displayPosition\":1}]},"
                    + "\"lifetime\":{\"uniqueActivitiesCompleted\":12,\"uniqueLessonsCompleted\":7,\"badgesEarned\":4,"
                    + "\"subjectStats\":[{\"id\":\"english\",\"title\":\"English\",\"displayPosition\":1,\"topics\":["
                    + "{\"id\":\"rhymes\",\"title\":\"Rhymes\",\"totalActivities\":2,\"activities\":["
                    + "{\"type\":\"video\",\"id\":\"video-cow\",\"title\":\"The Cow Says Moo\",\"parentType\":\"theme\","
                    + "\"parentId\":\"theme-animals\",\"isCompleted\":true},"
                    + "{\"type\":\"video\",\"id\":\"video-duck\",\"title\":\"Five Little Ducks\",\"parentType\":\"theme\","
                    + "\"parentId\":\"theme-animals\",\"isCompleted\":false}]},"
                    + "{\"id\":\"phonics\",\"title\":\"Phonics\",\"totalActivities\":1,\"activities\":["
                    + "{\"type\":\"video\",\"id\":\"lp-duck\",\"title\":\"Five Little Ducks\",\"parentType\":\"learningPath\","
                    + "\"parentId\":\"path-nursery\",\"isCompleted\":false}]}]}]}}");

            // Home's premium icon, the parent check, the parent zone's child profile: its insights button.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
            home.getViewBinding().subscriptionBtn.performClick();
            // The answer is computed from the parent check modal's own question and typed into it.
            HomeActivityTest.type(home.getParentCheckModal(), String.valueOf(HomeActivityTest.answerOf(home.getParentCheckModal())));
            PrivoZaActivity zone = Robolectric.buildActivity(PrivoZaActivity.class, StartedScreens.next(app)).setup().get();
            zone.getBinding().parentMenuTabLayout.findViewById(R.id.parent_menu_profile).performClick();
            ((ChildProfileFragment) zone.getSupportFragmentManager().findFragmentByTag(ChildProfileFragment.class.getName()))
                    .getBinding().showInsights.performClick();
            // Fragments are looked up by tag, and each tag is the fragment's class name.
            InsightsActivity activity = Robolectric.buildActivity(InsightsActivity.class, shadowOf(zone).getNextStartedActivity()).setup().get();
            WeeklyInsightsFragment weekly = (WeeklyInsightsFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(WeeklyInsightsFragment.class.getName());
            TextView weeklyCount = weekly.getBinding().content.activitiesCompletedText;
            // The weekly text fills once the document loads; contentEquals compares the
            // CharSequence without converting it first.
            for (int waited = 0; waited < 100 && !"3".contentEquals(weeklyCount.getText()); waited++) {
                idle();
            }
            assertEquals("3", weeklyCount.getText().toString());
            assertEquals("1", weekly.getBinding().content.trophiesEarnedText.getText().toString());

            // Selecting the lifetime item is what adds the lifetime fragment looked up next.
            activity.getInsightsBinding().insightsTabLayout.setSelectedItemId(R.id.insights_menu_lifetime);
            LifetimeInsightsFragment lifetime = (LifetimeInsightsFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(LifetimeInsightsFragment.class.getName());
            TextView lifetimeCount = lifetime.getBinding().contentSection.activitiesCompletedText;
            for (int waited = 0; waited < 100 && !"12".contentEquals(lifetimeCount.getText()); waited++) {
                idle();
            }
            assertEquals("12", lifetimeCount.getText().toString());
            assertFalse("the weekly report stays drawn under the lifetime one", weekly.isVisible());
            assertEquals("7", lifetime.getBinding().contentSection.lessonsLearntText.getText().toString());
            // Per subject: its topics, each with the activities done of all.
            InsightsSubjectBinding english = lifetime.subjectPairs.get(0).getSecond();
            assertEquals("English", english.title.getText().toString());
            TextView rhymes = english.topicsLayout.getChildAt(0).findViewById(R.id.activities_score);
            assertEquals("1/2", rhymes.getText().toString());

            // The learning path's private video opens its path: on the free plan the subscription modal, not the video.
            english.topicsLayout.getChildAt(1).findViewById(R.id.activity_title).performClick();
            Intent path = shadowOf(activity).getNextStartedActivity();
            assertEquals(ProgressActivity.class.getName(), path.getComponent().getClassName());
            ProgressActivity free = Robolectric.buildActivity(ProgressActivity.class, path).setup().get();
            for (int waited = 0; waited < 100 && free.viewModel.learningPathLiveData.getValue() == null; waited++) {
                idle();
            }
            // One more idle after the path has loaded lets the subscription modal's fragment
            // transaction run before the check.
            idle();
            assertTrue(free.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SubscriptionEndedModal));
            assertNull(shadowOf(free).getNextStartedActivity());
            // The plan runs (the test's own call): it opens the video.
            AudioPlayerActivityTest.runPlan(app);
            // A fresh ProgressActivity on the same intent is built after the plan changes. The
            // started intent is polled every round because it only appears once the path has
            // loaded.
            ProgressActivity paid = Robolectric.buildActivity(ProgressActivity.class, path).setup().get();
            Intent video = null;
            for (int waited = 0; waited < 100 && video == null; waited++) {
                idle();
                video = shadowOf(paid).getNextStartedActivity();
            }
            assertEquals(FragmentDetailActivity.class.getName(), video.getComponent().getClassName());

            // Back to the weekly report: it alone shows.
            activity.getInsightsBinding().insightsTabLayout.setSelectedItemId(R.id.insights_menu_weekly);
            assertTrue(weekly.isVisible());
            assertFalse("the lifetime report stays drawn under the weekly one", lifetime.isVisible());
        } finally {
            server.stop();
        }
    }

    /** Writes a Firestore document on the stand-in, as the server would (the insights it computes, say). */
    public static void put(StandInServer server, String path, String json) throws Exception {
        // The URL is server.url() followed by firestore/ and the document path.
        HttpURLConnection put = (HttpURLConnection) new URL(server.url() + "firestore/" + path).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("Content-Type", "application/json");
        // try-with-resources closes the body stream; the request completes when getResponseCode
        // reads the reply.
        try (OutputStream out = put.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the calling test here, before any screen reads the
        // document.
        assertEquals(200, put.getResponseCode());
    }

    /** Background loads run on real threads: give them real time, then run the main looper. */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        // The 20 ms sleep gives real threads time. idleFor then advances the main looper's clock
        // 100 ms and runs what falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
