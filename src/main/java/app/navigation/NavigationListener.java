package app.navigation;

import androidx.navigation.NavController;

import androidx.navigation.NavDestination;

public interface NavigationListener {
	
	/**
	 * Receives the controller together with the destination navigated to.
	 */
	void onNavigate(NavController navController, NavDestination entry);
}
