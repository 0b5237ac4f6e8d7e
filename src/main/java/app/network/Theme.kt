package app.network

/** The theme type as the edit-profile code names it. */
typealias Theme = ThemePreferences.Theme
