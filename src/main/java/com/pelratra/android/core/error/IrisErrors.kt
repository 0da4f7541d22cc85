package com.pelratra.android.core.error

import androidx.annotation.Keep

/**
 * Parses a request failure to an [IrisErrorResponse].
 */
@Keep
fun Throwable.extractIrisErrorResponse(): IrisErrorResponse? = org.koin.java.KoinJavaComponent.get<IrisErrorParser>(IrisErrorParser::class.java).parse(this)

/**
 * Checks if the error code matches the given code.
 */
fun IrisErrorResponse.isErrorOf(errorCode: String): Boolean = errorCodes.contains(errorCode)
