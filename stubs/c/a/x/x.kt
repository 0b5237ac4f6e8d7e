// Camera stand-in: shrunk names of the io.fotoapparat.selector functions: h = single, g = firstAvailable,
// e_2.g = highestResolution(); handed on to the stand-in's selectors.
package c.a.x

import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.single

fun <T> h(value: T): (Iterable<T>) -> T? = single(value)

fun <T> g(selectors: Array<(Iterable<T>) -> T?>): (Iterable<T>) -> T? = firstAvailable(*selectors)

object e_2 {
    @JvmField
    val g = highestResolution()
}
