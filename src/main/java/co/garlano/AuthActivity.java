/*
 * Hosts the sign-in navigation. The activity inflates activity_auth and takes its UserManager from
 * the app component. On a fresh start it adds a NavHostFragment for auth_graph under a fixed tag.
 * It then routes to the confirmation screen when a user is logged in, or to the tutorial when not.
 * ensureNavHost is how every caller here reaches the host, finding it by tag or creating it, and
 * back presses go to its nav controller first.
 */
package co.garlano;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.data.auth.UserManager;
import app.di.module.AppComponent;
import app.ui.binding.FragmentHostBinding;

import com.tapdllc.tapd.android.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import n.p.c.i_2;

import java.util.Objects;

import kotlin.Lazy;
import app.common.ContextHelpers;

public final class AuthActivity extends AppCompatActivity {
   public final Lazy binding$delegate;
   public UserManager userManager;
   public final String navHostTag;

   public AuthActivity() {
      super(R.layout.activity_auth);
      ActivityAuthBinder bind = ActivityAuthBinder.INSTANCE;
      // The binding is read through this Lazy, and its first use comes after onCreate has set the
      // layout.
      this.binding$delegate = new viewbinding.ActivityViewBindingDelegate(this, bind);
      this.navHostTag = "AuthNavHost";
   }

   @Override
   @SuppressLint("RestrictedApi")
   public void onCreate(Bundle savedInstanceState) {
      AppComponent component = ContextHelpers.appComponent(this);
      Objects.requireNonNull(component);
      dagger.internal.Preconditions.checkBuilderRequirement(component, AppComponent.class);
      // The manager is resolved before super.onCreate, so it is already set while the superclass
      // call restores fragments.
      UserManager manager = component.repository();
      Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable component method");
      this.userManager = manager;
      super.onCreate(savedInstanceState);
      // Only a fresh start adds the host; after recreation the fragment manager restores it under
      // the same tag.
      if (savedInstanceState == null) {
         this.ensureNavHost();
      }

      UserManager current = this.userManager;
      if (current == null) {
         // i_2.k is called with the property name; the throw null that follows ends the method if
         // that call returns.
         i_2.k("userManager");
         throw null;
      }

      // Both navigations require a fresh start, so a recreated activity keeps its restored back
      // stack instead of navigating again.
      if (savedInstanceState == null && current.isLoggedIn()) {
         this.ensureNavHost().getNavController().navigate(R.id.action_global_confirmation, new Bundle());
      }
      // A signed-out start opens the tutorial dialog over sign-in; its last page's skip dismisses it.
      if (savedInstanceState == null && !current.isLoggedIn()) {
         this.ensureNavHost().getNavController().navigate(R.id.tutorial);
      }

   }

   // returns the nav host registered under the tag, adding a new one if none exists yet
   public final NavHostFragment ensureNavHost() {
      // The tag lookup makes each of the calls in onCreate return the same host instead of adding
      // another.
      Fragment fragment = getSupportFragmentManager().findFragmentByTag(this.navHostTag);
      if (fragment != null) {
         return (NavHostFragment)fragment;
      }
      NavHostFragment navHost = NavHostFragment.create(R.navigation.auth_graph);
      FrameLayout container = ((FragmentHostBinding)this.binding$delegate.getValue()).container;
      // commitNow attaches the fragment at once, so its nav controller works right after return
      // and the next tag lookup finds it.
      getSupportFragmentManager().beginTransaction().add(container.getId(), navHost, this.navHostTag).commitNow();
      return navHost;
   }

   @Override
   public void onBackPressed() {
      // The container's first child is taken as the nav host's view, whose id locates the nav
      // controller.
      View child = ((FragmentHostBinding)this.binding$delegate.getValue()).container.getChildAt(0);
      // hand the back press to the dispatcher when navigation cannot go up
      if (!Navigation.findNavController(this, child.getId()).navigateUp()) {
         getOnBackPressedDispatcher().onBackPressed();
      }

   }
}
