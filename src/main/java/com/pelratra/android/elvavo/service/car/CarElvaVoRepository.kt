/*
 * Turns a streaming car search into a stream of search states. startSearch reads the selected
 * currency code and starts the poll stream through CarSearchObservables.doSearch. It moves
 * delivery to the io scheduler, hands each poll response to the tracker, and then folds the
 * response into the state with scan, starting from the caller's current state.
 */
package com.pelratra.android.elvavo.service.car

import nc.CarSearchState as CarSearchSnapshot
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.search.cars.data.iris.network.CarElvaVoService
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.elvavo.model.car.CarPollResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import schedulers.SchedulersProvider

class CarElvaVoRepository(
    private val schedulersProvider: SchedulersProvider,
    private val carSearchService: CarPollService,
    private val currencyRepository: CurrencyRepository,
    private val tracker: CarSearchTracker
) : CarElvaVoService {

    override fun startSearch(
        request: StreamingCarSearchRequest,
        currentState: CarSearchSnapshot
    ): Observable<CarSearchSnapshot> {
        val currencyCode = currencyRepository.selectedCurrencyCode
        // scan with a seed emits currentState first, then one new state per poll response, so
        // subscribers get the old state before any response arrives. doOnNext runs before scan, so
        // each response is tracked before it is reduced.
        return CarSearchObservables.doSearch(carSearchService, request, currencyCode)
            .observeOn(schedulersProvider.io())
            .doOnNext(PollResponseTrackingConsumer(tracker))
            .scan(currentState, PollResponseReducer)
    }

    private class PollResponseTrackingConsumer(
        private val tracker: CarSearchTracker
    ) : Consumer<CarPollResponse> {
        override fun accept(pollResponse: CarPollResponse) {
            tracker.trackSearch(pollResponse)
        }
    }

    /**
     * Stateless reducer shared by every search; each step builds the next state from the previous
     * state and one response.
     */
    private object PollResponseReducer :
        BiFunction<CarSearchSnapshot, CarPollResponse, CarSearchSnapshot> {
        /**
         * The seed and every state it returns must be CarSearchStateImpl; a snapshot of any other
         * type makes the cast throw ClassCastException and ends the stream with an error.
         */
        override fun apply(searchState: CarSearchSnapshot, pollResponse: CarPollResponse): CarSearchSnapshot =
            (searchState as CarSearchStateImpl).onPollResponseWithPreFiltering(pollResponse)
    }
}
