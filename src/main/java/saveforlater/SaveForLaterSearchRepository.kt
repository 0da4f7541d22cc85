package saveforlater

import com.pelratra.android.trips.model.SavedEventType
import com.pelratra.android.trips.model.responses.GetSavedResponse
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate

/**
 * Saves search results to the user's trips and removes them again. Each save or removal emits
 * the pair (encoded trip id, trip name) of the trip it touched.
 */
interface SaveForLaterSearchRepository {

    fun saveForLater(searchId: String, resultId: String): Single<Pair<String, String>>

    fun saveForLater(searchId: String, resultId: String, tripId: String?, tripName: String): Single<Pair<String, String>>

    fun forgetSavedForLater(searchId: String, resultId: String): Single<Pair<String, String>>

    fun forgetSavedForLater(tripId: String, tripEventId: Int): Single<Pair<String, String>>

    /**
     * The ids among alertIds whose alert belongs to an upcoming trips event.
     */
    fun findAlertsThatHaveUpcomingTripsEvent(alertIds: Set<String>): Single<Set<String>>

    /**
     * The user's saved items of one product, optionally limited to a date range.
     */
    fun getSavedItemsForProduct(productType: SavedEventType, startDate: LocalDate?, endDate: LocalDate?): Single<GetSavedResponse>
}
