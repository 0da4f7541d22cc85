package text.field

import androidx.compose.ui.text.TextRange

/**
 * Text of an editable field together with its selection.
 */
public interface EditableText : CharSequence {
    /**
     * The selection range within the text.
     */
    public val selection: TextRange

    /**
     * EditableTextImpl returns the plain text here, without selection or composition.
     */
    override fun toString(): String
}
