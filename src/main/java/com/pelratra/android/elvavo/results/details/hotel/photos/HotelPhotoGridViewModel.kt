/*
 * Turns a hotel's photo list into grid adapter items and tag chips that filter them. setPhotoItems
 * is the entry point: it stores the photos, builds one chip per distinct localized tag with its
 * photo count, shows the chip row only when there is more than one tag, and publishes the
 * unfiltered items. Tapping a chip toggles its tag in the shared filters list and republishes the
 * items. Tapping a photo emits its position and the filtered list for a full-page view.
 */
package com.pelratra.android.elvavo.results.details.hotel.photos

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.explore.search.ImageGalleryTracker
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DiffCallbackBuilder
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.core.viewmodel.SingleLiveEvent

class HotelPhotoGridViewModel(
    application: Application,
    private val resizeServlet: ImageUrlBuilder,
    val hotelName: CharSequence,
    val cityName: CharSequence,
    private val lannenexImageGalleryTracker: ImageGalleryTracker
) : BaseViewModel(application) {
    private lateinit var photos: List<HotelPhoto>

    var tags: List<PhotoTagItem> = emptyList()
    /**
     * Starts false because tags is still empty; setPhotoItems sets it once the tags are built.
     */
    var areTagsVisible: MutableLiveData<Boolean> = MutableLiveData(tags.size > 1)
    private val lookupText: MutableLiveData<String> = MutableLiveData("")
    private val filters: MutableList<String> = ArrayList()

    private val hotelPhotoSize: Int = context.resources.getDimensionPixelSize(AppResources.Dimen.hotelPhotoSingleImageHeight)

    private val gapSmall: Int = context.resources.getDimensionPixelSize(AppResources.Dimen.gap_small)

    private val gapXSmall: Int = context.resources.getDimensionPixelSize(AppResources.Dimen.gap_x_small)

    private val gapXXSmall: Int = context.resources.getDimensionPixelSize(AppResources.Dimen.gap_xx_small)

    val diffBuilder: DiffCallbackBuilder = DiffCallbackBuilder { oldItems, newItems ->
        HotelPhotosDiffCallback(oldItems, newItems)
    }

    val items: MutableLiveData<List<AdapterItem>> = MutableLiveData()
    val itemDecorations: List<RecyclerView.ItemDecoration> =
        listOf(
            PhotoGridItemDecoration(
                gapSmall = gapSmall,
                gapXSmall = gapXSmall,
                gapXXSmall = gapXXSmall
            )
        )

    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Every third position takes FULL_WIDTH_SPAN (2). Positions 0, 3 and 6 are full width,
            // while 1 and 2, then 4 and 5, each take HALF_WIDTH_SPAN (1).
            return if (position % SPAN_CONTROL_NUMBER == 0) {
                // Full width item
                FULL_WIDTH_SPAN
            } else {
                HALF_WIDTH_SPAN
            }
        }
    }

    val fullPagePhotoCommand = SingleLiveEvent<Pair<Int, List<HotelPhoto>>>()

    /**
     * Counts photos per localized tag, with null tags forming one group, and formats each tag as a
     * label with its count. A chip is marked selected if its tag is already in filters. Its click
     * action ignores a null tag; otherwise it toggles that tag and reports the chip selection to
     * the tracker.
     */
    private fun getLocalizedTags(photos: List<HotelPhoto>): List<PhotoTagItem> {
        return photos
            .groupingBy {
                it.localizedTag
            }.eachCount()
            .map { (tag, count) ->
                PhotoTagItem(
                    tag =
                        context.resources.getString(
                            AppResources.StringResources.HOTEL_DETAILS_PHOTO_TAGS,
                            tag,
                            count.toString()
                        ),
                    isSelected = filters.contains(tag),
                    clickAction = {
                        tag?.let {
                            onItemsUpdated(photos, tag)
                            lannenexImageGalleryTracker.trackStayDetailsPageImageGalleryChipSelection(tag)
                        }
                    }
                )
            }
    }

    /**
     * A non-blank lookupText is added to filters if absent and removed if present, so a second tap
     * undoes the first. A null or blank value, as passed by setPhotoItems, leaves filters
     * unchanged. Photos are kept if their tag matches any active filter, and all photos are kept
     * when no filter is active.
     */
    private fun onItemsUpdated(
        allItems: List<HotelPhoto>,
        lookupText: String?
    ) {
        (filters.takeIf { !lookupText.isNullOrBlank() })
            ?.let { filters ->
                if (filters.contains(lookupText)) {
                    filters.remove(lookupText)
                } else {
                    filters.add(lookupText!!)
                }
            }

        val filteredItems =
            if (filters.isNotEmpty()) {
                allItems.filter { photo -> filters.contains(photo.localizedTag) }
            } else {
                allItems
            }
        items.value =
            filteredItems.mapIndexedNotNull { index, photo ->
                val resizeUrl = resizeServlet.getImageResizeUrl(photo.url, hotelPhotoSize, 0, true)
                resizeUrl?.let {
                    HotelPhotoAdapterItem(it) {
                        fullPagePhotoCommand.value = Pair(index, filteredItems)
                    }
                }
            }
    }

    fun setPhotoItems(photos: List<HotelPhoto>) {
        this.photos = photos
        tags = getLocalizedTags(photos)
        areTagsVisible.value = tags.size > 1
        onItemsUpdated(photos, null)
    }

    companion object {
        private const val FULL_WIDTH_SPAN = 2
        private const val HALF_WIDTH_SPAN = 1
        const val SPAN_CONTROL_NUMBER = 3
    }
}
