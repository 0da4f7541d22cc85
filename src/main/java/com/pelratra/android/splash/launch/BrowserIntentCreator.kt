/*
 * Declares the contract for turning a context and URI into an Intent.
 */
package com.pelratra.android.splash.launch

import android.content.Context
import android.content.Intent
import android.net.Uri

interface BrowserIntentCreator {
    fun createIntent(ctx: Context, uri: Uri): Intent
}
