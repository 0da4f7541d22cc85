/*
 * Feeds a ViewPager with hotel photos, keeping one ImageView per image entry in two lists matched
 * by index. setup either reuses this adapter for the same hotel or hands the pager to a fresh copy
 * that shares only view settings, and setHotel then seeds the list with the thumbnail and
 * placeholder pages. Swiping off the thumbnail or selecting page 1 while it still has no path
 * starts fetchImageGallery, which pads the list, fetches photos on the io scheduler and swaps the
 * whole list on the main scheduler. Every change ends in updateUi, which resizes the view list,
 * binds each view to a placeholder or a Picasso load, and notifies the pager when the count
 * changed.
 */
package com.pelratra.android.elvavo.results.list.hotel

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.pelratra.android.AppConfig
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.getDrawableFromAttribute
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.core.util.RxUtils
import com.squareup.picasso.Picasso
import image.transform.AdaptiveScrimTransformation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import schedulers.SchedulersProvider
import kotlin.math.max
import kotlin.math.min

class HotelImagePagerAdapter : PagerAdapter, ViewPager.OnPageChangeListener, KoinComponent {

    companion object {
        private const val NO_PATH = ""
        private const val NO_HOTEL = ""
        private const val THUMBNAIL_POSITION = 0
        /**
         * Index of the first gallery page; an empty path here means the full gallery has not been
         * fetched yet.
         */
        private const val HOOK_POSITION = 1
        /**
         * Radius of the load window around the current page: page 5 loads pages 3 through 7,
         * clamped to the list bounds.
         */
        private const val IMAGE_PRELOAD_THRESHOLD = 2
        /**
         * Number of empty pages appended after the thumbnail when no later page is requested, so
         * the pager can be swiped before the gallery arrives.
         */
        private const val DUMMY_PAGE_COUNT = 4
    }

    private val buildConfigHelper: AppConfig by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val resizeServlet: ImageUrlBuilder by inject()
    private var context: Context
    private val scaleType: ImageView.ScaleType
    /**
     * One view per image entry, matched by index; updateUi and instantiateItem grow it, and
     * getItemPosition treats views no longer in it as removed.
     */
    private val views: MutableList<ImageView> = mutableListOf()
    private val images: MutableList<ImageEntry> = mutableListOf()
    var hotelId: String = NO_HOTEL
        private set
    private var searchId: String? = null
    private var preferredAmenityIds: List<String> = mutableListOf()
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0
    private val preloadPlaceholderDrawable: Drawable
    private val photoRepository: HotelPhotosDataSource = HotelPhotosRepository()
    private val isMomondoTransformationNecessary: Boolean
    /**
     * Set while a gallery fetch is running and cleared in doFinally, so scroll, selection and
     * thumbnail updates do not start a second fetch.
     */
    private var loadingImageGallery = false

    var onClickListener: View.OnClickListener? = null

    data class AdapterSetupParams(
        val viewPager: ViewPager,
        val hotelId: String,
        val context: Context,
        val thumbnailPath: String?,
        val currentPage: Int?,
        val searchId: String?,
        val preferredAmenityIds: List<String>
    )

    /**
     * A page's image path plus whether its view shows the placeholder drawable instead of a
     * network load; a null path becomes the empty path.
     */
    private class ImageEntry(path: String?) {
        var path: String = path ?: NO_PATH
        var isShowingPlaceholder = true
    }

    internal constructor(context: Context, scaleType: ImageView.ScaleType, isMomondoTransformationNecessary: Boolean) {
        this.context = context
        this.scaleType = scaleType
        // Uses the themed placeholder attribute when present, otherwise the light gray color
        // resource; the non-null assertion throws if that lookup also returns null.
        preloadPlaceholderDrawable = context.getDrawableFromAttribute(
            R.styleable.HotelSearchResultsActivity,
            R.styleable.HotelSearchResultsActivity_hsra_preloadPlaceholder
        ) ?: ResourcesCompat.getDrawable(context.resources, R.color.background_lightgray, context.theme)!!
        this.isMomondoTransformationNecessary = isMomondoTransformationNecessary
        reset()
    }

    /**
     * Copies only view settings and the click listener; hotel, search, amenities, views and images
     * start empty through reset, and injected dependencies are resolved again for the new
     * instance.
     */
    private constructor(source: HotelImagePagerAdapter) {
        // Copy the view configuration from the source adapter.
        this.context = source.context
        this.scaleType = source.scaleType
        this.imageWidth = source.imageWidth
        this.imageHeight = source.imageHeight
        this.preloadPlaceholderDrawable = source.preloadPlaceholderDrawable
        this.isMomondoTransformationNecessary = source.isMomondoTransformationNecessary
        this.onClickListener = source.onClickListener

        // Reset.
        reset()
    }

    fun attach(viewPager: ViewPager) {
        viewPager.adapter = this
        viewPager.addOnPageChangeListener(this)
    }

    /**
     * Returns the adapter the caller must keep using: this one for the same hotel id, otherwise a
     * new copy already attached to the pager. The old adapter's page listener is removed first so
     * its callbacks stop fetching for the previous hotel.
     */
    fun setup(setupParams: AdapterSetupParams) : HotelImagePagerAdapter {
        return if (this.hotelId == setupParams.hotelId) {
            // New thumbnail image, same hotel. Stay on the current adapter.
            setHotel(setupParams)
            this
        } else {
            // New hotel. Switch to a new adapter starting with new data.
            setupParams.viewPager.removeOnPageChangeListener(this)
            val adapter = HotelImagePagerAdapter(this)
            adapter.attach(setupParams.viewPager)
            adapter.setHotel(setupParams)
            adapter
        }
    }

    private fun setHotel(params: AdapterSetupParams) {
        context = params.context

        // A changed amenity list rebuilds the list even for the same hotel, since the gallery
        // fetch is keyed on it.
        if ((hotelId != params.hotelId) || (preferredAmenityIds != params.preferredAmenityIds)) {
            reset()

            hotelId = params.hotelId
            searchId = params.searchId
            preferredAmenityIds = params.preferredAmenityIds

            // Without a thumbnail the pager shows a single page whose empty path keeps it on the
            // placeholder.
            if (params.thumbnailPath == null) {
                val entry = ImageEntry(NO_PATH)
                images.add(entry)
                loadImages(listOf(entry))
            } else {
                val thumb = ImageEntry(params.thumbnailPath)
                images.add(thumb)

                // Reopening at a page beyond 0 fetches the gallery at once; fetchImageGallery pads
                // the list so that page exists, for example page 3 adds three empty entries after
                // the thumbnail.
                if (params.currentPage != null && params.currentPage > 0) {
                    fetchImageGallery(params.currentPage)
                } else {
                    // Thumbnail plus four empty entries gives five pages; only the thumbnail gets
                    // a network load because empty paths stay placeholders.
                    val adjacents: MutableList<ImageEntry> = ArrayList(DUMMY_PAGE_COUNT)
                    for (i in 0 until DUMMY_PAGE_COUNT) {
                        adjacents.add(ImageEntry(NO_PATH))
                    }
                    images.addAll(adjacents)

                    // Include the thumbnail and then the dummy entries in the initial load.
                    val initialEntries = mutableListOf(thumb)
                    initialEntries.addAll(adjacents)
                    loadImages(initialEntries)
                }
            }
        } else {
            // Thumbnail changes while we have already assembled an image list.
            updateThumbnail(params.thumbnailPath, params.currentPage)
        }
    }

    private fun updateThumbnail(thumbnailPath: String?, currentPage: Int?) {
        val effectivePath = thumbnailPath ?: NO_PATH
        if (!images.isEmpty()) {
            var thumbnailEntry = images[THUMBNAIL_POSITION]
            // Only a different path replaces entry 0; the same path keeps the existing entry and
            // just reloads it below.
            if (effectivePath != thumbnailEntry.path) {
                thumbnailEntry = ImageEntry(effectivePath)
                images[THUMBNAIL_POSITION] = thumbnailEntry
            }
            // A page beyond 0 while page 1 still has no path means the gallery has not filled the
            // list yet, so a fetch starts unless one is running; in that branch the thumbnail is
            // not reloaded here.
            val recoverSlowDownload = currentPage != null && currentPage > 0
                    && images.size > 1 && images[HOOK_POSITION].path == NO_PATH

            if (recoverSlowDownload) {
                if (!loadingImageGallery) {
                    fetchImageGallery(currentPage!!)
                }
            } else {
                loadImages(listOf(thumbnailEntry))
            }
        } else {
            val thumbnailEntry = ImageEntry(effectivePath)
            images.add(thumbnailEntry)
            loadImages(listOf(thumbnailEntry))
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The view stays in views, so instantiateItem hands the same ImageView back when the page
        // returns.
        container.removeView(item as ImageView)
    }

    override fun getCount(): Int {
        return views.size
    }

    override fun getItemPosition(`object`: Any): Int {
        val i = views.indexOf(`object`)
        // Views trimmed by updateUi or cleared by reset report POSITION_NONE, so after
        // notifyDataSetChanged the pager destroys them; kept views report their own index.
        return if (i < 0) POSITION_NONE else i
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: ImageView
        // The lock covers growing the list up to position: position 4 with two views creates
        // three, at indices 2 to 4.
        synchronized (views) {
            while (views.size <= position) {
                views.add(createView())
            }
            view = views[position]
        }
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view === item
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // If the user scrolls away from the thumbnail before the gallery has been fetched, fetch it now.
        if (position == THUMBNAIL_POSITION && positionOffset > 0 && !loadingImageGallery && images.size > 1
                && images[HOOK_POSITION].path == NO_PATH) {
            // Passing position 0 asks for no padding, since the list already holds more than one
            // entry.
            fetchImageGallery(position)
        }
    }

    override fun onPageSelected(page: Int) {
        // Indexing relies on the pager's page count, taken from views, matching images, which
        // updateUi keeps equal.
        val pageEntry = images[page]
        if (page == HOOK_POSITION && pageEntry.path == NO_PATH && !loadingImageGallery) {
            fetchImageGallery(page)
        } else {
            // Any other selection moves the load window to the new page, turning pages outside it
            // back into placeholders.
            loadImages(page, images.size)
        }
    }

    // --------------------------------------------------------------------------------------------
    //  Implementation methods.
    //

    private fun createView() : ImageView {
        // Views use the current context, which setHotel may have replaced; clicks go through
        // onClick so a listener assigned later is still used.
        val result = AppCompatImageView(context)
        result.scaleType = scaleType
        result.setOnClickListener { onClick(it) }
        return result
    }

    private fun loadImages(current: Int, count: Int) {
        // For page 1 of 5 entries the window is 0..3; a current page past the last entry gives an
        // empty range, so every entry is flagged as placeholder.
        val first = max(current - IMAGE_PRELOAD_THRESHOLD, 0)
        val last = min(current + IMAGE_PRELOAD_THRESHOLD, count - 1)
        val toLoad = images.slice(first..last)

        // subtract compares entries by identity, since ImageEntry does not override equals, so
        // only entries outside the window are flagged.
        for (it: ImageEntry in images.subtract(toLoad)) {
            it.isShowingPlaceholder = true
        }

        loadImages(toLoad)
    }

    private fun loadImages(toLoad: Iterable<ImageEntry>) {
        for (it: ImageEntry in toLoad) { // Try to load the real image.
            // Entries with an empty path stay placeholders; the rest get a network load in
            // updateUi, which rebinds every view, not only these.
            it.isShowingPlaceholder = (it.path == NO_PATH)
        }

        updateUi()
    }

    private fun fetchImageGallery(currentPageNum: Int) {
        loadingImageGallery = true

        // Runs on the subscribing thread, because subscribeOn applies only to the fetch below, so
        // padding and its updateUi happen on the caller's thread.
        val insertDummyEntries = Completable.fromAction {
            // The list needs to contain at least page + 1 entries.
            val additionalItems = currentPageNum - images.size + 1
            if (additionalItems > 0) {
                for (i in 0 until additionalItems) {
                    images.add(ImageEntry(NO_PATH))
                }
                updateUi()
            }
        }

        val retrieveFullGallery = photoRepository.fetchHotelPhotos(hotelId, searchId, preferredAmenityIds)
            .doFinally { loadingImageGallery = false }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())

        insertDummyEntries.andThen(retrieveFullGallery)
            .subscribe({ photos -> handleNewPhotoGallery(photos, currentPageNum) }, RxUtils.rx3LogExceptions())
            .also { addSubscription(it) }
    }

    private fun handleNewPhotoGallery(
        photoGallery: List<HotelPhoto2>,
        currentPageNum: Int
    ) {
        // Keep the current thumbnail as the first image (page 0).
        val thumb = images[THUMBNAIL_POSITION]

        // Reset the list...
        val newImages = mutableListOf<ImageEntry>()

        // ...and assemble a new one from the incoming gallery.
        if (photoGallery.isEmpty()) {
            // With photos, the gallery URLs replace every entry including the thumbnail; the
            // thumbnail survives only when the gallery is empty.
            newImages.add(thumb)
        } else {
            newImages.addAll(photoGallery.map { ImageEntry(it.url) })
        }

        // images is a val read by the other methods, so it is emptied and refilled instead of
        // being replaced.
        clearImages()

        // Set the new image list.
        images.addAll(newImages)

        // Ensure that the current page renders ASAP.
        loadImages(currentPageNum, newImages.size)
    }

    private fun getHighResUrl(path: String): String {
        if (path == NO_PATH) {
            // Invalid URL.
            return NO_PATH
        }

        // checkNotNull throws IllegalStateException with this message if the builder returns null;
        // the current width and height go into the URL, so setImageSize changes it.
        return checkNotNull(
            resizeServlet.getImageResizeUrl(path, imageWidth, imageHeight, true)
        ) { "Could not assemble a server image URL" }
    }

    private fun addSubscription(subscription: Disposable) {
        val activity = context
        // Disposables are handed to the activity only when the context is a BaseActivity;
        // otherwise the subscription is not tracked here.
        if (activity is BaseActivity) {
            activity.addSubscription(subscription)
        }
    }

    // --------------------------------------------------------------------------------------------
    //  UI logic.
    //

    private fun updateUi() {
        // Example: five entries and three views adds two views and notifies; equal sizes rebind
        // without notifying.
        val diff = images.size - views.size
        val shouldNotifyDataSetChanged = diff != 0
        when {
            diff > 0 -> { for (i in 0 until diff) views.add(createView()) }
            // Surplus views are dropped from the end, so views keep their index match with images.
            diff < 0 -> { for (i in 0 until -diff) views.removeAt(views.size - 1) }
        }

        // After the resize both lists have the same length, so zip pairs every entry with its
        // view.
        for ((v, i) in views.zip(images)) {
            if (i.isShowingPlaceholder) {
                v.setImageDrawable(preloadPlaceholderDrawable)
            } else {
                val accurate = getHighResUrl(i.path)
                var picassoRequestCreator = Picasso.get()
                    .load(accurate)
                    .placeholder(preloadPlaceholderDrawable)
                // The scrim transformation is applied only when both the app config flag and the
                // constructor flag are true.
                if (buildConfigHelper.isMomondo && isMomondoTransformationNecessary) {
                    picassoRequestCreator = picassoRequestCreator.transform(AdaptiveScrimTransformation())
                }
                picassoRequestCreator.into(v)
            }
        }

        if (shouldNotifyDataSetChanged) {
            notifyDataSetChanged()
        }
    }

    // --------------------------------------------------------------------------------------------
    //  Event handling.
    //

    private fun onClick(v: View) {
        // Reads the property once so the null check and the call see the same listener.
        val onClickListener = onClickListener
        onClickListener?.onClick(v)
    }

    // --------------------------------------------------------------------------------------------
    //  Utilities
    //

    private fun reset() {
        // views is cleared without notifying; the next updateUi sees a count change and notifies,
        // and getItemPosition then reports the old views as gone.
        hotelId = NO_HOTEL
        searchId = null
        preferredAmenityIds = mutableListOf()
        views.clear()
        clearImages()
    }

    private fun clearImages() {
        images.clear()
    }

    fun getSearchId() : String? {
        return searchId
    }

    fun setImageSize(imageWidth: Int, imageHeight: Int) {
        // Example: changing from 300x200 to 600x400 marks every entry showing a real image as
        // placeholder, then loadImages flips them back and rebinds with URLs for the new size;
        // placeholder entries stay untouched.
        val shouldResize = !(this.imageWidth == imageWidth && this.imageHeight == imageHeight)
        this.imageWidth = imageWidth
        this.imageHeight = imageHeight

        if (shouldResize) {
            val reloadImages = images.filter { !it.isShowingPlaceholder }
            for (i in reloadImages) {
                i.isShowingPlaceholder = true
            }
            loadImages(reloadImages)
        }
    }

}
