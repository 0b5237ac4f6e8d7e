/*
 * Shows long toasts from a string resource id or from a ResultError, on a fragment or a context.
 * The fragment overloads first look up the fragment's context and do nothing when it is null.
 * showError chooses the text according to the kind of error.
 */
package app.feedback;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.common.result.ResultError;

import n.p.c.i_2;

public final class FeedbackToastKt {
	
	public static final void showToast(Fragment fragment, int code) {
		i_2.e(fragment, "$this$toast");
		Context context = fragment.getContext();
		// A detached fragment has no context, so the toast is dropped silently.
		if (context != null) {
			FeedbackToastKt.showToast(context, code);
		}
	}
	
	public static final void showToast(Context context, int code) {
		i_2.e(context, "$this$toast");
		Toast.makeText(context, code, Toast.LENGTH_LONG).show();
	}
	
	public static final void showError(Fragment fragment, ResultError error) {
		i_2.e(fragment, "$this$toast");
		i_2.e(error, "error");
		Context context;
		CharSequence message;
		if ((error instanceof ResultError.ThrowableError)) {
			context = fragment.getContext();
			if (context == null) return;
			
			message = ((ResultError.ThrowableError) error).throwable.getMessage();
			// A throwable without a message still shows a toast, with empty text.
			if (message == null) {
				message = "";
			}
		} else if ((error instanceof ResultError.MessageError)) {
			context = fragment.getContext();
			if (context == null) return;
			
			message = ((ResultError.MessageError) error).message;
		} else {
			// A CodeError carries a string resource id and reuses the int overload. Any other
			// subtype falls through and shows nothing.
			if ((error instanceof ResultError.CodeError)) {
				Context codeContext = fragment.getContext();
				if (codeContext != null) {
					FeedbackToastKt.showToast(codeContext, ((ResultError.CodeError) error).code);
				}
			}
			return;
		}
		i_2.e(context, "$this$toast");
		i_2.e(message, "text");
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}
}
