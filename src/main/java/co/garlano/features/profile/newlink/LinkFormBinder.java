/*
 * Wraps NewLinkBodyBinding.bind as a one-argument Kotlin function object that casts its argument
 * to a View and binds the layout to it; the shared INSTANCE is handed to the sheet's binding
 * delegate.
 */
package co.garlano.features.profile.newlink;

import android.view.View;

import co.garlano.databinding.NewLinkBodyBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LinkFormBinder extends FunctionReferenceImpl implements Function1 {
    public static final LinkFormBinder INSTANCE = new LinkFormBinder();

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        return NewLinkBodyBinding.bind(view);
    }

    public LinkFormBinder() {
        // Arity 1, owner class, method name and JVM signature describe the referenced bind method
        // to Kotlin reflection.
        super(1, NewLinkBodyBinding.class, "bind", "bind(Landroid/view/View;)Lco/garlano/databinding/NewLinkBodyBinding;", 0);
    }
}
