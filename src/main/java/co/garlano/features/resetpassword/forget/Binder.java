/*
 * Turns an inflated forget-password view into a ForgetPasswordBodyBinding by finding each required
 * child by ID in a fixed order. If any lookup returns null, it throws an error that names the
 * missing view. The single shared instance is handed to the fragment's view-binding delegate as a
 * one-argument function. invoke is the only entry point, and each call works only with the view it
 * is given.
 */
package co.garlano.features.resetpassword.forget;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.core.databinding.ForgetPasswordBodyBinding;

import co.garlano.widget.GalaxyView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tapdllc.tapd.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import n.p.c.i_2;

// Binds ForgetPasswordBodyBinding to an inflated view, failing on the first missing child view
public final class Binder extends FunctionReferenceImpl implements Function1 {
   /**
    * Holds no per-view state, so this one instance serves every fragment that binds this layout.
    */
   public static final Binder INSTANCE = new Binder();

   public Binder() {
      // Arity 1 and the bind descriptor describe the referenced function to Kotlin reflection;
      // they do not change how invoke behaves.
      super(1, ForgetPasswordBodyBinding.class, "bind", "bind(Landroid/view/View;)Lco/garlano/databinding/ForgetPasswordBodyBinding;", 0);
   }

   @Override
   public Object invoke(Object value) {
      View p1 = (View) value;
      i_2.e(p1, "p1");
      // id is updated before each lookup, so a null result leaves it holding that view's ID. For
      // example, if tv_sign_in is absent, the first four lookups succeed and the message names
      // tv_sign_in.
      int id = R.id.btn_submit;
      MaterialButton btnSubmit = (MaterialButton) p1.findViewById(R.id.btn_submit);
      if (btnSubmit != null) {
         id = R.id.et_phone_mail;
         TextInputEditText etPhoneMail = (TextInputEditText) p1.findViewById(R.id.et_phone_mail);
         if (etPhoneMail != null) {
            id = R.id.galaxy_view;
            GalaxyView galaxyView = (GalaxyView) p1.findViewById(R.id.galaxy_view);
            if (galaxyView != null) {
               id = R.id.ti_phone_mail;
               TextInputLayout tiPhoneMail = (TextInputLayout) p1.findViewById(R.id.ti_phone_mail);
               if (tiPhoneMail != null) {
                  id = R.id.tv_sign_in;
                  MaterialTextView tvSignIn = (MaterialTextView) p1.findViewById(R.id.tv_sign_in);
                  if (tvSignIn != null) {
                     id = R.id.tv_subtitle;
                     TextView tvSubtitle = (TextView) p1.findViewById(R.id.tv_subtitle);
                     if (tvSubtitle != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) p1.findViewById(R.id.tv_title);
                        if (tvTitle != null) {
                           // The root is cast to ScrollView, so a layout with a different root
                           // type throws ClassCastException here rather than the missing-view
                           // error.
                           return new ForgetPasswordBodyBinding((ScrollView) p1, btnSubmit, etPhoneMail, galaxyView,
                                   tiPhoneMail, tvSignIn, tvSubtitle, tvTitle);
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only after some lookup returned null; getResourceName turns the numeric ID into a
      // readable resource name for the message.
      String resourceName = p1.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
