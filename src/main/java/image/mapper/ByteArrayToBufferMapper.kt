/*
 * Wraps the byte array in a ByteBuffer without copying, so later changes to the array show through
 * the buffer.
 */
package image.mapper

import coil.request.Options as RequestOptions
import java.nio.ByteBuffer

class ByteArrayToBufferMapper : Mapper<ByteArray, ByteBuffer> {
    override fun map(data: ByteArray, options: RequestOptions) = ByteBuffer.wrap(data)
}
