// Shrunk name of kotlinx.coroutines.flow's MutableStateFlow implementation: every member is handed on to a real
// MutableStateFlow (made by p_2.a).
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package e.a.f2

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

class o_2<T>(flow: MutableStateFlow<T>) : m_2<T>, MutableStateFlow<T> by flow
