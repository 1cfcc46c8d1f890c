package com.ralrorix.zallenor.ui.dailychallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.ralrorix.core.domain.model.Activity;
import com.ralrorix.zallenor.StartedScreens;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import standin.server.StandInServer;

/** The daily challenge shows today's tasks for the child's age group, on the challenge path. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DailyChallengeActivityTest {
    @Test
    public void showsTodaysTasksOnThePath() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // The app starts as always: the splash keeps the device's user and child (no birth date: nursery).
            Application app = RuntimeEnvironment.getApplication();
            StartedScreens.start(app);
            String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
            putTask(server, today, "video-cow", 1);
            putTask(server, today, "video-duck", 2);

            DailyChallengeActivity activity = Robolectric.buildActivity(DailyChallengeActivity.class).setup().get();
            for (int waited = 0; waited < 150 && activity.getViewModel().activitiesLiveData.getValue() == null; waited++) {
                idle();
            }
            List<Activity> tasks = activity.getViewModel().activitiesLiveData.getValue();
            assertEquals(2, tasks.size());
            assertEquals("video-cow", tasks.get(0).getId());
            assertEquals("video-duck", tasks.get(1).getId());
            assertTrue(activity.getViewBinding().curveView.getActivitiesInitialized());
        } finally {
            server.stop();
        }
    }

    /** Today's task [id]: the stand-in's video of that id, as a daily challenge content of the nursery group. */
    @SuppressWarnings("unchecked")
    private static void putTask(StandInServer server, String today, String id, int position) throws Exception {
        // Whole numbers stay whole (schemaVersion is read as a Long).
        Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        HttpURLConnection get = (HttpURLConnection) new URL(server.url() + "firestore/content/" + id).openConnection();
        Map<String, Object> task;
        try (InputStreamReader in = new InputStreamReader(get.getInputStream(), StandardCharsets.UTF_8)) {
            task = gson.fromJson(in, Map.class);
        }
        task.put("activityType", "content");
        task.put("displayPosition", position);
        HttpURLConnection put = (HttpURLConnection) new URL(server.url() + "firestore/todaysChallenge/" + today
                + "/nursery/" + id).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = put.getOutputStream()) {
            out.write(gson.toJson(task).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, put.getResponseCode());
    }

    /** Background loads run on real threads: give them real time, then run the main looper. */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
