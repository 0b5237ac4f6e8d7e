/*
 * A bottom sheet where the user adds a link, either by typing a name and URL or by tapping one of
 * sixteen link types in a three-column grid. onCreate builds the view model from the app component
 * through a chain of providers and a factory, onCreateView inflates the layout, and onViewCreated
 * wires the listeners and subscribes to the view model's state. Both the submit button and a grid
 * tap push a Loading event into the view model's mutable state before asking it to submit. The
 * state observer then clears field errors, sets the button's loading look, and shows form errors,
 * shows a failure toast, or, on success, flags the previous back stack entry and dismisses the
 * sheet.
 */
package co.garlano.features.profile.newlink;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.result.ConsumableEvent;
import app.common.result.Result;
import app.common.result.ResultError;
import app.di.module.AppComponent;
import app.data.model.SocialLinkEntity;
import co.garlano.databinding.NewLinkBodyBinding;
import app.di.factory.DataSourceProvider;
import app.feedback.DimensionUtils;
import app.feedback.EventObserver;
import app.feedback.FeedbackToastKt;
import app.feedback.ViewExtensionsKt;
import app.profile.newlink.LinkAdapterProvider;
import app.profile.newlink.LinkData;
import app.profile.newlink.LinkTypeAdapter;
import app.profile.newlink.LinkTypeSpacingDecoration;
import app.profile.newlink.NewLinkViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tapdllc.tapd.android.R;

import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import app.common.ContextHelpers;

public final class NewLinkBottomSheet extends BottomSheetDialogFragment
implements LinkTypeAdapter.OnLinkTypeClickListener {
    /**
     * Holds the KProperty for binding, built in the static initializer; getBinding passes element
     * 0 to the delegate.
     */
    public static final  KProperty[] bindingProperties;
    /**
     * Set in onCreate; onViewCreated and onItemClick read it without a null check, so they depend
     * on onCreate having run first.
     */
    public              NewLinkViewModel          viewModel;
    public              NewLinkViewModel.Factory  viewModelFactory;
    /**
     * Assigned in onViewCreated, so a recreated view gets a new adapter.
     */
    public              LinkTypeAdapter           linksAdapter;
    public final        ReadOnlyProperty binding;

    public NewLinkBottomSheet() {
        LinkFormBinder bind = LinkFormBinder.INSTANCE;
        // The delegate is given LinkFormBinder to turn the fragment's root view into a
        // NewLinkBodyBinding.
        binding = new viewbinding.FragmentViewBindingDelegate(this, bind);
    }

    /**
     * Every view access in this class goes through this getter.
     */
    public final NewLinkBodyBinding getBinding() {
        return (NewLinkBodyBinding) this.binding.getValue(this, bindingProperties[0]);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBinding().etUrl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int action, KeyEvent event) {
                // Only action id 2 (EditorInfo.IME_ACTION_GO) is consumed; for any other action
                // the listener returns false, so the default handling runs.
                boolean handled = false;
                // The IME action of the URL field submits the form
                if (action == 2) {
                    NewLinkBottomSheet.this.getBinding().btnSubmitUrl.performClick();
                    handled = true;
                }

                return handled;
            }
        });
        getBinding().btnSubmitUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                NewLinkBottomSheet sheet = NewLinkBottomSheet.this;
                NewLinkViewModel viewModel = sheet.viewModel;
                TextInputEditText nameInput = sheet.getBinding().etName;
                Editable nameText = nameInput.getText();
                // A null Editable gives a null name, which becomes an empty string below; the name
                // is never rejected, so nameResult is always Success.
                String name = nameText != null ? nameText.toString() : null;
                TextInputEditText urlInput = NewLinkBottomSheet.this.getBinding().etUrl;
                Editable urlText = urlInput.getText();
                String url = urlText != null ? urlText.toString() : null;
                if (name == null) {
                    name = "";
                }

                Result.Success<String> nameResult = new Result.Success<>(name);
                Result<String> urlResult;
                // A null, empty or whitespace-only URL yields url_is_empty; any other text must
                // fully match Patterns.WEB_URL or it yields url_is_not_valid. For example "   "
                // gives url_is_empty, while "hello world" fails the pattern because of the space.
                if (url == null || StringsKt.isBlank(url)) {
                    urlResult = new Result.Error<>(new ResultError.CodeError(R.string.url_is_empty));
                } else {
                    Pattern urlPattern = DimensionUtils.urlPattern;
                    boolean validUrl = false;
                    if (!StringsKt.isBlank(url) && Patterns.WEB_URL.matcher(url).matches()) {
                        validUrl = true;
                    }

                    if (!validUrl) {
                        urlResult = new Result.Error<>(new ResultError.CodeError(R.string.url_is_not_valid));
                    } else {
                        urlResult = new Result.Success<>(url);
                    }
                }

                // The form goes to the view model only when both parts are Success; otherwise
                // FormReady carries the errors to the observer.
                LinkData form = new LinkData(nameResult, urlResult);
                if (form.url instanceof Result.Success && form.name instanceof Result.Success) {
                    String linkName = (String) ((Result.Success) form.name).value;
                    String linkUrl = (String) ((Result.Success) form.url).value;
                    // Loading is posted before submitLink is called, so the observer shows the
                    // button as loading before any result state arrives.
                    MutableLiveData mutableState = viewModel.mutableState;
                    NewLinkViewModel.UiState.Loading loading = NewLinkViewModel.UiState.Loading.INSTANCE;
                    mutableState.setValue(new ConsumableEvent<>(loading));
                    // submitLink takes the URL first and the name second.
                    viewModel.submitLink(linkUrl, linkName);
                    return;
                }

                // Reached only when urlResult is an Error, since the name is always Success.
                MutableLiveData mutableState = viewModel.mutableState;
                NewLinkViewModel.UiState.FormReady formReady = new NewLinkViewModel.UiState.FormReady(form);
                mutableState.setValue(new ConsumableEvent<>(formReady));
            }
        });
        RecyclerView linksList = getBinding().linksList;
        linksList.setLayoutManager(new GridLayoutManager(linksList.getContext(), 3));
        // The sheet itself is the click listener, so a grid tap reaches onItemClick.
        LinkTypeAdapter linksAdapter = new LinkTypeAdapter(this);
        this.linksAdapter = linksAdapter;
        linksList.setAdapter(linksAdapter);
        linksList.addItemDecoration(new LinkTypeSpacingDecoration());
        LinkTypeAdapter adapter = this.linksAdapter;
        // Sixteen link types are shown, and the grid follows the order of this list.
        adapter.submitList(CollectionsKt.listOf(new SocialLinkEntity.LinkType[]{SocialLinkEntity.LinkType.Facebook.INSTANCE, SocialLinkEntity.LinkType.Twitter.INSTANCE, SocialLinkEntity.LinkType.Instagram.INSTANCE, SocialLinkEntity.LinkType.SnapChat.INSTANCE, SocialLinkEntity.LinkType.YouTube.INSTANCE, SocialLinkEntity.LinkType.LinkedIn.INSTANCE, SocialLinkEntity.LinkType.TikTok.INSTANCE, SocialLinkEntity.LinkType.Spotify.INSTANCE, SocialLinkEntity.LinkType.SoundCloud.INSTANCE, SocialLinkEntity.LinkType.CashApp.INSTANCE, SocialLinkEntity.LinkType.Venmo.INSTANCE, SocialLinkEntity.LinkType.Apple.INSTANCE, SocialLinkEntity.LinkType.PayPal.INSTANCE, SocialLinkEntity.LinkType.OnlyFans.INSTANCE, SocialLinkEntity.LinkType.Phone.INSTANCE, SocialLinkEntity.LinkType.Email.INSTANCE}));
        NewLinkViewModel viewModel = this.viewModel;
        LiveData state = viewModel.state;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Handles each state event delivered through EventObserver and always returns Unit.
        final class StateObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                NewLinkViewModel.UiState state = (NewLinkViewModel.UiState) o;
                // Field errors are cleared on every event, so errors from an earlier FormReady do
                // not stay visible while loading or after success.
                NewLinkBottomSheet.applyFormState(NewLinkBottomSheet.this, null);
                MaterialButton submitButton = NewLinkBottomSheet.this.getBinding().btnSubmitUrl;
                // The button shows its loading look only for Loading; every other state turns it
                // off.
                ViewExtensionsKt.setLoading(submitButton, state instanceof NewLinkViewModel.UiState.Loading);
                if (state instanceof NewLinkViewModel.UiState.FormReady) {
                    NewLinkBottomSheet.applyFormState(NewLinkBottomSheet.this, ((NewLinkViewModel.UiState.FormReady) state).signUpForm);
                } else if (state instanceof NewLinkViewModel.UiState.Failure) {
                    FeedbackToastKt.showError(NewLinkBottomSheet.this, ((NewLinkViewModel.UiState.Failure) state).error);
                } else if (!Objects.equals(state, NewLinkViewModel.UiState.Loading.INSTANCE) && Objects.equals(state, NewLinkViewModel.UiState.Success.INSTANCE)) {
                    // Tell the previous screen that a link was added, then close the sheet
                    NavBackStackEntry backStackEntry = NavHostFragment.findNavController(NewLinkBottomSheet.this).getPreviousBackStackEntry();
                    // Both null checks let the sheet still dismiss when there is no previous entry
                    // or handle.
                    if (backStackEntry != null) {
                        SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            // TRUE is stored under "stateAddedLink"; a screen that wants this
                            // result must read the same key.
                            savedStateHandle.set("stateAddedLink", Boolean.TRUE);
                        }
                    }

                    NewLinkBottomSheet.this.dismiss();
                }

                return Unit.INSTANCE;
            }

            public StateObserver() {
                super(1);
            }
        }

        StateObserver onEvent = new StateObserver();
        Pattern urlPattern = DimensionUtils.urlPattern;
        // Observing with the view lifecycle owner ties delivery to the view's lifetime rather than
        // the fragment's.
        state.observe(lifecycleOwner, new EventObserver<>(onEvent));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        return NewLinkBodyBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext throws if the fragment is not attached.
        Context context = requireContext();
        AppComponent appComponent = ContextHelpers.appComponent(context);
        Objects.requireNonNull(appComponent);
        // Both checks fail fast when the context yields no AppComponent.
        dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        // The dependency chain runs from AppComponent to DataSourceProvider to LinkAdapterProvider
        // to the factory that builds NewLinkViewModel.
        DataSourceProvider component = new DataSourceProvider(appComponent);
        LinkAdapterProvider provider = new LinkAdapterProvider(component);
        NewLinkViewModel.Factory factory = new NewLinkViewModel.Factory(provider);
        this.viewModelFactory = factory;
        // Scoping to this fragment's ViewModelStore keeps the same view model across configuration
        // changes of this sheet.
        this.viewModel = new ViewModelProvider(getViewModelStore(), factory).get(NewLinkViewModel.class);
    }

    @Override
    public void onItemClick(SocialLinkEntity.LinkType type) {
        NewLinkViewModel viewModel = this.viewModel;
        viewModel.mutableState.setValue(new ConsumableEvent<>(NewLinkViewModel.UiState.Loading.INSTANCE));
        viewModel.submitLinkType(type);
    }

    /**
     * Passing null clears both error messages; otherwise each field shows an error only if its
     * Result is an Error. For example, a url of Error(url_is_empty) with a Success name sets
     * tiUrl's message and clears tiName's.
     */
    public static final void applyFormState(NewLinkBottomSheet page, LinkData data) {
        TextInputLayout urlLayout = page.getBinding().tiUrl;
        Result<String> url = data != null ? data.url : null;
        Result.Error urlError = url instanceof Result.Error ? (Result.Error) url : null;
        ViewExtensionsKt.setErrorMessage(urlLayout, urlError != null ? urlError.error : null);
        TextInputLayout nameLayout = page.getBinding().tiName;
        Result<String> name = data != null ? data.name : null;
        Result.Error nameError = name instanceof Result.Error ? (Result.Error) name : null;
        ViewExtensionsKt.setErrorMessage(nameLayout, nameError != null ? nameError.error : null);
    }

    static {
        // The signature string names getBinding, so the delegate receives a KProperty that
        // describes the binding property.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(NewLinkBottomSheet.class, "binding", "getBinding()Lco/garlano/databinding/NewLinkBodyBinding;", 0);
        bindingProperties = new KProperty[] {Reflection.property1(bindingProperty)};
    }
}
