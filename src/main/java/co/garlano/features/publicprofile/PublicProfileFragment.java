/*
 * Shows another user's public profile and keeps its view model in a store made for each opening of
 * the screen. onCreate gives the fragment's arguments a random key. It uses that key to fetch a
 * ViewModelStore from a Stores view model scoped to the tab's navigation graph, and the
 * PublicProfileViewModel for the username is built there on first use. onCreateView inflates the
 * layout in the theme the state holds, and onViewCreated binds the list and observes the state
 * through Holder. onDestroy clears the store once the fragment is finally removed without handing
 * its key on.
 */
package co.garlano.features.publicprofile;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.data.model.PublicUserEntity;
import app.data.model.SocialLinkEntity;
import app.di.module.AppComponent;
import app.profile.SocialLinkAdapter;
import app.publicprofile.NavigateToSelfProfile;
import app.publicprofile.PublicProfileArgs;
import app.publicprofile.PublicProfileState;
import app.publicprofile.PublicProfileViewModel;
import app.publicprofile.PublicProfileViewModelFactory;
import app.publicprofile.ToastErrorFunction;
import app.publicprofile.di.RepositoryProvider;
import app.publicprofile.di.ThemeHelperProviderAlt;
import app.ui.binding.GalaxyListBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import coil.Coil;
import coil.request.ImageRequest;

import com.tapdllc.tapd.android.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import app.common.ContextHelpers;

/**
 * Another user's profile, opened from a link, a tag or the scanner, shown in that user's theme.
 */
public final class PublicProfileFragment extends Fragment {

    /**
     * The property key that the binding delegate's getValue takes; it describes the read-only
     * binding property of this class.
     */
    public static final KProperty[] properties = new KProperty[] {
            Reflection.property1(new PropertyReference1Impl(PublicProfileFragment.class, "binding", "getBinding()Lapp/ui/binding/GalaxyListBinding;", 0))
    };

    /**
     * Binds GalaxyListBinding to requireView() when it is read, so getBinding() only works while
     * the fragment has a view, since requireView() throws otherwise.
     */
    public final ViewBindingProperty<PublicProfileFragment, GalaxyListBinding> bindingDelegate =
            FragmentViewBindings.viewBindingFragment(this, GalaxyListBinding::bind, Fragment::requireView);

    public PublicProfileViewModel viewModel;

    /**
     * Parses the arguments afresh on every call; requireArguments() throws if the fragment was
     * created without any.
     */
    public final PublicProfileArgs getArgs() {
        return PublicProfileArgs.fromBundle(requireArguments());
    }

    public final GalaxyListBinding getBinding() {
        return bindingDelegate.getValue(this, properties[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = ContextHelpers.appComponent(requireContext());
        PublicProfileViewModel.AssistedFactory factory = new PublicProfileViewModelFactory(
                new RepositoryProvider(component), new ThemeHelperProviderAlt(component));
        String username = getArgs().username;
        // Each opening keeps its view model in the tab's graph, so it outlives the re-inflation by
        // action_public_profile_self (which hands the key on) and goes when the screen is left.
        Bundle args = requireArguments();
        // The key is written into the arguments bundle, which the fragment manager saves with the
        // fragment. A recreated fragment therefore finds the same key and the same store rather
        // than making a new one.
        if (args.getString("viewModelKey") == null) args.putString("viewModelKey", UUID.randomUUID().toString());
        NavController navController = NavHostFragment.findNavController(this);
        // Stores is scoped to the back stack entry of the graph root, so every public profile
        // opened in this graph shares one map of stores; getBackStackEntry throws if that entry is
        // not on the back stack.
        Stores stores = new ViewModelProvider(navController.getBackStackEntry(navController.getGraph().getId())).get(Stores.class);
        // computeIfAbsent reuses the store of an earlier instance with the same key, as after a
        // configuration change, and makes an empty store for a new opening.
        ViewModelStore store = stores.stores.computeIfAbsent(args.getString("viewModelKey"), key -> new ViewModelStore());
        viewModel = new ViewModelProvider(store, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // This factory only runs when the store holds no PublicProfileViewModel yet, so
                // the username captured above only matters for the first instance under a key.
                return new PublicProfileViewModel.ViewModelFactory(factory.create(username)).create(modelClass);
            }
        }).get(PublicProfileViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Bundle args = requireArguments();
        // isRemoving() is false on a configuration change, so a rotated fragment keeps its store;
        // a true handedOver argument leaves the store to the fragment that received the key.
        if (isRemoving() && !args.getBoolean("handedOver")) {
            NavController navController = NavHostFragment.findNavController(this);
            ViewModelStore store = new ViewModelProvider(navController.getBackStackEntry(navController.getGraph().getId()))
                    .get(Stores.class).stores.remove(args.getString("viewModelKey"));
            // Clearing the store calls onCleared on the view model inside it; remove gives null
            // when the key is no longer in the map.
            if (store != null) store.clear();
        }
    }

    /** The view models of the public profiles open in a tab, by opening. */
    public static final class Stores extends ViewModel {
        /**
         * Keyed by each opening's viewModelKey argument; entries leave one at a time in onDestroy
         * or all together in onCleared.
         */
        final Map<String, ViewModelStore> stores = new HashMap<>();

        @Override
        protected void onCleared() {
            // When the graph's back stack entry goes away, every opening still in the map has its
            // view model cleared as well.
            for (ViewModelStore store : stores.values()) store.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The screen is inflated in the theme the view model holds: the user's own until the
        // profile has loaded, the profile's after action_public_profile_self.
        Context themed = new ContextThemeWrapper(requireContext(), viewModel.state.getValue().getTheme().themeResId);
        // cloneInContext makes every view in the layout resolve its attributes from the themed
        // context instead of the activity's theme.
        return inflater.cloneInContext(themed).inflate(R.layout.public_profile_body, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        GalaxyListBinding binding = getBinding();
        binding.actionButton.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        // Taps on a link come back to openLink as that link's socialId.
        binding.list.setAdapter(new SocialLinkAdapter(null, this::openLink, true, 1));
        // Observing with the view's lifecycle owner stops delivery once the view is destroyed, so
        // Holder is only called while a binding can be read.
        viewModel.state.observe(getViewLifecycleOwner(), new Holder(this));
    }

    private void openLink(String id) {
        PublicUserEntity user = viewModel.state.getValue().getUserInfo();
        // Opens every link of the loaded user whose socialId equals the tapped id; the loop does
        // not stop at the first match.
        for (SocialLinkEntity link : user.links) {
            if (link.socialId.equals(id)) {
                ContextHelpers.openUrl(requireContext(), link.url);
            }
        }
    }

    /** Shows each state of the view model on the fragment it was made for. */
    public static final class Holder implements Observer<PublicProfileState> {
        public final PublicProfileFragment this$0;

        public Holder(PublicProfileFragment fragment) {
            this.this$0 = fragment;
        }

        @Override
        public void onChanged(PublicProfileState state) {
            GalaxyListBinding binding = this$0.getBinding();
            PublicUserEntity user = state.getUserInfo();
            // While getUserInfo() is null, no text, image or list is changed, and the views keep
            // what they showed before.
            if (user != null) {
                binding.titleText.setText(user.displayName);
                binding.subtitleText.setText(user.username);
                binding.detailText.setText(this$0.getString(R.string.public_profile_visits, user.visitCount));
                binding.footerText.setText(user.bio);
                // With a null avatar URL no request is made, so the image keeps its earlier
                // content.
                if (user.avatarUrl != null) {
                    Coil.imageLoader(this$0.requireContext()).enqueue(new ImageRequest.Builder(this$0.requireContext())
                            .data(user.avatarUrl).target(binding.image).build());
                }
                ((SocialLinkAdapter) binding.list.getAdapter()).submitList(user.links);
            }
            // Error and recreate are looked at on every state change, after the profile fields are
            // bound; NavigateToSelfProfile is given the Holder, which reaches the fragment through
            // this$0.
            if (state.getError() != null) {
                state.getError().handle(new ToastErrorFunction(this$0));
            }
            if (state.getRecreate() != null) {
                state.getRecreate().handle(new NavigateToSelfProfile(this));
            }
        }
    }
}
