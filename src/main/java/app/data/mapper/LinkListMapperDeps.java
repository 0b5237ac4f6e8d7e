/*
 * Groups a LinkListMapper with ThemePreferences so the two can be passed around as one dependency.
 * It only stores the two references it is given.
 */
package app.data.mapper;

import app.network.ThemePreferences;

import n.p.c.i_2;

public final class LinkListMapperDeps {
    public final LinkListMapper linkListMapper;
    public final ThemePreferences themeHelper;

    public LinkListMapperDeps(LinkListMapper linkListMapper, ThemePreferences themeHelper) {
        i_2.e(linkListMapper, "linkListMapper");
        i_2.e(themeHelper, "themeHelper");
        this.linkListMapper = linkListMapper;
        this.themeHelper = themeHelper;
    }
}
