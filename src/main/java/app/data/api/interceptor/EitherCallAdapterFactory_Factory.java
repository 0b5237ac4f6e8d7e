/*
 * Provider that returns a new EitherCallAdapterFactory on each get(). InstanceHolder keeps one
 * shared provider instance, created when that holder class is first used.
 */
package app.data.api.interceptor;

import javax.inject.Provider;

public final class EitherCallAdapterFactory_Factory implements Provider {
  @Override
  public Object get() {
    return new EitherCallAdapterFactory();
  }

  public static final class InstanceHolder {
    public static final EitherCallAdapterFactory_Factory INSTANCE = new EitherCallAdapterFactory_Factory();
  }
}
