package undo

/**
 * The undo history of a text field: up to [capacity] snapshots of its edits, the oldest dropped first.
 */
class UndoManager<T>(val capacity: Int = 100)
