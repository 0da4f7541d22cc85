package textinput

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** The field's text as a flow: the current text first, then each new value. */
fun TextFieldState.textStateProvider(): Flow<CharSequence> = snapshotFlow { text }
