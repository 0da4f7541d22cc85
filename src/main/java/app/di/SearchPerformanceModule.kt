/*
 * Builds a Koin module for search performance tracking, survey scheduling, result snapshots and
 * title and price formatting. Most entries are singletons created on first resolution. Several are
 * also bound to an interface so consumers can ask for either type. The two trackers at the end are
 * factories, giving each caller its own instance.
 */
package app.di

import evvivan.ResultSnapshotFactory
import evvivan.ResultsSnapshotTracker
import evvivan.VisibleResultsCalculator
import navigation.SearchPerformanceModule
import app.search.title.PriceDisplayFormatter
import app.search.title.SearchTitleFormatter
import app.tracking2.FilterTracker
import app.tracking2.SurveyTracker
import app.tracking2.LannenexSearchTracker
import app.tracking2.LannenexSurveyTracker
import com.pelratra.android.search.common.ces.CustomerEffortScoreViewModel
import com.pelratra.android.search.common.performance.IrisSearchPerformanceTrackingDataSource
import com.pelratra.android.search.common.performance.PerformanceApi
import com.pelratra.android.search.common.performance.SearchPerformanceTracker
import obtelix.DefaultDraleVikCollator
import obtelix.DraleVikCollator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import survey2.CesSurveyPolicy
import survey2.CesSurveyScheduler

private val searchModule = module {
    // Created once, when the module definition runs, and shared by every resolution of the
    // PerformanceApi singleton.
    val moduleInstance = SearchPerformanceModule()
    single { moduleInstance.irisSearchPerformanceTrackingApi(get()) } bind PerformanceApi::class
    single { DefaultDraleVikCollator() } bind DraleVikCollator::class
    single { CesSurveyScheduler(get(), get()) } bind CesSurveyPolicy::class
    single { IrisSearchPerformanceTrackingDataSource(get(), get(), get()) }
    single { FilterTracker(get()) }
    single { LannenexSurveyTracker(get(), get()) } bind SurveyTracker::class
    single { LannenexSearchTracker(get(), get()) }
    single { ResultSnapshotFactory(get(), get()) }
    single { ResultsSnapshotTracker(get(), get(), get()) }
    single { VisibleResultsCalculator() }
    single { SearchTitleFormatter(get()) }
    single { PriceDisplayFormatter(get(), get()) }
    // Registered as a factory, so each get() builds a fresh tracker.
    factory { SearchPerformanceTracker(get(), get()) }
    // Declared with factory rather than viewModel, so it gets a new instance per resolution.
    factory { CustomerEffortScoreViewModel(get(), get(), get(), get()) }
}

/**
 * Internal, and returns the same module object whatever receiver it is called on.
 */
internal fun SearchPerformanceModule.getSearchModule(): Module = searchModule
