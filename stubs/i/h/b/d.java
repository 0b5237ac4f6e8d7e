// Shrunk name of merged androidx KTX statics as the first commit calls them (each hands on to the public API):
// t = lifecycle viewModelScope, n = Lifecycle.coroutineScope, l = Fragment.findNavController,
// j = Navigation.findNavController(Activity, id).
package i.h.b;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.CoroutineScope;

public final class d {
    private d() {
    }

    public static CoroutineScope t(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static LifecycleCoroutineScope n(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    public static NavController l(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController j(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }
}
