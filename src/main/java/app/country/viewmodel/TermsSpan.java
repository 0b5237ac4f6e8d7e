/*
 * Clickable span that opens the terms page through the fragment's context.
 */
package app.country.viewmodel;

import co.garlano.features.signup.SignUpFragment;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;
import app.common.ContextHelpers;

public final class TermsSpan extends ClickableSpan {
    public final SignUpFragment fragment;

    @Override
    public void onClick(View widget) {
        Context context = this.fragment.getContext();
        // A detached fragment has no context, so the click then does nothing.
        if (context != null) {
            ContextHelpers.openUrl(context, "https://app.example/w/terms");
        }

    }

    public TermsSpan(SignUpFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
