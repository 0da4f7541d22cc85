package com.pelratra.android.smarty.adapter

import androidx.lifecycle.MutableLiveData

/**
 * Holds the mutable input text state, exposed through [inputText].
 *
 * @param isFlightKind whether this input state is for flight Smarty.
 */
class SmartyInputState(val isFlightKind: Boolean) {
    /**
     * Starts as an empty string rather than null, so observers see an initial value.
     */
    var inputText: MutableLiveData<String> = MutableLiveData("")
}
