/*
 * Drives a city image carousel from an explore result. update() posts the result to a private
 * LiveData, and mediators derive from it the image URL list, an availability label and a color
 * through RestrictionInfoFormatter. Each result first shows one sized city image, then a gallery
 * fetched on the io scheduler may replace it on the main scheduler. The items binding adapter
 * copies every list into GalleryPagerAdapter and refreshes the pager. The fetch subscription is
 * replaced for each new result and disposed in onCleared.
 */
package com.pelratra.android.explore.details

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.explore.RestrictionInfoFormatter
import com.pelratra.android.explore.model.ExploreResult
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import app.preferences.AppPreferences
import schedulers.SchedulersProvider
import app.explore.search.ImageGalleryTracker

class ExploreCityGalleryViewModel(app: Application) : BaseViewModel(app), KoinComponent {

    private val applicationSettings: AppPreferences by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val lannenexImageGalleryTracker: ImageGalleryTracker by inject()

    private val imageHeight: Int
        get() = context.resources.getDimensionPixelSize(R.dimen.exploreDetailsCityImageHeight)

    /**
     * This is the full display width in pixels, read again on each access, so it follows the
     * current display metrics.
     */
    private val imageWidth: Int
        get() = context.resources.displayMetrics.widthPixels

    /**
     * Written by generateCityImages and read by pageSelectedAction, so scroll tracking reports the
     * city of the latest result.
     */
    private var cityId: String? = null

    private var galleryDisposable: Disposable? = null

    private val exploreResult = MutableLiveData<ExploreResult>()

    val pagerAdapter = GalleryPagerAdapter()

    /**
     * For each new result this first emits the prepared city image, and it may later emit the
     * fetched gallery through the cast in generateCityImages.
     */
    val items: LiveData<List<String>> = MediatorLiveData<List<String>>().apply {
        addSource(exploreResult) {
            generateCityImages(it.toCityImagesInfo())
        }
    }

    val viewPagerPageTransformer = CarouselPageTransformer()

    val viewPagerPageReverseDrawingOrder = true

    val availabilityVisible = MutableLiveData(false)

    val availabilityLabel: LiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(exploreResult) { result ->
            value = result.restrictionInfo?.let { with(RestrictionInfoFormatter) { it.getLabel(context) } }
        }
    }

    val availabilityColor: LiveData<Int?> = MediatorLiveData<Int?>().apply {
        addSource(exploreResult) { result ->
            value = result.restrictionInfo?.let { with(RestrictionInfoFormatter) { it.getColorResId() } }
        }
    }

    /**
     * The page index is ignored, so every page change reports only the current cityId.
     */
    val pageSelectedAction: (Int) -> Unit = {
        lannenexImageGalleryTracker.trackExploreImageGalleryScroll(cityId)
    }

    /**
     * This is resolved from Koin on each access rather than held in a field.
     */
    private val cityImagesRetrofitService: CityImagesApi
        get() = get()

    private fun generateCityImages(cityInfo: CityImagesInfo?) {
        // A missing imageUrl gives an empty list, so the pager shows no pages until a gallery
        // arrives.
        val cityImages = cityInfo?.cityImageUrl?.let { listOf(prepare(it)) }.orEmpty()
        val ww = imageWidth.toString()
        val hh = imageHeight.toString()

        (items as MutableLiveData).value = cityImages
        cityId = cityInfo?.cityId

        // The earlier request is disposed first, so a late response for a previous city cannot
        // overwrite this city's images.
        galleryDisposable?.dispose()
        if (cityInfo != null) {
            // Only a non-empty gallery replaces the single-image list. Errors are logged, and the
            // list stays as it was.
            galleryDisposable = cityImagesRetrofitService
                .fetchCityImages(
                    cityInfo.cityId,
                    LOCTYPE,
                    ww,
                    hh
                )
                // an empty result completes without emitting
                .flatMapMaybe { urls -> Maybe.fromCallable { if (urls.isEmpty()) null else urls } }
                .map { it.map { it.url } }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(
                    {
                        (items as MutableLiveData).value = it
                    },
                    RxUtils.rx3LogExceptions()
                )
        }
    }

    /**
     * For example, "img?id=5" with width 1080 and height 600 becomes
     * "img?id=5&width=1080&height=600&crop=true". The leading & is appended as is.
     */
    private fun prepare(cityUrl: String): String {
        return "$cityUrl&width=$imageWidth&height=$imageHeight&crop=true"
    }

    /**
     * Each page is an ImageView tagged with its URL, and getItemPosition uses that tag to find the
     * page's index after urls changes.
     */
    inner class GalleryPagerAdapter : PagerAdapter() {
        val urls: MutableList<String> = mutableListOf()

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun getCount(): Int {
            return urls.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(container.context).inflate(
                R.layout.explore_map_bottom_sheet_city_image,
                container,
                false
            ) as ImageView
            val url = urls[position]
            view.tag = url
            // The stored URL is passed through AppPreferences.getServerImageUrl before Picasso
            // loads it.
            val uri = applicationSettings.getServerImageUrl(url)
            Picasso.get().load(uri).into(view)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * A URL no longer in urls returns POSITION_NONE, so notifyDataSetChanged removes that
         * page. A kept URL returns its first index; for example, a page tagged b with urls [a, b]
         * reports 1.
         */
        override fun getItemPosition(obj: Any): Int {
            val itemUrl = (obj as View).tag
            val itemIndex = urls.indexOfFirst { it == itemUrl }
            return if (itemIndex < 0) {
                POSITION_NONE
            } else {
                itemIndex
            }
        }
    }

    private fun ExploreResult.toCityImagesInfo(): CityImagesInfo {
        // city.id must be non-null, because a null id throws inside the mediator callbacks.
        return CityImagesInfo(city.id!!, city.imageUrl)
    }

    fun update(showCovidInfo: Boolean, exploreResult: ExploreResult) {
        // The label is shown only when the flag is set and restriction info exists, and visibility
        // is set before the result is posted.
        availabilityVisible.value = showCovidInfo && exploreResult.restrictionInfo != null
        this.exploreResult.value = exploreResult
    }

    override fun onCleared() {
        galleryDisposable?.dispose()
        super.onCleared()
    }

    companion object {
        private const val LOCTYPE = "City"

        /**
         * This is bound through the items attribute and acts only when the pager's adapter is a
         * GalleryPagerAdapter. A null list clears all pages.
         */
        @JvmStatic
        @BindingAdapter("items")
        fun setGalleryItems(pager: ViewPager, galleryUrls: List<String>?) {
            val adapter = pager.adapter
            if (adapter is GalleryPagerAdapter) {
                with(adapter.urls) {
                    clear()
                    galleryUrls?.let { addAll(it) }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
