/*
 * Keeps the login tokens, profile id and username in the private "user_info" preferences and the
 * chosen theme in ThemePreferences' store. It reports theme changes and logout through a buffered
 * event stream.
 */
package app.data.auth

import android.content.Context
import androidx.core.content.edit
import app.data.model.SessionEntity
import app.network.ThemePreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class UserManager(
    private val context: Context,
    private val themeHelper: ThemePreferences
) {

   sealed class UserEvent {
       object ThemeChanged : UserEvent()
       object LoggedOut : UserEvent()
   }

   /**
    * Holds one pending event. trySend does not suspend, so an event is dropped while an earlier
    * one is still waiting to be collected. receiveAsFlow hands each event to only one collector.
    */
   private val eventChannel = Channel<UserEvent>(1)
   val events = eventChannel.receiveAsFlow()

   val username: String? get() = sharedPreferences().getString("username", null)
   fun getProfileId(): String? = sharedPreferences().getString("profile_id", null)

   fun getSession(): SessionEntity? {
      val refresh = sharedPreferences().getString("refresh_token", "")
      val accessToken = sharedPreferences().getString("access_token", "")

      // A session needs both tokens, and a blank token counts as missing.
      if (refresh.isNullOrBlank() || accessToken.isNullOrBlank())
         return null

      return SessionEntity(
         accessToken,
         refresh
      )
   }

   /**
    * Only the refresh token is checked, so this can be true while getSession returns null.
    */
   fun isLoggedIn(): Boolean {
      val refreshToken = sharedPreferences().getString("refresh_token", "")
      return !refreshToken.isNullOrBlank()
   }

   fun saveSession(session: SessionEntity) {
      sharedPreferences().edit(commit = false) {
         putString("access_token", session.accessToken)
         putString("refresh_token", session.refreshToken)
      }
   }

   fun applyTheme(backgroundHashColor: String) {
      // An unrecognised color falls back to the default theme.
      val theme = ThemePreferences.themes.firstOrNull {
         it.apiName == backgroundHashColor
      } ?: ThemePreferences.defaultTheme
      val currentThemeKey = themeHelper.prf.getString(
         "main_theme",
         null
      ) ?: ThemePreferences.defaultTheme.key

      // Nothing is written or emitted when the stored theme already matches.
      val shouldUpdate = currentThemeKey != theme.key
      if (shouldUpdate) {
         themeHelper.prf.edit(commit = false) {
            putString("main_theme", theme.key)
         }
         eventChannel.trySend(UserEvent.ThemeChanged)
      }
   }

   fun clearSession() {
      // Both stores are wiped completely, so the username and profile id are removed along with
      // the tokens and theme.
      themeHelper.prf.edit().clear().apply()
      sharedPreferences().edit().clear().apply()

      eventChannel.trySend(UserEvent.LoggedOut)
   }

   fun sharedPreferences() =
      context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
}
