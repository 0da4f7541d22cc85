package com.pelratra.android.core.net

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Requests an action to be performed on the specific piece of data (Intent.ACTION_VIEW)
 * [context].startActivity(Intent(Intent.ACTION_VIEW, this))
 */
fun Uri.open(context: Context) = context.startActivity(Intent(Intent.ACTION_VIEW, this))

/**
 * to try to open a specific [Uri]-scoped piece of data and pass the exception to block if ActivityNotFoundException caught
 */
fun Uri.tryOpen(context: Context, block: ((Throwable) -> Unit)? = null) {
    // Only ActivityNotFoundException is caught, and other exceptions propagate. With no block, a
    // missing handler is ignored.
    try {
        this.open(context)
    } catch (exception: ActivityNotFoundException) {
        block?.invoke(exception)
    }
}
