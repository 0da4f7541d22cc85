package state

/**
 * Where a screen's data load stands. Saved in instance state as a Serializable (enums are).
 */
enum class LoadState {
    NOT_YET_REQUESTED,
    REQUESTED,
    REFRESHING,
    RECEIVED,
    FAILED,
}
