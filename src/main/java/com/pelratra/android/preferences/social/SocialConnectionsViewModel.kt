/*
 * Builds the social connections screen state from the user profile and tracks the loading and
 * failure views while the profile downloads. Each profile emission from the user resources
 * LiveData is turned into adapter items through the nested flow and collector, which call back
 * into updateSocialAccountsItems. Only one provider item is built: Naver when both the feature
 * flag and the country config allow it, Google otherwise. That item sits under a linked or
 * not-linked header. Activity results and unlink dialog outcomes are forwarded to whichever items
 * the current snapshot holds. router must be set before items are collected or a download fails.
 */
package com.pelratra.android.preferences.social

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.pricing.PriceOptionsConfig
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.user.model.business.SocialConnection
import com.pelratra.android.core.user.model.business.UserProfile
import com.pelratra.android.preferences.social.manager.GoogleSocialManager
import com.pelratra.android.preferences.social.manager.NaverSocialManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import schedulers.SchedulersProvider
import user.SocialAccountLinker
import user.UserProfileRepository
import user.resources.UserResourcesProvider

class SocialConnectionsViewModel(
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val appConfig: AppConfig,
    kayakContext: UserResourcesProvider,
    private val userProfileController: UserProfileRepository,
    private val countryConfig: PriceOptionsConfig,
    private val controller: SocialAccountLinker,
) : BaseViewModel(app) {

    /**
     * Read when items are built and when a download fails, so it must be assigned first; as a
     * lateinit property it throws if read before assignment.
     */
    lateinit var router: SocialConnectionsView

    /**
     * Starts as an empty list and is rebuilt on every profile emission, so callbacks arriving
     * before the first profile reach no items.
     */
    val socialConnectionItems =
        SocialConnectionsItemsFlow(kayakContext.userResources.userProfileLiveData.asFlow(), this)
            .defaultStateIn(emptyList())

    /**
     * The screen starts in the loading state with the failure view hidden.
     */
    val loadingViewVisibility = MutableLiveData(View.VISIBLE)
    val failureViewVisibility = MutableLiveData(View.GONE)
    val failureViewClickListener = View.OnClickListener { onFailureViewClicked() }
    val showNoInternetDialog = MutableLiveData<Boolean>()
    val showUnexpectedErrorDialog = MutableLiveData<Boolean>()

    /**
     * Lazy, so the string is resolved on first use; both header texts insert the brand name into
     * their template.
     */
    private val linkedText by lazy {
        context.getString(
            AppResources.StringResources.SOCIAL_CONNECTIONS_ACCOUNTS_LINKED_TO_APP,
            getString(AppResources.StringResources.BRAND_NAME)
        )
    }

    private val notLinkedText by lazy {
        context.getString(
            AppResources.StringResources.SOCIAL_CONNECTIONS_ACCOUNTS_NOT_LINKED_TO_APP,
            getString(AppResources.StringResources.BRAND_NAME)
        )
    }

    // Maps each emitted user profile to the list of social connection adapter items
    class SocialConnectionsItemsFlow(
        private val flow: Flow<UserProfile?>,
        private val viewModel: SocialConnectionsViewModel,
    ) : Flow<List<AdapterItem>> {
        /**
         * Each collect subscribes to the upstream profile flow and maps every value as it arrives.
         */
        override suspend fun collect(collector: FlowCollector<List<AdapterItem>>) =
            flow.collect(SocialConnectionsItemsCollector(collector, viewModel))

        class SocialConnectionsItemsCollector(
            private val collector: FlowCollector<List<AdapterItem>>,
            private val viewModel: SocialConnectionsViewModel,
        ) : FlowCollector<UserProfile?> {
            // A null profile, or a profile with null connections, is mapped as an empty set.
            override suspend fun emit(value: UserProfile?) =
                collector.emit(viewModel.updateSocialAccountsItems(value?.socialConnections.orEmpty()))
        }
    }

    /**
     * Returns a header only when its section has at least one item, so empty sections show no
     * header.
     */
    private fun addLinkedHeaderIfNeeded(socialConnectionsLinkedList: List<AdapterItem>): SocialConnectionsHeaderItem? {
        return if (socialConnectionsLinkedList.isNotEmpty()) SocialConnectionsHeaderItem(linkedText) else null
    }

    private fun addNotLinkedHeaderIfNeeded(socialConnectionsNotLinkedList: List<AdapterItem>): SocialConnectionsHeaderItem? {
        return if (socialConnectionsNotLinkedList.isNotEmpty()) SocialConnectionsHeaderItem(notLinkedText) else null
    }

    /**
     * On success both views are hidden; the downloaded profile is not read here, and the items
     * update through the profile flow instead.
     */
    private fun dispatchAccountPref() {
        loadingViewVisibility.value = View.GONE
        failureViewVisibility.value = View.GONE
    }

    /**
     * A new manager is created on every emission and receives the ViewModel's compositeDisposable,
     * so its subscriptions are cleared together with the ViewModel's own.
     */
    private fun getGoogleItemViewModel(socialConnections: Set<SocialConnection>): SocialConnectionsItem {
        val manager = GoogleSocialManager(
            controller,
            router,
            context,
            schedulersProvider,
            compositeDisposable,
            socialConnections
        )
        // The fourth argument is the negation of wasAlreadyLoggedIn, so it is false when the user
        // already signed in with this provider.
        return SocialConnectionsItem(
            getString(AppResources.StringResources.GOOGLE_BUTTON),
            AppResources.DrawableResources.ic_login_type_google,
            manager.isLinked(),
            !manager.wasAlreadyLoggedIn(),
            manager,
            getApplication<Application>()
        )
    }

    private fun getNaverItemViewModel(socialConnections: Set<SocialConnection>): SocialConnectionsItem {
        val manager = NaverSocialManager(
            controller,
            router,
            context,
            schedulersProvider,
            compositeDisposable,
            socialConnections
        )
        return SocialConnectionsItem(
            getString(AppResources.StringResources.NAVER_BUTTON),
            AppResources.DrawableResources.ic_naver_login_button,
            manager.isLinked(),
            !manager.wasAlreadyLoggedIn(),
            manager,
            getApplication<Application>()
        )
    }

    /**
     * Connectivity is checked at the moment of failure to choose between the offline dialog and
     * the generic error dialog.
     */
    private fun handleAccountPrefError() {
        loadingViewVisibility.value = View.GONE
        failureViewVisibility.value = View.VISIBLE

        if (deviceIsOffline()) {
            router.showNoInternetDialog()
        } else {
            router.showUnexpectedErrorDialog()
        }
    }

    /**
     * The item's isLinked flag decides which section list receives it.
     */
    private fun manageSocialConnectionsList(
        connection: SocialConnectionsItem,
        linked: MutableList<AdapterItem>,
        notLinked: MutableList<AdapterItem>
    ) {
        if (connection.isLinked) {
            linked.add(connection)
        } else {
            notLinked.add(connection)
        }
    }

    /**
     * Swaps the failure view for the loading view and then starts the download again.
     */
    private fun onFailureViewClicked() {
        failureViewVisibility.value = View.GONE
        loadingViewVisibility.value = View.VISIBLE

        fetchAccountPref()
    }

    /**
     * Example: with the Naver flag on but isNaverLoginAllowed false, a Google item is built; if it
     * is linked the result is [linked header, Google item], otherwise [not-linked header, Google
     * item]. The result always has two entries.
     */
    internal fun updateSocialAccountsItems(socialConnections: Set<SocialConnection>): List<AdapterItem> {
        val linkedList = ArrayList<AdapterItem>()
        val notLinkedList = ArrayList<AdapterItem>()

        if (appConfig.Feature_Naver() && countryConfig.isNaverLoginAllowed) {
            manageSocialConnectionsList(getNaverItemViewModel(socialConnections), linkedList, notLinkedList)
        } else {
            manageSocialConnectionsList(getGoogleItemViewModel(socialConnections), linkedList, notLinkedList)
        }

        val items = ArrayList<AdapterItem>()
        addLinkedHeaderIfNeeded(linkedList)?.let { items.add(it) }
        items.addAll(linkedList)
        addNotLinkedHeaderIfNeeded(notLinkedList)?.let { items.add(it) }
        items.addAll(notLinkedList)
        return items
    }

    fun fetchAccountPref() {
        loadingViewVisibility.value = View.VISIBLE

        // Results are observed on the main scheduler because both handlers set LiveData values
        // directly.
        val disposable = userProfileController.downloadUserProfile()
            .observeOn(schedulersProvider.main())
            .subscribe(
                { dispatchAccountPref() },
                { handleAccountPrefError() }
            )

        // Registered with the ViewModel's subscriptions so that it is disposed along with them.
        addSubscription(disposable)
    }

    /**
     * Headers are skipped by filterIsInstance, and every provider item in the current snapshot
     * receives the result.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        socialConnectionItems.value.filterIsInstance<SocialConnectionsItem>()
            .forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    /**
     * The dialog tag is passed unchanged to every provider item.
     */
    fun onUnlinkCanceled(dialogTag: String) {
        socialConnectionItems.value.filterIsInstance<SocialConnectionsItem>()
            .forEach { it.onUnlinkCanceled(dialogTag) }
    }

    /**
     * Uses the same fan-out as onUnlinkCanceled, applied to the current snapshot of items.
     */
    fun onUnlinkConfirmed(dialogTag: String) {
        socialConnectionItems.value.filterIsInstance<SocialConnectionsItem>()
            .forEach { it.onUnlinkConfirmed(dialogTag) }
    }
}
