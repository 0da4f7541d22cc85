/*
 * Exposes the sheet's label text and two one-shot commands. Confirm fires the delete command and
 * decline fires the close command, which the sheet observes.
 */
package com.pelratra.android.login.phone.delete

import android.app.Application
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent

class DeletePhoneNumberViewModel(app: Application, phoneNumber: String) : BaseViewModel(app) {
    /**
     * Formatted once at construction, with the phone number inserted into the string resource.
     */
    val label1Text: String = getString(AppResources.string.DELETE_PHONE_NUMBER_LABEL_1, phoneNumber)
    val closeDialogCommand = SingleLiveEvent<Unit>()
    val deletePhoneNumberCommand = SingleLiveEvent<Unit>()

    fun onConfirmClicked() {
        deletePhoneNumberCommand.call()
    }

    fun onDeclineClicked() {
        closeDialogCommand.call()
    }
}
