/*
 * A callback that receives an AcceptGuidesState and moves the public profile screen to its
 * self-profile destination. It reads username and showMe from the fragment held by the holder and
 * copies them into a new Bundle along with the fragment's viewModelKey. It then marks the
 * fragment's own arguments as handed over and navigates with the self-profile action. The untyped
 * invoke casts its argument and returns Unit, so Kotlin callers can use the class as a
 * one-argument function.
 */
package app.publicprofile;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.common.result.AcceptGuidesState;

import co.garlano.features.publicprofile.PublicProfileFragment;
import co.garlano.features.publicprofile.PublicProfileFragment.Holder;

import com.tapdllc.tapd.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class NavigateToSelfProfile extends Lambda implements Function1 {
    public final Holder holder;

    public final void invoke(AcceptGuidesState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PublicProfileFragment fragment = holder.this$0;
        KProperty[] delegatedProperties = PublicProfileFragment.properties;
        boolean showMe = fragment.getArgs().showMe;
        String username = fragment.getArgs().username;
        NavController navDirections = NavHostFragment.findNavController(fragment);
        Intrinsics.checkNotNullExpressionValue(navDirections, "NavHostFragment.findNavController(this)");
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putBoolean("showMe", showMe);
        // The next screen takes this one's view model over.
        bundle.putString("viewModelKey", fragment.requireArguments().getString("viewModelKey"));
        // This flag is written before navigate, so it is already in this fragment's arguments when
        // the next screen takes over. requireArguments throws if the fragment was created without
        // arguments.
        fragment.requireArguments().putBoolean("handedOver", true);
        navDirections.navigate(R.id.action_public_profile_self, bundle);
    }

    public Object invoke(Object value) {
        this.invoke((AcceptGuidesState) value);
        return Unit.INSTANCE;
    }

    public NavigateToSelfProfile(Holder holder) {
        // The arity of 1 matches the single argument that invoke takes.
        super(1);
        this.holder = holder;
    }
}
