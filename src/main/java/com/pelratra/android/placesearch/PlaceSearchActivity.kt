/*
 * Screen that lets the user type a place name, shows matching predictions in a list, and returns
 * the chosen one to the caller as an activity result. Text changes are filtered, debounced and
 * switched onto a lazily built PlaceSearchRepository on the io scheduler, and the results land in
 * ContentAdapter on the main thread. Tapping a row goes back through onPlaceSelected, which
 * depends on an intent flag: it either finishes at once with the Prediction or first fetches
 * Details. Search options arrive as extras written by createIntent, and the two public result keys
 * tell callers where to read the outcome.
 */
package com.pelratra.android.placesearch

import app.server.ServerConfigProvider
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.appbase.databinding.SearchPlaceBinding
import com.pelratra.android.appbase.databinding.SmartyResultRowBinding
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.jakewharton.rxbinding4.widget.textChanges
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.errors.UnexpectedErrorDialog
import com.pelratra.android.placesearch.PlaceSearch.Details
import com.pelratra.android.placesearch.PlaceSearch.PlaceSearchRepository
import com.pelratra.android.placesearch.PlaceSearch.Prediction
import com.pelratra.android.smarty.SmartyItemDecoration
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import schedulers.SchedulersProvider

class PlaceSearchActivity : BaseActivity() {

    private val serverMonitor: ServerConfigProvider by inject()
    private val schedulersProvider: SchedulersProvider by inject()

    private lateinit var binding: SearchPlaceBinding

    private val adapter = ContentAdapter()

    /**
     * Resolved from Koin on every access rather than cached; it is read only once, while the
     * repository below is built.
     */
    private val placeSearchRetrofitService: PlaceSearchService
        get() {
            return get()
        }

    /**
     * Built on first use, so the locale language and the selected server's country code are read
     * at that moment, not at activity creation. The random UUID is made once per activity instance
     * and passed to every prediction and details request that this repository serves.
     */
    private val placeSearchRepository by lazy {
        val service = placeSearchRetrofitService
        val languageCode = Locale.getDefault().language
        val countryCode = serverMonitor.selectedServer().countryCode

        PlaceSearchRepository(
            service,
            languageCode,
            countryCode,
            destinationLat,
            destinationLon,
            UUID.randomUUID().toString(),
            locationId,
            locationType
        )
    }

    /**
     * When the extra is missing or was stored as null, Double.MAX_VALUE is handed to the
     * repository in its place; the longitude getter below works the same way.
     */
    private val destinationLat: Double
        get() = intent.getDoubleExtra(EXTRA_DESTINATION_LAT, Double.MAX_VALUE)

    private val destinationLon: Double
        get() = intent.getDoubleExtra(EXTRA_DESTINATION_LON, Double.MAX_VALUE)

    private val locationId: String?
        get() = intent.getStringExtra(EXTRA_LOCATION_ID)

    private val locationType: String?
        get() = intent.getStringExtra(EXTRA_LOCATION_TYPE)

    private val placeDetailsRequired: Boolean
        get() = intent.getBooleanExtra(EXTRA_PLACE_DETAILS_REQUIRED, false)

    private val useAllSources: Boolean
        get() = intent.getBooleanExtra(EXTRA_USE_ALL_SOURCES, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchPlaceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.smartyLocationRecyclerView.adapter = adapter
        // The item decoration is added only when this build flag on buildConfigHelper is set.
        if (buildConfigHelper.isMomondo) {
            binding.smartyLocationRecyclerView.addItemDecoration(SmartyItemDecoration(this))
        }
        // Typing "ab" is dropped by the filter, so the list keeps its last results, while "abc" or
        // clearing the field passes through; the text is queried after 300 ms with no further
        // change. switchMapMaybe disposes any query still running when newer text arrives, so a
        // slow older response cannot overwrite a newer one, and an empty Maybe leaves the list as
        // it is.
        addSubscription(
            binding.smartySearchText.textChanges()
                .filter { it.length >= MIN_CHAR_NUMBER_FOR_SEARCH || it.isEmpty() }
                .debounce(TEXT_CHANGE_DEBOUNCE_TIME_IN_MILLIS, TimeUnit.MILLISECONDS)
                .switchMapMaybe {
                    placeSearchRepository.queryPlaces(it, useAllSources)
                        .subscribeOn(schedulersProvider.io())
                }
                .observeOn(schedulersProvider.main())
                .subscribe({
                    adapter.content = it
                    // The highlight uses the field's text at delivery time, which may be newer
                    // than the query that produced these results; the content setter only
                    // schedules a rebind, so rows are drawn after this value is set.
                    adapter.matchingText = binding.smartySearchText.text.toString()
                }, RxUtils.rx3LogExceptions())
        )
    }

    /**
     * Public so that ResultViewHolder can reach it through the row's context.
     */
    fun onPlaceSelected(prediction: Prediction) {
        if (placeDetailsRequired) {
            fetchPlaceDetailsAndFinish(prediction)
        } else {
            finishWithPrediction(prediction)
        }
    }

    /**
     * Hides the list behind a progress view while details load; the current search text is sent
     * along with the prediction.
     */
    private fun fetchPlaceDetailsAndFinish(item: Prediction) {
        binding.progress.visibility = View.VISIBLE
        binding.smartyLocationRecyclerView.visibility = View.GONE

        addSubscription(
            placeSearchRepository.getPlaceDetails(item, binding.smartySearchText.text.toString())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ finishWithDetails(it) }, RxUtils.rx3LogExceptions {
                    // On failure the list is restored so the user can choose again, and an error
                    // dialog is shown; the activity stays open.
                    binding.progress.visibility = View.GONE
                    binding.smartyLocationRecyclerView.visibility = View.VISIBLE
                    UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(this).showWithPendingAction()
                })
        )
    }

    /**
     * Only one of the two result extras is set per result: the details here, or the prediction in
     * finishWithPrediction.
     */
    private fun finishWithDetails(details: Details) {
        val result = Intent().apply {
            putExtra(EXTRA_PLACE_DETAILS, details)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    private fun finishWithPrediction(prediction: Prediction) {
        val result = Intent().apply {
            putExtra(EXTRA_PLACE_PREDICTION, prediction)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    private class ResultViewHolder(
        private val binding: SmartyResultRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(prediction: Prediction, matchingText: String) {
            setTextAndHighlight(prediction, matchingText)
            binding.root.setOnClickListener {
                // If the cast yields null, the tap does nothing.
                val activity = ContextUtils.castContextTo(it.context, PlaceSearchActivity::class.java)
                activity?.onPlaceSelected(prediction)
            }
        }

        fun setTextAndHighlight(prediction: Prediction, matchingText: String) {
            binding.smartyLocationIcon.setImageResource(AppResources.AppBaseDrawables.ic_geo_pin)
            ImageViewCompat.setImageTintList(
                binding.smartyLocationIcon,
                AppCompatResources.getColorStateList(
                    itemView.context,
                    AppResources.AppBaseColorIds.background_neutral_focus
                )
            )
            // A blank search string shows the description unstyled; otherwise SpanTextUtils
            // colours the matching part brand blue.
            binding.smartyTitleText.text = if (matchingText.isBlank()) {
                prediction.description
            } else {
                SpanTextUtils.highlightSubstring(
                    prediction.description,
                    matchingText,
                    ContextCompat.getColor(itemView.context, AppResources.AppBaseColorIds.brand_blue)
                )
            }

            // The subtitle is hidden on every bind, so a recycled row never shows stale subtitle
            // text.
            binding.smartySubtitleText.visibility = View.GONE
        }
    }

    private class ContentAdapter : RecyclerView.Adapter<ResultViewHolder>() {
        /**
         * Replacing the list triggers a full notifyDataSetChanged; there is no item-level diffing.
         */
        var content: List<Prediction> = ArrayList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }
        var matchingText: String = ""

        override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
            holder.onBindViewHolder(content[position], matchingText)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
            val binding = SmartyResultRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ResultViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return content.size
        }
    }

    companion object {

        private const val EXTRA_DESTINATION_LAT =
            "com.pelratra.android.placesearch.PlaceSearchActivity.EXTRA_DESTINATION_LAT"
        private const val EXTRA_DESTINATION_LON =
            "com.pelratra.android.placesearch.PlaceSearchActivity.EXTRA_DESTINATION_LON"
        private const val EXTRA_LOCATION_ID =
            "com.pelratra.android.placesearch.PlaceSearchActivity.EXTRA_LOCATION_ID"
        private const val EXTRA_LOCATION_TYPE =
            "com.pelratra.android.placesearch.PlaceSearchActivity.EXTRA_LOCATION_TYPE"
        private const val EXTRA_PLACE_DETAILS_REQUIRED =
            "com.pelratra.android.placesearch.PlaceSearchActivity.EXTRA_PLACE_DETAILS_REQUIRED"
        private const val EXTRA_USE_ALL_SOURCES =
            "com.pelratra.android.placesearch.PlaceSearchActivity.EXTRA_USE_ALL_SOURCES"

        /**
         * Public keys that callers use to read the result Intent: EXTRA_PLACE_DETAILS when details
         * were required, EXTRA_PLACE_PREDICTION otherwise.
         */
        const val EXTRA_PLACE_DETAILS =
            "com.pelratra.android.placesearch.PlaceSearchActivity.EXTRA_PLACE_DETAILS"
        const val EXTRA_PLACE_PREDICTION =
            "com.pelratra.android.placesearch.PlaceSearchActivity.EXTRA_PLACE_PREDICTION"

        /**
         * Searches start at three characters and wait for 300 milliseconds without typing.
         */
        private const val MIN_CHAR_NUMBER_FOR_SEARCH = 3
        private const val TEXT_CHANGE_DEBOUNCE_TIME_IN_MILLIS = 300L

        /**
         * This intent factory allows setting optional fields for additional info during get place prediction or
         * details call, for example "location id" and "location type". These fields narrow the search
         * to a known location e.g: "location id: NYC / location type: region"
         *
         * detailsRequired chooses whether place details are fetched after selection.
         *
         * allSources chooses whether the search request asks for all sources.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            lat: Double?,
            lon: Double?,
            locationId: String? = null,
            locationType: String? = null,
            detailsRequired: Boolean = false,
            allSources: Boolean = false
        ): Intent {
            // A null lat or lon is stored as a null extra, which the activity's getters then read
            // as Double.MAX_VALUE.
            return Intent(context, PlaceSearchActivity::class.java).apply {
                putExtra(EXTRA_DESTINATION_LAT, lat)
                putExtra(EXTRA_DESTINATION_LON, lon)
                putExtra(EXTRA_LOCATION_ID, locationId)
                putExtra(EXTRA_LOCATION_TYPE, locationType)
                putExtra(EXTRA_PLACE_DETAILS_REQUIRED, detailsRequired)
                putExtra(EXTRA_USE_ALL_SOURCES, allSources)
            }
        }
    }
}
