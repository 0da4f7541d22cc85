/*
 * Produces a verifier/challenge pair: a random Int and the URL-safe, unpadded, single-line Base64
 * text of that Int's SHA-256 digest. The random source and the encoder are parameters, so callers
 * can supply fixed ones.
 */
package com.pelratra.android.login.email

import android.util.Base64
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import kotlin.random.Random
import kotlin.random.asKotlinRandom

internal class AuthSecurityCodeGenerator {

    // The challenge is the encoded SHA-256 digest of the verifier's bytes
    fun generate(
        randomGenerator: Random = SecureRandom().asKotlinRandom(),
        challengeEncoder: (ByteArray, Int) -> String = Base64::encodeToString
    ): AuthSecurityCode {
        val verifier = randomGenerator.nextInt()
        // BigInteger.toByteArray yields minimal big-endian two's-complement bytes, so 255 is
        // hashed as the two bytes 00 FF, not four.
        val challenge = MessageDigest.getInstance("SHA-256")
            .digest(BigInteger.valueOf(verifier.toLong()).toByteArray())
            .let { challengeEncoder(it, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) }
        return AuthSecurityCode(verifier, challenge)
    }
}
