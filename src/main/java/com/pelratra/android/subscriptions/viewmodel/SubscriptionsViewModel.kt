/*
 * Backs a subscriptions settings screen: it fetches the user's subscriptions from the repository,
 * turns them into list item models and publishes them through LiveData, along with loading and
 * "unsubscribe all" visibility. Loading, bulk unsubscribe, single updates and toggles all use the
 * same Rx pipeline. The repository's Single result is mapped to item models and the
 * unsubscribe-all flag is posted; the work runs on the io scheduler and the result reaches
 * handleListUpdated on the main scheduler. Each item model gets the two toggle lambdas, so
 * checkbox changes call back into this class, and the server's response replaces the whole list.
 */
package com.pelratra.android.subscriptions.viewmodel

import android.app.Application
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.core.ui.tooling.widget.recyclerview.AnyItemViewHolder
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.subscriptions.SubscriptionItem
import com.pelratra.android.subscriptions.model.Subscription
import com.pelratra.android.subscriptions.model.SubscriptionServerState
import com.pelratra.android.subscriptions.repository.SubscriptionRepository
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider

class SubscriptionsViewModel(
    application: Application,
    private val repository: SubscriptionRepository,
    private val loginController: LoginManager,
    private val schedulersProvider: SchedulersProvider
) : BaseObservableViewModel(application) {

    /**
     * Read once at construction; the decoration uses it both as the top offset and as the top
     * padding of gapped rows.
     */
    private val gapSmall: Int = app.resources.getDimensionPixelSize(AppResources.Dimen.gap_small)

    var itemAnimator: RecyclerView.ItemAnimator? = null
        private set

    /**
     * Starts empty so observers can bind before the first load; each successful response replaces
     * it with a new list.
     */
    val subscriptionsLiveData = MutableLiveData<List<AdapterItem>>(emptyList())
    /**
     * Holds one decoration created with the view model; as an inner class it reads this class's
     * current item copy.
     */
    val listItemDecoration = MutableLiveData<RecyclerView.ItemDecoration>(GapItemDecoration())
    /**
     * Shown only when loadSubscriptions starts; a successful list update or a failed load hides
     * it, while failures of other requests leave it alone.
     */
    val loadingViewVisibility = MutableLiveData(View.GONE)
    val unsubscribeAllViewVisibility = MutableLiveData(View.GONE)

    /**
     * Copy of the last list given to handleListUpdated, kept so GapItemDecoration can look up an
     * item's index.
     */
    private val subscriptionsViewModel = ArrayList<SubscriptionItem>()

    /**
     * Passed into every item model so a parent checkbox change comes back here together with that
     * parent's children.
     */
    private val toggleAction: (subscription: Subscription, children: List<Subscription>?, isChecked: Boolean) -> Unit =
        { subscription: Subscription, children: List<Subscription>?, isChecked: Boolean ->
            toggleSubscription(subscription, children, isChecked)
        }

    private val childToggleAction: (subscription: Subscription, isChecked: Boolean) -> Unit =
        { subscription: Subscription, isChecked: Boolean ->
            toggleChildSubscription(subscription, isChecked)
        }

    fun loadSubscriptions() {
        loadingViewVisibility.postValue(View.VISIBLE)
        // A signed-out user gets an empty list without a repository call, so the pipeline still
        // completes and hides the loading view.
        val subscriptions = if (!loginController.isUserSignedIn()) {
            Single.just(emptyList<Subscription>())
        } else {
            repository.getSubscriptions()
        }
        // doOnSuccess sits upstream of observeOn and may run off the main thread; its LiveData
        // write uses postValue, which accepts any thread.
        subscriptions.map(::subscriptionsToViewModels)
            .doOnSuccess(::updateUnsubscribeAllButtonVisibility)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(::handleListUpdated, RxUtils.rx3LogExceptions {
                // Errors are delivered on the main scheduler, so the error command is set
                // directly.
                loadingViewVisibility.postValue(View.GONE)
                showExpectedErrorDialogCommand.value = AppResources.Strings.PREFERENCES_NOTIFICATIONS_AND_EMAIL_ERROR
            })
    }

    /**
     * The repository's response after unsubscribing becomes the new list; on failure the current
     * list stays and only the error is shown.
     */
    fun unsubscribeAllSubscriptions() {
        repository.unsubscribeFromAll()
            .map(::subscriptionsToViewModels)
            .doOnSuccess(::updateUnsubscribeAllButtonVisibility)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(::handleListUpdated, RxUtils.rx3LogExceptions {
                showExpectedErrorDialogCommand.value = AppResources.Strings.PREFERENCES_NOTIFICATIONS_AND_EMAIL_ERROR
            })
    }

    fun updateSubscription(subscription: Subscription) {
        // Sends only this one subscription as the server state, then rebuilds the whole list from
        // the response.
        repository.updateSubscriptions(SubscriptionServerState(false, listOf(subscription)))
            .map(::subscriptionsToViewModels)
            .doOnSuccess(::updateUnsubscribeAllButtonVisibility)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(::handleListUpdated, RxUtils.rx3LogExceptions {
                showExpectedErrorDialogCommand.value = AppResources.Strings.PREFERENCES_NOTIFICATIONS_AND_EMAIL_ERROR
            })
    }

    /**
     * Copies the parent and each child with email set to isChecked and sends them in one request.
     * Example: unchecking a parent with two children sends three subscriptions, all with email
     * false; null or empty children send only the parent.
     */
    private fun toggleSubscription(subscription: Subscription, children: List<Subscription>?, isChecked: Boolean) {
        val parent = subscription.update(email = isChecked)
        val child = children?.map { it.update(email = isChecked) }
        val subscriptions = if (child.isNullOrEmpty()) listOf(parent) else listOf(parent) + child
        repository.updateSubscriptions(SubscriptionServerState(false, subscriptions))
            .map(::subscriptionsToViewModels)
            .doOnSuccess(::updateUnsubscribeAllButtonVisibility)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(::handleListUpdated, RxUtils.rx3LogExceptions {
                showExpectedErrorDialogCommand.value = AppResources.Strings.PREFERENCES_NOTIFICATIONS_AND_EMAIL_ERROR
            })
    }

    private fun toggleChildSubscription(subscription: Subscription, isChecked: Boolean) {
        // Goes through toggleSubscription with no children, so only the child itself is sent; the
        // same email value is applied here and again there.
        toggleSubscription(subscription.update(email = isChecked), null, isChecked)
    }

    private fun updateUnsubscribeAllButtonVisibility(subscriptions: List<SubscriptionViewModel>) {
        // The button shows while at least one item is toggled; an empty list hides it.
        unsubscribeAllViewVisibility.postValue(if (subscriptions.any { it.toggled }) View.VISIBLE else View.GONE)
    }

    private fun subscriptionsToViewModels(subscriptions: List<Subscription>): List<SubscriptionViewModel> {
        // Grouping runs before sorting, so the "all" items already carry their children when the
        // sort moves them.
        return setupViewModelList(subscriptions).also { sortViewModelList(it) }
    }

    private fun handleListUpdated(items: List<SubscriptionItem>) {
            // The copy is replaced before posting, so decoration offsets for the new rows use the
            // new indices.
            subscriptionsViewModel.clear()
            subscriptionsViewModel.addAll(items)
            subscriptionsLiveData.postValue(items)
            loadingViewVisibility.postValue(View.GONE)
    }

    private fun setupViewModelList(subscriptions: List<Subscription>): MutableList<SubscriptionViewModel> {
        // Child entries are looked up in the unfiltered response because filtering drops them from
        // the list; a missing key gives null.
        val itemFlight = subscriptions.firstOrNull { it.key == "personalflight" }
        val itemHotel = subscriptions.firstOrNull { it.key == "personalhotel" }
        val itemCar = subscriptions.firstOrNull { it.key == "personalcar" }
        val itemAbandonFlight = subscriptions.firstOrNull { it.key == "abandonflight" }
        val itemAbandonHotel = subscriptions.firstOrNull { it.key == "abandonhotel" }
        val itemAbandonCar = subscriptions.firstOrNull { it.key == "abandoncar" }

        // Example: keys personalall, personalflight, personalhotel, abandonall, justintime, news
        // become personalall at 0, abandonall at 1, news at 2. personalall gets the flight and
        // hotel children, abandonall gets none, and sorting moves news to the front.
        val viewModelList = filterViewModelList(subscriptions)

        val indexPersonal = viewModelList.indexOfFirst { it.key == "personalall" }
        val indexAbandon = viewModelList.indexOfFirst { it.key == "abandonall" }

        if (indexPersonal >= 0) {
            setupItemAll(viewModelList, indexPersonal, itemFlight, itemHotel, itemCar)
        }
        if (indexAbandon >= 0) {
            setupItemAll(viewModelList, indexAbandon, itemAbandonFlight, itemAbandonHotel, itemAbandonCar)
        }

        return viewModelList
    }

    // Drops the per-vertical entries that are shown as children of the "all" items.
    private fun filterViewModelList(subscriptionList: List<Subscription>): MutableList<SubscriptionViewModel> {
        // Positions follow the filtered order and are assigned before sorting; every item starts
        // with no children.
        return subscriptionList.filterNot { checkSubscriptionKey(it.key) }.mapIndexed { i, item ->
            subscriptionToViewModel(item, emptyList(), i)
        }.toMutableList()
    }

    private fun sortViewModelList(viewModelList: MutableList<SubscriptionViewModel>) {
        // Keys containing abandon or personal anywhere get the later rank; lists of zero or one
        // item are not sorted.
        val patternOrderComparator = PatternOrderComparator(Regex("(abandon|personal)+"))
        if (viewModelList.size > 1) {
            viewModelList.sortWith(patternOrderComparator)
        }
    }

    /**
     * justintime and refund are removed here but never attached as children, so they never reach
     * the list.
     */
    private fun checkSubscriptionKey(key: String): Boolean =
        key == "personalflight" || key == "personalhotel" || key == "personalcar" ||
                key == "abandonflight" || key == "abandonhotel" || key == "abandoncar" ||
                key == "justintime" || key == "refund"

    // Replaces the "all" item at the given index with one that carries the child subscriptions
    // that the response holds.
    private fun setupItemAll(
        viewModelList: MutableList<SubscriptionViewModel>,
        index: Int,
        itemFlight: Subscription?,
        itemHotel: Subscription?,
        itemCar: Subscription?
    ) {
        // The removed item's subscription is reused, so only its children change; listOfNotNull
        // leaves out missing children.
        viewModelList.removeAt(index).subscription.let {
            viewModelList.add(
                index,
                subscriptionToViewModel(it, listOfNotNull(itemFlight, itemHotel, itemCar), index)
            )
        }
    }

    private fun subscriptionToViewModel(
        subscription: Subscription,
        childSubscription: List<Subscription>?,
        position: Int
    ): SubscriptionViewModel {
        return SubscriptionViewModel(
            subscription,
            childSubscription.orEmpty(),
            toggleAction,
            childToggleAction,
            position
        )
    }

    // Orders items whose key contains the pattern after all other items.
    class PatternOrderComparator(private val matcher: Regex) : Comparator<SubscriptionViewModel> {
        override fun compare(o1: SubscriptionViewModel, o2: SubscriptionViewModel): Int {
            // Only two ranks exist, and compareValues compares them without subtracting, so these
            // extremes cannot overflow. Two matching or two non-matching items compare equal, and
            // the stable sort keeps their relative order.
            val o1Int = if (matcher.containsMatchIn(o1.key)) Int.MAX_VALUE else Int.MIN_VALUE
            val o2Int = if (matcher.containsMatchIn(o2.key)) Int.MAX_VALUE else Int.MIN_VALUE
            return compareValues(o1Int, o2Int)
        }
    }

    inner class GapItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Offsets are cleared first so that the top gap below is the only one ever applied.
            outRect.top = 0
            outRect.bottom = 0
            outRect.right = 0
            outRect.left = 0

            val tag = view.getTag(AnyItemViewHolder.MODEL_TAG)
            // The first row of the current list and every "all" row get the gap; views whose tag
            // is not an item model get none.
            if (tag is SubscriptionViewModel && (subscriptionsViewModel.indexOf(tag) == 0 || tag.key == "personalall" || tag.key == "abandonall")) {
                outRect.top = gapSmall
                view.setPadding(view.paddingLeft, gapSmall, view.paddingRight, view.paddingBottom)
            }
        }
    }
}
