/*
 * Declares seen, click, scroll and submit events for stay result widgets, each taking a nullable
 * result id.
 */
package app.explore.search

interface StayResultTracker {
    fun trackZensaRenSeen(resultId: String?)
    fun trackEmailSignUpSeen(resultId: String?)
    fun trackEmailSignUpSubmitted(resultId: String?)
    fun trackTopAmenitiesSeen(resultId: String?)
    fun trackTopAmenitiesClicked(resultId: String?)
    fun trackMoreAmenitiesClicked(resultId: String?)
    fun trackTopAmenitiesScrolled(resultId: String?)
}
