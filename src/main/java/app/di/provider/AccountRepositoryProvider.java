/*
 * Hands out the AccountRepository from AppComponent on every get, without caching; a null from the
 * component is turned into a NullPointerException with a message rather than returned.
 */
package app.di.provider;

import app.data.auth.AccountRepository;
import app.di.module.AppComponent;

import javax.inject.Provider;

public class AccountRepositoryProvider implements Provider {
   public final AppComponent component;

   @Override
   public Object get() {
      AccountRepository repository = this.component.accountRepository();
      if (repository != null) {
         return repository;
      } else {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
   }

   public AccountRepositoryProvider(AppComponent component) {
      super();
      this.component = component;
   }
}
