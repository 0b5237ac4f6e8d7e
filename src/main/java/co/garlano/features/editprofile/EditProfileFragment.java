/*
 * Shows the profile editing form and keeps it in sync with an EditProfileViewModel scoped to the
 * edit-profile navigation graph. onCreate builds the view model factory from the app component,
 * and onCreateView then gets the view model and inflates with the theme chosen in the form.
 * onViewCreated wires the buttons, text watchers, colour grid, state observer and avatar result.
 * Typing, picking a colour or returning with a new avatar URI each store a copied
 * EditProfileState. A single observer redraws fields, avatar, errors and colour selection from it.
 */
package co.garlano.features.editprofile;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.common.result.ConsumableEvent;
import app.common.result.AcceptGuidesState;
import app.common.result.Result;
import app.common.result.ResultError;
import app.data.auth.UserManager;
import app.di.module.AppComponent;
import app.data.model.UserEntity;
import co.garlano.databinding.EditProfileBodyBinding;
import app.feedback.FeedbackToastKt;
import app.feedback.ViewExtensionsKt;
import app.network.ThemePreferences;
import app.editprofile.ColorPickerAdapter;
import app.editprofile.EditProfileFormData;
import app.editprofile.EditProfileSpacingDecoration;
import app.editprofile.EditProfileState;
import app.editprofile.EditProfileViewModel;
import app.editprofile.EditProfileViewModelProvider;
import app.editprofile.EditProfileSaveAction;
import app.editprofile.EditProfileSuccessAction;
import app.di.providers.ClientProvider;
import app.di.providers.ThemeHelperProvider;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tapdllc.tapd.android.R;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Pair;
import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import app.common.ContextHelpers;

/**
 * UI responsible for validating, persisting, and displaying user
 * information to the user.
 */
public final class EditProfileFragment extends Fragment {

    /**
     * Property metadata handed to the binding delegate; index 0 describes the binding property.
     */
    public static final KProperty[] $$delegatedProperties;

    /**
     * Built in onCreate and used in onCreateView to create or fetch the graph-scoped view model.
     */
    public EditProfileViewModel.EditProfileViewModelFactory viewModelFactory;

    /**
     * Assigned in onCreateView; listeners read it through requireViewModel, which throws while it
     * is still null.
     */
    public EditProfileViewModel viewModel;
    public UserManager appPreferences;

    /** Binding delegate instance. */
    public final ReadOnlyProperty bindingDelegate;
    /**
     * Created in onViewCreated with the theme click handler, then refilled by the state observer
     * whenever a theme is set.
     */
    public ColorPickerAdapter colorsAdapter;

    static {
        $$delegatedProperties = new KProperty[]{
                Reflection.property1(new PropertyReference1Impl(EditProfileFragment.class, "binding",
                        "getBinding()Lco/garlano/databinding/EditProfileBodyBinding;", 0))
        };
    }

    /** The binding instance. */
    public final EditProfileBodyBinding getBinding() {
        // Each call goes through the delegate, passing this fragment and the property at index 0.
        return (EditProfileBodyBinding) bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public EditProfileFragment() {
        // Passing the layout id lets the base Fragment inflate edit_profile_body when
        // super.onCreateView is called below.
        super(R.layout.edit_profile_body);
        // ViewBinder turns the root view into an EditProfileBodyBinding for the delegate.
        bindingDelegate = new viewbinding.FragmentViewBindingDelegate(this, ViewBinder.INSTANCE);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        // The component comes from the context, and requireNonNull stops here before any provider
        // is built from a missing component.
        AppComponent component = ContextHelpers.appComponent(context);
        Objects.requireNonNull(component);
        dagger.internal.Preconditions.checkBuilderRequirement(component, AppComponent.class);
        ClientProvider clientProvider = new ClientProvider(component);
        ThemeHelperProvider themeHelperProvider = new ThemeHelperProvider(component);
        // The view model provider is assembled by hand from the client and theme helper providers,
        // then wrapped in the factory.
        EditProfileViewModelProvider viewModelProvider = new EditProfileViewModelProvider(clientProvider, themeHelperProvider);
        viewModelFactory = new EditProfileViewModel.EditProfileViewModelFactory(viewModelProvider);
        // The theme helper is only checked for null here, not stored.
        Objects.requireNonNull(component.themeHelper(), "Cannot return null from a non-@Nullable component method");
        UserManager userManager = component.userManager();
        Objects.requireNonNull(userManager, "Cannot return null from a non-@Nullable component method");
        appPreferences = userManager;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final NavController navController = NavHostFragment.findNavController(this);
        // The view model is shared across the whole edit profile graph
        ViewModelStoreOwner navGraph = navController.getBackStackEntry(R.id.edit_profile_graph);
        // The owner is the graph's back stack entry, so every destination in that graph gets the
        // same instance. That includes a new copy of this fragment opened after a theme pick, and
        // its state survives the reopen.
        viewModel = new ViewModelProvider(navGraph, viewModelFactory).get(EditProfileViewModel.class);
        EditProfileState state = viewModel.state.getValue();
        ThemePreferences.Theme newTheme = state != null ? state.newTheme : null;
        // Inflate with the theme currently selected in the form
        LayoutInflater newInflater = LayoutInflater.from(new ContextThemeWrapper(getContext(), newTheme.themeResId));
        // The base class inflates the constructor's layout id with the themed inflater, so every
        // view in it takes the chosen theme.
        View view = super.onCreateView(newInflater, container, savedInstanceState);
        // The window background colour is resolved from the themed view context, so the root
        // matches the chosen theme rather than the activity's.
        if (null != view) view.getRootView().setBackgroundColor(ContextHelpers.themeColor(view.getContext(), android.R.attr.windowBackground));
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Codes 0 and 1 select the back and avatar-source branches of ClickListener.
        getBinding().btnBack.setOnClickListener(new ClickListener(0, this));
        getBinding().btnEditAvatar.setOnClickListener(new ClickListener(1, this));
        TextView usernameInput = getBinding().etName;
        // Each edit copies the user with the new display name into state, so state tracks the
        // typed name. Nothing changes when the state or its user is null.
        usernameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                EditProfileViewModel viewModel = requireViewModel(EditProfileFragment.this);
                String name;
                // A null Editable becomes an empty name.
                if (editable == null || (name = editable.toString()) == null) {
                    name = "";
                }
                EditProfileState state = viewModel.mutableState.getValue();
                if (state != null) {
                    UserEntity userInfo = state.userInfo;
                    if (userInfo != null) {
                        UserEntity updatedUser = UserEntity.copy(userInfo, name, null, null, null, 0, false, null, null, 254);
                        MutableLiveData<EditProfileState> mutableState = viewModel.mutableState;
                        EditProfileState current = mutableState.getValue();
                        mutableState.setValue(current != null ? EditProfileState.copy(current, updatedUser, null, null, null, false, null, null, 126) : null);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        TextView bioInput = getBinding().etBio;
        // Works like the name watcher, but the typed text goes into the user's bio.
        bioInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                EditProfileViewModel viewModel = requireViewModel(EditProfileFragment.this);
                String bio;
                if (editable == null || (bio = editable.toString()) == null) {
                    bio = "";
                }
                EditProfileState state = viewModel.mutableState.getValue();
                if (state != null) {
                    UserEntity userInfo = state.userInfo;
                    if (userInfo != null) {
                        UserEntity updatedUser = UserEntity.copy(userInfo, null, null, null, bio, 0, false, null, null, 247);
                        MutableLiveData<EditProfileState> mutableState = viewModel.mutableState;
                        EditProfileState current = mutableState.getValue();
                        mutableState.setValue(current != null ? EditProfileState.copy(current, updatedUser, null, null, null, false, null, null, 126) : null);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        // Code 2 runs validation and submit in ClickListener.
        getBinding().btnSubmitInfo.setOnClickListener(new ClickListener(2, this));
        // Called by the colour adapter with the picked theme. It stores the theme in state, then
        // navigates to this screen again so onCreateView inflates with the new theme.
        final class ThemeSelectedHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                ThemePreferences.Theme selectedTheme = (ThemePreferences.Theme) o;
                EditProfileFragment fragment = EditProfileFragment.this;
                EditProfileViewModel viewModel = requireViewModel(fragment);
                MutableLiveData<EditProfileState> mutableState = viewModel.mutableState;
                EditProfileState current = mutableState.getValue();
                mutableState.setValue(current != null ? EditProfileState.copy(current, null, null, selectedTheme, null, false, null, null, 123) : null);
                // Reopen the screen so the new theme gets applied
                NavController navController = NavHostFragment.findNavController(fragment);
                // The graph-scoped view model carries the state into the new instance.
                navController.navigate(R.id.action_edit_profile_self, new Bundle());
                return Unit.INSTANCE;
            }

            public ThemeSelectedHandler() {
                // Arity 1 matches the single theme argument of invoke.
                super(1);
            }
        }
        ThemeSelectedHandler listener = new ThemeSelectedHandler();
        colorsAdapter = new ColorPickerAdapter(listener);
        final RecyclerView list = getBinding().rvColors;
        // The colour swatches are laid out five per row.
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 5));
        list.addItemDecoration(new EditProfileSpacingDecoration());
        list.setAdapter(colorsAdapter);

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // a recreated view registers a fresh one. Every state change runs the whole redraw below.
        requireViewModel(this).state.observe(getViewLifecycleOwner(), new EditProfileFragmentCallback(this) {
            @Override
            public void onChanged(EditProfileState state) {
                EditProfileFragment fragment = EditProfileFragment.this;
                MaterialButton submitButton = fragment.getBinding().btnSubmitInfo;
                // Puts the submit button into its loading look while the state's isUpdatingInfo is
                // true.
                ViewExtensionsKt.setLoading(submitButton, state.isUpdatingInfo);
                UserEntity userInfo = state.userInfo;
                Uri newAvatarUri = state.newAvatarUri;
                EditProfileBodyBinding binding = fragment.getBinding();
                TextInputEditText etName = binding.etName;
                // Both fields are filled from the state's user, so text restored from state shows
                // after the screen is reopened.
                ViewExtensionsKt.setTextIfChanged(etName, userInfo != null ? userInfo.displayName : null);
                TextInputEditText etBio = binding.etBio;
                ViewExtensionsKt.setTextIfChanged(etBio, userInfo != null ? userInfo.bio : null);
                ImageView imgAvatar = binding.imgAvatar;
                ImageLoader imageLoader;
                ImageRequest request;
                if (newAvatarUri != null) {
                    // A freshly picked image is shown instead of the saved avatar
                    Context context = imgAvatar.getContext();
                    imageLoader = Coil.imageLoader(context);
                    ImageRequest.Builder builder = new ImageRequest.Builder(imgAvatar.getContext());
                    builder.data(newAvatarUri);
                    builder.target(imgAvatar);
                    builder.crossfade(true);
                    builder.placeholder(R.drawable.ic_person_large);
                    request = builder.build();
                } else {
                    // With no new pick, the saved URL is loaded. The error drawable covers a
                    // failing or null URL, while the new-URI branch sets only a placeholder.
                    String avatarUrl = userInfo != null ? userInfo.avatarUrl : null;
                    Context context = imgAvatar.getContext();
                    imageLoader = Coil.imageLoader(context);
                    ImageRequest.Builder builder = new ImageRequest.Builder(imgAvatar.getContext());
                    builder.data(avatarUrl);
                    builder.target(imgAvatar);
                    builder.crossfade(true);
                    builder.placeholder(R.drawable.ic_person_large);
                    builder.error(R.drawable.ic_person_large);
                    request = builder.build();
                }
                // Enqueue loads asynchronously; the request's target receives the image later.
                imageLoader.enqueue(request);
                EditProfileFormData formData = state.formData;
                TextInputLayout tiName = fragment.getBinding().tiName;
                Result<String> fullName = formData != null ? formData.fullName : null;
                Result.Error nameError = fullName instanceof Result.Error ? (Result.Error) fullName : null;
                // A Success or missing form result passes null, which clears any earlier error on
                // the field.
                ViewExtensionsKt.setErrorMessage(tiName, nameError != null ? nameError.error : null);
                TextInputLayout tiBio = fragment.getBinding().tiBio;
                Result<String> bio = formData != null ? formData.bio : null;
                Result.Error bioError = bio instanceof Result.Error ? (Result.Error) bio : null;
                ViewExtensionsKt.setErrorMessage(tiBio, bioError != null ? bioError.error : null);
                Result<ThemePreferences.Theme> selectedColor = formData != null ? formData.selectedColor : null;
                Result.Error colorError = selectedColor instanceof Result.Error ? (Result.Error) selectedColor : null;
                // A colour error has no field to attach to, so it is shown as an error toast. This
                // happens on every state emission that still carries that form data.
                if (colorError != null) {
                    ResultError error = colorError.error;
                    if (error != null) {
                        FeedbackToastKt.showError(fragment, error);
                    }
                }
                ThemePreferences.Theme selectedTheme = state.newTheme;
                // The colour list is rebuilt only when a theme is set, pairing each theme with
                // whether it equals the selection. For example, with three themes and the second
                // selected, the list is (t1, false), (t2, true), (t3, false).
                if (selectedTheme != null) {
                    ListAdapter adapter = EditProfileFragment.this.colorsAdapter;
                    Iterable themes = ThemePreferences.themes;
                    // collectionSizeOrDefault uses the size when themes is a Collection and 10
                    // otherwise, as a capacity hint only.
                    ArrayList<Pair<ThemePreferences.Theme, Boolean>> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(themes, 10));
                    for (ThemePreferences.Theme theme : (Iterable<ThemePreferences.Theme>) themes) {
                        Boolean isSelected = Objects.equals(theme, selectedTheme);
                        items.add(new Pair<>(theme, isSelected));
                    }
                    adapter.submitList(items);
                }
                ConsumableEvent<ResultError> errorEvent = state.error;
                if (errorEvent != null) {
                    // The error and success events are passed to handle with actions built from
                    // this observer.
                    errorEvent.handle(new EditProfileSaveAction(this));
                }
                ConsumableEvent<AcceptGuidesState> messageEvent = state.successfulUpdate;
                if (messageEvent != null) {
                    messageEvent.handle(new EditProfileSuccessAction(this));
                }
            }
        });
        final NavController navController = NavHostFragment.findNavController(this);
        final NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
        // A picked image URI is read from the current back stack entry's saved state, under the
        // key RESULT_NEW_IMAGE_URI.
        final SavedStateHandle savedStateHandle = backStackEntry != null ? backStackEntry.getSavedStateHandle() : null;
        if (savedStateHandle != null) {
            final LiveData<Uri> liveData = savedStateHandle.getLiveData("RESULT_NEW_IMAGE_URI");
            liveData.observe(getViewLifecycleOwner(), newUri -> {
                EditProfileViewModel viewModel = requireViewModel(this);
                MutableLiveData<EditProfileState> mutableState = viewModel.mutableState;
                EditProfileState current = mutableState.getValue();
                // The URI is stored in the state's Uri slot, which the observer reads as
                // newAvatarUri to show the pick instead of the saved avatar.
                mutableState.setValue(current != null ? EditProfileState.copy(current, null, newUri, null, null, false, null, null, 125) : null);
                // The result is consumed once
                savedStateHandle.remove("RESULT_NEW_IMAGE_URI");
            });
        }
    }

    /**
     * Static accessor used by the watchers, handlers and ClickListener. It throws
     * UninitializedPropertyAccessException if called before onCreateView assigns the view model.
     */
    public static final EditProfileViewModel requireViewModel(final EditProfileFragment fragment) {
        final EditProfileViewModel viewModel = fragment.viewModel;
        if (viewModel == null) throw new UninitializedPropertyAccessException("viewModel");
        return viewModel;
    }

    /**
     * The flag travels to the avatar picker destination as its byGallery argument.
     */
    public static final void navigateToAvatarPicker(EditProfileFragment fragment, boolean byGallery) {
        NavController navController = NavHostFragment.findNavController(fragment);
        Bundle bundle = new Bundle();
        bundle.putBoolean("byGallery", byGallery);
        navController.navigate(R.id.action_edit_profile_to_avatar_picker, bundle);
    }
}
