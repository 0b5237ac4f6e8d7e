/*
 * Toggles the soft keyboard through InputMethodManager, then requests focus for the stored view,
 * in that order, each time it runs.
 */
package app.feedback;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import n.p.c.i_2;

public final class FocusRunnable implements Runnable {
	
	public final View view;
	
	public FocusRunnable(View view) {
		this.view = view;
	}
	
	@Override
	public final void run() {
		Context context = view.getContext();
		i_2.d(context, "view.context");
		InputMethodManager systemService = context.getSystemService(InputMethodManager.class);
		// Without the service, only the focus request happens.
		if (systemService != null) {
			systemService.toggleSoftInput(2, 0);
		}
		view.requestFocus();
	}
}
