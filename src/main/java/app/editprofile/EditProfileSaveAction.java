/*
 * One-argument Kotlin lambda that shows a ResultError as error feedback on the fragment owned by
 * the callback.
 */
package app.editprofile;

import app.feedback.FeedbackToastKt;
import app.common.result.ResultError;

import co.garlano.features.editprofile.EditProfileFragmentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditProfileSaveAction extends Lambda implements Function1 {
	public final EditProfileFragmentCallback fragment;

	public EditProfileSaveAction(EditProfileFragmentCallback fragment) {
		super(1);
		this.fragment = fragment;
	}

	/**
	 * Generic Function1 entry: it casts its argument to ResultError, so any other type throws
	 * ClassCastException, and it returns Unit as the interface requires.
	 */
	@Override
	public Object invoke(Object p1) {
		this.invoke((ResultError) p1);
		return Unit.INSTANCE;
	}

	public final void invoke(ResultError it) {
		Intrinsics.checkNotNullParameter(it, "it");
		FeedbackToastKt.showError(this.fragment.owner, it);
	}
}
