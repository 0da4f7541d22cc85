package text.field

import androidx.compose.runtime.mutableStateOf
import undo.UndoManager
import undo.UndoSnapshot

/**
 * By default the undo history holds up to 100 snapshots, and staging starts from
 * initialStagingUndo.
 */
public class UndoableTextState(
    initialStagingUndo: UndoSnapshot? = null,
    /**
     * Keeps the undo history.
     */
    private val undoManager: UndoManager<UndoSnapshot> = UndoManager(capacity = 100),
) {
    /**
     * The currently staged undo snapshot.
     */
    private val stagingUndo = mutableStateOf(initialStagingUndo)

    companion object
}
