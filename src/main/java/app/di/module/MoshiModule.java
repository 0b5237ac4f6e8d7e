/*
 * Builds the Moshi instance used for JSON, with RFC 3339 text mapped to and from java.util.Date,
 * and returns it wrapped in b0. Every get builds a fresh one; the module is only checked for
 * non-null.
 */
package app.di.module;

import java.util.Date;
import java.util.Objects;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import k.d.a.b0;

import n.p.c.i_2;

import javax.inject.Provider;

public final class MoshiModule implements Provider {
   public final NetworkModule module;

   public static b0 provideMoshi(NetworkModule module) {
      Objects.requireNonNull(module);
      // Registers a date adapter for Date
      b0 moshi = new b0(new Moshi.Builder().add(Date.class, new Rfc3339DateJsonAdapter()).build());
      i_2.d(moshi, "Moshi.Builder()\n        \u2026r())\n            .build()");
      return moshi;
   }

   @Override
   public Object get() {
      return provideMoshi(this.module);
   }

   public MoshiModule(NetworkModule module) {
      this.module = module;
   }
}
