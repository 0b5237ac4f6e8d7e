/*
 * Shows the signed-in user's profile and lets them manage their links. onCreate builds the view
 * model from the application component. onViewCreated sets up the link list with drag reordering,
 * the buttons to nearby screens and the logout dialog, and watches flags left by screens it
 * opened. Callback then routes auth states to hand-over handlers, errors to a toast and a loaded
 * user to showUser, which redraws the header and replaces the local links.
 */
package co.garlano.features.profile;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.data.auth.UserManager;
import app.data.model.SocialLinkEntity;
import app.data.model.UserEntity;
import app.di.factory.DataSourceProvider;
import app.di.factory.PreferencesProvider;
import app.di.factory.RepositoryProvider;
import app.di.module.AppComponent;
import app.profile.ErrorToastFunction;
import app.profile.LogoutClickListener;
import app.profile.ProfileState;
import app.profile.ProfileViewModel;
import app.profile.ProfileViewModelFactory;
import app.profile.ReorderCallback;
import app.profile.SocialLinkAdapter;
import app.profile.SpacingItemDecoration;
import app.ui.binding.DetailBinding;

import coil.Coil;
import coil.request.ImageRequest;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tapdllc.tapd.android.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import app.common.ContextHelpers;

/**
 * The signed-in user's own profile: header, links (auto-redirect, username, delete, drag to reorder) and
 * the openers of the screens around it. Signed out or inactive, it hands over to the auth activity.
 */
public final class ProfileFragment extends Fragment
implements SocialLinkAdapter.SocialLinkListener, ReorderCallback.OrderingListener {
    /**
     * Filled in the static block with the KProperty for binding, which getBinding passes to the
     * delegate.
     */
    public static final KProperty[] delegatedProperties;
    public final ReadOnlyProperty binding;
    public ProfileViewModel viewModel;
    public UserManager userManager;
    public SocialLinkAdapter linksAdapter;
    /** The links in the order shown; dragging moves them here, a drop sends this order. */
    public final List<SocialLinkEntity> links = new ArrayList<>();

    public ProfileFragment() {
        super(R.layout.profile_body);
        // The delegate gets this fragment and a function binding a view to DetailBinding;
        // getBinding reads the result through it.
        binding = new viewbinding.FragmentViewBindingDelegate(this, view -> DetailBinding.bind((View) view));
    }

    public final DetailBinding getBinding() {
        return (DetailBinding) binding.getValue(this, delegatedProperties[0]);
    }

    public final UserManager getUserManager() {
        return userManager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = ContextHelpers.appComponent(requireContext());
        userManager = component.repository();
        // The factory receives three suppliers, each a get method reference on a provider wrapping
        // the component, so each dependency is produced when the factory calls for it.
        ProfileViewModelFactory provider = new ProfileViewModelFactory(new RepositoryProvider(component)::get,
                new DataSourceProvider(component)::get, new PreferencesProvider(component)::get);
        // Scoped to this fragment, so the same view model comes back when the view or
        // configuration is recreated.
        viewModel = new ViewModelProvider(this, new ProfileViewModel.Factory(provider)).get(ProfileViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        DetailBinding binding = getBinding();
        linksAdapter = new SocialLinkAdapter(this, null, false, 0);
        RecyclerView list = binding.list;
        list.setAdapter(linksAdapter);
        list.addItemDecoration(new SpacingItemDecoration());
        // ReorderCallback gets this fragment as its OrderingListener; onItemMoved and
        // onDragFinished below receive its events.
        new ItemTouchHelper(new ReorderCallback(this)).attachToRecyclerView(list);

        NavController navController = NavHostFragment.findNavController(this);
        binding.firstButton.setOnClickListener(v -> navController.navigate(R.id.action_profile_to_edit_profile));
        binding.secondButton.setOnClickListener(v -> navController.navigate(R.id.action_profile_to_new_link));
        binding.thirdButton.setOnClickListener(v -> navController.navigate(R.id.action_profile_to_tag_writer));
        binding.fourthButton.setOnClickListener(v -> navController.navigate(R.id.action_profile_to_tag_scanner));
        binding.fifthButton.setOnClickListener(v -> new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.logout_title)
                .setMessage(R.string.logout_message)
                .setPositiveButton(R.string.logout, new LogoutClickListener(this))
                .setNegativeButton(R.string.cancel_logout, null)
                .show());
        binding.banner.setOnClickListener(v -> {
            UserEntity user = viewModel.getState().getValue().getUser();
            // The QR screen opens only when a loaded user has a qrCodeUrl, which is passed under
            // qrLink; otherwise the tap does nothing.
            if (user != null && user.qrCodeUrl != null) {
                Bundle args = new Bundle();
                args.putString("qrLink", user.qrCodeUrl);
                navController.navigate(R.id.action_profile_to_qr_code, args);
            }
        });

        // The new-link sheet and edit profile leave a flag in this entry's saved state: reload then.
        SavedStateHandle savedState = navController.getBackStackEntry(R.id.profile).getSavedStateHandle();
        for (String key : new String[] {"stateAddedLink", "stateEditedProfile"}) {
            savedState.<Boolean>getLiveData(key).observe(getViewLifecycleOwner(), changed -> {
                if (Boolean.TRUE.equals(changed)) {
                    // Resetting to false first makes each true trigger one fetch. For example,
                    // stateAddedLink true leads to set false and fetchUserInfo; the observer then
                    // fires again with false and does nothing.
                    savedState.set(key, false);
                    viewModel.fetchUserInfo();
                }
            });
        }
        // Tied to the view's lifecycle, so state stops arriving once the view is destroyed.
        viewModel.getState().observe(getViewLifecycleOwner(), new Callback(this));
    }

    public final void showUser(UserEntity user) {
        DetailBinding binding = getBinding();
        binding.titleText.setText(user.displayName);
        binding.subtitleText.setText(user.username);
        binding.footerText.setText(user.bio);
        binding.countText.setText(getString(R.string.profile_visits, user.visitCount));
        Coil.imageLoader(requireContext()).enqueue(new ImageRequest.Builder(requireContext())
                .data(user.avatarUrl).crossfade(true).target(binding.banner).build());
        // Each loaded user replaces the local order with user.links.
        links.clear();
        links.addAll(user.links);
        // A fresh copy is submitted so the adapter never holds the list this fragment keeps
        // mutating.
        linksAdapter.submitList(new ArrayList<>(links));
    }

    /**
     * Linear search by socialId; it returns null when no link matches, and callers then do
     * nothing.
     */
    private SocialLinkEntity linkWithId(String id) {
        for (SocialLinkEntity link : links) {
            if (link.socialId.equals(id)) {
                return link;
            }
        }
        return null;
    }

    @Override
    public void onAutoRedirect(@NonNull String id) {
        SocialLinkEntity link = linkWithId(id);
        if (link != null) {
            viewModel.setAutoRedirect(link);
        }
    }

    @Override
    public void onMoreClick(@NonNull String id) {
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.delete_link_title)
                .setPositiveButton(R.string.delete_link, (dialog, which) -> viewModel.deleteSocialLink(id))
                .setNegativeButton(R.string.keep_link, null)
                .show();
    }

    @Override
    public void onUsernameChanged(@NonNull String id, @NonNull String username) {
        viewModel.setLink(id, username);
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Negative positions, such as RecyclerView.NO_POSITION, are ignored.
        if (fromPosition < 0 || toPosition < 0) {
            return;
        }
        // Removing then inserting moves one item: [A, B, C] with 0→2 becomes [B, C], then [B, C,
        // A].
        links.add(toPosition, links.remove(fromPosition));
        linksAdapter.submitList(new ArrayList<>(links));
    }

    @Override
    public void onDragFinished() {
        // The order is sent once, when the drag ends, not on each step of onItemMoved.
        viewModel.submitLinkOrders(new ArrayList<>(links));
    }

    /** Observes the profile state: auth hand-over, errors, and the user once loaded. */
    public static final class Callback implements Observer<ProfileState> {
        public final ProfileFragment profileFragment;

        public Callback(ProfileFragment profileFragment) {
            this.profileFragment = profileFragment;
        }

        @Override
        public void onChanged(ProfileState state) {
            // Every check runs in turn on the same state, so one change can show a toast and
            // redraw the user. Both auth cases use AuthNavigationHandler, differing only in its
            // first argument.
            if (state.isNotLoggedIn() != null) {
                state.isNotLoggedIn().handle(new AuthNavigationHandler(0, this));
            }
            if (state.isNotActive() != null) {
                state.isNotActive().handle(new AuthNavigationHandler(1, this));
            }
            if (state.getError() != null) {
                state.getError().handle(new ErrorToastFunction(profileFragment));
            }
            if (state.getUser() != null) {
                // This runs on every state holding a user, so the list is rebuilt from user.links
                // each time.
                profileFragment.showUser(state.getUser());
            }
        }
    }

    static {
        // Describes binding by name and getter signature for Kotlin reflection, so the delegate's
        // getValue receives a KProperty as it would for a Kotlin-declared property.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ProfileFragment.class, "binding", "getBinding()Lapp/ui/binding/DetailBinding;", 0);
        delegatedProperties = new KProperty[] {Reflection.property1(bindingProperty)};
    }
}
