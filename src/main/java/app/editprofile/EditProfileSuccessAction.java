/*
 * Handles an AcceptGuidesState result. It writes true under the key stateEditedProfile into the
 * profile back stack entry's saved state, pops the current screen and then applies the theme held
 * in the edit view model. The theme is taken from the view model's current state and passed to the
 * user manager by its apiName string.
 */
package app.editprofile;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.data.auth.UserManager;
import app.network.ThemePreferences.Theme;
import app.common.result.AcceptGuidesState;

import co.garlano.features.editprofile.EditProfileFragment;
import co.garlano.features.editprofile.EditProfileFragmentCallback;

import com.tapdllc.tapd.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditProfileSuccessAction extends Lambda implements Function1 {
	public final EditProfileFragmentCallback fragment;

	public EditProfileSuccessAction(EditProfileFragmentCallback fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object p1) {
		this.invoke((AcceptGuidesState) p1);
		return Unit.INSTANCE;
	}

	public final void invoke(AcceptGuidesState it) {
		Intrinsics.checkNotNullParameter(it, "it");
		NavController navController = FragmentKt.findNavController(this.fragment.owner);
		// getBackStackEntry throws IllegalArgumentException when the profile destination is not on
		// the back stack, so this handler works only when that destination is below the current
		// one.
		NavBackStackEntry backStackEntry = navController.getBackStackEntry(R.id.profile);
		Intrinsics.checkNotNullExpressionValue(backStackEntry, "navController.getBackStackEntry(R.id.profile)");
		backStackEntry.getSavedStateHandle().set("stateEditedProfile", true);
		// The flag is set before the pop, so the profile entry already holds it when it becomes
		// the current entry again.
		navController.popBackStack();
		EditProfileFragment owner = this.fragment.owner;
		EditProfileViewModel viewModel = owner.viewModel;
		Theme selectedTheme = null;
                      // An unset viewModel throws the Kotlin uninitialized-property exception; the
                      // throw null line after it is never reached.
                      if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

       EditProfileState state = viewModel.state.getValue();

       // A null state leaves selectedTheme null, and a null newTheme does the same.
       if(state != null) {
          selectedTheme = state.newTheme;
       }

       // Either null case throws here, so a new theme has to be in the state before this handler
       // runs.
       Intrinsics.checkNotNull(selectedTheme);
       UserManager userManager = owner.appPreferences;
       // Same uninitialized-property check as for viewModel, applied to the fragment's
       // appPreferences.
       if(userManager == null) {
          Intrinsics.throwUninitializedPropertyAccessException("userManager");
          throw null;
       }
       userManager.applyTheme(selectedTheme.apiName);
	}
}
