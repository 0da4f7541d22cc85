package com.pelratra.android.appbase

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Registers a `startActivityForResult` callback to used for logging in.
 *
 * @param block the block to run if [Activity.RESULT_OK] and [Intent.getData] is not null.
 * @return an [ActivityResultLauncher] for launching the login activity.
 */
internal fun ComponentActivity.registerForLoginLauncherResult(block: () -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // A cancelled result, or RESULT_OK without a data intent, is ignored, and block does
            // not run.
            block()
        }
    }
