// Shrunk name of kotlinx.coroutines.flow.MutableStateFlow.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package e.a.f2

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

interface m_2<T> : MutableStateFlow<T>, n_2<T>
