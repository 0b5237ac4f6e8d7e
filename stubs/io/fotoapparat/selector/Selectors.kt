// Camera stand-in (Fotoapparat is served by no registry): the selectors of io.fotoapparat.selector that the
// app uses. Each picks one of the values the device offers, or null when it offers none that fits.
package io.fotoapparat.selector

import c.a.a.c_2
import c.a.a.d
import c.a.a.e_2
import c.a.a.g

fun <T> single(value: T): (Iterable<T>) -> T? = { values -> values.firstOrNull { it == value } }

fun <T> firstAvailable(vararg selectors: (Iterable<T>) -> T?): (Iterable<T>) -> T? =
    { values -> selectors.asSequence().mapNotNull { it(values) }.firstOrNull() }

fun off(): (Iterable<c_2>) -> c_2? = single(c_2.c.f)

fun autoFocus(): (Iterable<d>) -> d? = single(d.a.f)

fun highestFps(): (Iterable<e_2>) -> e_2? = { it.maxWithOrNull(c.a.y.a.a) }

fun highestResolution(): (Iterable<g>) -> g? = { it.maxByOrNull(g::area) }
