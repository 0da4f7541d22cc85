package com.pelratra.android.lorrazo.actions.executor

import android.content.Context
import android.net.Uri
import app.search.location.LinkAction
import app.search.location.LinkActionParametersType
import com.pelratra.android.core.iris.IrisUrl
import iris.UrlBuilder
import navigation.SearchResultsLauncher

/**
 * Executes the [LinkAction#START_SEARCH] action.
 */
internal class StartSearchActionExecutor(
    private val searchResultsLauncher: SearchResultsLauncher
) :
    ActionHandler {

    override val action: LinkAction = LinkAction.START_SEARCH

    /**
     * Starts the car search.
     */
    private fun startCarsSearch(context: Context, url: IrisUrl?) {
        // A null url launches nothing; execute reports that as a failure.
        url?.run {
            // Inside with(UrlBuilder) a bare this is UrlBuilder, so this@run is needed to reach
            // the IrisUrl receiver.
            val deeplink = Uri.parse(with(UrlBuilder) { this@run.buildAbsoluteUrl() })
            searchResultsLauncher.openCarSearchResults(context, deeplink)
        }
    }

    /**
     * Starts the flight search.
     */
    private fun startFlightsSearch(context: Context, url: IrisUrl?) {
        url?.run {
            val deeplink = Uri.parse(with(UrlBuilder) { this@run.buildAbsoluteUrl() })
            searchResultsLauncher.openFlightSearchResults(context, deeplink)
        }
    }

    /**
     * Starts the hotel search.
     */
    private fun startStaysSearch(context: Context, url: IrisUrl?) {
        url?.run {
            val deeplink = Uri.parse(with(UrlBuilder) { this@run.buildAbsoluteUrl() })
            searchResultsLauncher.openStaySearchResults(context, deeplink)
        }
    }

    /**
     * Executes the action containing the link to perform the search for.
     */
    override fun execute(context: DynamicUnitExecutorContext) {
        val link = context.action.link
        val actionParametersType = link?.linkActionParametersType
        // A missing link or parameters type fails before any screen is opened.
        if (link == null || actionParametersType == null) {
            context.onFailed()
            return
        }

        when (actionParametersType) {
            // The parameters and link.url are only checked for presence; the search itself is
            // driven by link.url.
            LinkActionParametersType.HOTEL_SEARCH_PARAMETERS -> link.linkActionParameters?.let { link.url }?.let {
                startStaysSearch(context.context, it)
                context.onSuccess()
            } ?: context.onFailed()

            LinkActionParametersType.CAR_SEARCH_PARAMETERS -> link.linkActionParameters?.let { link.url }?.let {
                startCarsSearch(context.context, it)
                context.onSuccess()
            } ?: context.onFailed()

            LinkActionParametersType.FLIGHT_SEARCH_PARAMETERS -> link.linkActionParameters?.let { link.url }?.let {
                startFlightsSearch(context.context, it)
                context.onSuccess()
            } ?: context.onFailed()
            else -> context.onFailed()
        }
    }
}
