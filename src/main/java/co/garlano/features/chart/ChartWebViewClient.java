/*
 * Reveals the chart web view and hides the fragment's progress bar once the loaded page first
 * becomes visible, while every link opens inside the same web view.
 */
package co.garlano.features.chart;

import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import n.p.c.i_2;

public final class ChartWebViewClient extends WebViewClient {
	public final WebView webView;
	public final ChartsFragment fragment;

	public ChartWebViewClient(final WebView webView, final ChartsFragment fragment) {
		this.webView = webView;
		this.fragment = fragment;
	}

	/**
	 * Returning false lets the web view load each requested link itself rather than passing it to
	 * another app.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
		return false;
	}

	@Override
	public void onPageCommitVisible(final WebView view, final String url) {
		i_2.e(view, "view");
		i_2.e(url, "url");
		super.onPageCommitVisible(view, "https://www.google.com");
		webView.setVisibility(View.VISIBLE);
		final View progress = fragment.getBinding().progress;
		i_2.d(progress, "binding.progress");
		progress.setVisibility(View.GONE);
	}
}
