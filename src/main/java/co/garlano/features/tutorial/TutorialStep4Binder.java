/*
 * Builds the fourth tutorial page's binding from an inflated view. It finds eight required
 * children by ID and passes them, with the root cast to ConstraintLayout, to the StatusTextBinding
 * constructor. If a child is missing, it raises a NullPointerException naming its resource.
 * INSTANCE is the function TutorialStep4Fragment hands to its binding delegate.
 */
package co.garlano.features.tutorial;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.StatusTextBinding;

import com.tapdllc.tapd.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialStep4Binder extends FunctionReferenceImpl implements Function1 {
    public static final TutorialStep4Binder INSTANCE = new TutorialStep4Binder();

    public TutorialStep4Binder() {
        // Only describes the one-argument bind reference through its arity, owner, name, signature
        // and flags. The lookups happen in invoke.
        super(1, StatusTextBinding.class, "bind", "bind(Landroid/view/View;)Lco/garlano/databinding/TutorialStep4BodyBinding;", 0);
    }

    @Override
    public Object invoke(Object view) {
        View view2 = (View) view;
        // i tracks the ID currently being looked up, so on the first null result the nested checks
        // fall through with i set to that ID.
        int i = R.id.btn_skip;
        TextView textView = (TextView) view2.findViewById(R.id.btn_skip);
        if (textView != null) {
            i = R.id.container1;
            LinearLayout linearLayout = (LinearLayout) view2.findViewById(R.id.container1);
            if (linearLayout != null) {
                i = R.id.img1;
                ImageView imageView = (ImageView) view2.findViewById(R.id.img1);
                if (imageView != null) {
                    i = R.id.img3;
                    ImageView imageView2 = (ImageView) view2.findViewById(R.id.img3);
                    if (imageView2 != null) {
                        i = R.id.tv1;
                        TextView textView2 = (TextView) view2.findViewById(R.id.tv1);
                        if (textView2 != null) {
                            i = R.id.tv2;
                            TextView textView3 = (TextView) view2.findViewById(R.id.tv2);
                            if (textView3 != null) {
                                i = R.id.tv3;
                                TextView textView4 = (TextView) view2.findViewById(R.id.tv3);
                                if (textView4 != null) {
                                    i = R.id.tv4;
                                    TextView textView5 = (TextView) view2.findViewById(R.id.tv4);
                                    if (textView5 != null) {
                                        // Reached only when all eight children exist. A root that
                                        // is not a ConstraintLayout fails the cast here.
                                        return new StatusTextBinding((ConstraintLayout) view2, textView, linearLayout, imageView, imageView2, textView2, textView3, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if img3 is missing, i is R.id.img3, and getResourceName gives its full
        // package:type/entry name for the message.
        String resourceName = view2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
