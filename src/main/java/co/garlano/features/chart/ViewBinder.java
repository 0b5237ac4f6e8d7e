/*
 * Turns the fragment's inflated root view into a WebViewBinding by finding the progress bar and
 * the web view by ID. It throws a NullPointerException that names the first ID not found.
 */
package co.garlano.features.chart;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.WebViewBinding;

import com.tapdllc.tapd.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import n.p.c.i_2;

public final class ViewBinder extends FunctionReferenceImpl implements Function1 {

	public static final ViewBinder INSTANCE = new ViewBinder();

	public ViewBinder() {
		super(1, WebViewBinding.class, "bind", "bind(Landroid/view/View;)Lco/garlano/databinding/ChartsBodyBinding;", 0);
	}

	@Override
	public Object invoke(final Object o) {
		final View p1 = (View) o;
		i_2.e(p1, "p1");
		// missingId always holds the ID being looked up, moving to web_view only after progress is
		// found, so the error message names whichever view was missing.
		int missingId = R.id.progress;
		final ProgressBar progress = (ProgressBar) p1.findViewById(R.id.progress);
		if (progress != null) {
			missingId = R.id.web_view;
			final WebView webView = (WebView) p1.findViewById(R.id.web_view);
			if (webView != null) {
				return new WebViewBinding((ConstraintLayout) p1, progress, webView);
			}
		}
		final String resourceName = p1.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
