/*
 * Supplies a MoshiConverterFactory for Retrofit: get takes the value from moshiProvider, passes
 * its moshi field to MoshiConverterFactory.create, and returns the new factory, which turns JSON
 * bodies into objects and back.
 */
package app.di.module;

import java.util.Objects;

import k.d.a.b0;

import n.p.c.i_2;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class MoshiConverterModule implements Provider {
   public final NetworkModule module;
   public final Provider<b0> moshiProvider;

   @Override
   public Object get() {
      NetworkModule networkModule = this.module;
      b0 moshi = this.moshiProvider.get();
      Objects.requireNonNull(networkModule);
      i_2.e(moshi, "moshi");
      MoshiConverterFactory factory = MoshiConverterFactory.create(moshi.moshi);
      i_2.d(factory, "MoshiConverterFactory.create(moshi)");
      return factory;
   }

   public MoshiConverterModule(NetworkModule module, Provider<b0> moshiProvider) {
      this.module = module;
      this.moshiProvider = moshiProvider;
   }
}
