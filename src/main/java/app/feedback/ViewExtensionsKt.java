/*
 * Holds view helpers. One shows a ResultError on a TextInputLayout. One swaps a MaterialButton's
 * label and icon for a spinning CircularProgressDrawable and back. One sets text only when it
 * differs. setLoading keeps all its state in view tags keyed off the button id, so the button
 * needs the same id on both calls.
 */
package app.feedback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.tapdllc.tapd.android.R;

import app.common.result.ResultError;
import app.widget.CircularProgressDrawable;

import n.p.c.i_2;
import app.common.ContextHelpers;

public final class ViewExtensionsKt {
	
	
	/**
	 * A null error or an unknown subtype leaves message null, which clears the layout's error. A
	 * CodeError is resolved as a string resource.
	 */
	public static final void setErrorMessage(TextInputLayout layout, ResultError error) {
		i_2.e(layout, "$this$customError");
		CharSequence message = null;
		if ((error instanceof ResultError.ThrowableError)) {
			message = ((ResultError.ThrowableError) error).throwable.getMessage();
		} else if ((error instanceof ResultError.MessageError)) {
			message = ((ResultError.MessageError) error).message;
		} else if ((error instanceof ResultError.CodeError)) {
			message = layout.getResources().getString(((ResultError.CodeError) error).code);
		}
		layout.setError(message);
	}
	
	public static final void setLoading(MaterialButton button, boolean isLoading) {
		i_2.e(button, "$this$isLoading");
		// Tag keys derived from the view id: loading flag, spinner, saved text, icon and icon gravity.
		int spinningKey = Integer.hashCode(button.getId());
		// Integer.hashCode returns the int unchanged, so a button with id 100 uses tag keys 100
		// through 104.
		int drawableKey = Integer.hashCode(button.getId()) + 1;
		int textKey = Integer.hashCode(button.getId()) + 2;
		int iconKey = Integer.hashCode(button.getId()) + 3;
		int gravityKey = Integer.hashCode(button.getId()) + 4;
		// Repeat calls do nothing, because the spinning tag is non-null exactly while loading.
		// Calling setLoading(true) twice therefore saves the original text once and never
		// overwrites it with the empty label.
		if ((button.getTag(spinningKey) != null) == isLoading) {
			return;
		}
		button.setClickable(!isLoading);
		Object tag = button.getTag(drawableKey);
		CircularProgressDrawable drawable = tag instanceof CircularProgressDrawable ? (CircularProgressDrawable) tag : null;
		if (isLoading) {
			button.setTag(spinningKey, new Object());
			button.setTag(textKey, button.getText());
			button.setTag(iconKey, button.getIcon());
			button.setTag(gravityKey, Integer.valueOf(button.getIconGravity()));
			// The spinner is built once per button, with the theme's colorOnPrimary and a 3 dp
			// stroke, and cached under drawableKey for later calls.
			if (drawable == null) {
				Object interpolator = CircularProgressDrawable.LINEAR_INTERPOLATOR;
				Context context = button.getContext();
				i_2.d(context, "context");
				int color = ContextHelpers.themeColor(context, R.attr.colorOnPrimary);
				float strokeWidth = DimensionUtils.dpToPx(3.0F);
				drawable = new CircularProgressDrawable(color, strokeWidth);
				button.setTag(drawableKey, drawable);
			}
			drawable.start();
			button.setText("");
			button.setIcon(drawable);
			button.setIconGravity(2);
		} else {
			button.setTag(spinningKey, null);
			if (drawable != null) {
				drawable.stop();
			}
			Object textTag = button.getTag(textKey);
			String text = textTag instanceof String ? (String) textTag : null;
			// Restoring falls back to empty text, no icon and gravity 1 when a saved tag is
			// missing or has another type, such as text that was not a String.
			button.setText(text != null ? text : "");
			Object iconTag = button.getTag(iconKey);
			button.setIcon(iconTag instanceof Drawable ? (Drawable) iconTag : null);
			Object gravityTag = button.getTag(gravityKey);
			Integer gravity = gravityTag instanceof Integer ? (Integer) gravityTag : null;
			button.setIconGravity(gravity != null ? gravity.intValue() : 1);
		}
	}
	
	public static final void setTextIfChanged(TextView textView, CharSequence text) {
		i_2.e(textView, "$this$setTextIfChange");
		// Null text is ignored, and equal string contents skip setText, so an unchanged value does
		// not re-trigger text watchers.
		if (text != null && !i_2.a(textView.getText().toString(), text.toString())) {
			textView.setText(text);
		}
	}
}
