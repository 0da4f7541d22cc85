package evvivan

/**
 * A results snapshot event's payload.
 */
interface SnapshotPayload
