/*
 * Assembles the OkHttpClient from five injected parts: the AuthInterceptor,
 * SignOutOn404Interceptor, ChuckerInterceptor and HttpLoggingInterceptor as application
 * interceptors, plus the TokenRefreshAuthenticator. get pulls each part from its provider and
 * passes them to provideOkHttpClient, which sets the timeouts and the order the interceptors run
 * in.
 */
package app.di.module;

import app.data.api.interceptor.AuthInterceptor;
import app.data.api.interceptor.SignOutOn404Interceptor;
import app.data.api.interceptor.TokenRefreshAuthenticator;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import n.p.c.i_2;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

public final class OkHttpClientModule implements Provider {
   public final NetworkModule module;
   public final Provider<AuthInterceptor> authInterceptorProvider;
   public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
   public final Provider<TokenRefreshAuthenticator> authenticatorProvider;
   public final Provider<SignOutOn404Interceptor> tagInterceptorProvider;
   public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

   public static OkHttpClient provideOkHttpClient(NetworkModule module, AuthInterceptor authHeadersInterceptor, HttpLoggingInterceptor loggingInterceptor, TokenRefreshAuthenticator tokenRefreshAuthenticator, SignOutOn404Interceptor tagInterceptor, ChuckerInterceptor chuckerInterceptor) {
      Objects.requireNonNull(module);
      i_2.e(authHeadersInterceptor, "authHeadersInterceptor");
      i_2.e(loggingInterceptor, "loggingInterceptor");
      i_2.e(tokenRefreshAuthenticator, "tokenRefreshAuthenticator");
      i_2.e(tagInterceptor, "tagInterceptor");
      i_2.e(chuckerInterceptor, "chuckerInterceptor");
      // Connect, read and write timeouts are 10 seconds each; read and write count inactivity
      // between bytes, so a server that stalls for 10 seconds fails the call with an exception.
      TimeUnit unit = TimeUnit.SECONDS;
      // Application interceptors run in the order added: the AuthInterceptor first, then
      // SignOutOn404Interceptor, Chucker and logging, so the last two record the request after
      // earlier interceptors have changed it; responses pass back in reverse. OkHttp asks the
      // authenticator only after a 401 reply.
      return new OkHttpClient.Builder().connectTimeout(10L, unit).readTimeout(10L, unit).writeTimeout(10L, unit)
            .addInterceptor(authHeadersInterceptor).addInterceptor(tagInterceptor).addInterceptor(chuckerInterceptor)
            .addInterceptor(loggingInterceptor).authenticator(tokenRefreshAuthenticator).build();
   }

   @Override
   public Object get() {
      // No client is cached here; each get builds a new one.
      return provideOkHttpClient(this.module, this.authInterceptorProvider.get(), this.loggingInterceptorProvider.get(),
            this.authenticatorProvider.get(), this.tagInterceptorProvider.get(), this.chuckerInterceptorProvider.get());
   }

   public OkHttpClientModule(NetworkModule module, Provider<AuthInterceptor> authInterceptorProvider,
         Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<TokenRefreshAuthenticator> authenticatorProvider,
         Provider<SignOutOn404Interceptor> tagInterceptorProvider, Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
      this.module = module;
      this.authInterceptorProvider = authInterceptorProvider;
      this.loggingInterceptorProvider = loggingInterceptorProvider;
      this.authenticatorProvider = authenticatorProvider;
      this.tagInterceptorProvider = tagInterceptorProvider;
      this.chuckerInterceptorProvider = chuckerInterceptorProvider;
   }
}
