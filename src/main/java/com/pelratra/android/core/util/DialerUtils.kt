package com.pelratra.android.core.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the dialer with a phone number filled in.
 */
object DialerUtils {

    private fun dialIntent(phoneNumber: String): Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))

    /** Whether an installed app can dial the number. */
    @JvmStatic
    fun canDial(context: Context, phoneNumber: String): Boolean =
        dialIntent(phoneNumber).resolveActivity(context.packageManager) != null

    /** Starts the dialer; [onDialerNotFound] runs when no app takes the intent. */
    @JvmStatic
    fun startDialer(context: Context, phoneNumber: String, onDialerNotFound: () -> Unit) {
        try {
            context.startActivity(dialIntent(phoneNumber))
        } catch (e: ActivityNotFoundException) {
            onDialerNotFound()
        }
    }
}
