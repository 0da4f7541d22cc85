/*
 * Builds a multipart form part from a file for callers of the MultipartFileReader interface.
 */
package multipart

import com.pelratra.android.core.io.MultipartFileReader
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FileMultipartProvider : MultipartFileReader {

    override fun readAsMultipart(
        file: File,
        contentType: String,
        partName: String,
        multipartFileNameTransformation: (String) -> String
    ): MultipartBody.Part {
        // Yields null for a malformed content type, and the part body then carries no media type.
        val mediaType = contentType.toMediaTypeOrNull()
        val fileBody = file.asRequestBody(mediaType)
        // The transformation receives the file's own name, and its result becomes the part's
        // filename; the file contents are read when the body is written, not here.
        return MultipartBody.Part.createFormData(
            partName,
            multipartFileNameTransformation(file.name),
            fileBody
        )
    }
}
