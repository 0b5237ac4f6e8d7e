/*
 * Counts counterTick down by one each second and clears it to null at the end, then cancels the
 * scope it was given. Starting from 3, the state reads 2, 1 and then null, one second apart.
 */
package app.confirmation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class StartCounterAction(private val viewModel: AvatarViewModel) {

    suspend fun execute(scope: CoroutineScope) {
        // This covers null and 0: both give -1 here, so no delay or update happens.
        if ((viewModel.mutableState.value.counterTick?.minus(1) ?: -1) < 0) return

        delay(1000)

        while (true) {
            if (
                (viewModel.mutableState.value.counterTick?. let { it  - 1 } ?: -1) > 0
            ) {
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    counterTick = viewModel.mutableState.value.counterTick?. let { it  - 1 },
                )
            } else {
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    counterTick = null,
                )
                scope.cancel()
            }
            // After the null write this gives -1, so the loop breaks before delay can hit the
            // cancelled scope.
            if ((viewModel.mutableState.value.counterTick?. let { it  - 1 } ?: -1) < 0) break
            delay(1000)
        }
    }

}
