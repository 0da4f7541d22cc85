/*
 * Shows the close-button label for its source and raises a one-shot close event when the button is
 * tapped, for the screen to observe.
 */
package com.pelratra.android.login.password

import android.app.Application
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.viewmodel.SingleLiveEvent

class PasswordDoneViewModel(app: Application, source: PasswordDoneSource) : BaseViewModel(app) {

    val doneButtonText = getString(source.doneButtonResId)

    val closeCommand = SingleLiveEvent<Unit>()

    fun onButtonClick() {
        closeCommand.call()
    }
}
