package com.pelratra.android.phone

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pelratra.android.core.ui.tooling.view.showSoftKeyboard
import com.pelratra.android.core.viewmodel.SingleLiveEvent

/**
 * This class is designed to reassemble code logic across different views, which handle OTP codes.
 * It provides support for predictable resetting of view state and automatic toggling of the verification
 * icon.
 */
class VerificationCodeViewModel(
    verificationCodeLength: Int = VerificationCodeState.DEFAULT_VERIFICATION_CODE_LENGTH,
) : VerificationCodeState {
    // The digits of this verification code, using individual Strings. Each digit has its own MutableLiveData,
    // and they are observed to build a full value owned by this ViewModel.
    override val verificationCodeDigits: List<MutableLiveData<String>>

    /**
     * Starts true, so the check image appears once every digit is filled unless a caller sets it
     * to false.
     */
    override val showCodeCompletion: MutableLiveData<Boolean> = MutableLiveData(true)
    override val onCodeComplete: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val requestFocusCommand: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Stays null until a digit emits, and MediatorLiveData only follows its sources while it has
     * an active observer.
     */
    override val verificationCode: MediatorLiveData<String>
    override val isCheckImageVisible: MediatorLiveData<Boolean>
    override val isCodeEntered: LiveData<Boolean>

    init {
        // Each digit starts as "" rather than null.
        verificationCodeDigits = ArrayList<MutableLiveData<String>>(verificationCodeLength).apply {
            repeat(verificationCodeLength) {
                add(MutableLiveData(""))
            }
        }

        // Automatically add observers to verificationCodeDigits, and join them together
        val builtVerificationCode = MediatorLiveData<String>()
        for (verificationCodeDigit in verificationCodeDigits) {
            builtVerificationCode.addSource(verificationCodeDigit) {
                // Any digit change rebuilds the whole code, with null digits as "". Digits "1",
                // "2" and four "" give "12".
                builtVerificationCode.value = verificationCodeDigits.joinToString(separator = "") { it.value ?: "" }
            }
        }
        verificationCode = builtVerificationCode

        // With length 6, "123456" gives true, "12" gives false, and a null code gives false.
        isCodeEntered = verificationCode.map { verificationCode ->
            verificationCode?.length == verificationCodeLength
        }

        // Each source recomputes from the other's latest value, treating an unset value as false,
        // so either changing updates the icon.
        val isCheckImageVisible = MediatorLiveData<Boolean>()
        isCheckImageVisible.addSource(showCodeCompletion) { value ->
            isCheckImageVisible.value = value && isCodeEntered.value == true
        }
        isCheckImageVisible.addSource(isCodeEntered) { value ->
            isCheckImageVisible.value = value && showCodeCompletion.value == true
        }
        this.isCheckImageVisible = isCheckImageVisible
    }

    /**
     * When a TextView focuses, this listener will show the keyboard
     */
    override val onFocusChange: View.OnFocusChangeListener =
        View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Only gaining focus shows the keyboard; losing focus leaves it as is.
                view.showSoftKeyboard()
            }
        }

    /**
     * Clears every digit of the verification code and then requests focus.
     */
    override fun reset() {
        // Clear out each digit
        for (verificationCodeDigit in verificationCodeDigits) {
            // setValue must run on the main thread; each assignment triggers a rebuild of
            // verificationCode while it is observed.
            verificationCodeDigit.value = ""
        }

        // Request focus again
        requestFocusCommand.call()
    }
}
