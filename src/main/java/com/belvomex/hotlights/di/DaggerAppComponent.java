/*
 * Wires the app's object graph with Dagger. The builder takes or defaults the two modules, and the
 * component assigns its providers in dependency order across two initialize passes. The inject
 * methods and accessors then hand out the results. Context, preferences, crypto manager,
 * KkApiClient, session, the HTTP stack and the storefront client are wrapped in DoubleCheck, so
 * each is built once on its first get(). View models, the scheduler, the Olo API client and the
 * reward manager are not cached here. The view model providers are gathered into one class-keyed
 * map behind a single cached ViewModelFactory, which activities and fragments receive when
 * injected.
 */
package com.belvomex.hotlights.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.belvomex.hotlights.BaseActivity;
import com.belvomex.hotlights.BaseActivity_MembersInjector;
import com.belvomex.hotlights.BaseFragment;
import com.belvomex.hotlights.BaseFragment_MembersInjector;
import com.belvomex.hotlights.HotlightsApplication;
import com.belvomex.hotlights.Preferences;
import com.belvomex.hotlights.Preferences_Factory;
import com.belvomex.hotlights.Session;
import com.belvomex.hotlights.Session_Factory;
import com.belvomex.hotlights.account.viewmodels.AccountViewModel;
import com.belvomex.hotlights.account.viewmodels.AccountViewModel_Factory;
import com.belvomex.hotlights.account.viewmodels.ChangePasswordViewModel;
import com.belvomex.hotlights.account.viewmodels.ChangePasswordViewModel_Factory;
import com.belvomex.hotlights.account.viewmodels.NotificationsViewModel;
import com.belvomex.hotlights.account.viewmodels.NotificationsViewModel_Factory;
import com.belvomex.hotlights.account.viewmodels.ProfileViewModel;
import com.belvomex.hotlights.account.viewmodels.ProfileViewModel_Factory;
import com.belvomex.hotlights.api.KkApiClient;
import com.belvomex.hotlights.appconfiguration.CryptoManager_Factory;
import com.belvomex.hotlights.appconfiguration.FeatureBasedApiClient;
import com.belvomex.hotlights.appconfiguration.FeatureBasedApiClient_Factory;
import com.belvomex.hotlights.appconfiguration.OloApiClient_Factory;
import com.belvomex.hotlights.auth.activities.CreateAccountActivity;
import com.belvomex.hotlights.auth.activities.SignInActivity;
import com.belvomex.hotlights.auth.activities.SignInOptionsActivity;
import com.belvomex.hotlights.auth.fragments.SignInFragment;
import com.belvomex.hotlights.auth.viewmodels.CompleteProfileViewModel;
import com.belvomex.hotlights.auth.viewmodels.CompleteProfileViewModel_Factory;
import com.belvomex.hotlights.auth.viewmodels.CreateConfirmAccountViewModel;
import com.belvomex.hotlights.auth.viewmodels.CreateConfirmAccountViewModel_Factory;
import com.belvomex.hotlights.auth.viewmodels.ForgotPasswordViewModel;
import com.belvomex.hotlights.auth.viewmodels.ForgotPasswordViewModel_Factory;
import com.belvomex.hotlights.auth.viewmodels.SignInViewModel;
import com.belvomex.hotlights.auth.viewmodels.SignInViewModel_Factory;
import com.belvomex.hotlights.base.viewmodels.UserNotificationViewModel;
import com.belvomex.hotlights.base.viewmodels.UserNotificationViewModel_Factory;
import com.belvomex.hotlights.flutter.activities.FlutterHomeActivity;
import com.belvomex.hotlights.flutter.activities.FlutterHomeViewModel;
import com.belvomex.hotlights.flutter.activities.FlutterHomeViewModel_Factory;
import com.belvomex.hotlights.help.viewmodels.FrequentlyAskedQuestionsViewModel;
import com.belvomex.hotlights.help.viewmodels.FrequentlyAskedQuestionsViewModel_Factory;
import com.belvomex.hotlights.recentsfavorites.viewmodels.RecentsFavoritesViewModel;
import com.belvomex.hotlights.recentsfavorites.viewmodels.RecentsFavoritesViewModel_Factory;
import com.belvomex.hotlights.shops.viewmodels.ShopListViewModel;
import com.belvomex.hotlights.shops.viewmodels.ShopListViewModel_Factory;
import com.belvomex.hotlights.splash.viewmodels.SplashViewModel;
import com.belvomex.hotlights.splash.viewmodels.SplashViewModel_Factory;
import com.belvomex.hotlights.account.viewmodels.MessagesViewModel;
import com.belvomex.hotlights.account.viewmodels.MessagesViewModel_Factory;
import com.belvomex.hotlights.account.viewmodels.PaymentMethodsViewModel;
import com.belvomex.hotlights.account.viewmodels.PaymentMethodsViewModel_Factory;
import com.belvomex.hotlights.account.viewmodels.PaymentMethodDetailsViewModel;
import com.belvomex.hotlights.account.viewmodels.PaymentMethodDetailsViewModel_Factory;
import com.belvomex.hotlights.home.viewmodels.HomeViewModel;
import com.belvomex.hotlights.home.viewmodels.HomeViewModel_Factory;
import com.belvomex.hotlights.navigation.viewmodels.UserNavigationViewModel;
import com.belvomex.hotlights.navigation.viewmodels.UserNavigationViewModel_Factory;
import com.belvomex.hotlights.offers.viewmodels.OffersViewModel;
import com.belvomex.hotlights.offers.viewmodels.OffersViewModel_Factory;
import com.belvomex.hotlights.ordering.viewmodels.ByodViewModel;
import com.belvomex.hotlights.ordering.viewmodels.ByodViewModel_Factory;
import com.belvomex.hotlights.ordering.viewmodels.ByotViewModel;
import com.belvomex.hotlights.ordering.viewmodels.ByotViewModel_Factory;
import com.belvomex.hotlights.ordering.viewmodels.CheckoutViewModel;
import com.belvomex.hotlights.ordering.viewmodels.CheckoutViewModel_Factory;
import com.belvomex.hotlights.ordering.viewmodels.ProductDetailsViewModel;
import com.belvomex.hotlights.ordering.viewmodels.ProductDetailsViewModel_Factory;
import com.belvomex.hotlights.ordering.viewmodels.ProductListViewModel;
import com.belvomex.hotlights.ordering.viewmodels.ProductListViewModel_Factory;
import com.belvomex.hotlights.ordering.viewmodels.ReviewOrderViewModel;
import com.belvomex.hotlights.ordering.viewmodels.ReviewOrderViewModel_Factory;
import com.belvomex.hotlights.ordering.viewmodels.StartOrderViewModel;
import com.belvomex.hotlights.ordering.viewmodels.StartOrderViewModel_Factory;
import com.belvomex.hotlights.viewmodels.DynamicContentDialogViewModel;
import com.belvomex.hotlights.scanrewards.viewmodels.AddFundsViewModel;
import com.belvomex.hotlights.scanrewards.viewmodels.AddFundsViewModel_Factory;
import com.belvomex.hotlights.scanrewards.viewmodels.MissedTransactionsViewModel;
import com.belvomex.hotlights.scanrewards.viewmodels.MissedTransactionsViewModel_Factory;
import com.belvomex.hotlights.scanrewards.viewmodels.RewardsProgressViewModel;
import com.belvomex.hotlights.scanrewards.viewmodels.RewardsProgressViewModel_Factory;
import com.belvomex.hotlights.scanrewards.viewmodels.ScanRewardsViewModel;
import com.belvomex.hotlights.scanrewards.viewmodels.ScanRewardsViewModel_Factory;
import com.belvomex.hotlights.viewmodels.ShopsByLocationViewModel;
import com.belvomex.hotlights.viewmodels.ShopsByLocationViewModel_Factory;
import com.belvomex.hotlights.viewmodels.ViewModelFactory;
import com.belvomex.hotlights.viewmodels.ViewModelFactory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds no state of its own. The private constructor blocks instantiation, so builder() and
 * create() are the only entry points.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a builder with no modules set, so build() falls back to default-constructed
   * AppModule and NetworkModule.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * Collects optional module instances before the component exists. Each setter returns this for
   * chaining, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so passing null fails here instead of
      // being quietly replaced by a default module in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Any module left unset is replaced through its no-argument constructor, so builder().build()
     * and create() produce the same graph. Each call returns a new AppComponentImpl with its own
     * set of singletons, though a second build() on one builder reuses the module objects it
     * already stored.
     */
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new AppComponentImpl(appModule, networkModule);
    }
  }

  /**
   * Every Provider field below is assigned once, in initialize or initialize2. After that the
   * inject methods, the accessors and the view model map read them. The fields are raw Provider,
   * so each get() result is cast at the place it is used, and a wrong pairing only shows up at
   * runtime.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Kept because the activity injectors call AppModule_ProvideSchedulerFactory.provideScheduler
     * with this module directly, instead of going through provideSchedulerProvider.
     */
    private final AppModule appModule;

    Provider provideContextProvider;

    Provider preferencesProvider;

    Provider cryptoManagerProvider;

    Provider featureBasedApiClientProvider;

    /**
     * Cached ViewModelFactory that every activity and fragment injector hands out, so all screens
     * share one factory instance.
     */
    Provider viewModelFactoryProvider;

    /**
     * Not cached: each get() asks AppModule for a scheduler again.
     */
    Provider provideSchedulerProvider;

    Provider provideAPIClientProvider;

    Provider accountViewModelProvider;

    Provider changePasswordViewModelProvider;

    Provider completeProfileViewModelProvider;

    Provider createConfirmAccountViewModelProvider;

    Provider userNotificationViewModelProvider;

    Provider notificationsViewModelProvider;

    Provider profileViewModelProvider;

    Provider shopListViewModelProvider;

    Provider signInViewModelProvider;

    Provider forgotPasswordViewModelProvider;

    Provider splashViewModelProvider;

    Provider shopsByLocationViewModelProvider;

    Provider frequentlyAskedQuestionsViewModelProvider;

    Provider oloApiClientProvider;

    Provider provideRewardManagerProvider;

    Provider recentsFavoritesViewModelProvider;

    /**
     * Class-to-provider map built by mapOfClassOfAndProviderOfViewModelBuilder. It is read only to
     * construct viewModelFactoryProvider.
     */
    Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Cached session, built on first get() from the API client, feature-based client, context,
     * preferences and crypto manager.
     */
    Provider sessionProvider;

    Provider provideTokenAuthenticatorProvider;

    Provider provideTokenRefreshInterceptorProvider;

    Provider provideRateLimitInterceptorProvider;

    Provider provideLoggingInterceptorProvider;

    Provider provideOkHttpClientProvider;

    Provider provideRetrofitProvider;

    Provider provideOloApiServiceProvider;

    Provider provideLoggerProvider;

    Provider provideStorefrontClientProvider;

    /**
     * initialize must run before initialize2, because the second pass reads sessionProvider,
     * provideAPIClientProvider, provideContextProvider, preferencesProvider and
     * provideTokenAuthenticatorProvider from the first. The shown factories' create methods only
     * store their arguments, so no service is constructed until something calls get().
     */
    AppComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam, networkModuleParam);
      initialize2(appModuleParam, networkModuleParam);

    }

    /**
     * Order matters here. Each create call captures the current value of the provider fields it
     * receives, so a field read before it is assigned would be captured as null. For example,
     * sessionProvider is assigned before accountViewModelProvider, which takes it.
     */
    private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam) {
      // DoubleCheck.provider makes the first get() run the wrapped factory and every later get()
      // return that same object for this component's lifetime.
      this.provideContextProvider =  DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      this.preferencesProvider =  DoubleCheck.provider(Preferences_Factory.create(provideContextProvider));
      this.cryptoManagerProvider =  DoubleCheck.provider(CryptoManager_Factory.create(preferencesProvider, provideContextProvider));
      this.provideAPIClientProvider =  DoubleCheck.provider(NetworkModule_ProvideAPIClientFactory.create(networkModuleParam));
      // Not wrapped in DoubleCheck, so this component keeps no FeatureBasedApiClient of its own.
      // It only reuses the cached KkApiClient underneath.
      this.featureBasedApiClientProvider = FeatureBasedApiClient_Factory.create(provideAPIClientProvider);
      // Every view model provider assigned after this point in the method takes the session, so it
      // has to be set first.
      this.sessionProvider =  DoubleCheck.provider(Session_Factory.create(provideAPIClientProvider, featureBasedApiClientProvider, provideContextProvider, preferencesProvider, cryptoManagerProvider));
      // View model providers are not cached here, so each get() runs the view model's own factory
      // again.
      this.accountViewModelProvider = AccountViewModel_Factory.create(sessionProvider);
      this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(sessionProvider);
      this.completeProfileViewModelProvider = CompleteProfileViewModel_Factory.create(sessionProvider, provideContextProvider);
      this.createConfirmAccountViewModelProvider = CreateConfirmAccountViewModel_Factory.create(featureBasedApiClientProvider, sessionProvider, preferencesProvider, provideContextProvider);
      this.userNotificationViewModelProvider = UserNotificationViewModel_Factory.create(sessionProvider, preferencesProvider, provideAPIClientProvider);
      this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(sessionProvider, preferencesProvider);
      this.profileViewModelProvider = ProfileViewModel_Factory.create(sessionProvider);
      this.shopListViewModelProvider = ShopListViewModel_Factory.create(provideAPIClientProvider, featureBasedApiClientProvider, sessionProvider);
      this.signInViewModelProvider = SignInViewModel_Factory.create(sessionProvider, preferencesProvider, provideContextProvider);
      this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(provideAPIClientProvider, sessionProvider, provideContextProvider);
      // Unscoped, so each get() calls AppModule again. splashViewModelProvider takes this
      // provider, which is why it is assigned on the line before.
      this.provideSchedulerProvider = AppModule_ProvideSchedulerFactory.create(appModuleParam);
      this.splashViewModelProvider = SplashViewModel_Factory.create(provideAPIClientProvider, sessionProvider, provideSchedulerProvider);
      this.shopsByLocationViewModelProvider = ShopsByLocationViewModel_Factory.create(sessionProvider);
      this.frequentlyAskedQuestionsViewModelProvider = FrequentlyAskedQuestionsViewModel_Factory.create(sessionProvider);
      // Assigned last in the first pass because initialize2 passes it to the OkHttp client
      // factory. It depends on the session and the API client assigned earlier.
      this.provideTokenAuthenticatorProvider =  DoubleCheck.provider(NetworkModule_ProvideTokenAuthenticatorFactory.create(networkModuleParam, sessionProvider, provideAPIClientProvider));
    }

    /**
     * Builds the HTTP stack from interceptors up to the Olo API service, then the Olo client and
     * reward manager, the storefront client, and finally the view model map and factory. The map
     * and factory must come last because they capture every view model provider.
     */
    private void initialize2(final AppModule appModuleParam, final NetworkModule networkModuleParam) {
      this.provideTokenRefreshInterceptorProvider =  DoubleCheck.provider(NetworkModule_ProvideTokenRefreshInterceptorFactory.create(networkModuleParam, sessionProvider));
      this.provideRateLimitInterceptorProvider =  DoubleCheck.provider(NetworkModule_ProvideRateLimitInterceptorFactory.create(networkModuleParam));
      this.provideLoggingInterceptorProvider =  DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam));
      // The cached client starts a chain: Retrofit wraps it, the Olo API service is made from
      // Retrofit, and the Olo API client wraps the service. Because each link is lazy, in this
      // component the HTTP stack is first built when a provider that depends on the reward manager
      // calls get().
      this.provideOkHttpClientProvider =  DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideTokenAuthenticatorProvider, provideTokenRefreshInterceptorProvider, provideRateLimitInterceptorProvider, provideLoggingInterceptorProvider));
      this.provideRetrofitProvider =  DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider));
      this.provideOloApiServiceProvider =  DoubleCheck.provider(NetworkModule_ProvideOloApiServiceFactory.create(networkModuleParam, provideRetrofitProvider));
      // Not cached here, although the service it wraps is.
      this.oloApiClientProvider = OloApiClient_Factory.create(provideOloApiServiceProvider, provideContextProvider);
      this.provideLoggerProvider = AppModule_ProvideLoggerFactory.create(appModuleParam);
      // Also uncached. Each get() calls AppModule with values from the Olo client and logger
      // providers, plus the shared API client and session. The recents, checkout and review-order
      // view models take this provider.
      this.provideRewardManagerProvider = AppModule_ProvideRewardManagerFactory.create(appModuleParam, oloApiClientProvider, provideAPIClientProvider, sessionProvider, provideLoggerProvider);
      this.recentsFavoritesViewModelProvider = RecentsFavoritesViewModel_Factory.create(sessionProvider, provideRewardManagerProvider);
      // The storefront client is a singleton like the gateway client; the view models below take it.
      this.provideStorefrontClientProvider =  DoubleCheck.provider(NetworkModule_ProvideStorefrontClientFactory.create(networkModuleParam));
      // Runs after every view model provider field and the storefront client are assigned, since
      // the map stores the provider references present at this moment.
      this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder(appModuleParam, networkModuleParam);
      // One cached ViewModelFactory built from the map. This is the instance the activity and
      // fragment injectors receive.
      this.viewModelFactoryProvider =  DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Sets the five members declared on BaseActivity through its members injector. The scheduler
     * comes straight from AppModule on every call, while the other four are the component's cached
     * instances. It returns the same instance, so callers may chain or ignore it.
     */
    @CanIgnoreReturnValue
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      // Calls the module method directly, so each injected activity gets whatever AppModule
      // returns at that moment rather than a cached scheduler.
      BaseActivity_MembersInjector.injectScheduler(instance, AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, (Session) sessionProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) preferencesProvider.get());
      BaseActivity_MembersInjector.injectApiClient(instance, (KkApiClient) provideAPIClientProvider.get());
      return instance;
    }

    /**
     * Fragments receive only the view model factory, session and preferences; no scheduler or API
     * client is set.
     */
    @CanIgnoreReturnValue
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSession(instance, (Session) sessionProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, (Preferences) preferencesProvider.get());
      return instance;
    }

    /**
     * Sets the same five members as injectBaseActivity through BaseActivity's members injector, so
     * this activity receives nothing beyond its base class here.
     */
    @CanIgnoreReturnValue
    private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
      BaseActivity_MembersInjector.injectScheduler(instance, AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, (Session) sessionProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) preferencesProvider.get());
      BaseActivity_MembersInjector.injectApiClient(instance, (KkApiClient) provideAPIClientProvider.get());
      return instance;
    }

    /**
     * Same five base-class members as the other activity injectors.
     */
    @CanIgnoreReturnValue
    private FlutterHomeActivity injectFlutterHomeActivity(FlutterHomeActivity instance) {
      BaseActivity_MembersInjector.injectScheduler(instance, AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, (Session) sessionProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) preferencesProvider.get());
      BaseActivity_MembersInjector.injectApiClient(instance, (KkApiClient) provideAPIClientProvider.get());
      return instance;
    }

    /**
     * Same five base-class members as the other activity injectors.
     */
    @CanIgnoreReturnValue
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      BaseActivity_MembersInjector.injectScheduler(instance, AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, (Session) sessionProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) preferencesProvider.get());
      BaseActivity_MembersInjector.injectApiClient(instance, (KkApiClient) provideAPIClientProvider.get());
      return instance;
    }

    /**
     * Sets only the three BaseFragment members, matching injectBaseFragment.
     */
    @CanIgnoreReturnValue
    private SignInFragment injectSignInFragment(SignInFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSession(instance, (Session) sessionProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, (Preferences) preferencesProvider.get());
      return instance;
    }

    /**
     * Same five base-class members as the other activity injectors.
     */
    @CanIgnoreReturnValue
    private SignInOptionsActivity injectSignInOptionsActivity(SignInOptionsActivity instance) {
      BaseActivity_MembersInjector.injectScheduler(instance, AppModule_ProvideSchedulerFactory.provideScheduler(appModule));
      BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, (Session) sessionProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (Preferences) preferencesProvider.get());
      BaseActivity_MembersInjector.injectApiClient(instance, (KkApiClient) provideAPIClientProvider.get());
      return instance;
    }

    @Override
    public void inject(HotlightsApplication application) {
    }

    /**
     * Java picks an inject overload by the argument's static type, so a subclass held as a
     * BaseActivity lands here. The members set are the same as in the subclass overloads.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(BaseFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void inject(CreateAccountActivity createAccountActivity) {
      injectCreateAccountActivity(createAccountActivity);
    }

    @Override
    public void inject(FlutterHomeActivity flutterHomeActivity) {
      injectFlutterHomeActivity(flutterHomeActivity);
    }

    @Override
    public void inject(SignInActivity signInActivity) {
      injectSignInActivity(signInActivity);
    }

    @Override
    public void inject(SignInFragment signInFragment) {
      injectSignInFragment(signInFragment);
    }

    @Override
    public void inject(SignInOptionsActivity signInOptionsActivity) {
      injectSignInOptionsActivity(signInOptionsActivity);
    }

    /**
     * Builds a new FeatureBasedApiClient on every call around the cached KkApiClient, instead of
     * reading featureBasedApiClientProvider.
     */
    @Override
    public FeatureBasedApiClient featureBasedApiClient() {
      return new FeatureBasedApiClient((KkApiClient) provideAPIClientProvider.get());
    }

    @Override
    public KkApiClient apiClient() {
      // Returns the same cached client the activity injectors hand out.
      return (KkApiClient) provideAPIClientProvider.get();
    }

    @Override
    public Session session() {
      // Returns the same cached session the view models and injectors receive. If nothing has
      // asked for it yet, this first call builds it.
      return (Session) sessionProvider.get();
    }

    /**
     * Keys are view model classes and values are the providers that build them. The entries backed
     * by fields reuse the providers assigned in the two passes. The later entries create their
     * factories inline, since nothing else in this component reads them.
     */
    MapProviderFactory mapOfClassOfAndProviderOfViewModelBuilder(
        final AppModule appModuleParam, final NetworkModule networkModuleParam) {
      // 32 matches the number of entries added below. Change it whenever a view model is added or
      // removed.
      MapProviderFactory.Builder builder = MapProviderFactory.builder(32);
      builder.put(AccountViewModel.class, accountViewModelProvider);
      builder.put(ChangePasswordViewModel.class, changePasswordViewModelProvider);
      builder.put(CompleteProfileViewModel.class, completeProfileViewModelProvider);
      builder.put(CreateConfirmAccountViewModel.class, createConfirmAccountViewModelProvider);
      // FlutterHomeViewModel_Factory.create takes no arguments, so this view model draws nothing
      // from the graph.
      builder.put(FlutterHomeViewModel.class, FlutterHomeViewModel_Factory.create());
      builder.put(UserNotificationViewModel.class, userNotificationViewModelProvider);
      builder.put(NotificationsViewModel.class, notificationsViewModelProvider);
      builder.put(ProfileViewModel.class, profileViewModelProvider);
      builder.put(ShopListViewModel.class, shopListViewModelProvider);
      builder.put(SignInViewModel.class, signInViewModelProvider);
      builder.put(ForgotPasswordViewModel.class, forgotPasswordViewModelProvider);
      builder.put(SplashViewModel.class, splashViewModelProvider);
      builder.put(ShopsByLocationViewModel.class, shopsByLocationViewModelProvider);
      builder.put(FrequentlyAskedQuestionsViewModel.class, frequentlyAskedQuestionsViewModelProvider);
      builder.put(RecentsFavoritesViewModel.class, recentsFavoritesViewModelProvider);
      builder.put(MessagesViewModel.class, MessagesViewModel_Factory.create(sessionProvider));
      // Reads provideStorefrontClientProvider, so that field must be assigned before this method
      // runs. Otherwise this entry and the other storefront-based entries would capture null.
      builder.put(PaymentMethodsViewModel.class, PaymentMethodsViewModel_Factory.create(provideStorefrontClientProvider, sessionProvider));
      builder.put(PaymentMethodDetailsViewModel.class, PaymentMethodDetailsViewModel_Factory.create(sessionProvider, provideStorefrontClientProvider));
      builder.put(HomeViewModel.class, HomeViewModel_Factory.create(provideStorefrontClientProvider, sessionProvider));
      builder.put(UserNavigationViewModel.class, UserNavigationViewModel_Factory.create(sessionProvider));
      builder.put(OffersViewModel.class, OffersViewModel_Factory.create(sessionProvider));
      builder.put(ByodViewModel.class, ByodViewModel_Factory.create(sessionProvider));
      builder.put(ByotViewModel.class, ByotViewModel_Factory.create(sessionProvider));
      // Checkout and review order take the uncached reward manager provider, so each new view
      // model gets whatever AppModule returns at that time.
      builder.put(CheckoutViewModel.class, CheckoutViewModel_Factory.create(sessionProvider, provideRewardManagerProvider));
      builder.put(ProductDetailsViewModel.class, ProductDetailsViewModel_Factory.create(sessionProvider, preferencesProvider));
      builder.put(ProductListViewModel.class, ProductListViewModel_Factory.create(sessionProvider, provideStorefrontClientProvider, preferencesProvider));
      builder.put(ReviewOrderViewModel.class, ReviewOrderViewModel_Factory.create(sessionProvider, provideRewardManagerProvider));
      builder.put(StartOrderViewModel.class, StartOrderViewModel_Factory.create(sessionProvider, provideContextProvider));
      // A lambda stands in for a factory class here: each get() constructs a new
      // DynamicContentDialogViewModel with the cached session.
      builder.put(DynamicContentDialogViewModel.class, (javax.inject.Provider<DynamicContentDialogViewModel>) () -> new DynamicContentDialogViewModel((Session) sessionProvider.get()));
      builder.put(AddFundsViewModel.class, AddFundsViewModel_Factory.create(sessionProvider));
      builder.put(MissedTransactionsViewModel.class, MissedTransactionsViewModel_Factory.create(sessionProvider));
      builder.put(RewardsProgressViewModel.class, RewardsProgressViewModel_Factory.create(sessionProvider));
      builder.put(ScanRewardsViewModel.class, ScanRewardsViewModel_Factory.create(provideStorefrontClientProvider, sessionProvider));
      // The result is stored once in mapOfClassOfAndProviderOfViewModelProvider. Calling this
      // method again would build a separate map around the same providers.
      return builder.build();
    }
  }
}
