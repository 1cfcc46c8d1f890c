/*
 * Applies a remotely configured home-screen theme after a Firebase Remote Config fetch task
 * completes. onComplete does not check whether the fetch succeeded; it activates the config and
 * then calls applyHomeTheme. applyHomeTheme parses the "home_screen_theme" JSON with Moshi into a
 * HomeScreenColorScheme and writes it into the shared HomeThemeConfig singleton. The scheme
 * becomes the default, and each tab style found under a known key is passed to
 * SplashViewModel.copyTabStyle together with the entry HomeThemeConfig keeps for the matching
 * activity class name.
 */
package app.splash;

import com.ralrorix.core.ui.HomeScreenColorScheme;
import com.ralrorix.core.ui.HomeTabsStyleScheme;
import com.ralrorix.game.ui.gamelist.GamesActivity;
import com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity;
import com.ralrorix.zallenor.ui.childProfile.SignUpActivity;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.home.favorite.FavouriteActivity;
import com.ralrorix.zallenor.ui.home.theme.ThemeActivity;
import com.ralrorix.zallenor.ui.home.tracing.TracingCategoryActivity;
import com.ralrorix.zallenor.ui.login.RequestOtpActivity;
import com.ralrorix.zallenor.ui.login.ValidateOtpActivity;

import app.ui.adapters.HomeThemeConfig;

import java.util.Map;

public final class HomeThemeConfigListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    /**
     * The same instance is activated and then read, so the string comes from the config this
     * listener was built with.
     */
    public final com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig;

    public HomeThemeConfigListener(com.google.firebase.remoteconfig.FirebaseRemoteConfig lVar) {
        this.remoteConfig = lVar;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        // Activates the fetched values and reads the string once activation finishes, so it reflects this fetch.
        remoteConfig.activate().addOnCompleteListener(activateTask -> applyHomeTheme(remoteConfig));
    }

    /**
     * Runs when activation completes, whatever its outcome. If the JSON is the literal null,
     * fromJson returns null and nothing changes; malformed JSON throws and is caught below.
     */
    private void applyHomeTheme(com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
        String themeJson = remoteConfig.getString("home_screen_theme");
        try {
            com.squareup.moshi.Moshi.Builder builder = new com.squareup.moshi.Moshi.Builder();
            com.squareup.moshi.JsonAdapter adapter = builder.build().adapter(HomeScreenColorScheme.class);
            HomeScreenColorScheme scheme = (HomeScreenColorScheme) adapter.fromJson(themeJson);
            if (scheme != null) {
                // The map is keyed by fully qualified activity class names. If it has no entry for
                // a class, null is passed to copyTabStyle as that activity's target.
                Map<String, HomeTabsStyleScheme> tabStyles = HomeThemeConfig.INSTANCE.getActivityThemes();
                // From here on, an exception inside the try keeps the new default scheme and any
                // tab styles already copied before it.
                HomeThemeConfig.INSTANCE.setDefaultColorScheme(scheme);
                // Each tab key is optional: a key missing from getTabThemes gives null, and
                // copyTabStyle is skipped for that activity.
                HomeTabsStyleScheme homeStyle = scheme.getTabThemes().get("home");
                if (homeStyle != null) {
                    SplashViewModel.copyTabStyle(tabStyles.get(HomeActivity.class.getName()), homeStyle);
                }
                HomeTabsStyleScheme themesStyle = scheme.getTabThemes().get("themes");
                if (themesStyle != null) {
                    SplashViewModel.copyTabStyle(tabStyles.get(ThemeActivity.class.getName()), themesStyle);
                }
                HomeTabsStyleScheme tracingStyle = scheme.getTabThemes().get("tracing");
                if (tracingStyle != null) {
                    SplashViewModel.copyTabStyle(tabStyles.get(TracingCategoryActivity.class.getName()), tracingStyle);
                }
                HomeTabsStyleScheme gamesStyle = scheme.getTabThemes().get("games");
                if (gamesStyle != null) {
                    SplashViewModel.copyTabStyle(tabStyles.get(GamesActivity.class.getName()), gamesStyle);
                }
                HomeTabsStyleScheme favouritesStyle = scheme.getTabThemes().get("favourites");
                if (favouritesStyle != null) {
                    SplashViewModel.copyTabStyle(tabStyles.get(FavouriteActivity.class.getName()), favouritesStyle);
                }
                HomeTabsStyleScheme authStyle = scheme.getTabThemes().get("auth");
                if (authStyle != null) {
                    // All sign-in screens share the auth style.
                    SplashViewModel.copyTabStyle(tabStyles.get(RequestOtpActivity.class.getName()), authStyle);
                    SplashViewModel.copyTabStyle(tabStyles.get(ValidateOtpActivity.class.getName()), authStyle);
                    SplashViewModel.copyTabStyle(tabStyles.get(ChildDetailsActivity.class.getName()), authStyle);
                    SplashViewModel.copyTabStyle(tabStyles.get(SignUpActivity.class.getName()), authStyle);
                }
            }
        } catch (Exception e) {
            // The default theme stays when the remote value can't be parsed.
        }
    }
}
