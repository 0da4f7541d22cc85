package com.pelratra.android.whisky

import androidx.annotation.StringRes
import com.pelratra.android.R

/**
 * Server rejections of a card that no form field shows; each names the request key it is about
 * (the keys of CreditCardApi) and the message of its dialog.
 */
enum class CreditCardValidationError(private val fieldKey: String, @StringRes val messageId: Int) {
    EXPIRATION("cc_expires", R.string.CREDIT_CARD_ERROR_EXPIRATION),
    CARD_TYPE("cc_cardtype", R.string.CREDIT_CARD_ERROR_CARD_TYPE),
    COUNTRY("billingCountryCode", R.string.CREDIT_CARD_ERROR_COUNTRY),
    REGION("billing_state", R.string.CREDIT_CARD_ERROR_REGION);

    companion object {
        /** Null when the message names none of these keys. */
        @JvmStatic
        fun fromErrorMessage(message: String): CreditCardValidationError? = entries.firstOrNull { message.contains(it.fieldKey) }
    }
}
