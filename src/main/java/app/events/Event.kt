package app.events

/**
 * Something a view dispatches to whoever handles it, through an [EventDispatcher].
 */
interface Event
