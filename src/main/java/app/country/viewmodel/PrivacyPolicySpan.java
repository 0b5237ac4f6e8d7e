/*
 * Clickable text span that opens the privacy policy page from the sign-up screen.
 */
package app.country.viewmodel;

import co.garlano.features.signup.SignUpFragment;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;
import app.common.ContextHelpers;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final SignUpFragment fragment;

    @Override
    public void onClick(View widget) {
        Context context = this.fragment.getContext();
        // getContext is null once the fragment is detached; the click is then ignored instead of
        // failing.
        if (context != null) {
            ContextHelpers.openUrl(context, "https://app.example/w/privacy-policy");
        }

    }

    public PrivacyPolicySpan(SignUpFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
