/*
 * Backs a screen that lists saved travelers. It loads traveler records from TravelerDataSource,
 * turns them into TravelerItem rows off the main thread and publishes them through LiveData.
 * Visibility of the loading view, the list and the empty state is derived from adapterItems and
 * loadingViewVisible. Loads and deletes both go through one pipeline, doIt, which updates those
 * two values. init starts the first load, and any activity result reloads the list.
 */
package com.pelratra.android.profile.travelers

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.pelratra.android.AppConfig
import com.pelratra.android.AppResources
import com.pelratra.android.account.traveler.TravelerEditActivity
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerDataSource
import com.pelratra.android.appbase.profile.travelers.model.TravelerRecord
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.util.StringUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiConsumer
import schedulers.SchedulersProvider
import traveler.adapter.TravelerItem
import java.util.Locale

internal class TravelerListViewModel(app: Application, private val schedulersProvider: SchedulersProvider, private val travelerRepository: TravelerDataSource, private val i18NUtils: StringResources, buildConfigHelper: AppConfig) : BaseViewModel(app) {

    /**
     * Kept so that a new fetch can cancel one still running; it is also registered with
     * autoDispose.
     */
    private var travelerRecordsUpdateDisposable: Disposable? = null

    val adapterItems: LiveData<List<AdapterItem>> = MutableLiveData<List<AdapterItem>>(emptyList())

    /**
     * Starts as true so that neither the list nor the empty state shows before the first load
     * finishes.
     */
    val loadingViewVisible: LiveData<Boolean> = MutableLiveData<Boolean>(true)

    /**
     * True only when loading has stopped and there are no items. While loadingViewVisible is null
     * or true it stays false, so the empty state never flashes during a load.
     */
    val emptyStateViewsVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(adapterItems, Observer { adapterItems -> onEmptyStateViewsVisibleUpdate(adapterItems, loadingViewVisible.value) })
        addSource(loadingViewVisible, Observer { loadingViewVisible -> onEmptyStateViewsVisibleUpdate(adapterItems.value, loadingViewVisible) })
    }

    /**
     * The reverse of the empty-state rule: true only when loading has stopped and at least one
     * item exists.
     */
    val travelerListVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(adapterItems, Observer { adapterItems -> onTravelerListVisibleUpdate(adapterItems, loadingViewVisible.value) })
        addSource(loadingViewVisible, Observer { loadingViewVisible -> onTravelerListVisibleUpdate(adapterItems.value, loadingViewVisible) })
    }

    val travelerListDescriptionVisible: LiveData<Boolean> = travelerListVisible

    /**
     * Chosen once from the build flag on buildConfigHelper; the bias below follows the same flag.
     */
    val emptyStateImage = if (buildConfigHelper.isKayak) AppResources.DrawableResources.ic_family else AppResources.DrawableResources.ic_user_multi

    val emptyStateImageVerticalBias = if (buildConfigHelper.isKayak) VERTICAL_BIAS_KAYAK else VERTICAL_BIAS_WHITELABEL

    private fun fetchTravelerList() {
        travelerRecordsUpdateDisposable?.dispose()

        travelerRecordsUpdateDisposable = doIt(travelerRepository.loadTravelerRecords()).also { autoDispose(it) }
    }

    /**
     * Maps records in order. For example, first name "anna", an empty middle name and last name
     * "Berg" give the initial "A" and the two-argument name format, while a non-empty middle name
     * selects the three-argument format. A null isPrimaryTraveler counts as false, and an empty
     * first name gives an empty initial.
     */
    private fun itemMapFlow(travelerRecordList: List<TravelerRecord>): Single<List<AdapterItem>> {
        return Flowable
            .fromIterable(travelerRecordList)
            .subscribeOn(schedulersProvider.computation())
            .observeOn(schedulersProvider.computation())
            .map { travelerRecord ->
                val firstName = travelerRecord.traveler.firstName
                val middleName = travelerRecord.traveler.middleName
                val lastName = travelerRecord.traveler.lastName
                TravelerItem(
                    travelerRecord.traveler.firstName.take(1).uppercase(Locale.ROOT),
                    if (StringUtils.isEmpty(middleName)) i18NUtils.getString(AppResources.StringResources.ACCOUNT_TRAVELERS_DISPLAYED_NAME_FORMAT, firstName, lastName) else i18NUtils.getString(AppResources.StringResources.ACCOUNT_TRAVELERS_DISPLAYED_NAME_WITH_MIDDLENAME_FORMAT, firstName, middleName, lastName),
                    travelerRecord.traveler.emailAddress,
                    travelerRecord.traveler.isPrimaryTraveler ?: false,
                    travelerRecord
                )
            }.collect(::ArrayList, ItemCollector)
    }

    private fun onEmptyStateViewsVisibleUpdate(adapterItems: List<AdapterItem>?, loadingViewVisible: Boolean?) {
        (this.emptyStateViewsVisible as MutableLiveData<Boolean>).value = loadingViewVisible?.let { !it && adapterItems.isNullOrEmpty() } ?: false
    }

    private fun onTravelerListVisibleUpdate(adapterItems: List<AdapterItem>?, loadingViewVisible: Boolean?) {
        (this.travelerListVisible as MutableLiveData<Boolean>).value = loadingViewVisible?.let { !it && !adapterItems.isNullOrEmpty() } ?: false
    }

    // Shows the loading state on the main thread, then maps the loaded records into list items.
    private fun doIt(source: Single<List<TravelerRecord>>): Disposable {
        // doFinally runs after the subscriber has set adapterItems, so when loading turns off the
        // mediators already see the final items. It also runs on error or disposal. On error the
        // list is cleared, which shows the empty state.
        return Completable
            .fromAction {
                (loadingViewVisible as MutableLiveData<Boolean>).value = true
            }
            .subscribeOn(schedulersProvider.main())
            .andThen(source)
            .flatMap(::itemMapFlow)
            .observeOn(schedulersProvider.main())
            .doFinally {
                (loadingViewVisible as MutableLiveData<Boolean>).value = false
            }
            .subscribe({
                (adapterItems as MutableLiveData<List<AdapterItem>>).value = it
            }, handleError {
                (adapterItems as MutableLiveData<List<AdapterItem>>).value = emptyList()
            })
    }

    fun init() {
        fetchTravelerList()
    }

    /**
     * Request and result codes are ignored; any result triggers a full reload.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        fetchTravelerList()
    }

    /**
     * Tells the create screen whether the list is currently empty. Nothing happens if the view's
     * context cannot be cast to BaseActivity.
     */
    fun addTravelerClick(view: View) {
        ContextUtils.castContextTo(view.context, BaseActivity::class.java)?.let {
            it.startActivityForResult(TravelerEditActivity.buildCreateIntent(it, adapterItems.value.isNullOrEmpty()), getInteger(AppResources.IntegerResources.REQUEST_TRAVELER_UPDATE))
        }
    }

    /**
     * The records emitted by the delete replace the list through the same pipeline, with the
     * loading view shown in the meantime.
     */
    fun onDeleteTravelerConfirmed(travelerId: String) {
        autoDispose(doIt(travelerRepository.deleteTraveler(travelerId)))
    }

    /**
     * The cast only holds because the collect supplier creates an ArrayList.
     */
    private object ItemCollector: BiConsumer<List<AdapterItem>, TravelerItem> {
        override fun accept(list: List<AdapterItem>, item: TravelerItem) {
            (list as MutableCollection<AdapterItem>).add(item)
        }
    }

    companion object {
        /**
         * Vertical bias of the empty-state image, selected by the same build flag as the image.
         */
        const val VERTICAL_BIAS_KAYAK = 0.2f
        const val VERTICAL_BIAS_WHITELABEL = 0.4f
    }
}
