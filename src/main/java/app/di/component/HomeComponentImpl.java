/*
 * Home screen dependency graph: the constructor builds each modal and view model provider from
 * AppComponentImpl's shared providers and the given modules, and inject fills a HomeActivity with
 * a class-keyed fragment factory, a tracker, a home view model factory and the asset pack manager.
 * View model providers feed the modal providers that create the fragments needing them. homeModule
 * is kept for inject, while rewardsModule is used only during construction.
 */
package app.di.component;

import app.analytics.AnalyticsTracker;
import app.animation.ProviderFragmentFactory;
import app.data.AppRepository;
import app.detail.tracing.TracingFragmentProvider;
import app.home.HomeModule;
import app.modal.providers.AssetDownloadConsentModalFactory;
import app.home.callbacks.HomeViewModelFactory;
import app.modal.rewards.BadgesEarnedDialogFactory;
import app.modal.rewards.RewardsModule;
import app.modal.rewards.RewardsViewModel;
import app.modal.rewards.RewardsViewModelFactory;
import app.mirorix.listeners.StarsViewModel;
import app.mirorix.listeners.ViewModelProvider;
import app.ui.adapters.SubscriptionEndedModalProvider;
import app.ui.adapters.SubscriptionExpiryWarningDialogProvider;
import app.evrilin.EvriLinModalProvider;
import app.evrilin.EvriLinViewModel;
import app.evrilin.EvriLinViewModelProvider;
import app.ui.avatar.AvatarViewModelProvider;
import app.ui.avatar.ChangeAvatarDialogFragmentFactory;
import app.ui.avatar.ChildListViewModel;
import app.cart.checkout.CartRepository;
import com.google.common.collect.ImmutableMap;
import com.ralrorix.core.ui.SubscriptionEndedModal;
import com.ralrorix.core.ui.SubscriptionExpiryWarningDialog;
import com.ralrorix.core.ui.modal.AssetDownloadConsentModal;
import com.ralrorix.core.ui.modal.badgesEarned.BadgesEarnedDialog;
import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment;
import com.ralrorix.zallenor.ui.evrilin.EvriLinModal;
import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment;
import com.ralrorix.zallenor.ui.home.HomeActivity;
import com.ralrorix.zallenor.ui.home.modals.ForceUpdateDialog;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Graph for the home screen. None of its own bindings are memoized, so each modal request builds
 * a new modal and view model.
 *
 * <p>A sub-graph of AppComponentImpl (its application-wide bindings come from appComponent), in
 * its own file while the screens that it injects are not in the build.
 */
public final class HomeComponentImpl {
  /** The app graph that this sub-graph takes the application-wide bindings from. */
  public final AppComponentImpl appComponent;

  /**
   * Held for inject; the constructor accepts null here without complaint.
   */
  public final HomeModule homeModule;

  /**
   * Built from the app graph's trackEventHelper; the TracingFragment class key maps to it in
   * inject.
   */
  public Provider<TracingFragment> tracingFragmentProvider;

  /**
   * Built from the app's data repository provider; subscriptionEndedModalProvider draws its view
   * model from it.
   */
  public Provider<StarsViewModel> subscriptionEndedViewModelProvider;

  public Provider<SubscriptionEndedModal> subscriptionEndedModalProvider;

  /**
   * Uses the app graph's ttsProvider, which inject also reads for the activity's assetPackManager.
   */
  public Provider<AssetDownloadConsentModal> assetDownloadConsentModalProvider;

  /**
   * Combines rewardsModule with the data repository provider; only badgesEarnedDialogProvider
   * draws from it.
   */
  public Provider<RewardsViewModel> rewardsViewModelProvider;

  /**
   * Built with the tracker and rewardsViewModelProvider, so each badge dialog gets its rewards
   * view model through it.
   */
  public Provider<BadgesEarnedDialog> badgesEarnedDialogProvider;

  /**
   * Takes both the data repository and the tracker; evriLinModalProvider draws from it.
   */
  public Provider<EvriLinViewModel> evriLinViewModelProvider;

  public Provider<EvriLinModal> evriLinModalProvider;

  /**
   * Backs the avatar dialog through changeAvatarDialogFragmentProvider.
   */
  public Provider<ChildListViewModel> childListViewModelProvider;

  public Provider<ChangeAvatarDialogFragment> changeAvatarDialogFragmentProvider;

  public HomeComponentImpl(AppComponentImpl appComponent, HomeModule homeModule, RewardsModule rewardsModule) {
    this.appComponent = appComponent;
    this.homeModule = homeModule;
    this.tracingFragmentProvider = new TracingFragmentProvider(appComponent.trackEventHelper);
    this.subscriptionEndedViewModelProvider = new ViewModelProvider(appComponent.dataRepositoryProvider);
    // Reads the field assigned just above, so each view model provider must be assigned before the
    // modal provider built on it; swapping the lines would pass null, and the same holds at the
    // rewards, EvriLin and avatar pairs.
    this.subscriptionEndedModalProvider = new SubscriptionEndedModalProvider(subscriptionEndedViewModelProvider);
    this.assetDownloadConsentModalProvider = new AssetDownloadConsentModalFactory(appComponent.ttsProvider);
    this.rewardsViewModelProvider = new RewardsViewModelFactory(rewardsModule, appComponent.dataRepositoryProvider);
    this.badgesEarnedDialogProvider = new BadgesEarnedDialogFactory(appComponent.trackEventHelper, rewardsViewModelProvider);
    this.evriLinViewModelProvider = new EvriLinViewModelProvider(appComponent.dataRepositoryProvider, appComponent.trackEventHelper);
    this.evriLinModalProvider = new EvriLinModalProvider(evriLinViewModelProvider);
    this.childListViewModelProvider = new AvatarViewModelProvider(appComponent.dataRepositoryProvider);
    this.changeAvatarDialogFragmentProvider = new ChangeAvatarDialogFragmentFactory(childListViewModelProvider);
  }

  /**
   * The argument must be a HomeActivity, otherwise the cast throws ClassCastException. A new
   * fragment map and a new factory are built on each call.
   */
  public void inject(Object instance) {
    HomeActivity activity = (HomeActivity) instance;
    // The builder is sized for the eight entries added below.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(8);
    builder.put(TracingFragment.class, tracingFragmentProvider);
    // The expiry warning dialog uses a shared holder instance instead of a provider built in the
    // constructor.
    builder.put(SubscriptionExpiryWarningDialog.class, SubscriptionExpiryWarningDialogProvider.SingletonHolder.instance);
    builder.put(SubscriptionEndedModal.class, subscriptionEndedModalProvider);
    builder.put(AssetDownloadConsentModal.class, assetDownloadConsentModalProvider);
    builder.put(BadgesEarnedDialog.class, badgesEarnedDialogProvider);
    builder.put(EvriLinModal.class, evriLinModalProvider);
    builder.put(ChangeAvatarDialogFragment.class, changeAvatarDialogFragmentProvider);
    // ForceUpdateDialog needs no dependencies, so its no-argument constructor serves as the
    // provider.
    builder.put(ForceUpdateDialog.class, (Provider<ForceUpdateDialog>) ForceUpdateDialog::new);
    // Guava's build throws IllegalArgumentException if a class key was put twice, which would make
    // every inject fail.
    ImmutableMap fragments = builder.build();
    activity.modalFactory = new ProviderFragmentFactory(fragments);
    activity.trackEventHelper = AppComponentImpl.trackEventHelperOf(appComponent);
    HomeModule homeModule = this.homeModule;
    // The repository and the cart repository are taken before the module check, so their providers
    // run even when inject then throws.
    AppRepository dataRepository = appComponent.dataRepositoryProvider.get();
    // This is a second call, so the view-model factory gets a different tracker from
    // activity.trackEventHelper.
    AnalyticsTracker tracker = AppComponentImpl.trackEventHelperOf(appComponent);
    CartRepository shopRepository = appComponent.shopRepositoryProvider.get();
    // A null home module throws at this point. By then fragmentFactory and trackEventHelper have
    // already been assigned to the activity.
    Objects.requireNonNull(homeModule);
    // The home module's view model factory is built here directly from the repositories.
    activity.homeViewModelFactory = new HomeViewModelFactory(dataRepository, shopRepository, tracker);
    // Taken last, so it stays unset when the module check throws.
    activity.assetPackManager = appComponent.ttsProvider.get();
  }
}
