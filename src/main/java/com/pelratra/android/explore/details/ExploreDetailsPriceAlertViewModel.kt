/*
 * Drives a save/remove price-alert button for one explore result. It tracks whether a stored alert
 * matches the current origin airport and result, and that match sets the icon and decides whether
 * a click creates or removes an alert. Callers push the pair through update, which also asks the
 * repository to fetch alerts. Two mediators watch both the shared alert list and the pair, so the
 * match and the button visibility are recomputed whenever either changes. Saves and removals run
 * on the io scheduler and report back with a snackbar on the main thread.
 */
package com.pelratra.android.explore.details

import android.app.Application
import android.content.Intent
import android.util.Pair
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.explore.model.ExploreResult
import com.pelratra.android.preferences.currency.CurrencyRepository
import com.pelratra.android.pricealerts.PriceAlertIcon
import com.pelratra.android.pricealerts.PriceAlertTrackingEvent
import com.pelratra.android.pricealerts.PriceAlertsLiveData
import com.pelratra.android.pricealerts.model.PriceAlert
import com.pelratra.android.pricealerts.model.PriceAlertCabinClass
import com.pelratra.android.pricealerts.model.PriceAlertCreationRequest
import com.pelratra.android.pricealerts.model.PriceAlertFrequency
import com.pelratra.android.pricealerts.newpricealerts.PriceAlertListActivity
import com.pelratra.android.pricealerts.repo.PriceAlertRepository
import com.pelratra.android.search.flight.data.model.ptc.PTCParams
import io.reactivex.rxjava3.core.Maybe
import org.koin.core.component.inject
import schedulers.SchedulersProvider
import app.preferences.AppPreferences
import app.explore.search.PriceAlertTracker

class ExploreDetailsPriceAlertViewModel(app: Application) : BaseViewModel(app) {

    private val applicationSettings: AppPreferences by inject()
    private val currencyRepository: CurrencyRepository by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val priceAlertsRepository: PriceAlertRepository by inject()
    private val priceAlerts: PriceAlertsLiveData by inject()
    private val loginController: LoginManager by inject()
    private val lannenexPriceAlertTracker: PriceAlertTracker by inject()
    private val appConfig: AppConfig by inject()

    /**
     * Fires in place of any save or removal when the user is signed out and the gating flag is on.
     */
    val gatePriceAlert = SingleLiveEvent<Unit>()

    val originAirportAndExploreResult = MutableLiveData<Pair<String, ExploreResult>>()
    val saveResultClicked = SingleLiveEvent<Unit>()
    /**
     * Holds the stored alert matching the current pair. It is null when nothing matches, when
     * alerts are disallowed or when either input is missing. It drives imageSrc and the branch
     * taken in onButtonClicked.
     */
    private val resultPriceAlert = MediatorLiveData<PriceAlert?>()

    /**
     * Each source reads the other's latest value, so the match stays correct whichever of the
     * alert list or the pair arrives first.
     */
    init {
        resultPriceAlert.addSource(priceAlerts) {
            findMatchingPriceAlert(originAirportAndExploreResult.value, it)
        }
        resultPriceAlert.addSource(originAirportAndExploreResult) {
            findMatchingPriceAlert(it, priceAlerts.value)
        }
    }

    /**
     * Picks the first non-null alert for which exploreResult.matches returns true. For example,
     * with [null, A, B] where only B matches, filterNotNull gives [A, B] and B is posted. A search
     * that finds nothing completes the Maybe empty, and onComplete then clears a stale match. A
     * null or empty list takes the else branch and clears the match at once.
     */
    private fun findMatchingPriceAlert(originAirportAndExploreResult: Pair<String, ExploreResult>?, priceAlerts: List<PriceAlert?>?) {
        if (applicationSettings.isPriceAlertsAllowed() && originAirportAndExploreResult != null && priceAlerts.isNullOrEmpty().not()) {
            val onAlertMapped = { alert: PriceAlert? -> resultPriceAlert.value = alert }
            val onComplete = { resultPriceAlert.value = null }
            val onError = RxUtils.rx3LogExceptions()

            val originAirportCode = originAirportAndExploreResult.first
            val exploreResult = originAirportAndExploreResult.second

            // The non-null assertion relies on the isNullOrEmpty check above. The search runs on
            // the computation scheduler and the result is set on main.
            Maybe.fromCallable { priceAlerts!!.filterNotNull().firstOrNull { exploreResult.matches(originAirportCode, it) } }
                    .subscribeOn(schedulersProvider.computation())
                    .observeOn(schedulersProvider.main())
                    .subscribe(onAlertMapped, onError, onComplete)
                    .autoDispose()
        } else {
            resultPriceAlert.value = null
        }
    }

    private fun isUserLoggedIn(): Boolean {
        return loginController.isUserSignedIn
    }

    /**
     * A null match shows the not-saved icon and any match shows the saved icon.
     */
    val imageSrc: LiveData<Int> = resultPriceAlert.map {
        if (it == null) {
            PriceAlertIcon.NOT_SAVED_SEARCH_RESULTS.icon
        } else {
            PriceAlertIcon.SAVED_SEARCH_RESULTS.icon
        }
    }

    val imageVisibility: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(priceAlerts) {
            onImageVisibilityUpdated(originAirportAndExploreResult.value, it)
        }
        addSource(originAirportAndExploreResult) {
            onImageVisibilityUpdated(it, priceAlerts.value)
        }
    }

    /**
     * Unlike the match, this needs only a non-null list. An empty list still shows the button, so
     * a user with no alerts can create the first one.
     */
    private fun onImageVisibilityUpdated(originAirportAndExploreResult: Pair<String, ExploreResult>?, priceAlerts: List<PriceAlert?>?) {
        val canShow = applicationSettings.isPriceAlertsAllowed() && originAirportAndExploreResult != null && priceAlerts != null

        // exposed read-only, but backed by a MediatorLiveData
        (imageVisibility as MutableLiveData<Int>).value = if (canShow) View.VISIBLE else View.GONE
    }

    /**
     * Removes the alert by id and shows a snackbar on success or failure. resultPriceAlert is not
     * touched here; it changes only when priceAlerts or the pair emits again.
     */
    private fun removeResult(view: View, priceAlert: PriceAlert) {
        val onError = RxUtils.rx3LogExceptions { Snackbar.make(view, PriceAlertTrackingEvent.REMOVED_ERROR.message, Snackbar.LENGTH_SHORT).show() }
        val onComplete = { Snackbar.make(view, PriceAlertTrackingEvent.REMOVED.message, Snackbar.LENGTH_SHORT).show() }

        priceAlertsRepository.removePriceAlert(priceAlert.id)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(onComplete, onError)
                .autoDispose()
    }

    /**
     * Toggles the alert for the current pair and does nothing while the pair is unset. A
     * signed-out user under the gating flag only gets gatePriceAlert.
     */
    fun onButtonClicked(view: View) {
        if (!loginController.isUserSignedIn && appConfig.Feature_Gate_Price_Alerts()) {
            gatePriceAlert.call()
            return
        }
        val value = originAirportAndExploreResult.value
        val originAirportCode = value?.first
        val exploreResult = value?.second
        // The same tracking info serves both branches. The tracker receives false for a removal
        // and true for a save, recorded when the request starts, not when it succeeds.
        val trackingInfo = LannenexActivityInfo(TrackingCategory.EXPLORE.trackingName, "unknown", null, null, false)

        if (originAirportCode != null && exploreResult != null) {
            val priceAlert = resultPriceAlert.value
            if (priceAlert != null) {
                removeResult(view, priceAlert)
                lannenexPriceAlertTracker.trackPriceAlertToggled(trackingInfo, false)
            } else {
                // saveResultClicked fires before the create request is issued.
                saveResultClicked.call()
                saveResult(view, originAirportCode, exploreResult)
                lannenexPriceAlertTracker.trackPriceAlertToggled(trackingInfo, true)
            }
        }
    }

    /**
     * Builds a weekly economy alert for one adult from the pair: the destination is the result
     * airport's short name, with the result's depart and return dates. The success snackbar
     * carries an action that opens PriceAlertListActivity from the button's own context.
     */
    fun saveResult(view: View, originAirportCode: String, exploreResult: ExploreResult) {
        // singleAdult fills every passenger count below, so only the adult count comes from the
        // preset's adult slot.
        val ptcParams = PTCParams.singleAdult()
        val onError = RxUtils.rx3LogExceptions { Snackbar.make(view, PriceAlertTrackingEvent.SAVED_ERROR.message, Snackbar.LENGTH_SHORT).show() }
        val onComplete = {
            Snackbar.make(view, PriceAlertTrackingEvent.SAVED.message, Snackbar.LENGTH_SHORT)
                    .setAction(AppResources.StringResources.PRICE_ALERTS_SNACKBAR_ACTION_GO_TO_NOTIFICATIONS) { button ->
                        button.context.startActivity(Intent(button.context, PriceAlertListActivity::class.java))
                    }
                    .show()
        }

        val priceAlertCreationRequest = PriceAlertCreationRequest(
                isUserLoggedIn(),
                PriceAlertFrequency.WEEKLY,
                currencyRepository.selectedCurrencyCode,
                originAirportCode,
                exploreResult.airport.shortName,
                exploreResult.departDate,
                exploreResult.returnDate,
                false,
                false,
                ptcParams.adultsCount,
                ptcParams.studentsCount,
                ptcParams.seniorsCount,
                ptcParams.youthsCount,
                ptcParams.childrenCount,
                ptcParams.seatInfantsCount,
                ptcParams.lapInfantsCount,
                PriceAlertCabinClass.ECONOMY,
                null
        )

        // ignoreElement drops the created alert, so only completion or error reaches the
        // callbacks.
        priceAlertsRepository.createPriceAlert(priceAlertCreationRequest)
                .ignoreElement()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(onComplete, onError)
                .autoDispose()
    }

    /**
     * The pair is set first so both mediators recompute against it. When alerts are disallowed, no
     * fetch is made and the match is cleared directly.
     */
    fun update(originAirportCode: String, exploreResult: ExploreResult) {
        originAirportAndExploreResult.value = Pair(originAirportCode, exploreResult)
        if (applicationSettings.isPriceAlertsAllowed()) {
            priceAlertsRepository.fetchPriceAlerts()
        } else {
            resultPriceAlert.value = null
        }
    }
}
