package app.events

/**
 * An event that asks its handler to act (create, delete ...), rather than tell what was shown.
 */
interface EventAction : Event
