/*
 * Bridges LiveData into Compose. The returned State starts from the current value or a fallback.
 * An observer tied to the composition's lifecycle owner then updates it until the LiveData or the
 * owner changes, or the composable leaves.
 */
package app.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> {
    return observeAsStateWithInitial(
        initial = value,
    )
}

@Composable
fun <R, T: R> LiveData<T>.observeAsStateWithInitial(
    initial: R
): State<R?> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered without keys, so if the LiveData changes, the same state object is kept and only
    // the new observer updates it.
    val state = remember {
        mutableStateOf(if (isInitialized()) value else initial)
    }
    DisposableEffect(this, lifecycleOwner) {
        val observer = Observer<T> {
            state.value = it
        }

        observe(lifecycleOwner, observer)
        onDispose {
            removeObserver(observer)
        }
    }
    return state
}
