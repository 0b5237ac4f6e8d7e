/*
 * Supplies the Retrofit-backed AuthApi: get takes a Retrofit from its provider and asks it to
 * create the interface, which Retrofit implements as a dynamic proxy whose methods become HTTP
 * calls. A new proxy is made on each get; the NetworkModule is only required to be non-null.
 */
package app.di.module;

import app.data.api.AuthApi;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Objects;

import n.p.c.i_2;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ApiServiceModule implements Provider {
   public final NetworkModule module;
   public final Provider<Retrofit> retrofitProvider;

   public static AuthApi provideApiService(NetworkModule module, Retrofit retrofit) {
      Objects.requireNonNull(module);
      i_2.e(retrofit, "retrofit");
      return retrofit.create(AuthApi.class);
   }

   @Override
   public Object get() {
      return provideApiService(this.module, this.retrofitProvider.get());
   }

   public ApiServiceModule(NetworkModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }
}
