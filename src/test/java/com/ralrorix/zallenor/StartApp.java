/*
 * Follows the app's screens from its launcher. start sets the server URL, media length and
 * keystore before the lazily made application exists, then builds each started activity in turn,
 * screenshots it and asks nextStarted for the next, for at most MAX_SCREENS screens. say collects
 * every line into report, which is printed at the end; stop prints it and fails the test. Waits
 * pair real sleep for background threads with looper time for the app's timers.
 */
package com.ralrorix.zallenor;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.keystore.AndroidKeyStoreStandIn;
import standin.server.StandInServer;

/**
 * Starts the program under Robolectric, its host here: the Application named in the manifest, then
 * the launcher activity, then each activity that the shown one starts, as a user would see them.
 * For each screen it prints the activity shown and writes a screenshot of its window to
 * target/start/. Run it with {@code mvn -B -ntp test -Dtest=StartApp}.
 *
 * <p>The application is created lazily, so that the server stand-in is up and its address set
 * before the application starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {

    /** How long (on the app's clock) the start waits for the shown screen to move on. */
    private static final Duration SCREEN_WAIT = Duration.ofSeconds(20);

    /** How many screens in a row the start follows. */
    private static final int MAX_SCREENS = 5;

    /**
     * Screenshots land here, relative to the directory the test runs in.
     */
    private final File outDir = new File("target/start");
    private final List<String> report = new ArrayList<>();

    @Test
    public void start() throws Exception {
        // mkdirs makes target/start and any missing parents; an existing directory is left as it
        // is.
        outDir.mkdirs();
        // This comes before any getApplication call, because the application is created lazily on
        // that call.
        String serverUrl = startServerStandIn();
        if (serverUrl != null) {
            // Both properties carry the same URL and are set before the application is made.
            System.setProperty("standin.server.url", serverUrl);
            System.setProperty("firebase.backend.url", serverUrl);
        }
        say("server stand-in: " + (serverUrl != null ? serverUrl : "none (stand-ins keep their data in memory)"));
        // Media has a length under the host: each sound or video the app plays lasts 1.5 s.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1500, 0));

        // The platform's keystore provider, which the app's encrypted preferences use.
        AndroidKeyStoreStandIn.install();
        // This call creates the application, after the server URL, media length and keystore are
        // in place.
        Application app = RuntimeEnvironment.getApplication();
        say("application: " + app.getClass().getName());

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            // stop throws, so a null intent never reaches the loop.
            stop("the manifest names no launcher activity");
        }
        Activity shown = null;
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                // Only a missing launcher fails the run; a later missing screen ends it with a
                // note and keeps what was shown.
                if (shown == null) {
                    stop("the launcher " + name + " is not in the build yet");
                }
                say("the next screen " + name + " is not in the build yet");
                break;
            }
            shown = Robolectric.buildActivity(type, intent).setup().get();
            // Half a second of looper time lets the first frame's posted work run before the
            // screenshot.
            idle(Duration.ofMillis(500));
            say("shown: " + name + " (screenshot " + screenshot(shown, screen) + ")");
            intent = nextStarted(app, shown);
        }
        // shown is set by now: the first round either builds the launcher or fails.
        say("the start ends on " + shown.getClass().getName());
        System.out.println(String.join("\n", report));
    }

    /**
     * Starts the server stand-in on 127.0.0.1 and returns its base URL, unless a server that is
     * already running is named with {@code -Dstandin.server.url=http://127.0.0.1:PORT}.
     */
    private static String startServerStandIn() {
        String running = System.getProperty("standin.server.url");
        // A URL given by the property is used as is, and no server is started.
        return running != null ? running : StandInServer.start().url();
    }

    /** Lets the app run until the shown activity starts another one, or the wait is over. */
    private Intent nextStarted(Application app, Activity shown) throws InterruptedException {
        // waited counts looper time only, 100 ms per round, so the 20 s SCREEN_WAIT is 200 rounds.
        Duration waited = Duration.ZERO;
        while (waited.compareTo(SCREEN_WAIT) < 0) {
            // Asks the application's shadow first, then the shown activity's.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(shown).getNextStartedActivity();
            }
            // An intent with no component names no activity to build, so it is passed over and the
            // wait goes on.
            if (next != null && next.getComponent() != null) {
                say("started: " + next.getComponent().getClassName() + (shown.isFinishing() ? " (" + shown.getClass().getSimpleName() + " finished)" : ""));
                return next;
            }
            // Background work (Rx io threads, the stand-ins' calls) runs on real threads; give it
            // real time too.
            Thread.sleep(20);
            idle(Duration.ofMillis(100));
            waited = waited.plusMillis(100);
        }
        say("no further screen within " + SCREEN_WAIT.getSeconds() + " s");
        // null ends the loop in start.
        return null;
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Draws the activity's window into a PNG under target/start/. */
    private String screenshot(Activity activity, int screen) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth();
        int height = decor.getHeight();
        // A window not yet laid out has zero size, so it is measured and laid out at the display's
        // size before drawing.
        if (width == 0 || height == 0) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The screen number comes first, then the simple class name: screen 2 shown by
        // HomeActivity becomes target/start/2-HomeActivity.png.
        File file = new File(outDir, screen + "-" + activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private void say(String line) {
        report.add(line);
        System.out.println("[start] " + line);
    }

    private void stop(String reason) {
        say("the start stops: " + reason);
        System.out.println(String.join("\n", report));
        // fail throws AssertionError, so the caller does not go on after stop.
        fail("The start stops: " + reason);
    }
}
