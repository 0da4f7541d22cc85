package iris.interceptor

import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.Size as Size2

/**
 * Implementations read the request and target size from the chain they are given.
 */
interface Interceptor2 {

    /**
     * Handles the request carried by [chain] and returns its result.
     */
    suspend fun intercept(chain: Chain): ImageResult

    interface Chain {

        val request: ImageRequest

        /**
         * The size of the destination that the image will be drawn into.
         */
        val size: Size2
    }
}
