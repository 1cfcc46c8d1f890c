package app.splash;

import com.ralrorix.zallenor.ui.splash.SplashActivity;

/**
 * Logs only that a token arrived, never its value.
 */
public final class FirebaseTokenLogger implements g.i.a.f.n.g_2 {
    public static final FirebaseTokenLogger INSTANCE = new FirebaseTokenLogger();

    @Override // g.i.a.f.n.g_2
    public final void c(Object obj) {
        g.i.d.e0.l tokenResult = (g.i.d.e0.l) obj;
        int i = SplashActivity.DEFAULT_INDEX;
        // The token itself is kept out of the log
        timber.log.Timber.e("Firebase Token received", new Object[0]);
    }
}
