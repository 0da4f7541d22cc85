package editing

import androidx.compose.ui.text.TextRange

/**
 * Edits a text field's text and selection; starts from the given text with the selection within its bounds.
 */
class TextEditor(val text: String, val selection: TextRange)
