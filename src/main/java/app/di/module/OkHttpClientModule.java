package app.di.module;

import app.data.api.interceptor.AuthInterceptor;
import app.data.api.interceptor.SignOutOn404Interceptor;
import app.data.api.interceptor.TokenRefreshAuthenticator;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import n.p.c.i_2;

import o.e0;

public final class OkHttpClientModule implements m.a.a {
   public final NetworkModule module;
   public final m.a.a<AuthInterceptor> authInterceptorProvider;
   public final m.a.a<o.q0.a> loggingInterceptorProvider;
   public final m.a.a<TokenRefreshAuthenticator> authenticatorProvider;
   public final m.a.a<SignOutOn404Interceptor> tagInterceptorProvider;
   public final m.a.a<k.b.a.a.a> chuckerInterceptorProvider;

   public static e0 provideOkHttpClient(NetworkModule module, AuthInterceptor authHeadersInterceptor, o.q0.a loggingInterceptor, TokenRefreshAuthenticator tokenRefreshAuthenticator, SignOutOn404Interceptor tagInterceptor, k.b.a.a.a chuckerInterceptor) {
      Objects.requireNonNull(module);
      i_2.e(authHeadersInterceptor, "authHeadersInterceptor");
      i_2.e(loggingInterceptor, "loggingInterceptor");
      i_2.e(tokenRefreshAuthenticator, "tokenRefreshAuthenticator");
      i_2.e(tagInterceptor, "tagInterceptor");
      i_2.e(chuckerInterceptor, "chuckerInterceptor");
      e0.a builder = new e0.a();
      TimeUnit unit = TimeUnit.SECONDS;
      i_2.f(unit, "unit");
      builder.s = o.p0.c_2.b("timeout", 10L, unit);
      i_2.f(unit, "unit");
      builder.u_2 = o.p0.c_2.b("timeout", 10L, unit);
      i_2.f(unit, "unit");
      builder.t_2 = o.p0.c_2.b("timeout", 10L, unit);
      builder.a(authHeadersInterceptor);
      builder.a(tagInterceptor);
      i_2.f(chuckerInterceptor, "interceptor");
      builder.c.add(chuckerInterceptor);
      builder.a(loggingInterceptor);
      i_2.f(tokenRefreshAuthenticator, "authenticator");
      builder.g = tokenRefreshAuthenticator;
      return new e0(builder);
   }

   @Override
   public Object get() {
      return provideOkHttpClient(this.module, this.authInterceptorProvider.get(), this.loggingInterceptorProvider.get(),
            this.authenticatorProvider.get(), this.tagInterceptorProvider.get(), this.chuckerInterceptorProvider.get());
   }

   public OkHttpClientModule(NetworkModule module, m.a.a<AuthInterceptor> authInterceptorProvider,
         m.a.a<o.q0.a> loggingInterceptorProvider, m.a.a<TokenRefreshAuthenticator> authenticatorProvider,
         m.a.a<SignOutOn404Interceptor> tagInterceptorProvider, m.a.a<k.b.a.a.a> chuckerInterceptorProvider) {
      this.module = module;
      this.authInterceptorProvider = authInterceptorProvider;
      this.loggingInterceptorProvider = loggingInterceptorProvider;
      this.authenticatorProvider = authenticatorProvider;
      this.tagInterceptorProvider = tagInterceptorProvider;
      this.chuckerInterceptorProvider = chuckerInterceptorProvider;
   }
}
