/*
 * Backs an emergency contact form with three mandatory text fields whose values live in the
 * SavedStateHandle, so they survive process recreation. Each field change re-checks whether any of
 * the three field models reports a modification and publishes the result as isSaveEnabled. On
 * save, all three fields are validated. If every one passes, an EmergencyContact is built on the
 * computation scheduler and delivered on the main thread through saveCommand; otherwise an
 * expected-error dialog is requested.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.app.Application
import android.text.InputType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.profile.travelers.model.EmergencyContact
import com.pelratra.android.common.uicomponents.EditTextField
import com.pelratra.android.common.uicomponents.TextFieldState
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider

class EmergencyContactFormViewModel(
    savedStateHandle: SavedStateHandle,
    app: Application,
    private val schedulersProvider: SchedulersProvider,
) : BaseViewModel(app) {

    /**
     * These are the keys under which the three field values are stored in the SavedStateHandle;
     * renaming them loses values saved under the old keys.
     */
    companion object {
        private const val KEY_NAME = "TravelersPwCEmergencyContactFormViewModel.KEY_NAME"
        private const val KEY_RELATIONSHIP = "TravelersPwCEmergencyContactFormViewModel.KEY_RELATIONSHIP"
        private const val KEY_PHONE_NUMBER = "TravelersPwCEmergencyContactFormViewModel.KEY_PHONE_NUMBER"
    }

    /**
     * Each field starts as an empty string when nothing was saved. The type is nullable because
     * the handle may hold null.
     */
    private val name = savedStateHandle.getLiveData<String?>(KEY_NAME, "")
    private val relationship = savedStateHandle.getLiveData<String?>(KEY_RELATIONSHIP, "")
    private val phoneNumber = savedStateHandle.getLiveData<String?>(KEY_PHONE_NUMBER, "")

    /**
     * The source callbacks run only while the mediator has an active observer, and by then the
     * field models declared below are initialized, so onFormModified can use them. A change in any
     * one source recomputes the flag from all three fields.
     */
    val isSaveEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(name) { onFormModified() }
        addSource(relationship) { onFormModified() }
        addSource(phoneNumber) { onFormModified() }
    }

    val saveCommand = SingleLiveEvent<EmergencyContact>()

    val nameFieldModel: TextFieldState<String?> = EditTextField(
        value = name,
        label = getString(AppResources.string.ACCOUNT_TRAVELERS_PWC_EMERGENCY_CONTACT_NAME),
        isMandatory = true,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
        isValueValid = null,
        hint = AppResources.string.ACCOUNT_TRAVELERS_PWC_EMERGENCY_CONTACT_HINT_NAME,
    )

    val relationshipFieldModel: TextFieldState<String?> = EditTextField(
        value = relationship,
        label = getString(AppResources.string.ACCOUNT_TRAVELERS_PWC_EMERGENCY_CONTACT_RELATIONSHIP),
        isMandatory = true,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
        isValueValid = null,
        hint = AppResources.string.ACCOUNT_TRAVELERS_PWC_EMERGENCY_CONTACT_HINT_RELATIONSHIP,
    )

    val phoneNumberFieldModel: TextFieldState<String?> = EditTextField(
        value = phoneNumber,
        label = getString(AppResources.string.ACCOUNT_TRAVELERS_PWC_EMERGENCY_CONTACT_PHONE_NUMBER),
        isMandatory = true,
        inputType = InputType.TYPE_CLASS_PHONE,
        isValueValid = null,
        hint = AppResources.string.ACCOUNT_TRAVELERS_PWC_EMERGENCY_CONTACT_HINT_PHONE_NUMBER,
    )

    private fun onFormModified() {
        val isFormModified = nameFieldModel.isModified() ||
                relationshipFieldModel.isModified() ||
                phoneNumberFieldModel.isModified()
        (isSaveEnabled as MutableLiveData<Boolean>).value = isFormModified
    }

    private fun saveEmergencyContact() {
        // Null field values become empty strings, so the emitted contact never holds null.
        val disposable = Single.fromCallable {
            EmergencyContact(
                name = nameFieldModel.getUpdatedValue() ?: "",
                relationship = relationshipFieldModel.getUpdatedValue() ?: "",
                phoneNumber = phoneNumberFieldModel.getUpdatedValue() ?: "",
            )
        }
            .subscribeOn(schedulersProvider.computation())
            .observeOn(schedulersProvider.main())
            .subscribe(
                { saveCommand.value = it },
                handleError()
            )
        // The subscription is handed to the base view model so that it is tracked there.
        addSubscription(disposable)
    }

    fun onSaveClicked() {
        // Each isValid result is stored in its own variable so all three checks run even when an
        // earlier one fails; chaining them with && would skip the remaining checks.
        val isNameValid = nameFieldModel.isValid()
        val isRelationshipValid = relationshipFieldModel.isValid()
        val isPhoneNumberValid = phoneNumberFieldModel.isValid()
        if (isNameValid && isRelationshipValid && isPhoneNumberValid) {
            saveEmergencyContact()
        } else {
            showExpectedErrorDialogCommand.value =
                AppResources.string.ACCOUNT_TRAVELERS_PWC_EMERGENCY_CONTACT_VALIDATION_FAILED
        }
    }
}
