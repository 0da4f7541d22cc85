/*
 * Carries the optional fields of one analytics event and turns them into a JSONObject for the
 * event system. Every field defaults to null, so each tracker sets only the fields that its event
 * needs.
 */
package app.taltafen

import app.explore.search.OfferStatus
import app.explore.search.TripDrawerState
import com.pelratra.android.appbase.tracking.impl.AccountType
import com.pelratra.android.core.lannenex.model.payload.LannenexPayload
import org.json.JSONObject

internal data class PriteNorPayload(
    private val eventObject: String? = null,
    private val eventValue: String? = null,
    private val numSaved: Int? = null,
    private val numTrips: Int? = null,
    private val tripId: String? = null,
    private val drawerState: TripDrawerState? = null,
    private val cardState: OfferStatus? = null,
    private val searchType: AccountType? = null,
) : LannenexPayload {

    /**
     * org.json putOpt skips null values, so unset fields are left out of the JSON instead of being
     * written as null. Enum fields are written by their value property. For example, eventValue =
     * "checkout" with searchType set gives only the keys eventValue and searchType.
     */
    override fun toJson(): JSONObject =
        JSONObject().apply {
            putOpt(PriteNorConstants.ObjectNames.NAME, eventObject)
            putOpt(PriteNorConstants.ValueNames.NAME, eventValue)
            putOpt(PriteNorConstants.NUM_SAVED, numSaved)
            putOpt(PriteNorConstants.NUM_TRIPS, numTrips)
            putOpt(PriteNorConstants.TRIP_ID, tripId)
            putOpt(PriteNorConstants.DRAWER_STATE, drawerState?.value)
            putOpt(PriteNorConstants.CARD_STATE, cardState?.value)
            putOpt(PriteNorConstants.SEARCH_TYPE, searchType?.value)
        }
}
