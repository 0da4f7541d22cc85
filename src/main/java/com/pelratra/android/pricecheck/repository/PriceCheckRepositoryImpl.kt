/*
 * Prepares a photo and uploads it for a price check. The image is decoded, scaled down so its
 * longest side is at most 2000 px, turned greyscale, encoded as PNG and sent as a multipart form
 * part, and the service response is mapped to a PriceCheckState. The whole pipeline runs on the io
 * dispatcher. The tracker records upload start, then either polling start or an error screen,
 * depending on how the response maps.
 */
package com.pelratra.android.pricecheck.repository

import alerts.PriceCheckTracker
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import user.resources.UserResourcesProvider
import com.fullstory.FS
import com.pelratra.android.pricecheck.PriceCheckService
import com.pelratra.android.pricecheck.toFlightFormContext
import com.pelratra.android.pricecheck.toStreamingFlightSearchRequest
import com.pelratra.core.coroutines.CoroutineDispatchers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import app.mime.MimeType
import app.pricecheck.PriceCheckResponse
import app.pricecheck.PriceCheckState
import app.pricecheck.PriceCheckState.PriceCheckError
import app.pricecheck.PriceCheckState.PriceCheckFullyParsed
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlin.math.max

internal class PriceCheckRepositoryImpl(
    private val priceCheckService: PriceCheckService,
    private val dispatchers: CoroutineDispatchers,
    private val kayakContext: UserResourcesProvider,
    private val priceCheckTracker: PriceCheckTracker,
) : PriceCheckImageUploader {

    /**
     * withContext moves decoding, bitmap work and the awaited service call onto the io dispatcher;
     * await suspends until the Rx3 source emits the response.
     */
    override suspend fun uploadImageForPriceCheck(imageStream: InputStream): PriceCheckState = withContext(dispatchers.io) {
        val imageDataToUpload = readAndAdjustImageForUploading(imageStream)
        val fileToUpload = MultipartBody.Part.createFormData(
            name = UPLOAD_IMAGE_FIELD,
            filename = UPLOAD_IMAGE_FILE_NAME,
            body = imageDataToUpload.toRequestBody(uploadImageContentType)
        )
        // Recorded only after the image is prepared, so a decode failure records no upload start.
        priceCheckTracker.trackPriceCheckImageUploadStarted()
        priceCheckService.uploadPicturePriceCheck(fileToUpload).await().toResult()
    }

    private fun readAndAdjustImageForUploading(inputStream: InputStream): ByteArray {
        // decodeStream returns null for data it cannot decode; the !! then throws, and the
        // exception propagates out of uploadImageForPriceCheck.
        val originalBitmap = BitmapFactory.decodeStream(inputStream)
        val resized = originalBitmap!!.resizeTo2kLongestDim()
        val grayScale = resized.toGrayScale()
        return grayScale.exportAsPNG()
    }

    private fun Bitmap.exportAsPNG(): ByteArray {
        val output = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.PNG, PNG_QUALITY, output)
        // The bitmap is passed to FS.bitmap_recycle only after compress has written its bytes.
        FS.bitmap_recycle(this)
        return output.toByteArray()
    }

    /**
     * Images whose longest side is already within the limit are returned unchanged, not copied.
     */
    private fun Bitmap.resizeTo2kLongestDim(): Bitmap {
        val longestDim = max(width, height)
        if (longestDim <= SCALE_RATION_RESIZE_LONGEST_DIM) {
            return this
        }
        // The constant is a Double, so the ratio is fractional; for a 4000×3000 image it is 0.5,
        // giving 2000×1500, and toInt truncates any fractional pixel.
        val scaleRatio = SCALE_RATION_RESIZE_LONGEST_DIM / longestDim
        return Bitmap.createScaledBitmap(this, (width * scaleRatio).toInt(), (height * scaleRatio).toInt(), true)
    }

    private fun Bitmap.toGrayScale(): Bitmap {
        val colorConfig = Bitmap.Config.ARGB_8888
        // A new bitmap of the same size is drawn into, so the filter applies to every pixel of the
        // source.
        val finalBitmap = Bitmap.createBitmap(width, height, colorConfig)

        val canvas = Canvas(finalBitmap)
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        // Saturation 0 turns the matrix into a greyscale conversion.
        colorMatrix.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        canvas.drawBitmap(this, 0f, 0f, paint)

        // The source is passed to FS.bitmap_recycle only after it has been drawn into the new
        // bitmap.
        FS.bitmap_recycle(this)

        return finalBitmap
    }

    /**
     * There are three outcomes: a server error, a complete search that can be polled, or a
     * response that is neither.
     */
    private fun PriceCheckResponse.toResult(): PriceCheckState {
        // A reported server error takes precedence even if a search id is also present.
        return if (priceCheckError != null) {
            priceCheckTracker.trackPriceCheckErrorScreenShown()
            PriceCheckError(
                priceCheckError.localizedErrorTitle.orEmpty(),
                priceCheckError.localizedErrorSubtitle.orEmpty(),
                toFlightFormContext(kayakContext.userResources.currentHomeAirport),
                priceCheckSearchQuery?.departureDate,
                priceCheckSearchQuery?.returnDate
            )
        } else {
            val request = toStreamingFlightSearchRequest()
            // Both the rebuilt search request and the search id are needed to start polling; if
            // either is missing, the result is an error.
            if (request != null && searchId != null) {
                priceCheckTracker.trackPriceCheckPollingStarted()
                PriceCheckFullyParsed(searchId, totalPrice, request)
            } else {
                priceCheckTracker.trackPriceCheckErrorScreenShown()
                // Title and subtitle fall back to their defaults
                PriceCheckError(
                    context = toFlightFormContext(kayakContext.userResources.currentHomeAirport),
                    departureDate = priceCheckSearchQuery?.departureDate,
                    returnDate = priceCheckSearchQuery?.returnDate
                )
            }
        }
    }

    companion object {
        /**
         * The content type is PNG to match the bytes produced by exportAsPNG.
         */
        private val uploadImageContentType = MimeType.PNG.mime.toMediaType()
        private const val UPLOAD_IMAGE_FIELD = "file"
        private const val UPLOAD_IMAGE_FILE_NAME = "priceCheckSnapshot.png"
        /**
         * This is both the threshold that triggers resizing and the target length of the longest
         * side.
         */
        private const val SCALE_RATION_RESIZE_LONGEST_DIM = 2000.0
        private const val PNG_QUALITY = 80
    }
}
