/*
 * Sets up bottom-navigation tabs in which each graph gets its own NavHostFragment, either found by
 * a per-index tag or created and added. Setup attaches only the host whose graph id equals the
 * selected item. The item listeners then swap which host is attached, pop a reselected tab back to
 * its start, and keep the LiveData pointing at the visible controller.
 */
package co.garlano

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.navigation.NavigationListener
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * One NavHostFragment per graph in the container, the selected tab's attached and the others detached.
 * A menu item's id is its graph's id. The selected tab's controller is published in the returned
 * LiveData, and each destination change is passed to the listener.
 */
fun BottomNavigationView.navigator(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    listener: NavigationListener
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    val graphIdToTag = SparseArray<String>()
    // Tags come from list position, so a host restored by the fragment manager is found again only
    // while navGraphIds keeps its order.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId).also {
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        val controller = host.navController
        graphIdToTag.put(controller.graph.id, tag)
        controller.addOnDestinationChangedListener { c, destination, _ -> listener.onNavigate(c, destination) }
        // Every controller is offered the intent, so a deep link for any graph is handled even
        // when its tab is not selected.
        controller.handleDeepLink(intent)
        fragmentManager.beginTransaction().apply {
            if (selectedItemId == controller.graph.id) {
                attach(host)
                setPrimaryNavigationFragment(host)
                selectedNavController.value = controller
            } else {
                detach(host)
            }
        }.commitNow()
    }

    setOnNavigationItemSelectedListener { item ->
        val tag = graphIdToTag[item.itemId]
        // Returning false leaves the selection unchanged. No transaction may commit after state is
        // saved, and an unknown item id has no host.
        if (fragmentManager.isStateSaved || tag == null) return@setOnNavigationItemSelectedListener false
        val selected = fragmentManager.findFragmentByTag(tag) as NavHostFragment
        fragmentManager.beginTransaction().apply {
            for (i in 0 until graphIdToTag.size()) {
                val other = fragmentManager.findFragmentByTag(graphIdToTag.valueAt(i))
                if (other != null && other != selected) detach(other)
            }
            attach(selected)
            setPrimaryNavigationFragment(selected)
        }.commitNow()
        selectedNavController.value = selected.navController
        true
    }
    // Pops back to the graph's start destination with inclusive set to false, so the start screen
    // itself stays.
    setOnNavigationItemReselectedListener { item ->
        val host = fragmentManager.findFragmentByTag(graphIdToTag[item.itemId]) as NavHostFragment?
        host?.navController?.let { it.popBackStack(it.graph.startDestination, false) }
    }
    return selectedNavController
}
