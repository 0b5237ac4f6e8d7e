/*
 * Builds the app's object graph by hand in the Dagger style. initialize wires every provider once
 * and wraps each in a double-checked scope, so the first get creates the object and later gets
 * reuse it. Context and theme preferences feed the user manager, which feeds the HTTP client's
 * interceptors and authenticator, then Retrofit and the API; the three repositories sit on top.
 * The many accessor methods are alternative names over just four providers, so callers asking for
 * ApiService, AccountRepository or accountRepository all get one shared
 * AuthenticationRepositoryImpl.
 */
package co.garlano.core.di;

import android.app.Application;
import android.content.Context;

import app.country.CountryListHolder;
import app.country.helper.CountryUtils;
import app.data.api.AuthApi;
import app.data.api.interceptor.AuthInterceptor_Factory;
import app.data.api.interceptor.EitherCallAdapterFactory_Factory;
import app.data.api.interceptor.SignOutOn404Interceptor_Factory;
import app.data.api.interceptor.TokenRefreshAuthenticator;
import app.data.auth.AccountRepository;
import app.data.auth.ApiService;
import app.data.auth.AuthRepository;
import app.data.auth.AuthenticationRepositoryImpl;
import app.data.auth.ExplorationRepositoryImpl;
import app.data.auth.LinksRepositoryImpl;
import app.data.auth.RepositoryFactory;
import app.data.auth.UserManager;
import app.data.auth.UserService;
import app.data.mapper.LinkListMapper;
import app.data.mapper.LinkListMapperDeps;
import app.data.mapper.LinkTypeMapper;
import app.data.mapper.MapperModule;
import app.data.mapper.UserInfoMapper;
import app.di.module.ApiServiceModule;
import app.di.module.AppComponent;
import app.di.module.AppModule;
import app.di.module.ChuckerModule;
import app.di.module.LoggingModule;
import app.di.module.MoshiConverterModule;
import app.di.module.MoshiModule;
import app.di.module.NetworkModule;
import app.di.module.OkHttpClientModule;
import app.di.module.RetrofitModule;
import app.network.ContextFactory;
import app.network.ThemePreferences;

import co.garlano.data.local.model.CountryListDao;

import java.util.Collections;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import k.d.a.b0;

import javax.inject.Provider;

/**
 * The app's component, written in the form Dagger generates: every binding is scoped to the
 * component, so the app has one UserManager, one ThemePreferences and one HTTP stack.
 */
public final class DaggerAppComponent implements AppComponent {
   public Provider<ThemePreferences> themePreferencesProvider;
   public Provider<UserManager> userManagerProvider;
   public Provider<AuthApi> authApiProvider;
   public Provider<AuthenticationRepositoryImpl> authenticationRepositoryProvider;
   public Provider<ExplorationRepositoryImpl> explorationRepositoryProvider;
   public Provider<LinksRepositoryImpl> linksRepositoryProvider;

   public DaggerAppComponent(AppModule appModule, NetworkModule networkModule, Application application, Object unused) {
      this.initialize(networkModule, application);
   }

   /**
    * DoubleCheck.provider creates the instance on the first get and returns that same instance
    * afterwards, with locking so that concurrent first calls agree on one object.
    */
   @SuppressWarnings("unchecked")
   private static <T> Provider<T> scoped(Provider<?> factory) {
      javax.inject.Provider<T> provider = DoubleCheck.provider((javax.inject.Provider<T>) factory);
      return provider::get;
   }

   private void initialize(final NetworkModule networkModule, final Application application) {
      // Both providers hand back the same application object, typed once as Application and once
      // as Context for different factories.
      Provider<Application> applicationProvider = () -> application;
      Provider<Context> contextProvider = () -> application;
      this.themePreferencesProvider = scoped(new ContextFactory(contextProvider));
      this.userManagerProvider = scoped(new RepositoryFactory(contextProvider, themePreferencesProvider));
      // The authenticator reaches the API lazily: the API needs the client, which needs the authenticator.
      final DelegateFactory<AuthApi> authApiDelegate = new DelegateFactory<>();
      // DoubleCheck.lazy defers resolving the API until the authenticator first calls get. By then
      // setDelegate has filled the delegate.
      Provider<TokenRefreshAuthenticator> authenticatorProvider =
            () -> new TokenRefreshAuthenticator(DoubleCheck.lazy(authApiDelegate), userManagerProvider.get());
      Provider<b0> moshiProvider = scoped(new MoshiModule(networkModule));
      Provider<okhttp3.OkHttpClient> clientProvider = scoped(new OkHttpClientModule(networkModule,
            new AuthInterceptor_Factory(userManagerProvider), new LoggingModule(networkModule), authenticatorProvider,
            new SignOutOn404Interceptor_Factory(userManagerProvider), new ChuckerModule(networkModule, applicationProvider)));
      Provider<retrofit2.Retrofit> retrofitProvider = scoped(new RetrofitModule(networkModule, clientProvider,
            new MoshiConverterModule(networkModule, moshiProvider), new EitherCallAdapterFactory_Factory()));
      this.authApiProvider = scoped(new ApiServiceModule(networkModule, retrofitProvider));
      // Closes the cycle. Asking the delegate for the API before this line would fail, and no get
      // is invoked during initialize, so every provider is wired before first use.
      DelegateFactory.setDelegate(authApiDelegate, authApiProvider);

      // The mappers are built once here and captured by the repository lambdas, so every
      // repository shares the same linkTypeMapper and linkListMapper instances.
      final LinkTypeMapper linkTypeMapper = new LinkTypeMapper();
      final LinkListMapper linkListMapper = new LinkListMapper(linkTypeMapper);
      // Each repository lambda pulls its dependencies at its first get, so the API, user manager
      // and theme preferences it receives are the shared scoped instances.
      this.authenticationRepositoryProvider = scoped((Provider<AuthenticationRepositoryImpl>) () -> new AuthenticationRepositoryImpl(
            authApiProvider.get(),
            new CountryListHolder(application, moshiProvider.get().<CountryListDao>d(CountryListDao.class, Collections.emptySet(), null)),
            new CountryUtils(), userManagerProvider.get(), new UserInfoMapper(linkListMapper), new MapperModule()));
      this.explorationRepositoryProvider = scoped((Provider<ExplorationRepositoryImpl>) () -> new ExplorationRepositoryImpl(
            authApiProvider.get(), userManagerProvider.get(), new LinkListMapperDeps(linkListMapper, themePreferencesProvider.get())));
      this.linksRepositoryProvider = scoped((Provider<LinksRepositoryImpl>) () -> new LinksRepositoryImpl(
            authApiProvider.get(), userManagerProvider.get(), linkTypeMapper));
   }

   /**
    * repository, userManager, getUserManager and getRepository all return the one scoped
    * UserManager.
    */
   @Override
   public UserManager repository() {
      return userManagerProvider.get();
   }

   @Override
   public UserManager userManager() {
      return userManagerProvider.get();
   }

   @Override
   public UserManager getUserManager() {
      return userManagerProvider.get();
   }

   @Override
   public UserManager getRepository() {
      return userManagerProvider.get();
   }

   /**
    * client returns ThemePreferences, the same scoped instance that themeHelper and getThemeHelper
    * return.
    */
   @Override
   public ThemePreferences client() {
      return themePreferencesProvider.get();
   }

   @Override
   public ThemePreferences themeHelper() {
      return themePreferencesProvider.get();
   }

   @Override
   public ThemePreferences getThemeHelper() {
      return themePreferencesProvider.get();
   }

   /**
    * apiService, getApiService and accountRepository share authenticationRepositoryProvider, so
    * the ApiService aliases and the AccountRepository members act on one repository object.
    */
   @Override
   public ApiService apiService() {
      return authenticationRepositoryProvider.get();
   }

   @Override
   public ApiService getApiService() {
      return authenticationRepositoryProvider.get();
   }

   @Override
   public AccountRepository accountRepository() {
      return authenticationRepositoryProvider.get();
   }

   /**
    * authRepository is backed by ExplorationRepositoryImpl, and userService below is backed by
    * LinksRepositoryImpl.
    */
   @Override
   public AuthRepository authRepository() {
      return explorationRepositoryProvider.get();
   }

   @Override
   public UserService userService() {
      return linksRepositoryProvider.get();
   }
}
