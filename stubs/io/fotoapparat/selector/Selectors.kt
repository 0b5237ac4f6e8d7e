// Camera stand-in (Fotoapparat is served by no registry): the selectors of io.fotoapparat.selector that the
// app uses. Each picks one of the values the device offers, or null when it offers none that fits.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution

fun <T> single(value: T): (Iterable<T>) -> T? = { values -> values.firstOrNull { it == value } }

fun <T> firstAvailable(vararg selectors: (Iterable<T>) -> T?): (Iterable<T>) -> T? =
    { values -> selectors.asSequence().mapNotNull { it(values) }.firstOrNull() }

fun off(): (Iterable<Flash>) -> Flash? = single(Flash.Off)

fun autoFocus(): (Iterable<FocusMode>) -> FocusMode? = single(FocusMode.Auto)

fun highestFps(): (Iterable<FpsRange>) -> FpsRange? = { it.maxWithOrNull(c.a.y.a.a) }

fun highestResolution(): (Iterable<Resolution>) -> Resolution? = { it.maxByOrNull(Resolution::area) }
