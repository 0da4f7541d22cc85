/*
 * Holds an ad result's site, index, page origin and placement id.
 */
package evvivan

data class AdResultSnapshotRecord(
    val site: String?,
    val index: Int,
    val pageOrigin: String?,
    val placementId: String?
)
