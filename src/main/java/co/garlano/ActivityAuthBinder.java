/*
 * Function reference that turns an activity root view into a FragmentHostBinding, using the same
 * FragmentContainerView as both root and container; its single shared instance is handed to a view
 * binding delegate.
 */
package co.garlano;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import app.ui.binding.FragmentHostBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityAuthBinder extends FunctionReferenceImpl implements Function1 {
   public static final ActivityAuthBinder INSTANCE = new ActivityAuthBinder();

   @Override
   public Object invoke(Object p1) {
      View view = (View)p1;
      // The cast throws ClassCastException if the root view is not a FragmentContainerView.
      FragmentContainerView container = (FragmentContainerView)view;
      return new FragmentHostBinding(container, container);
   }

   public ActivityAuthBinder() {
      // Arity 1 plus owner, name and signature describe this reference for reflection and
      // toString.
      super(1, FragmentHostBinding.class, "bind", "bind(Landroid/view/View;)Lco/garlano/databinding/ActivityAuthBinding;", 0);
   }
}
