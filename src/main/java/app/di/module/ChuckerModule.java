/*
 * Supplies the ChuckerInterceptor type that OkHttpClientModule adds to its client, built from the
 * Application the provider returns. Each get builds a new interceptor; the NetworkModule argument
 * is only checked for non-null.
 */
package app.di.module;

import android.app.Application;

import java.util.Objects;

import n.p.c.i_2;

import javax.inject.Provider;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

public final class ChuckerModule implements Provider {
   public final NetworkModule module;
   public final Provider<Application> applicationProvider;

   public static ChuckerInterceptor provideChucker(NetworkModule module, Application application) {
      Objects.requireNonNull(module);
      i_2.e(application, "application");
      return new ChuckerInterceptor(application);
   }

   @Override
   public Object get() {
      return provideChucker(this.module, this.applicationProvider.get());
   }

   public ChuckerModule(NetworkModule module, Provider<Application> applicationProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
   }
}
