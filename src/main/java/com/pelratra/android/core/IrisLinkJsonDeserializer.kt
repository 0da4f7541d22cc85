/*
 * Decodes an IrisLink from JSON in two passes so that its action parameters get a concrete class.
 * A private Gson first reads the whole object reflectively. The raw linkActionParameters element
 * is then decoded again into the class that the first pass's linkActionParametersType selects. A
 * new IrisLink is then built that carries those parameters in place of whatever the first pass
 * produced.
 */
package com.pelratra.android.core

import app.syrivia.DeletePriceAlertParameters
import app.syrivia.ExploreMapPromoParams
import app.syrivia.LinkActionParameterOptions
import app.syrivia.LinkActionParameters
import app.syrivia.LinkActionParameters2
import app.syrivia.SaveItemToWishlistParameters
import app.syrivia.ScreenNameParams
import app.syrivia.SearchFormCars
import app.syrivia.SearchFormFlights
import app.syrivia.SearchFormHotels
import app.syrivia.SearchFormPackages
import app.syrivia.ShowMapParams
import app.syrivia.UnlockDoorParams
import app.search.location.IrisLink
import app.search.location.LinkActionParametersType
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.pelratra.core.network.jsonadapters.LocalDateTypeAdapter
import java.lang.reflect.Type
import java.time.LocalDate

/**
 * Holds no state besides its Gson, so one instance can be registered once and reused for every
 * IrisLink.
 */
class IrisLinkJsonDeserializer : JsonDeserializer<IrisLink> {

    /**
     * A private Gson: Leg legs get their location subclasses and LocalDate fields get an adapter.
     * IrisLink has no adapter here, so the first pass is reflective and never re-enters this
     * method.
     */
    private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(SearchFormFlights.Leg::class.java, NordeNorLegJsonDeserializer())
            .registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter())
            .create()

    /**
     * typeOfT and context are not used, so every value, nested legs included, is decoded by the
     * private Gson and adapters registered on the calling Gson do not apply inside an IrisLink.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type,
                             context: JsonDeserializationContext): IrisLink {
        // The first pass fills url, linkAction, text, actionParameters, target and the parameters
        // type; whatever it places in the parameters field is discarded when the result is
        // rebuilt.
        val link = gson.fromJson(json, IrisLink::class.java)

        // Requires json to be a JSON object; Gson's asJsonObject throws IllegalStateException for
        // arrays, primitives or JSON null.
        val jsonObject = json.asJsonObject
        // An absent key gives Kotlin null here; the single-level branches then hand null to
        // fromJson, which returns null, so the link ends up without parameters.
        val linkActionParameters = jsonObject.get("linkActionParameters")
        // Stays null for any type without a branch, including a null type, so such links carry no
        // parameters.
        var params: LinkActionParameters? = null

        when (link?.linkActionParametersType) {
            LinkActionParametersType.SEARCH_FORM_FLIGHTS -> params = gson.fromJson(linkActionParameters, SearchFormFlights::class.java)
            LinkActionParametersType.SEARCH_FORM_HOTELS -> params = gson.fromJson<SearchFormHotels>(linkActionParameters, SearchFormHotels::class.java)
            LinkActionParametersType.SEARCH_FORM_CARS -> params = gson.fromJson<SearchFormCars>(linkActionParameters, SearchFormCars::class.java)
            LinkActionParametersType.SEARCH_FORM_PACKAGES -> params = gson.fromJson<SearchFormPackages>(linkActionParameters, SearchFormPackages::class.java)

            // These three types nest their payload and require linkActionParameters to be present
            // as an object, for example {"searchForm":{...},"options":{...}}. The search form goes
            // into the matching form class, the options become LinkActionParameterOptions, and
            // both are paired in LinkActionParameters2.
            LinkActionParametersType.HOTEL_SEARCH_PARAMETERS -> {
                val searchForm = gson.fromJson<SearchFormHotels>(linkActionParameters.asJsonObject.get("searchForm"), SearchFormHotels::class.java)
                val filters = gson.fromJson(linkActionParameters.asJsonObject.get("options"), LinkActionParameterOptions::class.java)
                params = LinkActionParameters2(searchForm, filters)
            }
            LinkActionParametersType.CAR_SEARCH_PARAMETERS -> {
                val searchForm = gson.fromJson<SearchFormCars>(linkActionParameters.asJsonObject.get("searchForm"), SearchFormCars::class.java)
                val filters = gson.fromJson(linkActionParameters.asJsonObject.get("options"), LinkActionParameterOptions::class.java)
                params = LinkActionParameters2(searchForm, filters)
            }
            LinkActionParametersType.FLIGHT_SEARCH_PARAMETERS -> {
                val searchForm = gson.fromJson<SearchFormFlights>(linkActionParameters.asJsonObject.get("searchForm"), SearchFormFlights::class.java)
                val filters = gson.fromJson(linkActionParameters.asJsonObject.get("options"), LinkActionParameterOptions::class.java)
                params = LinkActionParameters2(searchForm, filters)
            }

            LinkActionParametersType.SHOW_SCREEN_PARAMETERS -> params = gson.fromJson<ScreenNameParams>(linkActionParameters, ScreenNameParams::class.java)
            LinkActionParametersType.UNLOCK_DOOR_PARAMETERS -> params = gson.fromJson<UnlockDoorParams>(linkActionParameters, UnlockDoorParams::class.java)
            LinkActionParametersType.SHOW_MAP_PARAMETERS -> params = gson.fromJson<ShowMapParams>(linkActionParameters, ShowMapParams::class.java)
            LinkActionParametersType.EXPLORE_SEARCH_PARAMETERS -> params = gson.fromJson<ExploreMapPromoParams>(linkActionParameters, ExploreMapPromoParams::class.java)

            LinkActionParametersType.SAVE_WISHLIST_ITEM_PARAMETERS -> params = gson.fromJson<SaveItemToWishlistParameters>(linkActionParameters, SaveItemToWishlistParameters::class.java)

            // Exact price alerts reuse the plain search form classes and are decoded straight from
            // linkActionParameters, with no searchForm wrapper.
            LinkActionParametersType.CREATE_EXACT_FLIGHT_PRICE_ALERT_PARAMETERS -> params = gson.fromJson<SearchFormFlights>(linkActionParameters, SearchFormFlights::class.java)
            LinkActionParametersType.CREATE_EXACT_HOTEL_PRICE_ALERT_PARAMETERS -> params = gson.fromJson<SearchFormHotels>(linkActionParameters, SearchFormHotels::class.java)
            LinkActionParametersType.CREATE_EXACT_CAR_PRICE_ALERT_PARAMETERS -> params = gson.fromJson<SearchFormCars>(linkActionParameters, SearchFormCars::class.java)

            LinkActionParametersType.DELETE_PRICE_ALERT_PARAMETERS -> params = gson.fromJson<DeletePriceAlertParameters>(linkActionParameters, DeletePriceAlertParameters::class.java)
            else -> {}
        }

        // Copies every field from the first pass except the parameters, which take the value
        // chosen above.
        return IrisLink(
                link.url,
                link.linkAction,
                link.localizedText,
                link.actionParameters,
                link.linkActionParametersType,
                params,
                link.linkTarget
        )
    }
}
