/*
 * Loads and edits the list of email addresses that share trips with the user, and publishes each
 * result as a ViewState through LiveData. Both requests subscribe on the IO scheduler and post
 * their results, so observers get them on the main thread. A success replaces the whole list with
 * the one the server returns. Fetch failures are tagged INLINE and delete failures DIALOG, and
 * every subscription goes into one CompositeDisposable that is disposed when the view model is
 * cleared.
 */
package com.pelratra.android.account.trips.tripshares

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import com.pelratra.android.core.error.ApiErrorResponse
import com.pelratra.android.core.net.client.ResponseBodyUtils
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.trips.common.jobs.TripRefreshSummariesJob
import com.pelratra.android.trips.models.preferences.EmailAddressList
import com.pelratra.android.trips.preferences.TripsPreferencesApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import schedulers.SchedulersProvider
import retrofit2.HttpException

class TripsSharesViewModel(app: Application) : AndroidViewModel(app), KoinComponent {

    private val schedulersProvider by inject<SchedulersProvider>()
    /**
     * Once onCleared has disposed this container, anything added to it is disposed at once.
     */
    private val compositeDisposable by inject<CompositeDisposable>()
    private val tripsPreferencesController by inject<TripsPreferencesApi>()
    /**
     * Holds the latest state, which LiveData replays to each new observer, such as the activity
     * after a rotation.
     */
    private val liveData = MutableLiveData<ViewState>()

    // Reads the server's error message from the body of an HTTP error, if there is one.
    private fun getErrorMessage(throwable: Throwable): String? {
        var errorMessage: String? = null
        if (throwable is HttpException) {
            val response = throwable.response()
            if (response != null) {
                val error = ApiErrorResponse.fromRawBody(ResponseBodyUtils.extractRawBody(response))
                if (error != null) errorMessage = error.errorMessage
            }
        }
        return errorMessage
    }

    /**
     * Builds the error callback for one request kind: the failure becomes a state with no list,
     * the given error type and the server message, which is null for non-HTTP errors or a body
     * that cannot be parsed.
     */
    private fun handleError(errorType: ErrorType): Consumer<Throwable> {
        return RxUtils.rx3LogExceptions { throwable ->
            liveData.postValue(
                ViewState(null, errorType, getErrorMessage(throwable))
            )
        }
    }

    /**
     * Both requests reply with the full address list, so a delete and a fetch share this path and
     * both yield an error type of NONE.
     */
    private fun handleSuccess(response: EmailAddressList) {
        liveData.postValue(ViewState(response.emailAddresses, ErrorType.NONE, null))
    }

    fun deleteEmailThatSharesTripsWithMe(email: String, deleteSharedTrips: Boolean) {
        // The delete replies with the updated list, so the screen redraws without a second fetch.
        val disposable = tripsPreferencesController.deleteEmailThatSharesTripsWithMe(email, deleteSharedTrips)
                .subscribeOn(schedulersProvider.io())
                .subscribe({
                    handleSuccess(it)
                    // Trip summaries are refreshed only after the server confirms the delete, and
                    // only when the shared trips were deleted too.
                    if (deleteSharedTrips) TripRefreshSummariesJob.refreshSummaries() }, handleError(ErrorType.DIALOG))
        compositeDisposable.add(disposable)
    }

    fun fetchShareTripsWithMe() {
        val disposable = tripsPreferencesController.sharesTripsWithMe()
                .subscribeOn(schedulersProvider.io())
                .subscribe({ handleSuccess(it) }, handleError(ErrorType.INLINE))
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    val liveState: LiveData<ViewState>
        get() = liveData

    /**
     * The emails field is set only on NONE states; the error field holds the server message for
     * error states and may be null.
     */
    class ViewState(val emails: List<String>?, val errorType: ErrorType, val error: String?)

    /**
     * NONE is a success, DIALOG is a failed delete shown as an alert, and INLINE is a failed fetch
     * shown in the page's failure view.
     */
    enum class ErrorType {
        NONE,
        DIALOG,
        INLINE
    }

}
