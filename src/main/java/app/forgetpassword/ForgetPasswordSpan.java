package app.forgetpassword;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ForgetPasswordSpan extends ClickableSpan {
    public final ForgetPasswordFragment fragment;

    @Override
    public void onClick(View widget) {
        // Acts on the held fragment; the clicked widget is not used.
        i.h.b.d.l(this.fragment).m();
    }

    public ForgetPasswordSpan(ForgetPasswordFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
