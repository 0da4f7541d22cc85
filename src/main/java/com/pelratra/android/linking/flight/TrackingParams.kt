/*
 * Holds query parameter names as compile-time constants, covering encoded tracking values and
 * click identifiers from several ad and search platforms.
 */
package com.pelratra.android.linking.flight

object TrackingParams {
    const val ENC_CID: String = "enc_cid"
    const val ENC_PID: String = "enc_pid"
    const val ENCODER: String = "encoder"
    const val ENC_LID: String = "enc_lid"
    const val ENC_EID: String = "enc_eid"
    const val EMAIL_XP: String = "hermesv2"
    /**
     * These click identifier keys use each platform's own query parameter name, so they must match
     * the incoming URL exactly.
     */
    const val MICROSOFT_MSCLKID: String = "msclkid"
    const val GOOGLE_GCLID: String = "gclid"
    const val GOOGLE_GBRAID: String = "gbraid"
    const val GOOGLE_WBRAID: String = "wbraid"
    const val NAVER_NAPM: String = "napm"
    const val YANDEX_YCLID: String = "yclid"
    const val YAHOO_VMCID: String = "vmcid"
    const val FACEBOOK_FBCLID: String = "fbclid"
}
