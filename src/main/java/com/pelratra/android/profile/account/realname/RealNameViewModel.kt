/*
 * Holds the editable first and last name for the real-name screen and sends them to the user
 * profile repository. Both names start from the current user profile and then follow the two text
 * watchers. Their values are read when the update button is clicked. The repository's Completable
 * runs on the io scheduler and is observed on main. Its outcome lands in RealNameUpdateObserver,
 * which sets either the success flag or one of the two error-dialog LiveData. Server error codes
 * are turned into message resources through the errors map.
 */
package com.pelratra.android.profile.account.realname

import android.app.Application
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.core.error.ApiErrorResponse
import com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher
import com.pelratra.android.core.user.model.business.UserProfile
import com.pelratra.android.core.util.AppLog
import io.reactivex.rxjava3.observers.DisposableCompletableObserver
import user.resources.UserResourcesProvider
import org.koin.core.component.inject
import retrofit2.HttpException
import schedulers.SchedulersProvider
import user.UserProfileRepository

class RealNameViewModel(app: Application) : BaseObservableViewModel(app) {

    private val userProfileController: UserProfileRepository by inject()


    val showUnexpectedErrorDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Pair of a show flag and the string resource id of the message; stays unset until an expected
     * server error code matches.
     */
    val showExpectedErrorDialog = MutableLiveData<Pair<Boolean, Int>>()
    val updateRealNameSuccess: MutableLiveData<Boolean> = MutableLiveData(false)
    val firstName = MutableLiveData("")
    val lastName = MutableLiveData("")

    private val schedulersProvider: SchedulersProvider by inject()
    private val kayakContext: UserResourcesProvider by inject()

    val firstNameEditTextTextWatcher: SimpleTextWatcher =
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Skips posting when the text already equals the stored value, so observers are
                // not notified again for the same name.
                if (firstName.value != s.toString()) {
                    firstName.postValue(s.toString())
                }
            }
        }

    val lastNameEditTextTextWatcher: SimpleTextWatcher =
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (lastName.value != s.toString()) {
                    lastName.postValue(s.toString())
                }
            }
        }

    init {
        val currentUserProfile: UserProfile? = kayakContext.userResources.currentUserProfile
        // postValue delivers the values on the main thread; a missing profile leaves both names
        // empty.
        firstName.postValue(currentUserProfile?.firstName ?: "")
        lastName.postValue(currentUserProfile?.lastName ?: "")
    }

    private fun handleExpectedError(error: ApiErrorResponse) {
        // Checks codes in the map's declaration order and shows only the first match; if no code
        // matches, no dialog value is set.
        for ((errorCode, errorMessageId) in errors) {
            if (error.containsError(errorCode)) {
                showExpectedErrorDialog.value = Pair(true, errorMessageId)
                break
            }
        }
    }

    private fun handleUnexpectedError(throwable: Throwable) {
        AppLog.crashlytics(throwable)
        showUnexpectedErrorDialog.value = true
    }

    fun onUpdateNamesButtonClicked() {
        // Observing on main is needed because the observer writes LiveData through value, which
        // must be set on the main thread.
        userProfileController.setName(firstName.value, lastName.value)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(RealNameUpdateObserver())
    }

    private inner class RealNameUpdateObserver : DisposableCompletableObserver() {
        override fun onComplete() {
            updateRealNameSuccess.value = true
        }

        override fun onError(throwable: Throwable) {
            if (throwable is HttpException) {
                // Counts as an expected error only when response() is non-null and fromResponse
                // yields an ApiErrorResponse; otherwise the HTTP error goes down the unexpected
                // path and is logged.
                val apiError = throwable.response()?.let { ApiErrorResponse.fromResponse(it) }
                if (apiError != null) {
                    handleExpectedError(apiError)
                } else {
                    handleUnexpectedError(throwable)
                }
            } else {
                handleUnexpectedError(throwable)
            }
        }
    }

    /**
     * Keys are the codes searched for in the API error and values the message resource shown for
     * each.
     */
    private val errors = mapOf(
        INVALID_FIRST_NAME_FORMAT to R.string.INVALID_FIRST_NAME_FORMAT_ERROR,
        INVALID_LAST_NAME_FORMAT to R.string.INVALID_LAST_NAME_FORMAT_ERROR,
        INVALID_FIRST_NAME_LENGTH to R.string.INVALID_FIRST_NAME_LENGTH,
        INVALID_LAST_NAME_LENGTH to R.string.INVALID_LAST_NAME_LENGTH,
    )

    companion object {
        const val INVALID_FIRST_NAME_FORMAT = "INVALID_FIRST_NAME_FORMAT"
        const val INVALID_LAST_NAME_FORMAT = "INVALID_LAST_NAME_FORMAT"
        const val INVALID_FIRST_NAME_LENGTH = "INVALID_FIRST_NAME_LENGTH"
        const val INVALID_LAST_NAME_LENGTH = "INVALID_LAST_NAME_LENGTH"
    }

}
