// Shrunk name of androidx.navigation.fragment.NavHostFragment: G0 = create(graphId), H0 = findNavController(fragment),
// I0 = getNavController().
package i.q.x;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public class b_2 extends NavHostFragment {
    public static b_2 G0(int graphResId) {
        b_2 fragment = new b_2();
        fragment.setArguments(NavHostFragment.create(graphResId).getArguments());
        return fragment;
    }

    public static NavController H0(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public final NavController I0() {
        return getNavController();
    }
}
