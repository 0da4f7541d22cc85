package com.pelratra.android.elvavo.results.list.hotel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView.ScaleType
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.explore.search.ImageGalleryTracker
import com.pelratra.android.R
import com.pelratra.android.appbase.ui.component.ImageGalleryBubblesView
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener
import com.pelratra.android.core.util.ParcelUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The primary reason this class exists is to make the HotelImageGalleryViewPager a "singleton".  It is meant to represent just one view
 * that is shared across all of the hotel result cells.
 *
 * In order to implement this, there are a few things that we have to do:
 *  1.) Capture the state of the view
 *          This is done inside onSaveInstanceState().
 *          When placing in onSaveInstanceState(), we have to first get the Parcelable from super.onSaveInstanceState and build off of that foundation.
 *          We use the static "currentPick" to store the current page, as a poor man's way of ensuring the singleton nature.
 *  2.) Restore the state that we just captured
 *          To restore the state in a customized fashion, onRestoreInstanceState() is the place to do it.
 *          However, to reduce logic complexity and increase reusability/flexibility of the code, we introduce a new function, setupForHotel(hotelId),
 *          which handles this setup in a self-contained way by relying on the provided hotelId.  setupForHotel can be called from the DataBinding
 *          Setup function.  This will ensure that both scrolling and recycling work properly.
 */
class HotelImageGalleryViewPager : ConstraintLayout, KoinComponent {

    private lateinit var pager: ViewPager
    /**
     * The tracker is resolved through Koin the first time it is used, which is the first page
     * change.
     */
    private val lannenexImageGalleryTracker: ImageGalleryTracker by inject()
    private lateinit var pagerAdapter: HotelImagePagerAdapter
    private var hotelId: String? = null
    private var resultPosition: Int? = null

    constructor(context: Context) : super(context) {
        init(context, DEFAULT_SCALE_TYPE, R.layout.elvavo_hotels_results_listitem_image_gallery, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HotelImageGalleryViewPager)
        val scaleType = typedArray.getInt(R.styleable.HotelImageGalleryViewPager_imageScaleType, -1)
        val layoutId = typedArray.getResourceId(R.styleable.HotelImageGalleryViewPager_imageGalleryLayout, R.layout.elvavo_hotels_results_listitem_image_gallery)
        val skipMmnUpgrades = typedArray.getBoolean(R.styleable.HotelImageGalleryViewPager_imageGallerySkipMomondoTransformation, false)
        typedArray.recycle()

        // The imageScaleType attribute is read as an index into ScaleType.values(); the -1
        // fallback for a missing attribute, or any negative value, selects FIT_CENTER. The skip
        // flag is inverted before it reaches the adapter.
        init(context, if (scaleType < 0) DEFAULT_SCALE_TYPE else ScaleType.values()[scaleType], layoutId, !skipMmnUpgrades)
    }

    private fun init(context: Context, scaleType: ScaleType, layoutId: Int, isMomondoTransformationNecessary: Boolean) {
        val view = inflate(context, layoutId, this)
        pager = view.findViewById(R.id.galleryPager)
        pagerAdapter = HotelImagePagerAdapter(context, scaleType, isMomondoTransformationNecessary)
        val bubblesView: ImageGalleryBubblesView = view.findViewById(R.id.bubbles)
        bubblesView.attach(pager)
        pagerAdapter.attach(pager)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            override fun onPageSelected(position: Int) {
                // This reports the hotelId and resultPosition from the latest setupForHotel call
                // or state restore. Both are null until one of those runs; a null hotel id goes out
                // as an empty id.
                lannenexImageGalleryTracker.trackStaysResultsPageImageGalleryScroll(hotelId.orEmpty(), resultPosition)
            }

        })

        subscribeToLayoutListener()
    }

    private fun subscribeToLayoutListener() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewLayoutListener<View>(this) {

            override fun onLayout() {
                // The adapter receives this view's measured width and height after a global layout
                // pass.
                pagerAdapter.setImageSize(listenedView!!.width, listenedView!!.height)
            }

        })
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return SavedState(superState, this)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state that is not a SavedState goes to super unchanged.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        val savedState = state
        super.onRestoreInstanceState(savedState.superState)

        hotelId = savedState.hotelId
        resultPosition = savedState.resultPosition
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        // The listener is also passed to the adapter as well as this view.
        pagerAdapter.onClickListener = listener
    }

    /**
     * This function is meant to store the current state of the View in the HotelImageGalleryPick static instance variable, so that
     * setupForHotel() can restore the current page for the same hotel later.
     */
    fun updateCurrentPick() {
        // There is one static pick for all instances, so only the most recent call is kept. The
        // hotel comes from the adapter and the page from the pager.
        currentPick = HotelImageGalleryPick(pagerAdapter.hotelId, pager.currentItem)
    }

    /**
     * Sets up the gallery for the given hotel, handling the view being scrolled off screen (and back onto the screen) or recycled:
     *
     *  1.) Scrolled State:  The page stored in currentPick is restored when the view recycles, using the provided hotelId
     *  2.) New Imagery:  The adapter is set up again with the provided data to show new images
     */
    fun setupForHotel(hotelId: String, thumbnailPath: String?, searchId: String?,
                      preferredAmenityIds: List<String>, resultPosition: Int?) {
        this.hotelId = hotelId
        this.resultPosition = resultPosition
        var currentPage = RESET_POSITION
        // The saved page is reused only when the single shared pick belongs to this same hotel.
        // Any other hotel starts at page 0, so a recycled cell never shows another hotel's page.
        if (currentPick != null && currentPick!!.hotelId == hotelId) {
            currentPage = currentPick!!.currentPage
        }
        // The adapter returned by setup replaces the field, so later click-listener and image-size
        // calls go to that returned adapter.
        pagerAdapter = pagerAdapter.setup(HotelImagePagerAdapter.AdapterSetupParams(pager, hotelId, context,
                thumbnailPath, currentPage, searchId, preferredAmenityIds))

        // This runs after the adapter setup so the restored page exists. Passing false jumps
        // straight to the page with no scroll animation.
        pager.setCurrentItem(currentPage, false)
    }

    private class SavedState : BaseSavedState {

        val hotelId: String?
        val resultPosition: Int?

        constructor(superState: Parcelable?, p: HotelImageGalleryViewPager) : super(superState) {
            // Only hotelId and resultPosition are saved here; the current page is kept in
            // currentPick instead.
            hotelId = p.hotelId
            resultPosition = p.resultPosition
        }

        constructor(source: Parcel) : super(source) {
            // Fields must be read in the same order writeToParcel writes them: hotelId first, then
            // resultPosition.
            hotelId = source.readString()
            resultPosition = ParcelUtils.readInteger(source)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(hotelId)
            ParcelUtils.writeInteger(out, resultPosition)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    companion object {

        private val RESET_POSITION = 0

        @JvmField
        var currentPick: HotelImageGalleryPick? = null

        private val DEFAULT_SCALE_TYPE = ScaleType.FIT_CENTER

        @JvmStatic
        fun performDataBindingSetup(view: HotelImageGalleryViewPager,
                                    hotelId: String?,
                                    thumbnailPath: String?,
                                    searchId: String?,
                                    preferredAmenityIds: List<String>?,
                                    resultPosition: Int?) {
            // A null hotelId leaves the view unchanged. Null amenity ids become an empty list.
            if (hotelId != null) {
                view.setupForHotel(hotelId, thumbnailPath, searchId, preferredAmenityIds ?: emptyList(), resultPosition)
            }
        }
    }
}
