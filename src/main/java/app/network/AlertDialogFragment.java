package app.network;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import n.p.c.i_2;

public class AlertDialogFragment extends i.m.b.c_2 {
    
    public View contentView;
    
    public k.c.a.b.o.b_2 createAlertBuilder(Bundle savedInstanceState) {
        k.c.a.b.o.b_2 builder = new k.c.a.b.o.b_2(u0(), d0);
        // The inflated view is kept in contentView so I() returns this same instance. It stays
        // null until this method has run.
        View view = this.contentView = Y(LayoutInflater.from(u0()), null, savedInstanceState);
        builder.a_4.q = view;
        i_2.d(builder, "MaterialAlertDialogBuild\u2026View = it }\n            )");
        return builder;
    }
    
    @Override
    public View I() {
        return this.contentView;
    }
    
    @Override // i.m.b.c_2
    public Dialog J0(Bundle savedInstanceState) {
        i.b.c.d dialog = this.createAlertBuilder(savedInstanceState).a();
        i_2.d(dialog, "onCreateAlertDialogBuild\u2026edInstanceState).create()");
        return dialog;
    }
}
