package app.navigation;

import androidx.navigation.NavController;

import i.q.m_2;

public interface NavigationListener {
	
	/**
	 * Receives the controller together with the m_2 entry of the navigation.
	 */
	void onNavigate(NavController navController, m_2 entry);
}
