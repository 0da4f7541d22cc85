/*
 * Declares how a file becomes a nullable OkHttp multipart part; the name transformation defaults
 * to identity.
 */
package com.pelratra.android.core.io

import java.io.File
import okhttp3.MultipartBody

interface MultipartFileReader {

    fun readAsMultipart(
        file: File,
        contentType: String,
        partName: String,
        multipartFileNameTransformation: (String) -> String = { it }
    ): MultipartBody.Part?
}
