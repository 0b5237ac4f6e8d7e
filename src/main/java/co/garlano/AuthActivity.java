package co.garlano;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.data.auth.UserManager;
import app.di.module.AppComponent;
import co.garlano.databinding.ActivityAuthBinding;

import com.tapdllc.tapd.android.R;

import i.b.c.e_2;
import i.h.b.d;
import i.m.b.q_2;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts the auth navigation graph inside the binding's fragment container.
 */
public final class AuthActivity extends e_2 {
   public final Lazy binding$delegate;
   public UserManager userManager;
   public final String navHostTag;

   public AuthActivity() {
      super(R.layout.activity_auth);
      ActivityAuthBinder bind = ActivityAuthBinder.INSTANCE;
      Intrinsics.f(this, "$this$viewBinding");
      Intrinsics.f(bind, "bind");
      // The binding is built lazily through ActivityAuthBinder.
      this.binding$delegate = new k.e.a.a(this, bind);
      this.navHostTag = "AuthNavHost";
   }

   @Override
   @SuppressLint("RestrictedApi")
   public void onCreate(Bundle savedInstanceState) {
      // userManager is assigned before super.onCreate, so it is already set when the superclass
      // work runs.
      AppComponent component = i.r.a.r(this);
      Objects.requireNonNull(component);
      k.f.a.a.q(component, AppComponent.class);
      UserManager manager = component.repository();
      Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable component method");
      this.userManager = manager;
      super.onCreate(savedInstanceState);
      // Only a fresh start adds the nav host; after recreation the fragment manager restores the
      // one tagged navHostTag.
      if (savedInstanceState == null) {
         this.ensureNavHost();
      }

      UserManager current = this.userManager;
      if (current == null) {
         Intrinsics.k("userManager");
         throw null;
      }

      // A logged-in user is sent straight to the confirmation destination.
      if (current.isLoggedIn()) {
         this.ensureNavHost().I0().k(R.id.action_global_confirmation, new Bundle());
      }

   }

   // returns the nav host registered under the tag, adding a new one if none exists yet
   public final i.q.x.b_2 ensureNavHost() {
      Fragment fragment = m().H(this.navHostTag);
      if (fragment != null) {
         return (i.q.x.b_2)fragment;
      }
      i.q.x.b_2 navHost = i.q.x.b_2.G0(R.navigation.auth_graph);
      Intrinsics.d(navHost, "NavHostFragment.create(R.navigation.auth_graph)");
      q_2 fragmentManager = m();
      i.m.b.a transaction = new i.m.b.a(fragmentManager);
      FrameLayout container = ((ActivityAuthBinding)this.binding$delegate.getValue()).fragmentContainer;
      Intrinsics.d(container, "binding.fragmentContainer");
      // The tag added here is the one the lookup above searches for, so later calls reuse this
      // host.
      transaction.i(container.getId(), navHost, this.navHostTag, 1);
      transaction.f();
      return navHost;
   }

   @Override
   public void onBackPressed() {
      // Requires a child in the container; getChildAt(0) returns null when it has none.
      View child = ((ActivityAuthBinding)this.binding$delegate.getValue()).fragmentContainer.getChildAt(0);
      Intrinsics.d(child, "binding.fragmentContainer.getChildAt(0)");
      // hand the back press to the dispatcher when navigation cannot go up
      if (!d.j(this, child.getId()).n()) {
         j.b();
      }

   }
}
