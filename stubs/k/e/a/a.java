// Shrunk name of an activity's view-binding delegate (a kotlin.Lazy): binds the activity's content view
// (the layout given to its constructor) with the given bind function on first use.
package k.e.a;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class a<T> implements Lazy<T> {
    private final Activity activity;
    private final Function1<? super View, ? extends T> bind;
    private T value;

    public a(Activity activity, Function1<? super View, ? extends T> bind) {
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
