/*
 * Holds tab styling per screen and the current home colour scheme. activityThemes maps a fully
 * qualified activity class name to a HomeTabsStyleScheme whose background is a nested map built by
 * drawableResource and whose text colour is a hex string. A class name that is not listed has no
 * entry, so a lookup for it returns null. current just returns defaultColorScheme, so assigning
 * defaultColorScheme changes what every later read of current sees.
 */
package app.ui.adapters

import androidx.annotation.DrawableRes
import com.ralrorix.core.ui.HomeScreenColorScheme
import com.ralrorix.core.ui.HomeTabsStyleScheme
import com.ralrorix.zallenor.R

object HomeThemeConfig {
  // Keyed by the fully qualified activity class name
  val activityThemes: Map<String, HomeTabsStyleScheme> =
      mapOf(
          "com.ralrorix.zallenor.ui.home.theme.ThemeActivity" to
              HomeTabsStyleScheme(
                  background = drawableResource(R.drawable.bg_pattern),
                  textColor = "#20C0B5",
              ),
          "com.ralrorix.zallenor.ui.home.song.SongActivity" to
              HomeTabsStyleScheme(
                  background = drawableResource(R.drawable.song_gradient_bg),
                  textColor = "#20C0B5",
              ),
          "com.ralrorix.zallenor.ui.home.HomeActivity" to
              HomeTabsStyleScheme(
                  background = drawableResource(R.drawable.bg_pattern),
                  textColor = "#20C0B5",
              ),
          "com.ralrorix.game.ui.gamelist.GamesActivity" to
              HomeTabsStyleScheme(
                  background = drawableResource(R.drawable.bg_pattern),
                  textColor = "#20C0B5",
              ),
          "com.ralrorix.zallenor.ui.home.tracing.TracingCategoryActivity" to
              HomeTabsStyleScheme(
                  background = drawableResource(R.drawable.bg_pattern),
                  textColor = "#20C0B5",
              ),
          "com.ralrorix.zallenor.ui.login.RequestOtpActivity" to
              HomeTabsStyleScheme(
                  background = drawableResource(R.drawable.bg_pattern),
                  textColor = "#20C0B5",
              ),
          "com.ralrorix.zallenor.ui.login.ValidateOtpActivity" to
              HomeTabsStyleScheme(
                  background = drawableResource(R.drawable.bg_pattern),
                  textColor = "#20C0B5",
              ),
          "com.ralrorix.zallenor.ui.childProfile.ChildDetailsActivity" to
              HomeTabsStyleScheme(
                  background = drawableResource(R.drawable.bg_pattern),
                  textColor = "#20C0B5",
              ),
          "com.ralrorix.zallenor.ui.badges.BadgesActivity" to
              HomeTabsStyleScheme(
                  background = drawableResource(R.drawable.bg_pattern),
                  textColor = "#20C0B5",
              ),
          "com.ralrorix.zallenor.ui.home.favorite.FavouriteActivity" to
              HomeTabsStyleScheme(
                  background = drawableResource(R.drawable.bg_pattern),
                  textColor = "#20C0B5",
              ),
      )

  /**
   * Mutable and shared across the process because this is a singleton object; it starts as a
   * HomeScreenColorScheme built with its defaults.
   */
  var defaultColorScheme: HomeScreenColorScheme = HomeScreenColorScheme()

  /** The colour scheme the home screen tints its buttons with. */
  val current: HomeScreenColorScheme
    get() = defaultColorScheme

  /**
   * Wraps a drawable id in a two-level map under the key "drawable"; for example,
   * R.drawable.bg_pattern becomes drawable → {resourceType: "drawable", resId: that id}.
   */
  fun drawableResource(@DrawableRes resId: Int): Map<String, Map<String, Any>> =
      mapOf(
          "drawable" to
              mapOf(
                  "resourceType" to "drawable",
                  "resId" to resId,
              ))
}
