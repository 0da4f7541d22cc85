package text.field

import range.TextRange

public fun of(text: String, selection: TextRange): EditableText {
    // No composition is set, and EditableTextImpl bounds the selection to the text.
    return EditableTextImpl(text, selection, null)
}
