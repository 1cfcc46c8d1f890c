/*
 * Declares the app-wide dependency graph: a map of view model creators for Mavericks, read-only
 * properties typed by callback and marker interfaces, factories for each screen's sub-graph, a
 * worker factory and several ScreenComponent accessors. An implementation must supply every
 * member. Callers reach the graph through ComponentProvider and take only what they need.
 */
package app.di.component

import app.childprofile.listeners.ChildDetailsCallbacks
import app.childprofile.listeners.SignUpCallbacks
import app.dailychallenge.listeners.ChallengeMarker
import app.detail.listeners.RewardsCallback
import app.di.ViewModelCreator
import app.di.factories.LiveClassItemListener
import app.favorites.ui.FavoriteMarker
import app.home.adapter.ThemeRouter
import app.home.callbacks.HomeEventMarker
import app.home.song.SongScreenCallbacks
import app.insights.InsightsItem
import app.learningpath.progress.ProgressCallbacks
import app.learningpath.progress.SubProgressCallbacks
import app.login.otp.OtpActionListener
import app.login.otp.SignInCallback
import app.referral.ReferralMarker
import app.shipping.markers.ShippingAction
import app.shipping.markers.ShippingCallback
import app.shipping.markers.ShippingEvent
import app.shipping.markers.ShippingResult
import app.shipping.markers.ShippingSignal
import app.shop.callback.ShopCallback
import app.shop.callback.ShopDataHandler
import app.splash.SplashNavigator
import app.tracing.category.TracingCallbacks
import app.badges.BadgeFilter
import app.tracker.TrackerCallbacks
import app.detail.DetailComponentFactory
import app.favorites.ui.FavoritesComponentFactory
import app.home.HomeComponentFactory
import app.home.adapter.ThemeFragmentComponentFactory
import app.home.song.ThemeComponentFactory
import app.learningpath.LearningPathComponentFactory
import app.learningpath.LearningProgressComponentFactory
import app.login.LoginComponentFactory
import app.login.OtpComponentFactory
import app.tracing.category.TracingCategoriesComponentFactory
import app.ui.activities.ActivitiesComponentFactory
import app.ui.activities.ActivityPlayerComponentFactory
import app.ui.challenge.ChallengeComponentFactory
import app.ui.children.ChildrenComponentFactory
import app.ui.library.LibraryComponentFactory
import app.ui.main.MainComponentFactory
import app.ui.notifications.NotificationsComponentFactory
import app.ui.privoza.di.PrivoZaComponentFactory
import app.ui.settings.di.SettingsAccountComponentFactory
import app.ui.settings.di.SettingsComponentFactory
import app.ui.settings.di.SettingsLanguageComponentFactory
import app.ui.settings.di.SettingsNotificationsComponentFactory
import app.ui.settings.di.SettingsProfileComponentFactory
import app.ui.shop.di.ShopCartComponentFactory
import app.ui.shop.di.ShopProfileComponentFactory
import app.work.AppWorkerFactory
import com.airbnb.mvrx.MavericksViewModel
import com.ralrorix.zallenor.ZallenorApp

/**
 * Dependency graph exposing view model creators, callback objects and injection into ZallenorApp.
 */
interface AppComponent {
    /**
     * Keyed by view model class. DaggerMavericksViewModelFactory looks up its class here and casts
     * the creator to the matching view model and state types, so each entry's creator must build
     * the class it is keyed under.
     */
    val viewModelProviders: Map<Class<out MavericksViewModel<*>>, ViewModelCreator<*, *>>

    /**
     * Each property below hands out one object of the interface after its colon; callers pick them
     * by that type, because the property name does not tell which interface it carries.
     */
    val homeComponent: ChallengeMarker
    val chatComponent: ThemeRouter
    /**
     * Besides this property, activityComponent() below returns a ScreenComponent; Kotlin keeps
     * both because the property compiles to getActivityComponent while the function keeps its own
     * name.
     */
    val activityComponent: SignUpCallbacks
    val scheduleComponent: SongScreenCallbacks
    val searchComponent: SplashNavigator
    val trackerComponent: TrackerCallbacks
    val goalComponent: ChildDetailsCallbacks
    val accountComponent: InsightsItem
    val billingComponent: ShippingResult
    val loginComponent: OtpActionListener
    val onboardingComponent: FavoriteMarker
    val subscriptionComponent: BadgeFilter
    val reminderComponent: ShippingAction
    val routineComponent: ReferralMarker
    val videoComponent: SubProgressCallbacks
    val mediaComponent: TracingCallbacks
    val settingsComponent: LiveClassItemListener
    /**
     * In the same way, shopComponent() below is a separate function that returns a
     * ScreenComponent.
     */
    val shopComponent: ShopCallback
    val cartComponent: SignInCallback

    val calendarComponent: ShippingEvent

    val notificationComponent: ShippingCallback
    val checkoutComponent: HomeEventMarker

    val profileComponent: ShippingSignal

    val paymentComponent: ShopDataHandler

    val rewardComponent: ProgressCallbacks

    /**
     * Takes the application instance so that its dependencies can be filled from this graph.
     */
    fun inject(app: ZallenorApp)

    val storeComponent: RewardsCallback

    /**
     * The factories of the screens' sub-graphs; each is also handed out under its property above.
     */
    fun detailComponentFactory(): DetailComponentFactory
    fun favoritesComponentFactory(): FavoritesComponentFactory
    fun homeComponentFactory(): HomeComponentFactory
    fun themeFragmentComponentFactory(): ThemeFragmentComponentFactory
    fun themeComponentFactory(): ThemeComponentFactory
    fun learningPathComponentFactory(): LearningPathComponentFactory
    fun learningProgressComponentFactory(): LearningProgressComponentFactory
    fun loginComponentFactory(): LoginComponentFactory
    fun otpComponentFactory(): OtpComponentFactory
    fun tracingCategoriesComponentFactory(): TracingCategoriesComponentFactory
    fun activitiesComponentFactory(): ActivitiesComponentFactory
    fun activityPlayerComponentFactory(): ActivityPlayerComponentFactory
    fun challengeComponentFactory(): ChallengeComponentFactory
    fun childrenComponentFactory(): ChildrenComponentFactory
    fun libraryComponentFactory(): LibraryComponentFactory
    fun mainComponentFactory(): MainComponentFactory
    fun notificationsComponentFactory(): NotificationsComponentFactory
    fun privoZaComponentFactory(): PrivoZaComponentFactory
    fun settingsAccountComponentFactory(): SettingsAccountComponentFactory
    fun settingsComponentFactory(): SettingsComponentFactory
    fun settingsLanguageComponentFactory(): SettingsLanguageComponentFactory
    fun settingsNotificationsComponentFactory(): SettingsNotificationsComponentFactory
    fun settingsProfileComponentFactory(): SettingsProfileComponentFactory
    fun shopCartComponentFactory(): ShopCartComponentFactory
    fun shopProfileComponentFactory(): ShopProfileComponentFactory

    /** Creates the app's workers with their dependencies; ZallenorApp hands it to WorkManager. */
    val workerFactoryMap: AppWorkerFactory

    /** The screens' sub-graphs (see [ScreenComponent]). */
    fun activityComponent(): ScreenComponent
    /**
     * All six of these return the same ScreenComponent type, so callers cannot tell them apart by
     * type, only by the function they call.
     */
    fun providesTimerComponent(): ScreenComponent
    fun activityInjector(): ScreenComponent
    fun shopComponent(): ScreenComponent
    fun referralComponent(): ScreenComponent
    fun storefrontComponent(): ScreenComponent
}
