package text.field

import observable.Flow2
import androidx.compose.runtime.derivedStateOf

public fun textStateProvider(
    state: TextFieldSelection,
): Flow2<EditableText> {
    // Re-reads state.text, so the result follows each new value of textState.
    return derivedStateOf { state.text }
}
