/*
 * Result of parsing a link: whether it matched, plus optional login info.
 */
package com.pelratra.android.web

data class UriParseResponse(
    val isExternalAuthRedirect: Boolean,
    val externalAuthLoginInfo: ExternalAuthLoginInfo?
)
