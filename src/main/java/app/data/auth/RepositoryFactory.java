package app.data.auth;

import android.content.Context;

import app.network.ThemePreferences;

public final class RepositoryFactory implements m.a.a {
   public final m.a.a<Context> contextProvider;
   public final m.a.a<ThemePreferences> clientProvider;

   @Override
   public Object get() {
      return new UserManager(this.contextProvider.get(), this.clientProvider.get());
   }

   public RepositoryFactory(m.a.a<Context> contextProvider, m.a.a<ThemePreferences> clientProvider) {
      super();
      this.contextProvider = contextProvider;
      this.clientProvider = clientProvider;
   }
}
