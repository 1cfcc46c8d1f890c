package app.di.component;

import androidx.fragment.app.Fragment;
import app.common.ModuleProvisions;
import app.animation.ProviderFragmentFactory;
import app.core.InjectingFragmentFactoryProvider;
import app.viewmodel.ViewModelHolder;
import app.detail.tracing.TracingFragmentProvider;
import app.mirorix.listeners.StarsViewModel;
import app.privoza.listeners.SubscriptionViewModelFactory;
import app.core.PaymentOptionsFragmentProvider;
import app.ui.adapters.SubscriptionEndedModalProvider;
import app.ui.avatar.AvatarViewModelProvider;
import app.ui.avatar.ChangeAvatarDialogFragmentFactory;
import app.ui.avatar.ChildListViewModel;
import app.ui.childprofile.ChildProfileModule;
import app.ui.childprofile.ChildProfileSettingsProvider;
import app.ui.childprofile.ChildProfileViewModel;
import app.ui.childprofile.ChildProfileViewModelProvider;
import app.ui.children.ChildrenDataSource;
import app.ui.children.ChildrenDataSourceProvider;
import app.ui.children.ChildrenModule;
import app.ui.privoza.di.LiveClassDetailsModule;
import app.ui.privoza.di.LiveClassDetailsViewModelProvider;
import app.ui.privoza.di.PrivoZaModule;
import app.ui.privoza.di.PrivoZaShopModule;
import app.ui.privoza.di.PrivoZaViewModelProvider;
import app.ui.privoza.di.ShopViewModelHolderProvider;
import app.ui.privoza.di.ShopViewModelProvider;
import app.ui.privoza.di.SubscriptionSettingsProvider;
import app.ui.privoza.fragments.ChildProfileFragmentCreator;
import app.ui.privoza.fragments.LiveClassDescriptionFragmentCreator;
import app.ui.privoza.fragments.LiveClassDescriptionModule;
import app.ui.privoza.fragments.LiveClassDescriptionViewModelProvider;
import app.ui.privoza.fragments.LiveClassDetailsFragmentCreator;
import app.ui.privoza.fragments.LiveClassPackageDetailsFragmentCreator;
import app.ui.privoza.fragments.LiveClassPackageModule;
import app.ui.privoza.fragments.LiveClassPackageViewModelProvider;
import app.ui.privoza.fragments.NotificationsCentreFragmentCreator;
import app.ui.privoza.fragments.ProductGroupsShopFragmentCreator;
import app.ui.privoza.fragments.ShopFragmentCreator;
import app.ui.privoza.fragments.SubscriptionFragmentCreator;
import app.ui.privoza.model.ChildProfileSettings;
import app.ui.privoza.model.SubscriptionSettings;
import app.ui.privoza.viewmodel.LiveClassDescriptionViewModel;
import app.ui.privoza.viewmodel.LiveClassDetailsViewModel;
import app.ui.privoza.viewmodel.LiveClassPackageViewModel;
import app.ui.privoza.viewmodel.PrivoZaViewModel;
import app.ui.privoza.viewmodel.ShopViewModel;
import app.ui.shop.fragment.ShopCartFragmentCreator;
import app.ui.shop.fragment.ShopProfileDetailsFragmentCreator;
import com.google.common.collect.ImmutableMap;
import com.ralrorix.core.ui.SubscriptionEndedModal;
import com.ralrorix.zallenor.ui.RazorPayPaymentOptionsFragment;
import com.ralrorix.zallenor.ui.activities.tracing.TracingFragment;
import com.ralrorix.zallenor.ui.common.avatar.ChangeAvatarDialogFragment;
import com.ralrorix.zallenor.ui.privoza.PrivoZaActivity;
import com.ralrorix.zallenor.ui.privoza.fragments.ChildProfileFragment;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDescriptionFragment;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassDetailsFragment;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassPackageDetailsFragment;
import com.ralrorix.zallenor.ui.privoza.fragments.NotificationsCentreFragment;
import com.ralrorix.zallenor.ui.privoza.fragments.ProductGroupsShopFragment;
import com.ralrorix.zallenor.ui.privoza.fragments.ShopFragment;
import com.ralrorix.zallenor.ui.privoza.fragments.SubscriptionFragment;
import com.ralrorix.zallenor.ui.shop.fragment.ShopCartFragment;
import com.ralrorix.zallenor.ui.shop.fragment.ShopProfileDetailsFragment;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import java.util.Map;
import javax.inject.Provider;

/**
 * Graph for the parents menu. Its memoized bindings live as long as this object, not as long as
 * the whole application.
 *
 * <p>A sub-graph of AppComponentImpl (its application-wide bindings come from appComponent), in
 * its own file while the screens that it injects are not in the build.
 */
public final class PrivoZaComponentImpl {
  /** The app graph that this sub-graph takes the application-wide bindings from. */
  public final AppComponentImpl appComponent;

  /**
   * Kept after construction because inject passes it, with the memoized parents-menu view model,
   * to ModuleProvisions.provideViewModelFactory.
   */
  public final PrivoZaModule privoZaModule;

  /**
   * Kept for inject, which builds the activity's shop view-model holder from it and the memoized
   * shop view model.
   */
  public final PrivoZaShopModule shopModule;

  /**
   * Takes nothing from this sub-graph, only the app graph's tracker.
   */
  public Provider<TracingFragment> tracingFragmentProvider;

  public Provider<ChildProfileViewModel> childProfileViewModelProvider;

  /**
   * Its only consumer in this graph is the child-profile fragment.
   */
  public Provider<ChildrenDataSource> childrenDataSourceProvider;

  /**
   * Read from childProfileModule alone, and used only by the child-profile fragment.
   */
  public Provider<ChildProfileSettings> childProfileSettingsProvider;

  /**
   * This field holds a DelegateFactory for the whole life of this object. The map and any caller
   * keep that same object, which forwards to ChildProfileFragmentCreator once the constructor has
   * set its delegate.
   */
  public Provider<ChildProfileFragment> childProfileFragmentProvider;

  public Provider<LiveClassDetailsViewModel> liveClassDetailsViewModelProvider;

  /**
   * Also a DelegateFactory. Four fragment providers (child profile, live class details, live class
   * description and shop) receive it before it forwards to InjectingFragmentFactoryProvider.
   */
  public Provider<ProviderFragmentFactory> fragmentFactoryProvider;

  public Provider<LiveClassDetailsFragment> liveClassDetailsFragmentProvider;

  public Provider<LiveClassDescriptionViewModel> liveClassDescriptionViewModelProvider;

  public Provider<LiveClassDescriptionFragment> liveClassDescriptionFragmentProvider;

  public Provider<LiveClassPackageViewModel> liveClassPackageViewModelProvider;

  public Provider<LiveClassPackageDetailsFragment> liveClassPackageDetailsFragmentProvider;

  public Provider<ShopViewModel> shopViewModelProvider;

  public Provider<PrivoZaViewModel> privoZaViewModelProvider;

  public Provider<ShopCartFragment> shopCartFragmentProvider;

  public Provider<ShopProfileDetailsFragment> shopProfileDetailsFragmentProvider;

  public Provider<ShopFragment> shopFragmentProvider;

  public Provider<SubscriptionSettings> subscriptionSettingsProvider;

  public Provider<SubscriptionFragment> subscriptionFragmentProvider;

  /**
   * Not memoized here, but it is fed from the memoized shopViewModelProvider, so the shop view
   * model behind it is the shared one.
   */
  public Provider<ViewModelHolder<ShopViewModel>> shopViewModelHolderProvider;

  public Provider<ProductGroupsShopFragment> productGroupsShopFragmentProvider;

  public Provider<ChildListViewModel> childListViewModelProvider;

  public Provider<ChangeAvatarDialogFragment> changeAvatarDialogFragmentProvider;

  /**
   * Typed StarsViewModel but built by SubscriptionViewModelFactory; only the subscription-ended
   * modal uses it.
   */
  public Provider<StarsViewModel> subscriptionEndedViewModelProvider;

  public Provider<SubscriptionEndedModal> subscriptionEndedModalProvider;

  /**
   * Each entry is one of the provider fields above, and the fragment factory is built from this
   * provider.
   */
  public Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> fragmentProviderMap;

  /**
   * The five modules that are not stored as fields are read only here. Each provider is built
   * after every provider it takes, because the creators receive the field values at that moment,
   * and a field read before its assignment would pass null.
   */
  public PrivoZaComponentImpl(AppComponentImpl appComponent, ChildProfileModule childProfileModule,
      PrivoZaModule privoZaModule, LiveClassDetailsModule liveClassDetailsModule,
      LiveClassDescriptionModule liveClassDescriptionModule,
      LiveClassPackageModule liveClassPackageModule, PrivoZaShopModule shopModule,
      ChildrenModule childrenModule) {
    // Kept so that inject can ask the app graph for its own tracker.
    this.appComponent = appComponent;
    this.privoZaModule = privoZaModule;
    this.shopModule = shopModule;
    // Bindings that are not memoized here give each fragment request a fresh fragment and view
    // model.
    this.tracingFragmentProvider = new TracingFragmentProvider(appComponent.trackEventHelper);
    this.childProfileViewModelProvider = new ChildProfileViewModelProvider(childProfileModule, appComponent.dataRepositoryProvider, appComponent.gameRepositoryProvider);
    this.childrenDataSourceProvider = new ChildrenDataSourceProvider(childrenModule, appComponent.dataRepositoryProvider);
    this.childProfileSettingsProvider = new ChildProfileSettingsProvider(childProfileModule);
    // This is left unset for now. Calling get() on it before the setDelegate call at the end of
    // the constructor fails.
    this.childProfileFragmentProvider = new DelegateFactory<>();
    this.liveClassDetailsViewModelProvider = new LiveClassDetailsViewModelProvider(liveClassDetailsModule, appComponent.dataRepositoryProvider);
    // The fragment factory depends on the map that contains the fragments, and those fragments
    // depend on this factory. It is therefore also filled in last.
    this.fragmentFactoryProvider = new DelegateFactory<>();
    this.liveClassDetailsFragmentProvider = new LiveClassDetailsFragmentCreator(liveClassDetailsViewModelProvider, fragmentFactoryProvider, appComponent.trackEventHelper);
    this.liveClassDescriptionViewModelProvider = new LiveClassDescriptionViewModelProvider(liveClassDescriptionModule, appComponent.dataRepositoryProvider);
    this.liveClassDescriptionFragmentProvider = new LiveClassDescriptionFragmentCreator(liveClassDescriptionViewModelProvider, fragmentFactoryProvider, appComponent.trackEventHelper);
    this.liveClassPackageViewModelProvider = new LiveClassPackageViewModelProvider(liveClassPackageModule, appComponent.dataRepositoryProvider);
    // Unlike the details and description fragments, this one takes no fragment factory.
    this.liveClassPackageDetailsFragmentProvider = new LiveClassPackageDetailsFragmentCreator(liveClassPackageViewModelProvider, appComponent.trackEventHelper);
    // The shop view model is memoized per parents-menu component. The cart fragment, the holder
    // and the activity all see the same instance.
    this.shopViewModelProvider = DoubleCheck.provider(new ShopViewModelProvider(shopModule, appComponent.shopRepositoryProvider));
    // The parents-menu view model is also memoized. The cart, profile-details and subscription
    // fragments and the activity all share it.
    this.privoZaViewModelProvider = DoubleCheck.provider(new PrivoZaViewModelProvider(privoZaModule, appComponent.dataRepositoryProvider, appComponent.gameRepositoryProvider, appComponent.appProvider));
    // It gets both memoized view models, so a cart fragment and the injected activity work on the
    // same shop and parents-menu instances.
    this.shopCartFragmentProvider = new ShopCartFragmentCreator(shopViewModelProvider, privoZaViewModelProvider);
    this.shopProfileDetailsFragmentProvider = new ShopProfileDetailsFragmentCreator(privoZaViewModelProvider);
    this.shopFragmentProvider = new ShopFragmentCreator(fragmentFactoryProvider);
    // Read from privoZaModule and used only by the subscription fragment.
    this.subscriptionSettingsProvider = new SubscriptionSettingsProvider(privoZaModule);
    this.subscriptionFragmentProvider = new SubscriptionFragmentCreator(privoZaViewModelProvider, subscriptionSettingsProvider, appComponent.trackEventHelper);
    this.shopViewModelHolderProvider = new ShopViewModelHolderProvider(shopModule, shopViewModelProvider);
    // It takes the holder provider rather than the shop view model itself.
    this.productGroupsShopFragmentProvider = new ProductGroupsShopFragmentCreator(shopViewModelHolderProvider);
    // The list view model needs only the data repository, and only the change-avatar dialog uses
    // it.
    this.childListViewModelProvider = new AvatarViewModelProvider(appComponent.dataRepositoryProvider);
    this.changeAvatarDialogFragmentProvider = new ChangeAvatarDialogFragmentFactory(childListViewModelProvider);
    // This has the same shape as the avatar chain: the modal's view model needs only the data
    // repository, and only the modal uses it.
    this.subscriptionEndedViewModelProvider = new SubscriptionViewModelFactory(appComponent.dataRepositoryProvider);
    this.subscriptionEndedModalProvider = new SubscriptionEndedModalProvider(subscriptionEndedViewModelProvider);
    // The builder is sized for the fourteen entries added below.
    MapProviderFactory.Builder<Class<? extends Fragment>, Fragment> fragments = MapProviderFactory.builder(14);
    // The raw Provider casts let providers of specific fragment types go into a map keyed on
    // Fragment.
    fragments.put(TracingFragment.class, (Provider) tracingFragmentProvider);
    // This goes in while it is still a DelegateFactory. The map keeps this very object, so the
    // entry works once its delegate is set below.
    fragments.put(ChildProfileFragment.class, (Provider) childProfileFragmentProvider);
    fragments.put(LiveClassDetailsFragment.class, (Provider) liveClassDetailsFragmentProvider);
    fragments.put(LiveClassDescriptionFragment.class, (Provider) liveClassDescriptionFragmentProvider);
    // This entry and the payment-options entry at the end use shared InstanceHolder instances that
    // take no arguments from this graph or the app graph.
    fragments.put(NotificationsCentreFragment.class, (Provider) NotificationsCentreFragmentCreator.InstanceHolder.INSTANCE);
    fragments.put(LiveClassPackageDetailsFragment.class, (Provider) liveClassPackageDetailsFragmentProvider);
    fragments.put(ShopCartFragment.class, (Provider) shopCartFragmentProvider);
    fragments.put(ShopProfileDetailsFragment.class, (Provider) shopProfileDetailsFragmentProvider);
    fragments.put(ShopFragment.class, (Provider) shopFragmentProvider);
    fragments.put(SubscriptionFragment.class, (Provider) subscriptionFragmentProvider);
    fragments.put(ProductGroupsShopFragment.class, (Provider) productGroupsShopFragmentProvider);
    fragments.put(ChangeAvatarDialogFragment.class, (Provider) changeAvatarDialogFragmentProvider);
    fragments.put(SubscriptionEndedModal.class, (Provider) subscriptionEndedModalProvider);
    fragments.put(RazorPayPaymentOptionsFragment.class, (Provider) PaymentOptionsFragmentProvider.InstanceHolder.INSTANCE);
    // After construction, a lookup of any of the fourteen classes in this map gives that class's
    // provider field.
    this.fragmentProviderMap = fragments.build();
    // The fragment factory and the child profile fragment depend on each other, so both are wired through delegates.
    DelegateFactory.setDelegate(fragmentFactoryProvider, new InjectingFragmentFactoryProvider(fragmentProviderMap));
    // The delegate is set after fragmentProviderMap has been built. Both delegates therefore
    // resolve to the finished map.
    DelegateFactory.setDelegate(childProfileFragmentProvider, new ChildProfileFragmentCreator(childProfileViewModelProvider, childrenDataSourceProvider, childProfileSettingsProvider, appComponent.trackEventHelper, fragmentFactoryProvider));
  }

  /**
   * The argument must be a PrivoZaActivity, otherwise the cast throws ClassCastException. A
   * new fragment map and a new factory are built for each injected activity, using the same
   * fourteen providers as fragmentProviderMap.
   */
  public void inject(Object instance) {
    PrivoZaActivity activity = (PrivoZaActivity) instance;
    // The raw builder accepts the mixed provider types without casts. A repeated key would make
    // build() throw IllegalArgumentException.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(14);
    // These are the same fourteen keys and provider objects as the constructor's map, so fragments
    // made through the activity's factory share view models in the same way. For example,
    // ShopCartFragment.class maps to shopCartFragmentProvider, whose cart gets the memoized shop
    // and parents-menu view models.
    builder.put(TracingFragment.class, tracingFragmentProvider);
    builder.put(ChildProfileFragment.class, childProfileFragmentProvider);
    builder.put(LiveClassDetailsFragment.class, liveClassDetailsFragmentProvider);
    builder.put(LiveClassDescriptionFragment.class, liveClassDescriptionFragmentProvider);
    builder.put(NotificationsCentreFragment.class, NotificationsCentreFragmentCreator.InstanceHolder.INSTANCE);
    builder.put(LiveClassPackageDetailsFragment.class, liveClassPackageDetailsFragmentProvider);
    builder.put(ShopCartFragment.class, shopCartFragmentProvider);
    builder.put(ShopProfileDetailsFragment.class, shopProfileDetailsFragmentProvider);
    builder.put(ShopFragment.class, shopFragmentProvider);
    builder.put(SubscriptionFragment.class, subscriptionFragmentProvider);
    builder.put(ProductGroupsShopFragment.class, productGroupsShopFragmentProvider);
    builder.put(ChangeAvatarDialogFragment.class, changeAvatarDialogFragmentProvider);
    builder.put(SubscriptionEndedModal.class, subscriptionEndedModalProvider);
    builder.put(RazorPayPaymentOptionsFragment.class, PaymentOptionsFragmentProvider.InstanceHolder.INSTANCE);
    ImmutableMap fragments = builder.build();
    // The activity's factory gets this map directly, not fragmentFactoryProvider, which the
    // fragments themselves receive.
    activity.fragmentFactory = new ProviderFragmentFactory(fragments);
    // get() on the memoized view-model provider returns the same instance that the fragments
    // receive.
    activity.viewModelFactory = ModuleProvisions.provideViewModelFactory(privoZaModule, privoZaViewModelProvider.get());
    // The holder is built directly through the static provide rather than through
    // shopViewModelHolderProvider; both paths wrap the same memoized shop view model.
    activity.shopViewModelHolder = ShopViewModelHolderProvider.provide(shopModule, shopViewModelProvider.get());
    // This tracker is a new instance and is not the one given to the fragments.
    activity.trackEventHelper = AppComponentImpl.trackEventHelperOf(appComponent);
  }
}
