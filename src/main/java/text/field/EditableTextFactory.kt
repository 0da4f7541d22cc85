/*
 * Creates an EditableText from a string and selection, with no composition.
 */
package text.field

import androidx.compose.ui.text.TextRange

public fun of(text: String, selection: TextRange): EditableText {
    return EditableTextImpl(text, selection, null)
}
