// Stand-in for androidx.viewbinding:viewbinding's ViewBinding (served only from Google's repository, not
// from the registries here): the one interface that view bindings and the binding delegates share.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
