/*
 * Shows the chart page in a web view. onCreate takes the auth repository from the app component,
 * and onViewCreated sets up ChartWebViewClient, turns on JavaScript and loads the repository's
 * base URL. Because onViewCreated reads that repository, it relies on onCreate having run first.
 * The view binding comes from a delegate that uses ViewBinder, and onDestroyView destroys the web
 * view.
 */
package co.garlano.features.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.ui.binding.WebViewBinding;
import app.data.auth.AuthRepository;
import app.di.module.AppComponent;

import com.tapdllc.tapd.android.R;

import java.util.Objects;

import n.p.c.i_2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import app.common.ContextHelpers;

public final class ChartsFragment extends Fragment {

	/**
	 * Holds the property reference that getBinding passes to the delegate, built once in the
	 * static block.
	 */
	public static final KProperty[] bindingProperties;
	public final ReadOnlyProperty bindingDelegate;

	static {
		PropertyReference1Impl property = new PropertyReference1Impl(ChartsFragment.class, "binding", "getBinding()Lco/garlano/databinding/ChartsBodyBinding;", 0);
		Reflection.property1(property);
		bindingProperties = new KProperty[] {property};
	}

	public ChartsFragment() {
		// The layout given to super is the one inflated, and the delegate turns its root view into
		// a WebViewBinding through ViewBinder.
		super(R.layout.charts_body);
		ViewBinder binder = ViewBinder.INSTANCE;
		i_2.f(this, "$this$viewBinding");
		i_2.f(binder, "bind");
		bindingDelegate = new viewbinding.FragmentViewBindingDelegate(this, binder);
	}

	public AuthRepository repository;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Context context = requireContext();
		i_2.d(context, "requireContext()");
		final AppComponent component = ContextHelpers.appComponent(context);
		Objects.requireNonNull(component);
		dagger.internal.Preconditions.checkBuilderRequirement(component, AppComponent.class);
		final AuthRepository authRepository = component.authRepository();
		// A null repository fails here, during onCreate, rather than later when the page loads.
		Objects.requireNonNull(authRepository, "Cannot return null from a non-@Nullable component method");
		repository = authRepository;
	}

	public final WebViewBinding getBinding() {
		return (WebViewBinding) bindingDelegate.getValue(this, bindingProperties[0]);
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		i_2.e(view, "view");
		final WebView webView = getBinding().webView;
		// Stays invisible until ChartWebViewClient's onPageCommitVisible shows it and hides the
		// progress bar.
		webView.setVisibility(View.INVISIBLE);
		webView.setWebViewClient(new ChartWebViewClient(webView, this));
		final WebSettings settings = webView.getSettings();
		i_2.d(settings, "settings");
		settings.setJavaScriptEnabled(true);
		final AuthRepository authRepository = repository;
		// repository is only assigned in onCreate; if it is still null here, throw null raises a
		// NullPointerException and nothing loads.
		if (authRepository == null) {
			i_2.k("repository");
			throw null;
		}
		final String baseUrl = authRepository.getBaseUrl();
		r.a.a.c.a("web-view loads: " + baseUrl, new Object[0]);
		webView.loadUrl(baseUrl);
	}

	@Override
	public void onDestroyView() {
		// Runs before super.onDestroyView, so the web view is destroyed before the fragment's view
		// is torn down.
		getBinding().webView.destroy();
		super.onDestroyView();
	}
}
