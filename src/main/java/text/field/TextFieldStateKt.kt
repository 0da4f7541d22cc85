package text.field

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

public fun textStateProvider(
    state: TextFieldSelection,
): State<EditableText> {
    // Re-reads state.text, so the result follows each new value of textState.
    return derivedStateOf { state.text }
}
