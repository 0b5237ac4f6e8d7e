/*
 * Orders Link objects by their order field, casting each generic argument to Link; an argument
 * that is not a Link throws ClassCastException.
 */
package app.data.mapper;

import co.garlano.data.remote.models.link.Link;

import java.util.Comparator;

public final class LinkOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Link) t).order, ((Link) t2).order);
    }
}
