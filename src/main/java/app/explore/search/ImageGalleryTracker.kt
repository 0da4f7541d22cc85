/*
 * Declares image-gallery tracking calls for the explore and stays screens; most stays calls take a
 * hid string and a nullable result position, while chip selection takes only the chip name.
 */
package app.explore.search

interface ImageGalleryTracker {
    fun trackExploreImageGalleryScroll(cityId: String?)

    fun trackStaysResultsPageImageGalleryScroll(hid: String, resultPosition: Int?)

    fun trackStaysDetailsPageImageGalleryScroll(hid: String, resultPosition: Int?)

    /**
     * Unlike the other stays details calls, the full-page image pop-up takes no hid, only the
     * nullable position.
     */
    fun trackStaysDetailsPageFullPageImagePopUp(resultPosition: Int?)

    fun trackStaysDetailsPageImageGalleryPopUp(hid: String, resultPosition: Int?)

    fun trackStaysDetailsPageImageGalleryClose(hid: String, resultPosition: Int?)

    fun trackStayDetailsPageImageGalleryChipSelection(chipName: String)
}
