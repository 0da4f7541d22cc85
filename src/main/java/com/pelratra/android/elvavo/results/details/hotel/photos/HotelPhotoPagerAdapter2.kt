/*
 * Shows hotel photos in a pager that loops by repeating the list, so paging can keep going past
 * the last photo. getCount multiplies the photo count by LOOPS_COUNT, and getPhoto folds each
 * pager position back onto a photo with a modulo. instantiateItem inflates a page, loads a resized
 * image with Picasso, shows or hides the attribution, adds the page to the container and returns
 * the page view as its key. destroyItem removes that view, and setPhotos replaces the list and
 * notifies the pager.
 */
package com.pelratra.android.elvavo.results.details.hotel.photos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.view.getScreenRect
import com.pelratra.android.core.util.ImageUrlBuilder
import com.squareup.picasso.Picasso
import kotlin.math.min
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * PagerAdapter implementation for hotel photos. The list of photos is repeated [LOOPS_COUNT] times,
 * so the pager can keep scrolling around the photos.
 */
class HotelPhotoPagerAdapter2(context: Context, photos: List<HotelPhoto>) : PagerAdapter(), KoinComponent {
    companion object {
        const val LOOPS_COUNT = 20
        private const val MAX_IMAGE_WIDTH = 1080
    }

    private val resizeServlet: ImageUrlBuilder by inject()

    private val photos: MutableList<HotelPhoto> = mutableListOf()
    private val photoWidth: Int

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Caps the requested image width at MAX_IMAGE_WIDTH; a 1440-pixel-wide screen yields 1080,
        // while a 720-pixel one yields 720.
        photoWidth = min(windowManager.getScreenRect().width(), MAX_IMAGE_WIDTH)

        this.photos.clear()
        this.photos.addAll(photos)
    }

    fun setPhotos(photos: List<HotelPhoto>) {
        this.photos.clear()
        this.photos.addAll(photos)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // With 3 photos the pager has 60 positions; an empty list gives 0 positions, so no page is
        // ever created.
        return photos.size * LOOPS_COUNT
    }

    override fun isViewFromObject(view: View, key: Any): Boolean {
        // The key returned from instantiateItem is the page's root view itself, so identity
        // comparison is enough.
        return view === key
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val photo = getPhoto(position)

        val rootView = LayoutInflater.from(container.context)
                .inflate(AppResources.LayoutIds.photo_gallery_page, container, false)

        populateImage(rootView, photo, position)
        populateAttribution(rootView, photo)

        container.addView(rootView)
        return rootView
    }

    override fun destroyItem(container: ViewGroup, position: Int, key: Any) {
        container.removeView(key as View)
    }

    override fun getItemPosition(key: Any): Int {
        // Reporting every page as gone makes the pager destroy and rebuild existing pages after
        // notifyDataSetChanged, so a new list from setPhotos shows on pages already on screen.
        return POSITION_NONE
    }

    private fun getPhoto(position: Int): HotelPhoto {
        // Position 7 with 3 photos maps to index 1; this runs only when getCount is above zero.
        return photos[position % photos.size]
    }

    private fun populateImage(rootView: View, photo: HotelPhoto, position: Int) {
        val imageView = rootView.findViewById<ImageView>(AppResources.ViewIds.image)
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)

        // Asks the injected builder for a URL sized to photoWidth, so large photos are not
        // downloaded at full size.
        val imageUrlWithParams = resizeServlet.getImageResizeUrl(photo.url, photoWidth, 0, true)
        Picasso.get()
                .load(imageUrlWithParams)
                .into(imageView)

        // Tag and transition name use the pager position rather than the photo index, so repeated
        // copies of one photo get distinct names such as "hotelPhoto7".
        imageView.setTag(position)
        imageView.setTransitionName(createTransitionName(position))
    }

    private fun populateAttribution(rootView: View, photo: HotelPhoto) {
        val attribution = photo.attribution

        val attributionView = rootView.findViewById<TextView>(AppResources.ViewIds.attribution)
        if (!attribution.isNullOrEmpty()) {
            attributionView.setText(attribution)
            attributionView.setVisibility(View.VISIBLE)
        } else {
            // A null or empty attribution hides the text entirely, so it takes no space on the
            // page.
            attributionView.setVisibility(View.GONE)
        }
    }

    private fun createTransitionName(position: Int): String {
        return "hotelPhoto$position"
    }
}
