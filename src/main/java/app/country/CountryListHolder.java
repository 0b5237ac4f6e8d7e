/*
 * Keeps an Android Context and an o_2 typed on CountryListDao. Both are given once at
 * construction, passed to i_2.e with their names, and exposed as public final fields.
 */
package app.country;

import android.content.Context;

import co.garlano.data.local.model.CountryListDao;

import k.d.a.o_2;

import n.p.c.i_2;

public final class CountryListHolder {
    public final Context context;
    public final o_2<CountryListDao> countryJsonAdapter;

    public CountryListHolder(Context context, o_2<CountryListDao> countryJsonAdapter) {
        i_2.e(context, "context");
        i_2.e(countryJsonAdapter, "countryJsonAdapter");
        this.context = context;
        this.countryJsonAdapter = countryJsonAdapter;
    }
}
