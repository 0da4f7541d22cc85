/*
 * Pairs each way of setting a phone number with string resources for its screen title, field label
 * and complete button; only the title differs, as both values share the label and button text.
 */
package com.pelratra.android.login.phone

import androidx.annotation.StringRes
import com.pelratra.android.AppResources.StringResources

enum class PhoneNumberEditType(@StringRes val title: Int, @StringRes val label: Int, @StringRes val completeButtonLabel: Int) {
    CREATE(
        StringResources.ACCOUNT_ADD_PHONE_NUMBER_TITLE,
        StringResources.ACCOUNT_ADD_PHONE_NUMBER_LABEL,
        StringResources.ACCOUNT_SAVE_PHONE_NUMBER_BUTTON
    ),
    EDIT(
        StringResources.ACCOUNT_CHANGE_PHONE_NUMBER_TITLE,
        StringResources.ACCOUNT_ADD_PHONE_NUMBER_LABEL,
        StringResources.ACCOUNT_SAVE_PHONE_NUMBER_BUTTON
    ),
}
