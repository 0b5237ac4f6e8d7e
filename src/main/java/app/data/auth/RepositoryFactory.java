/*
 * A javax.inject Provider that builds a new UserManager on every get, taking the Context and
 * ThemePreferences from its two providers at that moment; nothing is cached here.
 */
package app.data.auth;

import android.content.Context;

import app.network.ThemePreferences;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
   public final Provider<Context> contextProvider;
   public final Provider<ThemePreferences> clientProvider;

   @Override
   public Object get() {
      return new UserManager(this.contextProvider.get(), this.clientProvider.get());
   }

   public RepositoryFactory(Provider<Context> contextProvider, Provider<ThemePreferences> clientProvider) {
      super();
      this.contextProvider = contextProvider;
      this.clientProvider = clientProvider;
   }
}
