package app.forgetpassword;

import android.text.style.ClickableSpan;
import android.view.View;

import co.garlano.features.resetpassword.forget.ForgetPasswordFragment;

public final class ForgetPasswordSpan extends ClickableSpan {
    public final ForgetPasswordFragment fragment;

    @Override
    public void onClick(View widget) {
        // Acts on the held fragment; the clicked widget is not used.
        i.h.b.d.l(this.fragment).popBackStack();
    }

    public ForgetPasswordSpan(ForgetPasswordFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
