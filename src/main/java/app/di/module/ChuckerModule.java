package app.di.module;

import android.app.Application;

import java.util.Objects;

import n.p.c.i_2;

public final class ChuckerModule implements m.a.a {
   public final NetworkModule module;
   public final m.a.a<Application> applicationProvider;

   public static k.b.a.a.a provideChucker(NetworkModule module, Application application) {
      Objects.requireNonNull(module);
      i_2.e(application, "application");
      return new k.b.a.a.a(application, null, null, null, 14);
   }

   @Override
   public Object get() {
      return provideChucker(this.module, this.applicationProvider.get());
   }

   public ChuckerModule(NetworkModule module, m.a.a<Application> applicationProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
   }
}
