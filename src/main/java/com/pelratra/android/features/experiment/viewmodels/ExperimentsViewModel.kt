/*
 * Loads experiments from the repository on the io scheduler and delivers them on main, storing the
 * canonical list and re-filtering the visible one. Assignment builds a sorted, comma-joined list
 * of names, sends it, then forces a session refresh and refetches experiments so the list shows
 * server state. unassignAll follows the same refresh-then-refetch path. Every subscription is
 * added to disposables.
 */
package com.pelratra.android.features.experiment.viewmodels

import android.app.Application
import android.view.View

import com.drarivel.mobile.R
import com.pelratra.android.core.d0.v0
import com.pelratra.android.core.f_2
import com.pelratra.android.core.z.m1
import com.pelratra.android.features.base.BaseFeaturesViewModel
import com.pelratra.android.h1.e.a.e_2

import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent

class ExperimentsViewModel(app: Application) : BaseFeaturesViewModel<e_2>(app) {

    override val loadingLabel = R.string.EXPERIMENTS_LOADING

    override val explanationViewVisibility = View.GONE

    /**
     * Resolved lazily through Koin on first use.
     */
    private val schedulersProvider : d.c.a.e.a by inject()

    private fun fetchExperiments() {
        val disposable = repository.fetchExperiments().subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({
                    canonicalFeaturesList.setValue(it)
                    onIntermediateFeaturesListUpdate(canonicalFeaturesList.value, searchBoxText.value)
                }, { handleError() })
        disposables.add(disposable)
    }

    private fun refreshSessionAndServerProperties() {
        // On success the experiments are refetched so the list reflects the refreshed session; on
        // failure nothing is refetched.
        val disposable = KoinJavaComponent.get(m1::class.java).forceRefreshSession().subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({
                    fetchExperiments()
                }, { handleError() })
        disposables.add(disposable)
    }

    // Assigns the custom experiment plus every enabled one, then refreshes the session
    fun assignXPs(customExperimentName: String?) {
        val codes = mutableListOf<String>()

        if (customExperimentName != null) {
            codes.add(customExperimentName)
        }
        
        // Only values that are Boolean and true count. Example: custom "zeta" with enabled "beta"
        // and "alpha" gives "alpha,beta,zeta". There is no de-duplication, so a custom name
        // matching an enabled one is sent twice.
        canonicalFeaturesList.value?.filter { it.getValue() is Boolean && it.getValue() as Boolean }?.map { it.getName() }?.let { codes.addAll(it) }
        codes.sort()
        val xps = codes.joinToString(",")

        // doOnSuccess starts the refresh before the success callback re-filters the list with its
        // old values; the refetch updates it later.
        val disposable = repository.assign(xps)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .doOnSuccess { refreshSessionAndServerProperties() }
                .subscribe({
                    onIntermediateFeaturesListUpdate(canonicalFeaturesList.value, searchBoxText.value)
                }, { handleError() })

        disposables.add(disposable)
    }

    override fun loadFeatures() {
        val canonical = canonicalFeaturesList.value
        if (canonical.isNullOrEmpty()) {
            // When offline, no loading view is shown and nothing is fetched.
            if (deviceIsOnline()) {
                loadingViewVisible.setValue(true)
                fetchExperiments()
            } else {
                showNoInternetDialog.setValue(true)
            }
        }
    }

    override fun processOnFeatureClicked(feature: f_2) {
        val canonicalList = canonicalFeaturesList.value
        if (canonicalList != null && canonicalList.indexOf(feature) != -1) {
            // Reassigns from the current Boolean values, with no custom name.
            assignXPs(null)
        }
    }

    fun unassignAll() {
        val disposable = repository.unassignAllXps()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({
                    refreshSessionAndServerProperties()
                }, {
                    // Errors go to v0.crashlytics instead of handleError, and the list is still
                    // refetched without a session refresh.
                    v0.crashlytics(it)
                    fetchExperiments()
                })

        disposables.add(disposable)
    }
}
