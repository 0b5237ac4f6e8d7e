/*
 * Reads the user's saved theme choice from a private preferences file and maps it to one of ten
 * fixed Theme entries, each pairing a style resource, a color resource, a key and a hex color
 * string. loadTheme looks up the stored key, using the first entry when nothing is stored. prf
 * exposes the same preferences object to callers.
 */
package app.network

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.tapdllc.tapd.android.R

class ThemePreferences(context: Context) {

    private val sharedPreferences = context.getSharedPreferences(USER_THEME_PREFS, Context.MODE_PRIVATE)
    val prf get() = sharedPreferences

    fun loadTheme(): Theme {
        // With no stored value, defaultTheme's key "theme0" is used, so a first launch gets
        // theme0.
        val themeKey = sharedPreferences.getString(MAIN_THEME_PREF, null) ?: defaultTheme.key

        // A stored key matching no entry, such as "theme12", throws instead of falling back to the
        // default.
        return themes.firstOrNull { it.key == themeKey } ?: throw IllegalArgumentException("undefined color key: $themeKey")
    }

    data class Theme(@StyleRes @JvmField val themeResId: Int, @ColorRes @JvmField val colorId: Int, @JvmField val key: String, @JvmField val apiName: String)

    companion object {
        private const val USER_THEME_PREFS = "user_theme"
        private const val MAIN_THEME_PREF = "main_theme"
        @JvmField val themes = listOf(
            Theme(R.style.Base_Theme_MyApp_Theme0, R.color.theme0, "theme0", "#F8F6FF"),
            Theme(R.style.Base_Theme_MyApp_Theme1, R.color.theme1, "theme1", "#D3F5F9"),
            Theme(R.style.Base_Theme_MyApp_Theme2, R.color.theme2, "theme2", "#FFE2B6"),
            Theme(R.style.Base_Theme_MyApp_Theme3, R.color.theme3, "theme3", "#F9E7FF"),
            Theme(R.style.Base_Theme_MyApp_Theme4, R.color.theme4, "theme4", "#FFDFDF"),
            Theme(R.style.Base_Theme_MyApp_Theme5, R.color.theme5, "theme5", "#635596"),
            Theme(R.style.Base_Theme_MyApp_Theme6, R.color.theme6, "theme6", "#393A40"),
            Theme(R.style.Base_Theme_MyApp_Theme7, R.color.theme7, "theme7", "#3A90DF"),
            Theme(R.style.Base_Theme_MyApp_Theme8, R.color.theme8, "theme8", "#E24EB0"),
            Theme(R.style.Base_Theme_MyApp_Theme9, R.color.theme9, "theme9", "#E03B3B"),
        )
        /**
         * Must stay below themes, since companion properties are initialized from top to bottom.
         */
        val defaultTheme = themes[0]
    }
}
