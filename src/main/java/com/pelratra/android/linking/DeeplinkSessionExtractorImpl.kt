package com.pelratra.android.linking

import android.net.Uri
import com.pelratra.android.core.session.DeeplinkSessionData
import com.pelratra.android.core.session.DeeplinkSessionExtractor

/**
 * An implementation of DeeplinkSessionExtractor that extracts deeplink data from uri query params and build a session of it
 */
class DeeplinkSessionExtractorImpl : DeeplinkSessionExtractor {

    /**
     * Each absent parameter yields null, and a repeated one yields only its first value. Field
     * names differ from some keys: emailXP reads "hermesv2". deeplinkUrl always keeps the full link.
     * Android throws on opaque URIs here.
     */
    override fun extractDeeplinkSessionData(uri: Uri): DeeplinkSessionData {
        return DeeplinkSessionData(
            affiliate = uri.getQueryParameter("a"),
            placement = uri.getQueryParameter("p"),
            emailXP = uri.getQueryParameter("hermesv2"),
            gclid = uri.getQueryParameter("gclid"),
            wbraid = uri.getQueryParameter("wbraid"),
            gbraid = uri.getQueryParameter("gbraid"),
            msclkid = uri.getQueryParameter("msclkid"),
            yclid = uri.getQueryParameter("yclid"),
            fbclid = uri.getQueryParameter("fbclid"),
            vmcid = uri.getQueryParameter("vmcid"),
            napm = uri.getQueryParameter("napm"),
            deeplinkUrl = uri.toString(),
            encPid = uri.getQueryParameter("enc_pid"),
            encEid = uri.getQueryParameter("enc_eid"),
            encLid = uri.getQueryParameter("enc_lid"),
            encCid = uri.getQueryParameter("enc_cid"),
            encoder = uri.getQueryParameter("encoder"),
        )
    }
}
