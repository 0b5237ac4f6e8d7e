package app.di.module;

import java.util.Date;
import java.util.Objects;

import k.d.a.a0;
import k.d.a.b0;

import n.p.c.i_2;

public final class MoshiModule implements m.a.a {
   public final NetworkModule module;

   public static b0 provideMoshi(NetworkModule module) {
      Objects.requireNonNull(module);
      b0.a builder = new b0.a();
      Class<Date> dateType = Date.class;
      // Registers a date adapter for Date
      k.d.a.d0.b_2 dateAdapter = new k.d.a.d0.b_2();
      a0 dateFactory = new a0(builder, dateType, dateAdapter);
      builder.a.add(dateFactory);
      b0 moshi = new b0(builder);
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
