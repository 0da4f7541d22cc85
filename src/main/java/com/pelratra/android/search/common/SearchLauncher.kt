/*
 * Declares three ways to open a search screen: as an Intent, through a result contract that takes
 * Unit and returns Boolean, or by launching directly.
 */
package com.pelratra.android.search.common

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

interface SearchLauncher {

    fun getIntent(context: Context): Intent

    val startForResultContract: ActivityResultContract<Unit, Boolean>

    fun launch(context: Context)

}
