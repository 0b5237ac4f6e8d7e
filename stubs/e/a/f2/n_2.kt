// Shrunk name of kotlinx.coroutines.flow.StateFlow.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package e.a.f2

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

interface n_2<T> : StateFlow<T>
