package undo

/**
 * One step of a text field's undo history, as staged before it goes into the [UndoManager].
 */
class UndoSnapshot
