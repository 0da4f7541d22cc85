/*
 * A photo header for a hotel's details: a swipeable photo pager with a page counter, a thumbnail
 * or placeholder image, a price-prediction overlay and a "previously booked" tag. Data comes in
 * through readHotelSearchResult and readModularResponse, which store it in fields and redraw the
 * matching part of the UI; reinitialize and state restore redraw every part through
 * updateAllUiElements. While the view is attached, an Rx interval moves the pager forward every
 * few seconds until a horizontal drag turns autoscroll off. The selected page is copied into the
 * shared HotelImageGalleryViewPager.currentPick, which updatePhotosDisplay reads back to restore
 * the page for the same hotel. SavedState carries all fields across recreation.
 */
package com.pelratra.android.elvavo.results.details.hotel.photos

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.fullstory.FS
import com.pelratra.android.R
import com.pelratra.android.common.ParcelableCreators
import com.pelratra.android.core.ui.tooling.view.getScreenRect
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.ParcelUtils
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.databinding.PricePredictionBaseBinding
import com.pelratra.android.navigation.MainActivityIntentBuilder
import com.pelratra.android.search.hotels.model.HotelPreviousInteractionType
import com.pelratra.android.search.hotels.model.HotelSearchResult2
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularPhoto
import com.pelratra.android.elvavo.model.hotel.modular.HotelModularResponse
import com.pelratra.android.elvavo.results.PredictionVerdictStyle
import com.pelratra.android.elvavo.results.list.hotel.AttributionPageTransformer
import com.pelratra.android.elvavo.results.list.hotel.HotelImageGalleryPick
import com.pelratra.android.elvavo.results.list.hotel.HotelImageGalleryViewPager
import com.pelratra.android.tracking.elvavo.HotelSearchDetailsTracker
import com.squareup.picasso.Picasso
import app.datetime.TimeFormatter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.min
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.AppPreferences
import schedulers.SchedulersProvider
import app.explore.search.ImageGalleryTracker

/**
 * Dependencies below are resolved through Koin's inject, so each is fetched on first use.
 */
class HotelPhotosLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs),
    KoinComponent {
    companion object {
        /**
         * Observable.interval uses this as both the first delay and the period, so the first move
         * comes this many seconds after attach.
         */
        private const val AUTO_SCROLL_INTERVAL_IN_SECS = 8L
        /**
         * Upper bound, in pixels, for the thumbnail width requested from the server.
         */
        private const val FULL_HD_WIDTH = 1080
    }

    private val lannenexImageGalleryTracker: ImageGalleryTracker by inject()
    private val mainActivityIntentBuilder: MainActivityIntentBuilder by inject()
    private val i18NUtils: StringResources by inject()
    private val applicationSettings: AppPreferences by inject()
    private val rx3SchedulersProvider: SchedulersProvider by inject()

    /**
     * Inflated with attachToParent set to true, so the bound views become children of this layout;
     * it is declared before init because init reads binding.viewPager.
     */
    private val binding: PricePredictionBaseBinding = PricePredictionBaseBinding.inflate(LayoutInflater.from(context), this, true)

    private val counterTextView: TextView get() = binding.counter
    private val noImagePlaceholder: ImageView get() = binding.noImagePlaceholder
    private val previouslyBookedTag: TextView get() = binding.previouslyBookedTag
    private val pricePredictionVerdict: TextView get() = binding.pricePredictionVerdict

    /**
     * Set to false by a horizontally dominant drag; the next autoscroll tick then disposes the
     * interval. Only reinitialize or a restore set it back to true.
     */
    private var autoscroll = true
    /**
     * performAutoscroll clears this just before changing page, so the onPageSelected that follows
     * skips swipe tracking and sets the flag back to true.
     */
    private var trackPhotoSwiped = true

    private val pager: ViewPager

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.hotelPhotosLayoutBackground))

        pager =
            binding.viewPager.also {
                // Passing false keeps the pages' normal drawing order.
                it.setPageTransformer(false, AttributionPageTransformer())
                // Touches on the pager feed a gesture detector that watches drag direction and
                // single taps.
                it.setOnTouchListener(PhotoPagerTouchListener())
                it.addOnPageChangeListener(
                    object : ViewPager.SimpleOnPageChangeListener() {
                        override fun onPageSelected(position: Int) {
                            onViewPagerPageSelected(position)
                        }
                    },
                )
            }
    }

    /**
     * Non-null only between onAttachedToWindow and onDetachedFromWindow.
     */
    private var autoscrollSubscription: Disposable? = null

    /**
     * Either null or empty shows the placeholder image instead of the pager.
     */
    private var photos: List<HotelPhoto>? = null
    private var pricePredictionScore: Int? = null
    private var pricePredictionVerdictKey: String? = null
    private var hotelId: String? = null
    private var thumbnailPath: String? = null
    private var personalizedRankingType: HotelPreviousInteractionType? = null
    private var personalizedRankingEventDate: LocalDate? = null
    private var resultPosition: Int? = null

    /**
     * Returns the pager descendant whose tag equals the boxed position.
     */
    fun getPhotoViewByPosition(position: Int): View = pager.findViewWithTag(position)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The interval ticks off the main thread, so observeOn moves each tick to the main
        // scheduler before the pager is touched; errors are only logged.
        autoscrollSubscription =
            Observable
                .interval(AUTO_SCROLL_INTERVAL_IN_SECS, TimeUnit.SECONDS)
                .observeOn(rx3SchedulersProvider.main())
                .subscribe({ performAutoscroll() }, RxUtils.rx3LogExceptions())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The !! expects onAttachedToWindow to have run first.
        autoscrollSubscription!!.dispose()
        autoscrollSubscription = null
    }

    /**
     * Only a SavedState is unpacked; its fields are copied back and then every UI part is redrawn
     * at once.
     */
    override fun onRestoreInstanceState(instanceState: Parcelable) {
        if (instanceState is SavedState) {
            val state: SavedState = instanceState
            super.onRestoreInstanceState(state.superState)
            photos = state.photos
            autoscroll = state.autoscroll
            pricePredictionScore = state.pricePredictionScore
            pricePredictionVerdictKey = state.pricePredictionVerdictKey
            personalizedRankingType = state.personalizedRankingType
            personalizedRankingEventDate = state.personalizedRankingEventDate
            hotelId = state.hotelId
            thumbnailPath = state.thumbnailPath
            resultPosition = state.resultPosition
            updateAllUiElements()
        } else {
            super.onRestoreInstanceState(instanceState)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState: Parcelable? = super.onSaveInstanceState()
        return SavedState(superState, this)
    }

    /**
     * A null result sets every field to null. Each group of fields is compared with what is
     * stored, and only a changed group is redrawn: for example, the same score with a new verdict
     * key refreshes only the price-prediction overlay.
     */
    fun readHotelSearchResult(hotelSearchResult: HotelSearchResult2?) {
        val pricePredictionScore: Int? = hotelSearchResult?.predictionData?.score
        val pricePredictionVerdictKey: String? =
            hotelSearchResult?.predictionData?.verdict

        val rankingType = hotelSearchResult?.rankingData?.type
        val rankingDate = hotelSearchResult?.rankingData?.date
        val hotelId = hotelSearchResult?.hotelId
        val thumbnailPath = hotelSearchResult?.thumbnailPath

        if (this.pricePredictionScore != pricePredictionScore ||
            this.pricePredictionVerdictKey != pricePredictionVerdictKey
        ) {
            this.pricePredictionScore = pricePredictionScore
            this.pricePredictionVerdictKey = pricePredictionVerdictKey
            updatePricePredictionDisplay()
        }

        val updatePersonalizedRanking =
            personalizedRankingType != rankingType ||
                personalizedRankingEventDate != rankingDate
        if (updatePersonalizedRanking) {
            personalizedRankingType = rankingType
            personalizedRankingEventDate = rankingDate
            updatePersonalizedRankingDisplay()
        }

        // The thumbnail request is sent only when the hotel id or the thumbnail path changes.
        if (this.hotelId != hotelId || this.thumbnailPath != thumbnailPath) {
            this.hotelId = hotelId
            this.thumbnailPath = thumbnailPath
            updateThumbnailDisplay(hotelId, thumbnailPath)
        }
    }

    /**
     * An unsuccessful response becomes an empty list, which leads to the placeholder. For a
     * successful response, a null photo list or a null entry throws at the !! operators.
     */
    fun readModularResponse(response: HotelModularResponse) {
        val photos: List<HotelModularPhoto?>? =
            if (response.isSuccessful) response.photos else emptyList()

        val parcelable =
            photos!!.map { photo ->
                with(HotelPhoto) { photo!!.toHotelPhoto() }
            }
        if (photos != this.photos) {
            this.photos = parcelable
            updatePhotosDisplay()
        }
    }

    fun reinitialize() {
        photos = null
        autoscroll = true
        pricePredictionScore = null
        pricePredictionVerdictKey = null
        hotelId = null
        thumbnailPath = null
        personalizedRankingType = null
        personalizedRankingEventDate = null
        resultPosition = null
        updateAllUiElements()
    }

    /**
     * Stored only so it can be passed to the gallery tracker calls.
     */
    fun setResultPosition(resultPosition: Int?) {
        this.resultPosition = resultPosition
    }

    /**
     * Tracks user swipes, then updates the counter and the shared pick. Positions can run past the
     * photo count, so the photo index is the position modulo the count: with 5 photos, position 12
     * gives index 2 and the counter shows photo 3 of 5.
     */
    private fun onViewPagerPageSelected(position: Int) {
        if (trackPhotoSwiped) {
            HotelSearchDetailsTracker.onDetailPhotoGallerySwiped(position)
            lannenexImageGalleryTracker.trackStaysDetailsPageImageGalleryScroll(hotelId.orEmpty(), resultPosition)
        } else {
            // This page change came from autoscroll, so it is not tracked, and the next one will
            // be.
            trackPhotoSwiped = true
        }

        val photos = this.photos
        if (photos != null) {
            val adapterLength = photos.size
            val photoNumber: Int = (position % adapterLength)
            counterTextView.text =
                i18NUtils.getString(
                    R.string.HOTEL_DETAILS_PHOTO_GALLERY_COUNTER_TEXT,
                    photoNumber + 1,
                    adapterLength,
                )
            counterTextView.visibility = VISIBLE
            // The stored page is the photo index after the modulo.
            HotelImageGalleryViewPager.currentPick = HotelImageGalleryPick(hotelId, photoNumber)
        } else {
            HotelImageGalleryViewPager.currentPick = HotelImageGalleryPick(hotelId, position)
        }
    }

    /**
     * Moves the pager one page forward, and goes back to page 0 when the next page would equal 20
     * times the photo count. With 3 photos, page 59 is followed by page 0; otherwise page n is
     * followed by n + 1.
     */
    private fun performAutoscroll() {
        // Disposing from inside the tick stops later ticks, and the field stays non-null, so the
        // !! in onDetachedFromWindow still holds.
        if (!autoscroll) {
            autoscrollSubscription!!.dispose()
            return
        }
        if (photos.isNullOrEmpty()) {
            return
        }
        val currentItem: Int = pager.currentItem
        trackPhotoSwiped = false
        if (pager.currentItem + 1 == photos!!.size * 20) {
            pager.setCurrentItem(0, true)
        } else {
            pager.setCurrentItem(currentItem + 1, true)
        }
        // The pick stored here is the raw pager page, read after the move.
        HotelImageGalleryViewPager.currentPick = HotelImageGalleryPick(hotelId, pager.currentItem)
    }

    /**
     * updatePhotosDisplay may load the thumbnail a second time when there are no photos.
     */
    private fun updateAllUiElements() {
        updateThumbnailDisplay(hotelId, thumbnailPath)
        updatePhotosDisplay()
        updatePricePredictionDisplay()
        updatePersonalizedRankingDisplay()
    }

    private fun updatePersonalizedRankingDisplay() {
        if (previouslyBookedTag == null) {
            return
        }

        // The tag is shown only for PREVIOUSLY_BOOKED with a known event date.
        val isPreviouslyBooked =
            personalizedRankingType != null &&
                personalizedRankingType == HotelPreviousInteractionType.PREVIOUSLY_BOOKED

        val canSeePersonalizedRankingTag =
            isPreviouslyBooked &&
                personalizedRankingEventDate != null

        if (canSeePersonalizedRankingTag) {
            val eventDate = personalizedRankingEventDate!!

            // Only a date strictly before today gets the past-tense string. For an event dated
            // today, isAfter is false, so the future string is used.
            val previouslyBookedString =
                if (LocalDate.now().isAfter(eventDate)) {
                    R.string.PROPERTY_PREVIOUSLY_BOOKED_TAG
                } else {
                    R.string.PROPERTY_PREVIOUSLY_BOOKED_TAG_FUTURE
                }

            previouslyBookedTag.text =
                context.getString(
                    previouslyBookedString,
                    TimeFormatter.formatSimpleDate(context, eventDate),
                )
            previouslyBookedTag.visibility = VISIBLE
        } else {
            previouslyBookedTag.visibility = GONE
        }
    }

    /**
     * With no photos, the pager is hidden and the thumbnail is loaded into the placeholder view.
     * Otherwise the adapter is created once and later only given new photos.
     */
    private fun updatePhotosDisplay() {
        val photos = photos
        if (photos.isNullOrEmpty()) {
            pager.visibility = GONE
            noImagePlaceholder.visibility = VISIBLE
            updateThumbnailDisplay(hotelId, thumbnailPath)
        } else {
            if (pager.adapter == null) {
                pager.adapter = HotelPhotoPagerAdapter2(context, photos)
            } else {
                (pager.adapter as? HotelPhotoPagerAdapter2)?.setPhotos(photos)
            }
            pager.visibility = VISIBLE
            noImagePlaceholder.visibility = GONE

            // In cases where this view is loaded a second time and the adapter already has
            // items, we need to grab which page was viewed and resync the ViewPager itself.
            val pick: HotelImageGalleryPick? = HotelImageGalleryViewPager.currentPick
            // The saved page is applied only when it belongs to this hotel, and it jumps there
            // without animation.
            if (pick != null && pick.hotelId == hotelId) {
                pager.setCurrentItem(pick.currentPage, false)
            }
        }
    }

    /**
     * The verdict key is mapped to a style; the overlay needs both the score-based title and the
     * style's background color.
     */
    private fun updatePricePredictionDisplay() {
        if (pricePredictionVerdict == null) {
            return
        }

        val progressSection =
            pricePredictionVerdictKey?.run {
                PredictionVerdictStyle.fromPredictionVerdictText(this)
            }
        val overlayText: CharSequence? =
            pricePredictionScore?.let { progressSection?.getDetailsPageTitle(context, it) }
        @ColorInt val overlayBackgroundColor: Int? = progressSection?.getBackgroundColor(context)

        // If we aren't getting all the info needed, we bail on showing the overlay entirely.
        if (overlayText == null || overlayBackgroundColor == null) {
            pricePredictionVerdict.visibility = GONE
        } else {
            pricePredictionVerdict.text = overlayText
            pricePredictionVerdict.setBackgroundColor(overlayBackgroundColor)
            pricePredictionVerdict.visibility = VISIBLE
        }
    }

    /**
     * Loads the server thumbnail into the placeholder image view, or sets a fixed drawable when
     * the id or path is missing.
     */
    private fun updateThumbnailDisplay(
        hotelId: String?,
        thumbnailPath: String?,
    ) {
        if (hotelId == null || thumbnailPath == null) {
            FS.Resources_setImageResource(noImagePlaceholder, R.drawable.no_hotel_placeholder)
            return
        }

        // request the image at screen width, capped at full HD
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // For example, a 1440-pixel-wide screen requests 1080; a 720-pixel screen requests 720.
        val photoWidth: Int = min(windowManager.getScreenRect().width(), FULL_HD_WIDTH)

        // \x3D matches '=', so "width=" followed by 1 to 4 digits gets the computed width, and any
        // "height=" value is removed. With a 1080 width, "?width=300&height=200" becomes
        // "?width=1080&".
        var url: String = thumbnailPath.replace(Regex("width\\x3D[0-9]{1,4}"), "width=$photoWidth")
        url = url.replace(Regex("height\\x3D[0-9]{1,4}"), "")
        // noPlaceholder leaves the current drawable in place while loading, and the hotel id is
        // used as the request tag.
        Picasso
            .get()
            .load(applicationSettings.getServerImageUrl(url))
            .tag(hotelId)
            .noPlaceholder()
            .into(noImagePlaceholder)
    }

    /**
     * Returns whatever the gesture detector returns for each event.
     */
    private inner class PhotoPagerTouchListener :
        View.OnTouchListener {
        private val detectorCompat = GestureDetector(context, PhotoGalleryGestureListener())

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(
            v: View,
            event: MotionEvent,
        ): Boolean = detectorCompat.onTouchEvent(event)
    }

    private inner class PhotoGalleryGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float,
        ): Boolean {
            // The last drag decides: distanceX 12 with distanceY 5 counts as horizontal and turns
            // autoscroll off, while a mostly vertical drag sets it back to true.
            val isHorizontal = abs(distanceX) > abs(distanceY)
            autoscroll = !isHorizontal
            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        /**
         * A confirmed single tap is tracked, opens the full gallery and consumes the event.
         */
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            HotelSearchDetailsTracker.onExpandPhotoGalleryClick()
            launchPhotoGalleryActivity(hotelId)
            return true
        }

        private fun launchPhotoGalleryActivity(hotelId: String?) {
            // The gallery opens only when the context implements HotelPhotoInfo and a hotel id is
            // set; it gets a copy of the photos, or an empty list. The pop-up tracking event fires
            // either way.
            val photoInfo: HotelPhotoInfo? = ContextUtils.castContextTo(this@HotelPhotosLayout.context, HotelPhotoInfo::class.java)
            if (photoInfo != null && hotelId != null) {
                launchHotelDetailPhotos(
                    mainActivityIntentBuilder,
                    this@HotelPhotosLayout.context,
                    ArrayList(this@HotelPhotosLayout.photos ?: emptyList()),
                    photoInfo.hotelName,
                    photoInfo.placeName,
                    hotelId,
                )
            }

            lannenexImageGalleryTracker.trackStaysDetailsPageImageGalleryPopUp(hotelId.orEmpty(), resultPosition)
        }
    }

    /**
     * Parcels every display field so the view can be rebuilt after the system recreates it.
     */
    private class SavedState : android.view.View.BaseSavedState {
        val photos: List<HotelPhoto>?
        val autoscroll: Boolean
        val pricePredictionScore: Int?
        val pricePredictionVerdictKey: String?
        val hotelId: String?
        val thumbnailPath: String?
        val personalizedRankingType: HotelPreviousInteractionType?
        val personalizedRankingEventDate: LocalDate?
        val resultPosition: Int?

        constructor(superState: Parcelable?, widget: HotelPhotosLayout) : super(superState) {
            photos = widget.photos
            autoscroll = widget.autoscroll
            pricePredictionScore = widget.pricePredictionScore
            pricePredictionVerdictKey = widget.pricePredictionVerdictKey
            personalizedRankingType = widget.personalizedRankingType
            personalizedRankingEventDate = widget.personalizedRankingEventDate
            hotelId = widget.hotelId
            thumbnailPath = widget.thumbnailPath
            resultPosition = widget.resultPosition
        }

        private constructor(parcel: Parcel) : super(parcel) {
            // The fields must be read in exactly the order writeToParcel writes them; any change
            // to one side must be made on the other.
            photos = parcel.createTypedArrayList(ParcelableCreators.getHotelPhotoCreator())
            autoscroll = ParcelUtils.readBoolean(parcel)
            pricePredictionScore = ParcelUtils.readInteger(parcel)
            pricePredictionVerdictKey = parcel.readString()
            hotelId = parcel.readString()
            thumbnailPath = parcel.readString()
            personalizedRankingType =
                ParcelUtils.readEnum(
                    parcel,
                    HotelPreviousInteractionType::class.java,
                )
            personalizedRankingEventDate = ParcelUtils.readLocalDate(parcel)
            resultPosition = ParcelUtils.readInteger(parcel)
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            super.writeToParcel(dest, flags)
            dest.writeTypedList(photos)
            ParcelUtils.writeBoolean(dest, autoscroll)
            ParcelUtils.writeInteger(dest, pricePredictionScore)
            dest.writeString(pricePredictionVerdictKey)
            dest.writeString(hotelId)
            dest.writeString(thumbnailPath)
            ParcelUtils.writeEnum(dest, personalizedRankingType)
            ParcelUtils.writeLocalDate(dest, personalizedRankingEventDate)
            ParcelUtils.writeInteger(dest, resultPosition)
        }

        /**
         * Android looks up this companion under the name CREATOR when it rebuilds the state from a
         * parcel.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
}
