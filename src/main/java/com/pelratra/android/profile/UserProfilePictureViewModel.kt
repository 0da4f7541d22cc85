/*
 * Uploads a profile picture and turns the outcome into a load state that an observer feeds back
 * through handleState. uploadProfilePicture runs the upload on the io scheduler, posts RECEIVED or
 * FAILED, and deletes cropOutputFile once the stream ends. handleState maps RECEIVED to finishing,
 * REFRESHING to the progress dialog, and anything else to cleanup plus the error dialog.
 */
package com.pelratra.android.profile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import user.UserProfileRepository
import java.io.File
import state.LoadState
import schedulers.SchedulersProvider

class UserProfilePictureViewModel(
        app: Application,
        private val userProfileController: UserProfileRepository,
        private val schedulersProvider: SchedulersProvider) : BaseObservableViewModel(app) {

    private val loadStateLiveData: MutableLiveData<LoadState> = MutableLiveData()

    val showProgressDialogCommand = SingleLiveEvent<Unit>()

    lateinit var cropOutputFile: File

    private fun tryRemoveCropOutput() {
        // Skips cleanup when no crop output was ever assigned, avoiding the lateinit access
        // exception; a delete failure is reported, not rethrown.
        if (::cropOutputFile.isInitialized) {
            try {
                cropOutputFile.delete()
            } catch (e: Exception) {
                AppLog.crashlytics(e)
            }

        }
    }

    fun getLoadState(): LiveData<LoadState> = loadStateLiveData

    fun handleState(state: LoadState) {
        when (state) {
            LoadState.RECEIVED -> finishActivityCommand.call()
            LoadState.REFRESHING -> showProgressDialogCommand.call()
            else -> {
                tryRemoveCropOutput()
                showUnexpectedErrorDialogCommand.call()
            }
        }
    }

    /**
     * postValue lets callers publish from any thread; if several values arrive before the main
     * thread runs, observers see only the latest.
     */
    fun postState(state: LoadState) {
        loadStateLiveData.postValue(state)
    }

    fun uploadProfilePicture(file: File) {
        val disposable = userProfileController
                .uploadUserProfilePicture(file)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                // the cropped file is no longer needed once the upload has ended
                .doFinally { tryRemoveCropOutput() }
                .subscribe({
                    loadStateLiveData.postValue(LoadState.RECEIVED)
                }, RxUtils.rx3LogExceptions {
            loadStateLiveData.postValue(LoadState.FAILED)
        })
        addSubscription(disposable)
    }
}
