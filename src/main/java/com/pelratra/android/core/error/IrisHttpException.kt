package com.pelratra.android.core.error

/**
 * Exception carrying the extracted IrisErrorResponse data.
 */
class IrisHttpException(val httpCode: Int, val errorResponse: IrisErrorResponse) : RuntimeException(errorResponse.errorMessage)
