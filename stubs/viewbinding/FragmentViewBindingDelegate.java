// A fragment's view-binding property delegate (a kotlin.properties.ReadOnlyProperty): hands on to the view binding
// property delegate library's Fragment delegate, which binds the fragment's view with the given bind function, and
// in addition rebinds when the fragment's current view is not the one the library bound (see getValue).
package viewbinding;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class FragmentViewBindingDelegate<F extends Fragment, T extends ViewBinding> implements ReadOnlyProperty<F, T> {
    private final ViewBindingProperty<F, T> delegate;

    public FragmentViewBindingDelegate(F fragment, Function1 bind) {
        Function1<F, View> viewProvider = Fragment::requireView;
        this.delegate = FragmentViewBindings.viewBindingFragment(fragment, (Function1<? super View, ? extends T>) bind, viewProvider);
    }

    @Override
    public T getValue(F thisRef, KProperty<?> property) {
        T binding = delegate.getValue(thisRef, property);
        // The library clears on the view's ON_DESTROY, which a view destroyed before reaching CREATED
        // (a screen left in the same pass it was shown, e.g. a start from a link) never sends.
        View view = thisRef.getView();
        if (view != null && binding.getRoot() != view) {
            delegate.clear();
            binding = delegate.getValue(thisRef, property);
        }
        return binding;
    }
}
