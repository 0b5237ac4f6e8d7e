/*
 * Exposes the app's dependency graph: repositories, the user service, ApiService and
 * ThemePreferences. UserManager, ThemePreferences and ApiService are each reachable through more
 * than one accessor.
 */
package app.di.module;

import app.data.auth.AccountRepository;
import app.data.auth.ApiService;
import app.data.auth.AuthRepository;
import app.data.auth.UserManager;
import app.data.auth.UserService;
import app.network.ThemePreferences;

public interface AppComponent {
   UserManager repository();

   AuthRepository authRepository();

   AccountRepository accountRepository();

   UserService userService();

   ThemePreferences client();

   // The other names the screens ask by
   UserManager userManager();

   UserManager getUserManager();

   UserManager getRepository();

   ThemePreferences themeHelper();

   ThemePreferences getThemeHelper();

   ApiService apiService();

   ApiService getApiService();
}
