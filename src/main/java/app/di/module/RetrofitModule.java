/*
 * Builds the Retrofit instance that turns service interfaces into HTTP calls: get takes the
 * OkHttpClient, MoshiConverterFactory and EitherCallAdapterFactory from their providers and hands
 * them to provideRetrofit. A new Retrofit is made on each get.
 */
package app.di.module;

import app.data.api.interceptor.EitherCallAdapterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import n.p.c.i_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RetrofitModule implements Provider {
   public final NetworkModule module;
   public final Provider<OkHttpClient> clientProvider;
   public final Provider<MoshiConverterFactory> converterFactoryProvider;
   public final Provider<EitherCallAdapterFactory> callAdapterFactoryProvider;

   /**
    * EitherCallAdapterFactory is consulted before Retrofit's built-in adapters, so service methods
    * can return the types it supports, while Moshi converts the bodies.
    */
   public static Retrofit provideRetrofit(NetworkModule module, OkHttpClient client, MoshiConverterFactory moshiConverterFactory, EitherCallAdapterFactory eitherAdapter) {
      Objects.requireNonNull(module);
      i_2.e(client, "client");
      i_2.e(moshiConverterFactory, "moshiConverterFactory");
      i_2.e(eitherAdapter, "eitherAdapter");
      // The base URL comes from the system property tapd.api.url, with a built-in default when it
      // is unset; Retrofit rejects a URL whose path does not end in a slash, so a value of the
      // form host/api fails while host/api/ works.
      Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("tapd.api.url", "https://service.example/api/")).client(client)
            .addCallAdapterFactory(eitherAdapter).addConverterFactory(moshiConverterFactory).build();
      i_2.d(retrofit, "Retrofit.Builder()\n     \u2026ory)\n            .build()");
      return retrofit;
   }

   @Override
   public Object get() {
      return provideRetrofit(this.module, this.clientProvider.get(), this.converterFactoryProvider.get(),
            this.callAdapterFactoryProvider.get());
   }

   public RetrofitModule(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider,
         Provider<EitherCallAdapterFactory> callAdapterFactoryProvider) {
      this.module = module;
      this.clientProvider = clientProvider;
      this.converterFactoryProvider = converterFactoryProvider;
      this.callAdapterFactoryProvider = callAdapterFactoryProvider;
   }
}
