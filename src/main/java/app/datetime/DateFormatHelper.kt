/*
 * Reports whether the device uses 24-hour time for this context.
 */
package app.datetime

import android.content.Context
import android.text.format.DateFormat

class DateFormatHelper(private val context: Context) {

    fun is24HourFormat(): Boolean {
        return DateFormat.is24HourFormat(context)
    }
}
