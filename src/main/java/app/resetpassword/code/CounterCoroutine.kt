/*
 * Drives the resend countdown by lowering counterTick in the view model state each second until it
 * is cleared to null.
 */
package app.resetpassword.code

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/** The countdown as the coroutine body ResetCodeViewModel launches in its scope. */
class CounterCoroutine(private val viewModel: ResetCodeViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Running this body only runs startCounter; the passed scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.startCounter()
}

// Counts counterTick down once a second until it runs out
suspend fun ResetCodeViewModel.startCounter(){
    var counterTick = mutableState.value.counterTick
    // Null or a tick below 1 stops at once; a tick of 1 still waits a second and then clears.
    if ((counterTick?.minus(1) ?: -1) < 0) return

    delay(1000)

    while (true){
        // State is read again on each pass, so a tick set elsewhere in the meantime is picked up.
        counterTick = mutableState.value.counterTick?.minus(1) ?: -1
        if (counterTick > 0){
            mutableState.value = mutableState.value.copy(
                counterTick = counterTick
            )
        }
        else{
            mutableState.value = mutableState.value.copy(
                counterTick = null
            )
            coroutineContext.cancel()
        }

        // After clearing to null this read gives -1 and the loop returns; a tick of 3 shows 2,
        // then 1, then null.
        counterTick = mutableState.value.counterTick?.minus(1) ?: -1
        if (counterTick < 0) return

        delay(1000)
    }
}
