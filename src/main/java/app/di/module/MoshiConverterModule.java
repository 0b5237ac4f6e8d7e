package app.di.module;

import java.util.Objects;

import k.d.a.b0;

import n.p.c.i_2;

public final class MoshiConverterModule implements m.a.a {
   public final NetworkModule module;
   public final m.a.a<b0> moshiProvider;

   @Override
   public Object get() {
      NetworkModule networkModule = this.module;
      b0 moshi = this.moshiProvider.get();
      Objects.requireNonNull(networkModule);
      i_2.e(moshi, "moshi");
      q.h0.a.a factory = new q.h0.a.a(moshi, false, false, false);
      i_2.d(factory, "MoshiConverterFactory.create(moshi)");
      return factory;
   }

   public MoshiConverterModule(NetworkModule module, m.a.a<b0> moshiProvider) {
      this.module = module;
      this.moshiProvider = moshiProvider;
   }
}
