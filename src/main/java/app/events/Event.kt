package app.events

/**
 * An event that a screen's views send to its view model through an [EventDispatcher].
 */
interface Event
