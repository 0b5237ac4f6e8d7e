/*
 * Supplies an HttpLoggingInterceptor that writes through OkHttpLogger; each get makes a new one.
 */
package app.di.module;

import java.util.Objects;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

public final class LoggingModule implements Provider {
   public final NetworkModule module;

   @Override
   public Object get() {
      Objects.requireNonNull(this.module);
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new OkHttpLogger());
      // BODY logs request and response lines, headers and bodies.
      interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
      return interceptor;
   }

   public LoggingModule(NetworkModule module) {
      this.module = module;
   }
}
