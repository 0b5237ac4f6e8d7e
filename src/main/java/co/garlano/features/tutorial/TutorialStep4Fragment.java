/*
 * Shows the fourth tutorial page and makes its statusText dismiss the enclosing dialog when
 * tapped. The binding comes from bindingDelegate, built with TutorialStep4Binder and the property
 * reference in $$delegatedProperties. The listener is set in onViewCreated, once the view the
 * binding reads from exists.
 */
package co.garlano.features.tutorial;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.ui.binding.StatusTextBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class TutorialStep4Fragment extends Fragment {

    public final ReadOnlyProperty bindingDelegate;
    public static final KProperty[] $$delegatedProperties;

    static {
        // This is the only entry, so the delegate's getValue is always called with element 0.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TutorialStep4Fragment.class, "binding", "getBinding()Lco/garlano/databinding/TutorialStep4BodyBinding;", 0);
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public TutorialStep4Fragment() {
        super(com.tapdllc.tapd.android.R.layout.tutorial_step4_body);
        TutorialStep4Binder binder = TutorialStep4Binder.INSTANCE;
        this.bindingDelegate = new viewbinding.FragmentViewBindingDelegate(this, binder);
    }

    /**
     * Sets the listener each time a view is created. statusText is always present here, because
     * the binder throws if that view is missing.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ((StatusTextBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).statusText.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Dismisses the hosting dialog, if there is one
                Fragment parent = TutorialStep4Fragment.this.getParentFragment();
                // When it is not a DialogFragment, nothing happens on tap, so the page is harmless outside a
                // dialog.
                boolean isDialog = parent instanceof DialogFragment;
                // Casting only after the instanceof check stops a parent that is not a dialog, or
                // no parent at all, from causing a ClassCastException.
                Object obj = parent;
                if (!isDialog) {
                    obj = null;
                }
                DialogFragment dialog = (DialogFragment) obj;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }
}
