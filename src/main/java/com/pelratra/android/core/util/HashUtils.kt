package com.pelratra.android.core.util

import java.security.MessageDigest

object HashUtils {

    /**
     * Lower-case hex SHA-1 of the string's UTF-8 bytes, two digits per byte: the form in which
     * feature links carry a salted feature name.
     */
    fun hashString(value: String): String =
        MessageDigest.getInstance("SHA-1").digest(value.toByteArray(Charsets.UTF_8))
            .joinToString(separator = "") { ((it.toInt() and 0xff) + 0x100).toString(16).substring(1) }

    /**
     * Lower-case hex SHA-256 of the string's UTF-8 bytes: the hash that the session and push-token
     * requests send next to the device id.
     */
    @JvmStatic
    fun getSecureHash(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
            .joinToString(separator = "") { ((it.toInt() and 0xff) + 0x100).toString(16).substring(1) }
}
