// An activity's view-binding delegate (a kotlin.Lazy): binds the activity's content view (the layout given to its
// constructor, the only child of android.R.id.content) with the given bind function on first use, and keeps that
// binding for the activity's life. Written here rather than taken from the view binding property delegate library,
// whose activity delegate is not a Lazy and clears the binding with the activity's lifecycle.
package viewbinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class ActivityViewBindingDelegate<T> implements Lazy<T> {
    private final Activity activity;
    private final Function1<? super View, ? extends T> bind;
    private T value;

    public ActivityViewBindingDelegate(Activity activity, Function1<? super View, ? extends T> bind) {
        this.activity = activity;
        this.bind = bind;
    }

    @Override
    public T getValue() {
        if (value == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            value = bind.invoke(content.getChildAt(0));
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != null;
    }
}
