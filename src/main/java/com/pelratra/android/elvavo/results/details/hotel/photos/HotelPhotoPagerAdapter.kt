/*
 * Supplies a ViewPager with one inflated page per HotelPhoto. Each page loads a resized image
 * through Picasso, using a URL builder resolved from Koin. It hides its loading indicator when the
 * load ends and falls back to a placeholder on error. It shows the attribution line only when
 * there is text, and it is added to the container and returned as its own page key. The page at
 * selectedIndex resumes the activity's postponed enter transition just before it first draws.
 */
package com.pelratra.android.elvavo.results.details.hotel.photos

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.pelratra.android.AppResources
import com.pelratra.android.core.util.ImageUrlBuilder
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.databinding.PhotoViewLayoutBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

open class HotelPhotoPagerAdapter(
    private val selectedIndex: Int,
    val photos: List<HotelPhoto>
) : PagerAdapter(), KoinComponent {
    // Images are always requested at the fixed maximum width
    private val photoWidth = MAX_IMAGE_WIDTH

    override fun isViewFromObject(
        view: View,
        obj: Any
    ): Boolean {
        // instantiateItem returns the page's root view as its key, so an identity comparison is
        // enough.
        return view === obj
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        obj: Any
    ) {
        // Removes the same root view that instantiateItem added and returned.
        container.removeView(obj as View)
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        val binding = PhotoViewLayoutBinding.inflate(LayoutInflater.from(container.context), container, false)

        val photo = getPhoto(position)
        Picasso
            .get()
            .load(get<ImageUrlBuilder>().getImageResizeUrl(photo.url, photoWidth, 0, true))
            .into(
                binding.image,
                object : Callback {
                    override fun onSuccess() {
                        binding.loading.setVisibility(View.GONE)
                    }

                    override fun onError(e: Exception?) {
                        binding.loading.setVisibility(View.GONE)
                        binding.image.setImageResource(AppResources.DrawableResources.hotel_placeholder)
                    }
                }
            )
        binding.root.setTag(position)

        container.addView(binding.root)

        if (position == selectedIndex) {
            binding.image.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The listener removes itself so the transition starts only once, and
                        // returning true lets that first frame draw. The container's context must
                        // be an Activity, or the cast throws.
                        binding.image.viewTreeObserver.removeOnPreDrawListener(this)
                        androidx.core.app.ActivityCompat.startPostponedEnterTransition(container.context as Activity)
                        return true
                    }
                }
            )
        }

        populateAttribution(binding.attribution, photo)

        return binding.root
    }

    override fun getCount(): Int {
        return photos.size
    }

    private fun populateAttribution(
        textView: TextView,
        photo: HotelPhoto
    ) {
        val attribution = photo.attribution
        if (StringUtils.hasText(attribution)) {
            textView.setText(attribution)
            textView.setVisibility(View.VISIBLE)
        } else {
            textView.setVisibility(View.GONE)
        }
    }

    open fun getPhoto(position: Int): HotelPhoto {
        // The modulo wraps positions past the end back to the start: with 5 photos, position 7
        // gives photo 2. Subclasses may override this mapping.
        return photos[position % photos.size]
    }

    companion object {
        const val MAX_IMAGE_WIDTH = 1080
    }
}
