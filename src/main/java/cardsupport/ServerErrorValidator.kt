package cardsupport

import com.google.android.material.textfield.TextInputLayout

/**
 * Shows a server error message on the card form field it names, by the field's request key
 * (the keys of CreditCardApi). Returns whether the message was set on the field.
 */
object ServerErrorValidator {

    @JvmStatic
    fun validateName(layout: TextInputLayout, message: String): Boolean = showIfNamed(layout, message, "cc_name")

    @JvmStatic
    fun validateNumber(layout: TextInputLayout, message: String): Boolean = showIfNamed(layout, message, "cc_number")

    @JvmStatic
    fun validateStreet1(layout: TextInputLayout, message: String): Boolean = showIfNamed(layout, message, "billing_streetaddress1")

    @JvmStatic
    fun validateCity(layout: TextInputLayout, message: String): Boolean = showIfNamed(layout, message, "billing_city")

    @JvmStatic
    fun validatePostalCode(layout: TextInputLayout, message: String): Boolean = showIfNamed(layout, message, "billing_zip")

    private fun showIfNamed(layout: TextInputLayout, message: String, fieldKey: String): Boolean {
        if (!message.contains(fieldKey)) return false
        layout.error = message
        return true
    }
}
