/*
 * Supplies small named operator objects for RxJava chains over airport and smarty results: two
 * filters, a first-item mapper and a retry handler that waits two seconds after each error.
 * Adapters pass smarty events, UI actions and location requests on to their targets. A Flow
 * wrapper turns each form params value into packages sticky header state. None of these objects
 * holds state beyond the references given to its constructor.
 */
package com.pelratra.android.frontdoor.searchforms.packages

import ui.action.ActionDispatcher
import ui.action.UiAction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.frontdoor.FrontDoorHeaderBuilder
import com.pelratra.android.frontdoor.ui.header.FrontDoorStickyHeaderUiState
import com.pelratra.android.smarty.adapter.SmartyEventDispatcher
import com.pelratra.android.smarty.adapter.SmartyListItem
import com.pelratra.android.smarty.model.AirportMetroResult
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.net.SmartyRequestHandler
import org.reactivestreams.Publisher
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PackageSearchFormViewModel {

    /**
     * Used ahead of FirstResultMapper, this filter keeps empty lists from reaching first(), which
     * throws on an empty list.
     */
    private object NonEmptyResultsFilter : Predicate<List<AirportMetroResult?>> {
        override fun test(it: List<AirportMetroResult?>): Boolean {
            return it.isNotEmpty()
        }
    }
    /**
     * Reduces a result list to its first result. List entries may themselves be null; a null
     * first entry throws, as RxJava takes no null from a mapper.
     */
    private object FirstResultMapper : Function<List<AirportMetroResult?>, AirportMetroResult> {
        /**
         * An empty list throws NoSuchElementException from first(), separately from the null case.
         */
        override fun apply(it: List<AirportMetroResult?>): AirportMetroResult {
            return it.first()!!
        }
    }
    // Retries two seconds after each error.
    private object RetryAfterDelay : Function<Flowable<Throwable>, Publisher<*>> {
        /**
         * Each error is flatMapped to its own timer. Under retryWhen, each timer tick
         * resubscribes, and because no count is kept the retries never end.
         */
        override fun apply(it: Flowable<Throwable>): Publisher<*> {
            return it.flatMap(TwoSecondDelay)
        }

        /**
         * The throwable is ignored. Every error maps to the same one-shot timer, which emits 0L
         * after two seconds and then completes.
         */
        private object TwoSecondDelay : Function<Throwable, Publisher<out Long>> {
            override fun apply(it: Throwable): Publisher<out Long> {
                return Flowable.timer(2, TimeUnit.SECONDS)
            }
        }
    }
    private class SupportedResultsFilter(private val smartyRequestHandler: SmartyRequestHandler) :
        Function<List<SmartyResultBase>, List<SmartyResultBase>> {
        override fun apply(results: List<SmartyResultBase>): List<SmartyResultBase> {
            // smartyKind is read from the handler for each result on every call, not captured at
            // construction. Order is kept, and an empty list gives an empty list.
            return results.filter { result -> smartyRequestHandler.smartyKind.supportsSmartyResult(result) }
        }
    }
    internal class SmartyEventForwarder(private val viewModel: PackageFormViewModel) : SmartyEventDispatcher {
        /**
         * Each list item reaches onSmartyEvent unchanged.
         */
        override fun dispatch(event: SmartyListItem) {
            viewModel.onSmartyEvent(event)
        }
    }
    /**
     * Passes every action to the live event.
     */
    internal class CommandForwarder(private val liveEvent: SingleLiveEvent<UiAction?>) : ActionDispatcher {
        override fun dispatch(action: UiAction) {
            // The live event's type allows null, but only non-null actions arrive here, and each
            // one replaces the value held before it.
            liveEvent.setValue(action)
        }
    }
    
    internal class FetchUsersLocationAction(
        private val viewModel: PackageFormViewModel,
    ) : () -> Unit {
        
        /**
         * Each call asks the view model to fetch the location; nothing is cached between calls.
         */
        override fun invoke() {
            viewModel.fetchUsersLocation()
        }
    }
    
    // Maps each form params emission to the packages sticky header state.
    internal class MappedFormFlow<P: PackageSearchFormParams>(
        private val source: Flow<P>,
        private val headerBuilder: FrontDoorHeaderBuilder,
    ): Flow<FrontDoorStickyHeaderUiState> {
        
        override suspend fun collect(collector: FlowCollector<FrontDoorStickyHeaderUiState>) {
            // Each collect call collects the source again through a new wrapping collector.
            source.collect(MappedFormFlowCollector(collector, headerBuilder))
        }
        
        private class MappedFormFlowCollector<P: PackageSearchFormParams>(
            private val collector: FlowCollector<FrontDoorStickyHeaderUiState>,
            private val headerBuilder: FrontDoorHeaderBuilder,
        ): FlowCollector<P> {
            
            override suspend fun emit(value: P) {
                // buildPackages runs once per value, and the source stays suspended until the
                // downstream emit returns.
                collector.emit(headerBuilder.buildPackages(value))
            }
        }
    }
}
