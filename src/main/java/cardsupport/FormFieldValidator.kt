package cardsupport

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.pelratra.android.R
import com.pelratra.android.whisky.api.WhiskyBinCheckResponse
import java.time.LocalDate
import java.util.Locale

/**
 * Checks the fields of the card form before it is sent. Each check marks its own field with an
 * error, or clears the error, and returns whether the field is valid.
 */
object FormFieldValidator {

    @JvmStatic
    fun validateName(layout: TextInputLayout, name: String?): Boolean = validateRequired(layout, name)

    @JvmStatic
    fun validateStreet1(layout: TextInputLayout, street1: String?): Boolean = validateRequired(layout, street1)

    @JvmStatic
    fun validateCity(layout: TextInputLayout, city: String?): Boolean = validateRequired(layout, city)

    @JvmStatic
    fun validatePostalCode(layout: TextInputLayout, postalCode: String?): Boolean = validateRequired(layout, postalCode)

    /**
     * The number must be entered and accepted by the latest bin check; a missing or failed bin
     * check makes it invalid.
     */
    @JvmStatic
    fun validateNumber(layout: TextInputLayout, number: String?, binCheck: WhiskyBinCheckResponse?): Boolean {
        if (!validateRequired(layout, number)) return false
        if (binCheck == null || !binCheck.isSuccess) {
            layout.error = binCheck?.error?.message ?: layout.context.getString(R.string.CARD_FORM_ERROR_INVALID_CARD_NUMBER)
            return false
        }
        layout.error = null
        return true
    }

    /**
     * Month spinner position 0 is January; year spinner position is an offset from the current
     * year. The message view shows while the chosen month is past.
     */
    @JvmStatic
    fun validateExpiration(expirationMonth: Spinner, expirationYear: Spinner, expiredCardMsg: TextView): Boolean {
        val month = String.format(Locale.US, "%02d", expirationMonth.selectedItemPosition + 1)
        val year = (expirationYear.selectedItemPosition + LocalDate.now().year).toString()
        val expired = WhiskyCountryAndCardHelper.isExpired(month, year)
        expiredCardMsg.visibility = if (expired) View.VISIBLE else View.GONE
        return !expired
    }

    private fun validateRequired(layout: TextInputLayout, value: String?): Boolean {
        if (value.isNullOrBlank()) {
            layout.error = layout.context.getString(R.string.CARD_FORM_ERROR_FIELD_REQUIRED)
            return false
        }
        layout.error = null
        return true
    }
}
