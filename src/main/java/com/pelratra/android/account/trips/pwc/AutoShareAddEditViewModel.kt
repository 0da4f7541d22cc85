/*
 * Backs the screen that adds an auto-share address or edits an existing one; a null newTripsShare
 * means add mode. The email LiveData, seeded from the existing share's address, feeds the text
 * field. The field's validator returns an error message for blank or malformed input and null when
 * the input is acceptable. onSaveClicked validates first, then save() chains the repository calls
 * and, on the main scheduler, either finishes the activity or shows an error dialog.
 */
package com.pelratra.android.account.trips.pwc

import android.app.Application
import android.text.InputType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.uicomponents.EditTextField
import com.pelratra.android.common.uicomponents.TextFieldState
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.trips.models.preferences.TripsPreferencesNewTripShare
import com.pelratra.android.trips.preferences.TripsPreferencesSyncApi
import schedulers.SchedulersProvider

class AutoShareAddEditViewModel(
    app: Application,
    private val tripsPreferencesRepository: TripsPreferencesSyncApi,
    private val schedulersProvider: SchedulersProvider,
    private val newTripsShare: TripsPreferencesNewTripShare?
) : BaseViewModel(app) {
    /**
     * Single source of the field's value. Both save() and saveEnabled read it, and an empty string
     * stands for a new share.
     */
    private val email = MutableLiveData<String?>(newTripsShare?.email ?: "")

    val emailFieldModel: TextFieldState<String?> = EditTextField(
        email,
        getString(AppResources.StringResources.TRIPS_SETTINGS_AUTO_SHARE_FIELD_TITLE),
        true,
        context = context,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
        isValueValid = { newValue ->
            when {
                newValue.isNullOrBlank() -> context.getString(
                    AppResources.StringResources.MANDATORY_FIELD_TEXT,
                    getString(AppResources.StringResources.TRIPS_SETTINGS_AUTO_SHARE_FIELD_TITLE)
                )
                !StringUtils.isValidEmailAddress(newValue) -> getString(AppResources.StringResources.ACCOUNT_TRAVELERS_ERROR_EMAIL_ADDRESS_INVALID)
                else -> null
            }
        },
        hasError = newTripsShare == null,
        initialValue = newTripsShare?.email ?: ""
    )

    /**
     * Recomputed each time email emits, so the save button follows every edit of the field.
     */
    val saveEnabled: LiveData<Boolean> = emailFieldModel.let {
        email.map { emailFieldModel.isModified() }
    }

    private fun save() {
        // Adding sends the field value, or an empty string if it is null. The server keys a share
        // by its address, without case, so editing adds the edited address, then deletes the
        // original one unless it is the same address.
        val add = tripsPreferencesRepository.addNewTripsShare(email.value ?: "", false)
        val save = newTripsShare?.let {
            if ((email.value ?: "").trim().equals(it.email, ignoreCase = true)) add
            else add.andThen(tripsPreferencesRepository.deleteNewTripShare(it.email, false))
        } ?: add
        // Results are delivered on the main scheduler so the finish and dialog commands fire on
        // the UI thread.
        save.observeOn(schedulersProvider.main())
            .subscribe(finishActivityCommand::call, RxUtils.rx3LogExceptions { showUnexpectedErrorDialogCommand.call() })
    }

    fun onCloseClicked() {
        finishActivityCommand.call()
    }

    fun onSaveClicked() {
        if (emailFieldModel.isValid()) {
            save()
        } else {
            // Invalid input never reaches the repository; a fixed validation-failure dialog is
            // shown instead.
            showExpectedErrorDialogCommand.setValue(AppResources.StringResources.TRIPS_SETTINGS_AUTO_SHARE_VALIDATION_FAILURE)
        }
    }
}
