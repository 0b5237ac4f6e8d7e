/*
 * Static lookups on a Context that screens share: the application component, a theme attribute
 * resolved to a colour, and a view intent for a URL. None of them keeps state.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import app.di.module.AppComponent;

import co.garlano.Tapd;

/**
 * Context helpers the screens share: the app component, a theme attribute's colour, opening a URL.
 */
public final class ContextHelpers {

	private ContextHelpers() {
	}

	/** The application's component; every other lookup spelling hands on to this one. */
	public static AppComponent appComponent(Context context) {
		return ((Tapd) context.getApplicationContext()).getAppComponent();
	}

	/** The colour a theme attribute resolves to in the context's theme. */
	public static int themeColor(Context context, int attr) {
		TypedValue value = new TypedValue();
		context.getTheme().resolveAttribute(attr, value, true);
		// A nonzero resourceId means the attribute names a colour resource, which is loaded
		// through the context; otherwise data already holds the colour value itself.
		return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
	}

	/** Opens the URL in whatever app handles it. */
	public static void openUrl(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// Starting an activity from a context that is not an Activity needs
		// FLAG_ACTIVITY_NEW_TASK, because there is no current task to join.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
