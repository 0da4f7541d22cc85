package app.events

/**
 * Marks a value that an [EventDispatcher] can dispatch.
 */
interface Event
