// Shrunk name of kotlinx.coroutines.flow.StateFlowKt: a(value) is MutableStateFlow(value).
package e.a.f2

import kotlinx.coroutines.flow.MutableStateFlow

object p_2 {
    @JvmStatic
    fun <T> a(value: T): m_2<T> = o_2(MutableStateFlow(value))
}
