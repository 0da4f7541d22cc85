package com.pelratra.android.core.util

/**
 * Builds sized image URLs from a full-sized path. Every method accepts a null path and returns a
 * nullable URL. Width and height are in pixels. pathReplacingWidthAndHeight sets both values and
 * adds whichever parameter is missing.
 */
interface ImageUrlBuilder {
    /**
     * Returns the image url resized to the given width and height.
     * Cropping can be requested with the 'crop' parameter.
     *
     * @param imagePath The full-sized image url.
     * @param width The image width in pixels.
     * @param height The image height in pixels.
     * @param isCropRequired Whether cropping is required.
     * @return A resized instance of the provided imagePath.
     */
    fun getImageResizeUrl(imagePath: String?, width: Int, height: Int, isCropRequired: Boolean): String?

    /**
     * Returns the image url resized to the given width and height.
     * Cropping can be requested with the 'crop' parameter.
     *
     * @param imagePath The full-sized image url.
     * @param width The image width in pixels.
     * @param height The image height in pixels.
     * @param isCropRequired Whether cropping is required.
     * @param blurLevel Value for the blur of the image, where 0 = no blur.
     * @return A resized instance of the provided imagePath.
     */
    fun getImageResizeUrl(imagePath: String?, width: Int, height: Int, isCropRequired: Boolean, blurLevel: Int): String?

    fun pathReplacingWidthAndHeight(path: String?, width: Int, height: Int): String?

    /**
     * Returns the image url resized to the given width, with the crop param set to true.
     * @param path The full-sized image url.
     * @param width The image width in pixels.
     * @return A resized instance of the provided path.
     */
    fun pathReplacingWidthAndCrop(path: String?, width: Int): String?

    /**
     * Returns the image url without its 'width' and 'height' params.
     * @param path The full-sized image url.
     * @return The provided path without 'width' and 'height' params.
     */
    fun pathRemovingWidthAndHeight(path: String?): String?
}
