package com.pelratra.android.appbase

import android.app.Application
import android.content.Context
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.pelratra.android.core.ui.tooling.view.SnackbarMessage
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.core.coroutines.handleException
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.network.NetworkStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    /**
     * These are commands for the view. The fragment base observes the unexpected-error and
     * no-internet commands.
     */
    val showExpectedErrorDialogCommand = SingleLiveEvent<Int>()
    val showUnexpectedErrorDialogCommand = SingleLiveEvent<Unit>()
    val showNoInternetDialogCommand = SingleLiveEvent<Unit>()
    val hideKeyboardCommand = SingleLiveEvent<Unit>()
    val finishActivityCommand = SingleLiveEvent<Unit>()
    val snackbarMessageCommand = SingleLiveEvent<SnackbarMessage>()

    protected val compositeDisposable = CompositeDisposable()

    /**
     * Koin resolves this lazily, on the first online or offline check.
     */
    private val networkStateManager: NetworkStatus by inject()

    val context: Context
        get() = getApplication()

    fun getString(@StringRes textId: Int): String {
        return context.getString(textId)
    }

    fun getString(@StringRes textId: Int, vararg formatArgs: Any): String {
        return context.getString(textId, *formatArgs)
    }

    protected fun <T> Flow<T>.defaultShareIn(replay: Int = 1): SharedFlow<T> {
        return shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            replay = replay
        )
    }

    /**
     * Collectors see initialValue until the upstream emits.
     */
    protected fun <T> Flow<T>.defaultStateIn(initialValue: T): StateFlow<T> {
        return stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = initialValue
        )
    }

    fun deviceIsOffline(): Boolean {
        return isDeviceOffline()
    }

    fun deviceIsOnline(): Boolean {
        return isDeviceOnline()
    }

    protected fun getDimensionPixelSize(@DimenRes resId: Int): Int {
        return context.resources.getDimensionPixelSize(resId)
    }

    protected fun getInteger(@IntegerRes id: Int): Int {
        return context.resources.getInteger(id)
    }

    protected fun getQuantityString(@PluralsRes textId: Int, counter: Int): String {
        // counter is passed twice: once to choose the plural form and once as the format argument.
        // For example, 3 picks the "other" form and fills in 3.
        return context.resources.getQuantityString(textId, counter, counter)
    }

    /**
     * Convenience method for logging and showing an error message. If andDoSomething is non-null, it will be
     * executed (on whatever thread the Throwable is received) along with logging the error. Then,
     * if the device is online, showUnexpectedErrorDialogCommand is called. Otherwise, showNoInternetDialogCommand is
     * called.
     *
     * @param andDoSomething a function to execute; may be null
     */
    open fun handleError(andDoSomething: ((Throwable) -> Unit)? = null): Consumer<Throwable> {
        return RxUtils.rx3LogExceptions { throwable ->
            andDoSomething?.invoke(throwable)
            // Connectivity is checked when the error arrives, not when the subscription started.
            if (isDeviceOnline()) {
                showUnexpectedErrorDialogCommand.call()
            } else {
                showNoInternetDialogCommand.call()
            }
        }
    }

    fun isDeviceOffline(): Boolean {
        return networkStateManager.isDeviceOffline
    }

    fun isDeviceOnline(): Boolean {
        return networkStateManager.isDeviceOnline
    }

    /**
     * Subscribe to a Disposable and have it automatically unsubscribed when this ViewModel is cleared.
     */
    fun addSubscription(subscription: Disposable) {
        compositeDisposable.add(subscription)
    }

    protected fun autoDispose(disposable: Disposable): Disposable = disposable.autoDispose()

    @JvmName("autoDisposeReceiver") protected fun Disposable.autoDispose(): Disposable {
        // Returns the same disposable so it can be used in a chain.
        compositeDisposable.add(this)
        return this
    }

    /**
     * Launches a new coroutine without blocking the current thread.
     *
     * The [ViewModel]s [viewModelScope] will be used as a [CoroutineScope] for starting the new coroutine.
     *
     * @return a [Job] manages the execution lifecycle the new coroutine.
     */
    protected fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        // The job is cancelled along with viewModelScope when the ViewModel is cleared.
        return viewModelScope.launch(handleException(), block = block)
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the subscriptions added through addSubscription and autoDispose.
        compositeDisposable.clear()
    }
}
