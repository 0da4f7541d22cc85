/*
 * Loads offices for the visible map area and tracks the selected office, exposing both as
 * LiveData. Camera-idle bounds flow through a subject into an Rx chain that debounces them, skips
 * repeated areas, posts Loading and fetches offices, delivering results on the main scheduler. The
 * selected office id is mirrored into the SavedStateHandle, so a later successful load can restore
 * the selection. The chain starts only from onMapReady, and only for business servers with the
 * offices-on-map feature enabled.
 */
package com.pelratra.android.elvavo.results.list.common

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import io.reactivex.rxjava3.disposables.Disposable
import app.server.ServerConfigProvider
import business.MapOfficesRepository
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.map.LatLngBounds
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import schedulers.SchedulersProvider
import subjects.StateSubject
import java.util.concurrent.TimeUnit

class MapOfficesViewModel(
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val serverMonitor: ServerConfigProvider,
    private val mapOfficesRepository: MapOfficesRepository,
    private val appConfig: AppConfig,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(app) {

    companion object {

        /**
         * This is the quiet period required after the last camera-idle event. Moves 100 ms apart
         * yield one load, 200 ms after the final move.
         */
        private const val IDLE_MAP_DEBOUNCE_MILLIS = 200L

        const val STATE_MAP_OFFICE_SELECTED = "MapOfficesViewModel.mapOfficeSelected"
    }

    private var officeDisposable: Disposable? = null
    private val _officesModel = MutableLiveData<OfficesState>()
    private val _selectedOfficeState = MutableLiveData<MapSelectedOfficeState>()
    private val cameraIdleSubject = StateSubject.create<LatLngBounds>()

    /**
     * Restores a saved selection only when none is held and offices are loaded. The saved id is
     * removed, then written back only if a loaded office matches it, so an unmatched id is
     * dropped.
     */
    private fun checkIfSelectedStateSaved() {
        if (savedStateHandle.contains(STATE_MAP_OFFICE_SELECTED) && _selectedOfficeState.value == null) {
            val integer = savedStateHandle.remove<Int>(STATE_MAP_OFFICE_SELECTED)
            (_officesModel.value as? OfficesState.Success)?.let { state ->
                val office = state.data.find { office -> integer != null && office.id == integer }
                office?.let { office ->
                    _selectedOfficeState.value = MapSelectedOfficeState.SelectedOffice(office)
                    savedStateHandle.set(STATE_MAP_OFFICE_SELECTED, office.id)
                }
            }
        }
    }

    private fun mapOfficesUpdate() {
        if (serverMonitor.selectedServer().businessType.isBusiness && appConfig.Feature_K4B_Offices_On_Map()) {
            officeDisposable = cameraIdleSubject
                .debounce(IDLE_MAP_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS, schedulersProvider.computation())
                .scan { old, new ->
                    if (old.isWithinBounds(new)) old else new
                }
                .distinctUntilChanged()
                .doOnNext {
                    _officesModel.postValue(OfficesState.Loading)
                }
                .switchMapSingle { bounds ->
                    mapOfficesRepository.getMapOffices(bounds)
                        .map<OfficesState> { offices ->
                            OfficesState.Success(offices)
                        }.onErrorReturn { throwable ->
                            OfficesState.Error(throwable)
                        }
                }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({ state ->
                    when (state) {
                        is OfficesState.Success -> {
                            _officesModel.value = state
                            // This runs after the new list is stored because restoring needs the
                            // loaded offices.
                            checkIfSelectedStateSaved()
                        }
                        is OfficesState.Error -> {
                            _officesModel.value = state
                            AppLog.error(throwable = state.error)
                        }
                        // This branch is never reached, because the switchMapSingle stage emits
                        // only Success or Error; Loading is posted in doOnNext.
                        OfficesState.Loading -> Unit
                    }
                }, RxUtils.rx3LogExceptions())
                .also { autoDispose(it) }
        }
    }

    fun deselectOffice() {
        _selectedOfficeState.value?.let { state ->
            if (state is MapSelectedOfficeState.SelectedOffice) {
                // Deselection keeps the office, wrapped as UnselectedOffice, and clears the saved
                // id.
                _selectedOfficeState.value = MapSelectedOfficeState.UnselectedOffice(state.office)
                savedStateHandle.remove<Int>(STATE_MAP_OFFICE_SELECTED)
            }
        }
    }

    fun selectOffice(id: String) {
        // A non-numeric id gives null, which matches no office. Selecting also does nothing until
        // a Success list is loaded.
        val officeId = id.toIntOrNull()
        (_officesModel.value as? OfficesState.Success)?.let { state ->
            val office = state.data.find { office -> officeId != null && office.id == officeId }
            office?.let { office ->
                _selectedOfficeState.value = MapSelectedOfficeState.SelectedOffice(office)
                savedStateHandle.set(STATE_MAP_OFFICE_SELECTED, office.id)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        _selectedOfficeState.value?.let { state ->
            if (state is MapSelectedOfficeState.SelectedOffice)
                savedStateHandle.set(STATE_MAP_OFFICE_SELECTED, state.office.id)
        }
    }

    val officesModel: LiveData<OfficesState> = _officesModel
    val selectedOfficeState: LiveData<MapSelectedOfficeState> = _selectedOfficeState

    fun onCameraIdle(projection: LatLngBounds) = cameraIdleSubject.onNext(projection)

    fun onMapReady() {
        // Starts the chain only if none exists or the previous one was disposed, so repeated calls
        // do not add subscriptions.
        if (officeDisposable == null || officeDisposable?.isDisposed == true) mapOfficesUpdate()
    }

}
