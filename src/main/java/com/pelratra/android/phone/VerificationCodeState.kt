package com.pelratra.android.phone

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.core.viewmodel.SingleLiveEvent

/**
 * One code split across per-digit LiveData; isCodeEntered is true only when the joined digits
 * reach the configured length.
 */
interface VerificationCodeState {
    /**
     * MutableLiveData for each individual verification code digit
     */
    val verificationCodeDigits: List<MutableLiveData<String>>

    /**
     * MutableLiveData to control if the verification code completion should be shown, started off as true
     */
    val showCodeCompletion: MutableLiveData<Boolean>

    /**
     * Live data value for the verification code
     */
    val verificationCode: LiveData<String>

    /**
     * Single Live event that is fired when a code has been entered completely.
     */
    val onCodeComplete: SingleLiveEvent<Unit>

    /**
     * Single Live event to request focus for a selected view
     */
    val requestFocusCommand: SingleLiveEvent<Unit>

    /**
     * Listener that handle on focus change
     */
    val onFocusChange: View.OnFocusChangeListener

    /**
     * Determine whether the code has been entered or not
     */
    val isCodeEntered: LiveData<Boolean>

    /**
     * Live data that determines whether the verification icon is shown at the end of the individual
     * code digits. The MediatorLiveData observes [showCodeCompletion] and [isCodeEntered] to update this live data
     */
    val isCheckImageVisible: LiveData<Boolean>

    /**
     * Reset the verification code
     */
    fun reset()

    /**
     * setVerificationCodeListeners wires exactly six fields, which matches this default.
     */
    companion object {
        // Default verification code digits length
        const val DEFAULT_VERIFICATION_CODE_LENGTH = 6
    }
}
