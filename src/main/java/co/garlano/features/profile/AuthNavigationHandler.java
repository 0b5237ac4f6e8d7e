/*
 * Runs as a one-argument Kotlin function that takes an AcceptGuidesState, moves the owner's
 * profile fragment to the auth activity destination, and then finishes the fragment's activity.
 * Variants 0 and 1 run the same steps, so the integer only picks a branch, and any other variant
 * throws. The owner is cast to ProfileFragment.Callback on each call, so it must be one by the
 * time invoke runs.
 */
package co.garlano.features.profile;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.common.result.AcceptGuidesState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import n.p.c.i_2;
import kotlin.jvm.internal.Lambda;

public final class AuthNavigationHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Object result = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                i_2.e((AcceptGuidesState) obj, "it");
                Fragment fragment = ((ProfileFragment.Callback) owner).profileFragment;
                kotlin.reflect.KProperty[] delegatedProperties = ProfileFragment.delegatedProperties;
                // Throws IllegalStateException if the fragment has no NavController, so the
                // fragment must sit inside a navigation host when this runs.
                NavController navController =
                        NavHostFragment.findNavController(fragment);
                // An empty Bundle is passed as the destination's arguments.
                Bundle params = new Bundle();
                navController.navigate(com.tapdllc.tapd.android.R.id.action_global_auth_activity, params);
                Activity activity = fragment.getActivity();
                // getActivity is null once the fragment is detached; in that case navigation still
                // happens but nothing is finished.
                if (activity != null) {
                    activity.finish();
                }
                // Always returns the shared Unit.INSTANCE, never the input.
                return result;
            }
            case 1: {
                i_2.e((AcceptGuidesState) obj, "it");
                Fragment fragment = ((ProfileFragment.Callback) owner).profileFragment;
                kotlin.reflect.KProperty[] delegatedProperties = ProfileFragment.delegatedProperties;
                NavController navController =
                        NavHostFragment.findNavController(fragment);
                Bundle params = new Bundle();
                navController.navigate(com.tapdllc.tapd.android.R.id.action_global_auth_activity, params);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return result;
            }
            default:
                // throw null raises a NullPointerException for any variant other than 0 or 1.
                throw null;
        }

    }

    public final int variant;
    public final Object owner;
    public AuthNavigationHandler(int i, Object t) {
        super(1);
        variant = i;
        owner = t;
    }
}
