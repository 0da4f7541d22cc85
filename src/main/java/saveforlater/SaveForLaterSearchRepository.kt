package saveforlater

import com.pelratra.android.trips.model.SavedEventType
import com.pelratra.android.trips.model.responses.GetSavedResponse
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate

/**
 * Saves search results to trips and forgets them again. Each save or forget emits the trip's
 * encoded id and name.
 */
interface SaveForLaterSearchRepository {

    fun saveForLater(searchId: String, resultId: String): Single<Pair<String, String>>

    fun saveForLater(searchId: String, resultId: String, tripId: String?, tripName: String): Single<Pair<String, String>>

    fun forgetSavedForLater(searchId: String, resultId: String): Single<Pair<String, String>>

    fun forgetSavedForLater(tripId: String, tripEventId: Int): Single<Pair<String, String>>

    /**
     * The subset of the given price alert ids that have an upcoming trip event.
     */
    fun findAlertsThatHaveUpcomingTripsEvent(alertIds: Set<String>): Single<Set<String>>

    fun getSavedItemsForProduct(productType: SavedEventType, startDate: LocalDate?, endDate: LocalDate?): Single<GetSavedResponse>
}
