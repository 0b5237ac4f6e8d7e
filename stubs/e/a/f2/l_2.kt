// Shrunk name of the flow that kotlinx.coroutines.flow.onEach returns: new l_2(flow, action) is flow.onEach(action).
package e.a.f2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class l_2<T>(flow: Flow<T>, action: suspend (T) -> Unit) : Flow<T> by flow.onEach(action)
