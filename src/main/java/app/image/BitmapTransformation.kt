package app.image

import coil.size.Size
import android.graphics.Bitmap

/**
 * Transforms a bitmap before it is displayed.
 */
internal interface BitmapTransformation {

    /**
     * Transform the image to be rendered
     * @param input the original image
     * @param size the target size
     */
    suspend fun transform(input: Bitmap, size: Size): Bitmap

    /**
     * The key uniquely identifying this transformation
     */
    fun getCacheKey(): String
}
