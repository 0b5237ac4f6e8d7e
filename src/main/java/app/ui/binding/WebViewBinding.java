/*
 * Exposes a ConstraintLayout root with a ProgressBar and a WebView, all supplied to the
 * constructor. With no bind method, callers must look the views up themselves and pass them in the
 * order progress, then webView.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final WebView webView;

    public WebViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progress,
            @NonNull WebView webView
    ) {
        this.rootView = rootView;
        this.progress = progress;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
