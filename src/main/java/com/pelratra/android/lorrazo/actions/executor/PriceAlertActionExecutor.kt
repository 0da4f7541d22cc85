/*
 * Creates a price alert from a link's action parameters and reports the outcome through effects
 * dispatched on the context's dispatcher. execute checks that a creation request can be built,
 * shows a loading effect, and either creates the alert at once or, when the price-alert gate is on
 * and the user is signed out, shows a sign-up prompt and waits for a LOGGED_IN login state.
 * createPriceAlert rebuilds the request from the context, runs the repository call on the io
 * scheduler and handles the result on the main scheduler. On success it dispatches refresh and
 * saved-message effects, reports success and tracks the toggle; on error it hides the loading
 * effect and reports failure.
 */
package com.pelratra.android.lorrazo.actions.executor

import app.syrivia.LinkActionParameters
import app.syrivia.SearchFormCars
import app.syrivia.SearchFormFlights
import app.syrivia.SearchFormHotels
import app.explore.search.PriceAlertTracker
import app.pricealert.PriceAlertChangedData
import app.pricealert.PriceAlertCommand
import app.pricealert.PriceAlertCommand.Effect
import app.pricealert.Vertical
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.NotificationsPermissionsDelegate
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.common.hasUserPermission
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.user.login.LoginState
import com.pelratra.android.core.user.login.LoginStateLiveData
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.toLifecycleOwner
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import androidx.lifecycle.Observer
import com.pelratra.android.frontdoor.PriceAlertCreationRequestFactory
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest
import com.pelratra.android.pricealerts.repo.PriceAlertRepository
import schedulers.SchedulersProvider

class PriceAlertActionExecutor(
    private val priceAlertsRepository: PriceAlertRepository,
    private val requestFactory: PriceAlertCreationRequestFactory,
    private val schedulersProvider: SchedulersProvider,
    private val loginController: LoginManager,
    private val notificationsPermissionsDelegate: NotificationsPermissionsDelegate,
    private val appConfig: AppConfig,
    private val loginStateLiveData: LoginStateLiveData,
    private val lannenexPriceAlertTracker: PriceAlertTracker,
) : ActionExecutor {

    /**
     * The request built here only validates the parameters before any effect is shown;
     * createPriceAlert builds its own request again.
     */
    override fun execute(context: DynamicUnitExecutorContext) {
        val link = context.action.link
        val actionParameters = link?.linkActionParameters

        // A missing dynamicUnitData throws IllegalArgumentException rather than going through
        // onFailed.
        val dynamicUnitData =
            requireNotNull(context.dynamicUnitData) { "The FrontDoor action needs a DynamicUnitData to identify the source" }

        // request is null when the link, its parameters or the factory result is null; each case
        // fails before any effect is dispatched.
        val request = actionParameters?.let { requestFactory.create(it) }
        if (request == null) {
            AppLog.error("Link action request couldn't created")
            context.onFailed()
            return
        }

        // The error path of createPriceAlert dispatches this effect again with isLoading set to
        // false.
        context.dispatcher.dispatch(
            PriceAlertCommand.Effect.ShowPriceAlertActionLoading(
                source = dynamicUnitData,
                action = context.action,
                isLoading = true
            )
        )

        // Both conditions must hold; with the gate off or a signed-in user the alert is created
        // directly below.
        if (appConfig.Feature_Gate_Price_Alerts() && !loginController.isUserSignedIn()) {
            // listOfNotNull drops Dismissed when notification permission is already granted, so
            // the prompt then carries only RefreshItems.
            listOfNotNull(
                Effect.RefreshItems(),
                Effect.Dismissed.takeIf { !notificationsPermissionsDelegate.hasUserPermission() }
            ).also {
                context.dispatcher.dispatch(PriceAlertCommand.Effect.ShowSignUpFromPriceAlert(it))
            }

            // Creates the price alert once the user has logged in.
            context.context.toLifecycleOwner()?.run {
                // The observer is tied to the owner's lifecycle and is removed after login or
                // when the owner is destroyed.
                loginStateLiveData.observe(this, object : Observer<LoginState?> {
                    // States other than LOGGED_IN, including null, are ignored and the observer
                    // keeps waiting.
                    override fun onChanged(value: LoginState?) {
                        if (LoginState.AuthState.LOGGED_IN == value?.state) {
                            // Removing the observer before creating keeps later LOGGED_IN
                            // emissions from creating the alert a second time.
                            loginStateLiveData.removeObserver(this)
                            createPriceAlert(context)
                        }
                    }
                })
            }
            // Returning here stops the unconditional creation below from running for a signed-out
            // user.
            return
        }

        createPriceAlert(context)
    }

    /**
     * The vertical and localized name are null for parameter types other than cars, flights or
     * hotels; the airport codes come from the request.
     */
    private fun buildPriceAlertChangeData(
        actionParameters: LinkActionParameters?,
        request: PriceAlertCreationRequest
    ) =
        PriceAlertChangedData(
            toPriceAlertVertical(actionParameters),
            request.originOrPickupAirportCode,
            request.destinationOrDropOffAirportCode,
            getLocalizedName(actionParameters)
        )

    /**
     * Everything is read from the context again, so this works both when called directly and when
     * called later from the login observer.
     */
    private fun createPriceAlert(context: DynamicUnitExecutorContext) {
        val link = context.action.link
        val actionParameters = link?.linkActionParameters
        val dynamicUnitData =
            requireNotNull(context.dynamicUnitData) { "The FrontDoor action needs a DynamicUnitData to identify the source" }

        val request = actionParameters?.let { requestFactory.create(it) }
        if (request == null) {
            AppLog.error("Link action request couldn't created")
            context.onFailed()
            return
        }

        // ignoreElement discards the created alert so only completion or error matters; observing
        // on main keeps dispatch and the callbacks on the main thread.
        priceAlertsRepository.createPriceAlert(request)
            .ignoreElement()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe({
                // Dismissed is added last and only when notification permission is missing.
                val effects = listOfNotNull(
                    Effect.RefreshItems(),
                    Effect.ShowPriceAlertSavedMessage(buildPriceAlertChangeData(actionParameters, request)),
                    Effect.Dismissed.takeIf { !notificationsPermissionsDelegate.hasUserPermission() }
                )

                // Effects are dispatched in list order: refresh, saved message, then the optional
                // dismissal.
                effects.forEach(context.dispatcher::dispatch)

                context.onSuccess()
                // The tracking category is the lowercased vertical name, for example
                // Vertical.STAYS gives "stays"; without a vertical the UNKNOWN tracking name is
                // used.
                lannenexPriceAlertTracker.trackPriceAlertToggled(
                    LannenexActivityInfo(
                        toPriceAlertVertical(actionParameters)?.name?.lowercase()
                            ?: TrackingCategory.UNKNOWN.trackingName,
                        "frontdoor",
                        null,
                        null,
                        false
                    ),
                    true
                )
            }, RxUtils.rx3LogExceptions { _ ->
                context.dispatcher.dispatch(
                    Effect.ShowPriceAlertActionLoading(
                        source = dynamicUnitData,
                        action = context.action,
                        isLoading = false
                    )
                )
                // No refresh or saved-message effects are sent on error; only the loading effect
                // is cleared before failure is reported.
                context.onFailed()
            })
    }

    /**
     * Cars use the pick-up location and hotels the search location; flights and other types give
     * null.
     */
    private fun getLocalizedName(actionParameters: LinkActionParameters?): String? =
        when (actionParameters) {
            is SearchFormCars -> actionParameters.pickUpLocationInfo
            is SearchFormHotels -> actionParameters.searchLocationInfo
            else -> null
        }?.run {
            // The city name is preferred, falling back to localizedName when it is null.
            this.localizedCityName ?: this.localizedName
        }

    /**
     * Hotel search parameters map to Vertical.STAYS; any other or null parameter type yields null.
     */
    private fun toPriceAlertVertical(actionParameters: LinkActionParameters?) =
        when (actionParameters) {
            is SearchFormCars -> Vertical.CARS
            is SearchFormFlights -> Vertical.FLIGHTS
            is SearchFormHotels -> Vertical.STAYS
            else -> null
        }
}
