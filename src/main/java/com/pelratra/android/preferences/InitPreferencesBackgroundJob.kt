/*
 * Runs the app's startup work as a background job: it saves cookies built from the launch link's
 * query parameters and, when the device is online, refreshes the session and chains a fixed list
 * of follow-up steps onto that call; when offline it only records whether a session was missing or
 * resumed. The launch Uri is kept in intentData, written to the job's data store by
 * storeAttributes and read back by the store constructor, so a restored job sees the same link.
 * Parameters are read through getParameterFromUrl after getHermesDecodedData substitutes the
 * decoded link when k1 handles it.
 */
package com.pelratra.android.preferences

import android.content.Context
import android.net.Uri

import com.pelratra.android.account.AccountPreferencesBackgroundJob
import com.pelratra.android.account.AccountPreferencesService
import com.pelratra.android.common.b0.t
import com.pelratra.android.common.z.j_2
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.d0.v0
import com.pelratra.android.core.jobs.BackgroundJob
import com.pelratra.android.core.m.b_2
import com.pelratra.android.core.m.f_2
import com.pelratra.android.core.m.h_2
import com.pelratra.android.core.y.s.k_2
import com.pelratra.android.core.z.m1
import com.pelratra.android.guides.network.GuidesPermissionsBackgroundJob
import com.pelratra.android.h1.d_2
import com.pelratra.android.m0
import com.pelratra.android.m1.a1
import com.pelratra.android.m1.k1
import com.pelratra.android.preferences.currency.network.CurrencyBackgroundJob
import com.pelratra.android.push.RegistrationIntentService
import com.pelratra.android.push.jobs.UpdatePushTokenBackgroundJob
import com.pelratra.android.security.SafetyNetBackgroundJob
import com.pelratra.android.elvavo.service.provider.ProviderStylingWorker
import com.pelratra.android.trips.n0.a0
import com.pelratra.android.trips.util.m
import com.squareup.picasso.Picasso

import f.b.m.b.g_2
import f.b.m.b.p

/**
 * Manages a session and other setup requirements for other processes to work properly.
 */
class InitPreferencesBackgroundJob : BackgroundJob {

    /**
     * Every collaborator is looked up by its class through j.b.f.a.c when the job object is
     * constructed, so all of them are resolved before handleJob runs.
     */
    private val schedulersProvider: d.c.a.e.a = j.b.f.a.c(d.c.a.e.a::class.java)
    private val sessionManager: m1 = j.b.f.a.c(m1::class.java)
    private val sessionTracker: l2 = j.b.f.a.c(l2::class.java)
    private val serversRepository: t = j.b.f.a.c(t::class.java)
    private val changeServerManager: j_2 = j.b.f.a.c(j_2::class.java)
    private val playServicesController: com.pelratra.android.appbase.ui.g_2 = j.b.f.a.c(com.pelratra.android.appbase.ui.g_2::class.java)
    private val buildConfigHelper: m0 = j.b.f.a.c(m0::class.java)
    private val hcCookieStore: b_2 = j.b.f.a.c(b_2::class.java)

    /**
     * Source of the affiliate, placement and cookie parameters; when it is null, every reader gets
     * null parameters or skips its step.
     */
    private val intentData: Uri?

    constructor(intentData: Uri?) : super(JOB_ID) {
        this.intentData = intentData
    }

    /**
     * Restores the link that storeAttributes wrote under EXTRA_INTENT_DATA; if the key was never
     * written because intentData was null, the string is null and the job again gets a null Uri.
     */
    constructor(bundle: com.pelratra.android.core.jobs.JobDataStore) : this(bundle.getString(EXTRA_INTENT_DATA)?.let { Uri.parse(it) }) {}

    override fun handleJob(context: Context, intentServiceExecution: Boolean) {
        // Read before refreshSession is called, so the flag reflects the state at job start;
        // trackSessionReceived uses it to tell a new session from a resumed one.
        val sessionWasEmpty = StringUtils.isEmpty(h_2.instance.sessionId)

        if (buildConfigHelper.isDrarivel) {
            setupHCCookiesForAttribution(context)
        }

        // The session is refreshed only when online; otherwise no network step runs and only a
        // tracking event is sent.
        if (f_2.deviceIsOnline(context)) {
            // Each helper below is a plain Kotlin argument, so it is called once, in written
            // order, while the chain is built. The affiliate comes from parameter "a" of the
            // decoded link, e.g. ?a=123 gives "123", or null without a link.
            sessionManager
                    .refreshSession(getParameterFromUrl(intentData?.let { getHermesDecodedData(it, context) }, AFFILIATE_PARAMETER))
                    .p { trackSessionError(context, it) }
                    .e(updateProdServerList())
                    .e(trackSessionReceived(sessionWasEmpty))
                    .e(registerDevice(context))
                    .e(setUpPlacement(context))
                    .e(sendAttestationCheck())
                    .e(enableFeature(context))
                    .e(setupCurrency())
                    .e(setupServerProps())
                    .e(fetchAccountPreferences(context))
                    .e(fetchGuidesPermissions())
                    .e(fetchCurrencies())
                    .e(fetchProviderStyling(context))
                    .e(setServerByCountry())
                    .e(preloadTripDestinationImages(context))
                    .H(schedulersProvider.io())
                    .F(RxUtils.RX3_DO_NOTHING, RxUtils.rx3LogExceptions())
        } else if (sessionWasEmpty) {
            // No session existed at start and none can be fetched offline.
            sessionTracker.trackNoSessionOffline()
        } else {
            sessionTracker.trackSessionResumed()
        }
    }

    /**
     * Uses a couple different ways of sending DrariVel-specific cookies in order to attribute
     * the traffic properly.
     */
    private fun setupHCCookiesForAttribution(context: Context) {
        // The link is decoded here independently of handleJob, because this step runs before the
        // online check.
        val hermesDecodedData = intentData?.let { getHermesDecodedData(it, context) }
        val affiliate = getParameterFromUrl(hermesDecodedData, HC_AFFILIATE)
        val brand = getParameterFromUrl(hermesDecodedData, HC_BRAND)
        val label = getParameterFromUrl(hermesDecodedData, HC_LABEL)

        // Each parameter present yields one cookie and filterNotNull drops the absent ones, so a
        // link with only label=x gives a one-element list, and a link without these parameters
        // gives an empty list that is still passed to saveCookiesForAttribution.
        val cookies = listOf(
                affiliate?.let { hcCookieStore.createScopedCookie(HC_AFFILIATE, it) },
                brand?.let { hcCookieStore.createScopedCookie(HC_BRAND, it) },
                label?.let { hcCookieStore.createScopedCookie(HC_LABEL, it) }
        ).filterNotNull()

        hcCookieStore.saveCookiesForAttribution(cookies)
    }

    private fun enableFeature(context: Context): g_2 {
        val featureHandler = a1(context)
        // The handles check runs while the chain is built; with no link or one that a1 does not
        // handle, g_2.i() is returned instead of the feature call.
        return if (intentData != null && featureHandler.handles(intentData)) {
            featureHandler.enableFeature(intentData)
        } else {
            g_2.i()
        }
    }

    private fun setupServerProps(): g_2 {
        return serversRepository.updateStaticProperties().G()
    }

    private fun setupCurrency(): g_2 {
        return j.b.f.a.c(com.pelratra.android.preferences.r2.t::class.java).fetchLastSelectedCurrency()
                .p { v0.crashlytics(it) }
                .z()
    }

    private fun setUpPlacement(context: Context): g_2 {
        val hermesDecodedData = intentData?.let { getHermesDecodedData(it, context) }
        // The lambda yields parameter "p" or null, the predicate tests it for non-null, and
        // orEmpty turns a missing affiliate into an empty string; for ?p=home with no "a" the
        // update receives "" and "home".
        return p.A { getParameterFromUrl(hermesDecodedData, PLACEMENT_PARAMETER) }
                .t { placement -> placement != null }
                .v { placement -> sessionManager.tryUpdateSessionForAffiliateAndPlacement(getParameterFromUrl(hermesDecodedData, AFFILIATE_PARAMETER).orEmpty(), placement.orEmpty()) }
    }

    private fun sendAttestationCheck(): g_2 {
        return g_2.u {
            if (d_2.get().Feature_SafetyNet()) {
                SafetyNetBackgroundJob.sendAttestationCheck()
            }
        }
    }

    private fun trackSessionError(context: Context, throwable: Throwable) {
        // The checks are ordered: a timeout is reported as a timeout even if the device is also
        // offline, and the generic error is used only when neither applies.
        if (k_2.isTimeout(throwable)) {
            sessionTracker.trackSessionErrorTimeout()
        } else if (f_2.deviceIsOffline(context)) {
            sessionTracker.trackNoSessionOffline()
        } else {
            sessionTracker.trackSessionError()
        }
    }

    /**
     * Uses the flag captured in handleJob, so a session that existed before the refresh is tracked
     * as resumed rather than received.
     */
    private fun trackSessionReceived(sessionWasEmpty: Boolean): g_2 = g_2.w {
        if (sessionWasEmpty) {
            sessionTracker.trackSessionReceived()
        } else {
            sessionTracker.trackSessionResumed()
        }
    }

    /**
     * The production list update, the K4b list update and the read of prodServerList are chained
     * in that order before the current selection is checked.
     */
    private fun updateProdServerList(): g_2 {
        return serversRepository
                .updateProdServerListIfNeeded()
                .A { serversRepository.updateK4bProdServerListIfNeeded() }
                .A { serversRepository.prodServerList }
                .w { prodServers ->
                    val selectedServer = serversRepository.selectedServer
                    // fall back to the default server if the selected production server is no longer listed
                    if (selectedServer.serverType.isProduction && prodServers.none { it.domain == selectedServer.domain }) {
                        // Example: a production server with domain x is selected while the list
                        // holds only y, so the switch happens; a non-production selection is never
                        // changed here.
                        changeServerManager.connectToDefaultProdServer()
                    }
                }
                .G()
    }

    /**
     * Launches the provider styling worker.
     * */
    private fun fetchProviderStyling(context: Context): g_2 = g_2.u { ProviderStylingWorker.launch(context) }

    /**
     * Fetch Guides feature permissions.
     */
    private fun fetchGuidesPermissions(): g_2 = g_2.u { GuidesPermissionsBackgroundJob.fetchGuidesPermissions() }

    /**
     * Fetch Account preferences
     */
    private fun fetchAccountPreferences(context: Context): g_2 = g_2.u {
        // The same flag as in registerDevice chooses the job-based fetch over the service call
        // that needs a Context.
        if (d_2.get().Feature_Services_Background_Jobs()) {
            AccountPreferencesBackgroundJob.fetchAccountPreferencesIfOnline()
        } else {
            AccountPreferencesService.fetchAccountPreferencesIfOnline(context)
        }
    }

    /**
     * Fetch currencies
     */
    private fun fetchCurrencies(): g_2 = g_2.u { CurrencyBackgroundJob.fetchCurrencies() }

    private fun registerDevice(context: Context): g_2 = g_2.w {
        // The push token update is skipped entirely when Play services are unavailable; otherwise
        // Feature_Services_Background_Jobs chooses between the job and the intent service.
        if (playServicesController.isGooglePlayServicesAvailable) {
            if (d_2.get().Feature_Services_Background_Jobs()) {
                UpdatePushTokenBackgroundJob.updatePushToken()
            } else {
                RegistrationIntentService.updatePushToken(context)
            }
        }
    }

    private fun setServerByCountry(): g_2 {
        return g_2.u {
            // The n1.a instance is looked up only when the locale override flag is on.
            if (d_2.get().Feature_HC_Locale_Override()) {
                j.b.f.a.c(com.pelratra.android.n1.a::class.java).setServerByCountry()
            }
        }
    }

    private fun preloadTripDestinationImages(context: Context): g_2 {
        // a0.newInstance() and the allTrips read run while the chain is built; the image loop runs
        // inside the lambda passed to B.
        return a0.newInstance().getDbDelegate()
                .allTrips
                .B { tripSummaries ->
                    for (tripSummary in tripSummaries) {
                        val adjustedTripImageUrl = m.getAdjustedTripImageUrl(context, tripSummary)
                        // Trips without an adjusted image URL are skipped; Picasso's fetch() loads
                        // each remaining image into its cache without a target view.
                        if (adjustedTripImageUrl != null) {
                            Picasso.get().load(adjustedTripImageUrl).fetch()
                        }
                    }
                    g_2.i()
                }
    }

    private fun getParameterFromUrl(data: Uri?, parameter: String): String? {
        // Uri.getQueryParameter returns null for a missing key, and a null Uri also gives null.
        return data?.getQueryParameter(parameter)
    }

    private fun getHermesDecodedData(uriData: Uri, context: Context): Uri {
        return k1(context).let { hermesHandler ->
            if (hermesHandler.handles(uriData)) {
                // Falls back to the original link when the handler accepts it but decoding yields
                // null.
                hermesHandler.getDecodedHermesV2Uri(uriData) ?: uriData
            } else {
                uriData
            }
        }
    }

    override fun storeAttributes(bundle: com.pelratra.android.core.jobs.JobDataStore) {
        super.storeAttributes(bundle)
        // Writes the link only when it is present, matching the constructor, which treats a
        // missing key as no link.
        intentData?.let { bundle.putString(EXTRA_INTENT_DATA, it.toString()) }
    }

    companion object {

        /**
         * Shared by storeAttributes and the data-store constructor; changing it stops links
         * written under the old key from being restored.
         */
        private const val EXTRA_INTENT_DATA = "InitPreferencesBackgroundJob.EXTRA_INTENT_DATA"
        private const val AFFILIATE_PARAMETER = "a"
        private const val PLACEMENT_PARAMETER = "p"
        private const val HC_AFFILIATE = "a_aid"
        private const val HC_LABEL = "label"
        private const val HC_BRAND = "brandId"

        /**
         * Passed to BackgroundJob's constructor by every instance.
         */
        private const val JOB_ID = 1458

        @JvmStatic
        fun initPreferences(intentData: Uri?) {
            // Each call submits a new job instance carrying the given link, which may be null.
            j.b.f.a.c(com.pelratra.android.core.jobs.JobSubmitter::class.java).submitJob(InitPreferencesBackgroundJob(intentData))
        }
    }
}
