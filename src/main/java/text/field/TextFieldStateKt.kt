package text.field

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

public fun textStateProvider(
    state: TextFieldSelection,
): State<EditableText> {
    // Re-reads state.text, so the result follows each new value of textState.
    return derivedStateOf { state.text }
}

/**
 * A [TextFieldSelection] that starts empty and is kept across recompositions.
 */
@Composable
public fun rememberTextFieldSelectionState(): TextFieldSelection = remember { TextFieldSelection() }
