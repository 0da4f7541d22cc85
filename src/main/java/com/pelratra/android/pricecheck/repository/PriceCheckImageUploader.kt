/*
 * Turns an image stream into a price check result state, suspending.
 */
package com.pelratra.android.pricecheck.repository

import app.pricecheck.PriceCheckState
import java.io.InputStream

internal interface PriceCheckImageUploader {
    suspend fun uploadImageForPriceCheck(imageStream: InputStream): PriceCheckState
}
