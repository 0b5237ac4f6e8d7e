/*
 * Hosts the bottom-navigation tabs and reacts to incoming intents and user-session events.
 * onCreate applies the saved theme, then builds the tab navigation, which yields a LiveData of the
 * current NavController. It starts two coroutines: one sends parsed profile links to the public
 * profile screen, and one restarts or recreates the activity on user events. Each received intent
 * is passed to NfcEvents.intents.
 */
package co.garlano

import android.annotation.SuppressLint
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import app.data.auth.UserManager
import co.garlano.data.di.findAppComponent
import app.ui.binding.MainNavBinding as ActivityMainBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.navigation.NavigationListener
import app.network.TapdLinkParser
import app.network.ThemePreferences
import app.telnenor.NfcEvents
import com.tapdllc.tapd.android.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity(R.layout.activity_main), NavigationListener {

	internal val binding: ActivityMainBinding by viewBinding(ActivityMainBinding::bind)

	lateinit var themeHelper: ThemePreferences
	lateinit var userManager: UserManager
	var navController: LiveData<NavController>? = null

	@SuppressLint("RestrictedApi")
	override fun onCreate(savedInstanceState: Bundle?) {
		// The theme has to be set before super.onCreate so that the inflated views use it.
		val appComponent = findAppComponent(this)
		themeHelper = appComponent.themeHelper
		userManager = appComponent.userManager
		setTheme(themeHelper.loadTheme().themeResId)
		super.onCreate(savedInstanceState)

		// After a restore, the bar is set up in onRestoreInstanceState instead, once it has its
		// selected item back.
		if (savedInstanceState == null) {
			setupBottomNavigationBar()
			binding.bottomNavigation.selectedItemId = R.id.main_graph
		}

		lifecycleScope.launch {
			NfcEvents.intentFlow.collect { intent ->
				if (!NfcEvents.enabled) {
					"handle nfc by activity " by verbose
					val action = intent.action
					// Only NDEF discovery and VIEW intents are parsed. Any other intent is logged
					// as an error.
					if (action == NfcAdapter.ACTION_NDEF_DISCOVERED || action == Intent.ACTION_VIEW) {
						val username = TapdLinkParser.extractTapdId(intent.data)
						if (username != null) {
							binding.bottomNavigation.selectedItemId = R.id.main_graph
							// If navController is null or holds no value yet, the link is dropped
							// and only logged.
							navController?.value?.apply {

								navigate(R.id.action_global_public_profile, Bundle().apply {
									putString("username", username)
									putBoolean("showMe", false)
								})
							}
								?: run {
									"currentNavigator is null. intent: ${this@MainActivity.intent}" by info
								}
						}
					} else {
						"an unknown intent received: $intent" by error
					}
				}
			}
		}
		lifecycleScope.launch {
			userManager.events.collect { event ->
				if (event is UserManager.UserEvent.LoggedOut) {
					// On logout the activity finishes and starts a fresh instance with empty
					// state. On ThemeChanged, recreate re-runs onCreate, which applies the new
					// theme.
					finish()
					startActivity(Intent(this@MainActivity, MainActivity::class.java))
				} else if (event == UserManager.UserEvent.ThemeChanged) {
					recreate()
				}
			}
		}
		getIntent()?.also(NfcEvents.intents::accept)
	}

	private fun setupBottomNavigationBar() {
		navController = binding.bottomNavigation.navigator(graphIds, this.supportFragmentManager, binding.fragmentContainer.id, this.intent, this)
	}

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		super.onRestoreInstanceState(savedInstanceState)
		// Now that BottomNavigationBar has restored its instance state
		// and its selectedItemId, we can proceed with setting up the
		// BottomNavigationBar with Navigation
		setupBottomNavigationBar()
	}

	override fun onBackPressed() {
		// the container's first child hosts the navigation of the selected tab
		val view = binding.fragmentContainer.getChildAt(0)

		// popBackStack returns false when the tab is already at the start of its back stack. The
		// default back handling then runs.
		if (!findNavController(view.id).popBackStack())
			super.onBackPressed()
	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		"onNewIntent ${intent.toString()}" by verbose
		intent?.also(NfcEvents.intents::accept)
	}

	override fun onNavigate(navController: NavController, destination: NavDestination) {
		// A destination counts as top level only if its direct parent is the root graph. The bar
		// is hidden on nested destinations.
		val isTopLevelDestination = destination.parent == navController.graph
		binding.bottomNavigation.visibility = if (isTopLevelDestination) View.VISIBLE else View.GONE
	}

	private val graphIds = listOf(R.navigation.chart_graph, R.navigation.main_graph)

	companion object {
		const val index = 0
	}
}
