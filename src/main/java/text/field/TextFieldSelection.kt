/*
 * Holds a text field's current text and selection as Compose state, exposed through text.
 * Alongside it sit a TextEditor, an UndoableTextState edit buffer, a TextStateHolder referring
 * back to this object, and a snapshot vector. The public constructor creates a fresh buffer, while
 * the internal one takes a given buffer.
 */
package text.field

import androidx.compose.runtime.collection.MutableVector
import editing.TextEditor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.coerceIn
import androidx.compose.runtime.mutableStateOf

public class TextFieldSelection internal constructor(
    initialText: String,
    initialSelectionInChars: TextRange,
    private val editBuffer: UndoableTextState,
) {
    public constructor(
        initialText: String = "",
        initialSelectionInChars: TextRange = TextRange(initialText.length),
    ) : this(initialText, initialSelectionInChars, UndoableTextState())

    /**
     * The editor receives the selection already clamped to the text length; textState receives it
     * unclamped, and EditableTextImpl clamps it.
     */
    private var editor = TextEditor(initialText, initialSelectionInChars.coerceIn(0, initialText.length))

    /** Current text together with its selection. */
    private val textState = mutableStateOf(of(initialText, initialSelectionInChars))
    private val editCommands = TextStateHolder(this)
    /**
     * Starts with no snapshots and room for 16.
     */
    private val snapshots = MutableVector<Snapshot>(arrayOfNulls(16), 0)

    public val text: EditableText
        get() = textState.value

    override fun toString(): String {
        return "TextFieldState(selectionInChars=${text.selection}, text=\"${text}\")"
    }

    public interface Snapshot
}
