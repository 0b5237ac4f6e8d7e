/*
 * Runs the sign-in screen. The Fragment constructor inflates its layout, and onCreate builds the
 * view model. onViewCreated then wires both buttons, builds the clickable sign-up line and starts
 * collecting view model state. viewModel must be set before onViewCreated or any button click,
 * since both read it. Views come from getBinding, backed by bindingDelegate.
 */
package co.garlano.features.singnin;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.ui.binding.SettingsFormBinding;
import app.di.module.AppComponent;
import app.features.signin.SignInObserversCoroutine;
import app.features.signin.SignInScreenState;
import app.features.signin.SignInViewModel;
import app.features.signin.SignInViewModelProvider;
import app.features.signin.SignUpClickableSpan;
import app.country.di.RepositoryModule;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import app.common.ContextHelpers;

public final class SignInFragment extends Fragment {
    /**
     * Holds one reference to the binding property, built once in the static block. getBinding
     * passes element 0 to the delegate.
     */
    public static final KProperty[] $$delegatedProperties;
    public final ReadOnlyProperty bindingDelegate;
    public SignInViewModel.Factory viewModelFactory;
    /**
     * Read directly by ButtonClickListener, and null until onCreate runs.
     */
    public SignInViewModel viewModel;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SignInFragment.class, "binding", "getBinding()Lco/garlano/databinding/SignInBodyBinding;", 0);
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public SignInFragment() {
        // Fragment inflates sign_in_body from this ID, so no onCreateView override is needed.
        super(com.tapdllc.tapd.android.R.layout.sign_in_body);
        SignInBodyBinder signInBodyBinder = SignInBodyBinder.INSTANCE;
        this.bindingDelegate = new viewbinding.FragmentViewBindingDelegate(this, signInBodyBinder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        // The dependency chain is built by hand: app component, then RepositoryModule, then
        // SignInViewModelProvider, then the Factory. A null component stops at requireNonNull.
        AppComponent appComponent = ContextHelpers.appComponent(context);
        Objects.requireNonNull(appComponent);
        dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        RepositoryModule apiServiceProvider = new RepositoryModule(appComponent);
        SignInViewModelProvider signInViewModelProvider = new SignInViewModelProvider(apiServiceProvider);
        SignInViewModel.Factory factory = new SignInViewModel.Factory(signInViewModelProvider);
        this.viewModelFactory = factory;
        // An existing model in this fragment's store is kept across recreation, so state survives.
        this.viewModel = new ViewModelProvider(this, factory).get(SignInViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Code 0 on cancelButton validates and submits the form, while code 1 on okButton opens
        // the forgotten password screen.
        getBinding().cancelButton.setOnClickListener(new ButtonClickListener(0, this));

        getBinding().okButton.setOnClickListener(new ButtonClickListener(1, this));

        SignUpClickableSpan signUpCps = new SignUpClickableSpan(this);
        TextView textView = getBinding().bioText;
        SpannableStringBuilder spanTxt = new SpannableStringBuilder();
        spanTxt.append(getString(com.tapdllc.tapd.android.R.string.new_to_tapd_1)).append(" ");
        // start and length are both taken after the space, so both spans cover only new_to_tapd_2.
        // For example, if the first string has 4 characters, both spans begin at 5 and run to the
        // end.
        int start = spanTxt.length();
        Context context = requireContext();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextHelpers.themeColor(context, com.tapdllc.tapd.android.R.attr.colorSecondary));
        int length = spanTxt.length();
        spanTxt.append(getString(com.tapdllc.tapd.android.R.string.new_to_tapd_2));
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, and the clickable span below uses the same
        // range.
        spanTxt.setSpan(foregroundColorSpan, length, spanTxt.length(), 17);
        spanTxt.setSpan(signUpCps, start, spanTxt.length(), 17);
        textView.setText(new SpannedString(spanTxt));
        TextView textView2 = getBinding().bioText;
        // Without LinkMovementMethod, taps would not reach SignUpClickableSpan.
        textView2.setMovementMethod(LinkMovementMethod.getInstance());

        SignInViewModel signInViewModel = this.viewModel;
        // viewModel is set in onCreate. If it is still null here, this fails instead of continuing.
        if (signInViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        StateFlow<SignInScreenState> state = signInViewModel.state;
        // SignInObserversCoroutine runs for each emitted SignInScreenState, starting with the
        // current value the StateFlow holds.
        Flow stateFlow = FlowKt.onEach(state, new SignInObserversCoroutine(this, null));
        LifecycleOwner owner = getViewLifecycleOwner();
        Lifecycle lifecycle = owner.getLifecycle();
        // Collection uses the view lifecycle's scope, so it is cancelled when that view is
        // destroyed and restarted by the next onViewCreated.
        FlowKt.launchIn(stateFlow, LifecycleKt.getCoroutineScope(lifecycle));
    }

    public final SettingsFormBinding getBinding() {
        return (SettingsFormBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }
}
