/*
 * Application that owns the app's dependency graph. The DaggerAppComponent is built on the first
 * call to getAppComponent from new AppModule and NetworkModule instances and this application.
 * That same component is returned on every later call for the life of the process.
 */
package co.garlano;

import android.app.Application;

import app.di.module.AppComponent;
import app.di.module.AppModule;
import app.di.module.NetworkModule;

import co.garlano.core.di.DaggerAppComponent;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Tapd extends Application {
   public final Lazy appComponent$delegate;

   public Tapd() {
      // builds the application component on first access
      final class AppComponentInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            Tapd tapd = Tapd.this;
            Objects.requireNonNull(tapd);
            // Throws if the application is null; the inner class captures Tapd.this, so it is
            // always set here.
            dagger.internal.Preconditions.checkBuilderRequirement(tapd, Application.class);
            return new DaggerAppComponent(new AppModule(), new NetworkModule(), tapd, null);
         }

         public AppComponentInitializer() {
            super(0);
         }
      }
      // Kotlin's lazy without a mode argument is synchronized, so concurrent first calls still
      // build only one component.
      this.appComponent$delegate = kotlin.LazyKt.lazy(new AppComponentInitializer());
   }

   /** The one component of the app, built on first use. */
   public AppComponent getAppComponent() {
      return (AppComponent) appComponent$delegate.getValue();
   }

   @Override
   public void onCreate() {
      super.onCreate();
   }
}
