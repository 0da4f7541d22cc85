/*
 * Produces OkHttp client builders from a delegate factory, adding the injected cookie jar, DNS, a
 * hostname verifier picked from the currently selected server, an optional cache with a forced
 * policy, and a custom SSL socket factory. The SSL pieces are built on the first createBuilder
 * call and then shared by every builder this instance returns. The trust manager they hold is
 * backed by an in-memory keystore filled with the platform's accepted issuers plus three bundled
 * PEM certificates. With a cache and a policy, an application interceptor stamps the policy onto
 * outgoing requests, and a network interceptor rewrites the response header so the cache stores
 * responses under that same policy.
 */
package com.pelratra.android.core.net

import app.server.ServerConfigProvider
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509KeyManager
import javax.net.ssl.X509TrustManager
import app.httpclient.ClientBuilderFactory
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.CookieJar
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.internal.platform.Platform
import okhttp3.internal.tls.OkHostnameVerifier

/** OkHttp client factory that adds cookies, DNS, hostname verification, optional caching and the SSL setup. */
class KayakHttpClientFactory(
        private val defaultFactory: ClientBuilderFactory,
        private val cookieJar: CookieJar,
        private val dns: Dns,
        private val serverMonitor: ServerConfigProvider
) : ClientBuilderConfigurer {

    /**
     * Same as the two-argument overload with neither a cache nor a policy, so no cache
     * interceptors are added.
     */
    override fun createBuilder(): OkHttpClient.Builder {
        return createBuilder(null, null)
    }

    override fun createBuilder(cache: Cache?, cacheControl: CacheControl?): OkHttpClient.Builder {
        val builder = defaultFactory.createBuilder()
        builder.cookieJar(cookieJar)
        builder.dns(dns)
        // The verifier is chosen when the builder is made, from the server selected at that
        // moment, so a later server switch does not change builders that already exist.
        builder.hostnameVerifier(getHostnameVerifier())
        // A cacheControl passed without a cache is ignored: without a cache there is nothing to
        // store, so neither interceptor is added.
        if (cache != null) {
            builder.cache(cache)

            // Applies the cache control to both the outgoing request and the network response
            if (cacheControl != null) {
                // Application interceptors run before OkHttp's cache lookup, so the cache
                // evaluates the request under the stamped policy.
                builder.addInterceptor { chain -> addCacheToRequest(chain, cacheControl) }
                // Network interceptors run only for responses actually fetched, and before the
                // cache writes them. For example, with a max-age=60 policy, a server reply saying
                // no-store is still stored and served fresh for 60 seconds.
                builder.addNetworkInterceptor { chain -> addCacheToResponse(chain, cacheControl) }
            }
        }
        // SSL configuration
        builder.sslSocketFactory(sslSocketFactoryComponents.first, sslSocketFactoryComponents.second)
        return builder
    }

    private fun addCacheToRequest(chain: Interceptor.Chain, cacheControl: CacheControl): Response {
        // A request that names its own cache control (a forced refresh's no-cache) keeps it.
        if (chain.request().header(HTTP_CACHE_CONTROL_HEADER) != null) return chain.proceed(chain.request())
        // Otherwise the request is rebuilt with the policy written into its Cache-Control header.
        // Its URL, method, body and other headers are left as they were.
        return chain.proceed(chain.request().newBuilder()
                .cacheControl(cacheControl)
                .build()
        )
    }

    private fun addCacheToResponse(chain: Interceptor.Chain, cacheControl: CacheControl): Response {
        // Replaces whatever Cache-Control the server sent with the policy's string form. The
        // status, body and every other header pass through unchanged.
        return chain.proceed(chain.request()).newBuilder()
                .header(HTTP_CACHE_CONTROL_HEADER, cacheControl.toString())
                .build()
    }

    /** Parses a PEM encoded certificate. */
    private fun generateCertificate(certificateText: String, certificateFactory: CertificateFactory): X509Certificate {
        // The PEM text is ASCII, so the UTF-8 bytes from toByteArray are the exact input the
        // factory expects.
        val bytesIn = ByteArrayInputStream(certificateText.toByteArray())
        // Only the first certificate in the stream is read. The cast holds because the factory
        // passed in is the X.509 one.
        return certificateFactory.generateCertificate(bytesIn) as X509Certificate
    }

    // Hostname verification is skipped for non-production servers
    private fun getHostnameVerifier(): HostnameVerifier =
            if (serverMonitor.selectedServer().isProduction) OkHostnameVerifier
            else HostnameVerifier { _, _ -> true }

    // Lazily initialized SSLSocketFactory and its trust manager
    private val sslSocketFactoryComponents: Pair<SSLSocketFactory, X509TrustManager> by lazy {
        // Platform.get() picks the TLS provider the runtime uses, so both the default issuers and
        // the SSLContext come from the same stack the device uses.
        val platform = Platform.get()

        // Trusts the platform's accepted issuers plus the bundled certificates
        val trustManager = platform.platformTrustManager().acceptedIssuers.toMutableList()
        // One factory is reused for all three parses below. The order of the additions decides
        // which keystore aliases the bundled certificates get.
        val certificateFactory = CertificateFactory.getInstance(X509_FACTORY)
        trustManager += generateCertificate(LETS_ENCRYPT_ROOT_CA_X1, certificateFactory)
        trustManager += generateCertificate(KAYAK_INTERMEDIATE_AUTHORITY, certificateFactory)
        trustManager += generateCertificate(KAYAK_ROOT_CA, certificateFactory)

        // Built from an empty keystore, so no client certificate is offered during the handshake.
        val keyManager = newKeyManager()
        val x509TrustManager = newTrustManager(trustManager)
        val sslContext = platform.newSSLContext()
        // Arrays holding exactly one key manager and one trust manager replace the context's
        // defaults. After this, trust decisions come only from the keystore built in
        // newTrustManager.
        sslContext.init(arrayOf<KeyManager>(keyManager),
                arrayOf<TrustManager>(x509TrustManager),
                SecureRandom())
        // The trust manager is returned alongside the socket factory because OkHttp's
        // sslSocketFactory(factory, trustManager) needs it to clean certificate chains. It must be
        // the same instance the context was initialised with.
        Pair(sslContext.socketFactory, x509TrustManager)
    }

    /**
     * No interceptor list is kept here; registration is passed straight to the delegate factory.
     */
    override fun addApplicationInterceptor(interceptor: Interceptor) {
        defaultFactory.addApplicationInterceptor(interceptor)
    }

    /**
     * Forwarded to the delegate in the same way as application interceptors.
     */
    override fun addNetworkInterceptor(interceptor: Interceptor) {
        defaultFactory.addNetworkInterceptor(interceptor)
    }

    companion object {
        private const val HTTP_CACHE_CONTROL_HEADER = "Cache-Control"
        private const val X509_FACTORY = "X.509"

        /**
         * Used only to load and initialise the in-memory keystores below; none of them is written
         * anywhere.
         */
        private val PASSWORD = "password".toCharArray()

        /** Let's Encrypt ISRG Root X1 certificate. */
        private val LETS_ENCRYPT_ROOT_CA_X1 = """
            -----BEGIN CERTIFICATE-----
            MIIFazCCA1OgAwIBAgIRAIIQz7DSQONZRGPgu2OCiwAwDQYJKoZIhvcNAQELBQAw
            TzELMAkGA1UEBhMCVVMxKTAnBgNVBAoTIEludGVybmV0IFNlY3VyaXR5IFJlc2Vh
            cmNoIEdyb3VwMRUwEwYDVQQDEwxJU1JHIFJvb3QgWDEwHhcNMTUwNjA0MTEwNDM4
            WhcNMzUwNjA0MTEwNDM4WjBPMQswCQYDVQQGEwJVUzEpMCcGA1UEChMgSW50ZXJu
            ZXQgU2VjdXJpdHkgUmVzZWFyY2ggR3JvdXAxFTATBgNVBAMTDElTUkcgUm9vdCBY
            MTCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCCAgoCggIBAK3oJHP0FDfzm54rVygc
            h77ct984kIxuPOZXoHj3dcKi/vVqbvYATyjb3miGbESTtrFj/RQSa78f0uoxmyF+
            0TM8ukj13Xnfs7j/EvEhmkvBioZxaUpmZmyPfjxwv60pIgbz5MDmgK7iS4+3mX6U
            A5/TR5d8mUgjU+g4rk8Kb4Mu0UlXjIB0ttov0DiNewNwIRt18jA8+o+u3dpjq+sW
            T8KOEUt+zwvo/7V3LvSye0rgTBIlDHCNAymg4VMk7BPZ7hm/ELNKjD+Jo2FR3qyH
            B5T0Y3HsLuJvW5iB4YlcNHlsdu87kGJ55tukmi8mxdAQ4Q7e2RCOFvu396j3x+UC
            B5iPNgiV5+I3lg02dZ77DnKxHZu8A/lJBdiB3QW0KtZB6awBdpUKD9jf1b0SHzUv
            KBds0pjBqAlkd25HN7rOrFleaJ1/ctaJxQZBKT5ZPt0m9STJEadao0xAH0ahmbWn
            OlFuhjuefXKnEgV4We0+UXgVCwOPjdAvBbI+e0ocS3MFEvzG6uBQE3xDk3SzynTn
            jh8BCNAw1FtxNrQHusEwMFxIt4I7mKZ9YIqioymCzLq9gwQbooMDQaHWBfEbwrbw
            qHyGO0aoSCqI3Haadr8faqU9GY/rOPNk3sgrDQoo//fb4hVC1CLQJ13hef4Y53CI
            rU7m2Ys6xt0nUW7/vGT1M0NPAgMBAAGjQjBAMA4GA1UdDwEB/wQEAwIBBjAPBgNV
            HRMBAf8EBTADAQH/MB0GA1UdDgQWBBR5tFnme7bl5AFzgAiIyBpY9umbbjANBgkq
            hkiG9w0BAQsFAAOCAgEAVR9YqbyyqFDQDLHYGmkgJykIrGF1XIpu+ILlaS/V9lZL
            ubhzEFnTIZd+50xx+7LSYK05qAvqFyFWhfFQDlnrzuBZ6brJFe+GnY+EgPbk6ZGQ
            3BebYhtF8GaV0nxvwuo77x/Py9auJ/GpsMiu/X1+mvoiBOv/2X/qkSsisRcOj/KK
            NFtY2PwByVS5uCbMiogziUwthDyC3+6WVwW6LLv3xLfHTjuCvjHIInNzktHCgKQ5
            ORAzI4JMPJ+GslWYHb4phowim57iaztXOoJwTdwJx4nLCgdNbOhdjsnvzqvHu7Ur
            TkXWStAmzOVyyghqpZXjFaH3pO3JLF+l+/+sKAIuvtd7u+Nxe5AW0wdeRlN8NwdC
            jNPElpzVmbUq4JUagEiuTDkHzsxHpFKVK7q4+63SM1N95R1NbdWhscdCb+ZAJzVc
            oyi3B43njTOQ5yOf+1CceWxG1bQVs5ZufpsMljq4Ui0/1lvh+wjChP4kqKOJ2qxq
            4RgqsahDYVvTH9w7jXbyLeiNdd8XM2w9U/t7y0Ff/9yi0GE44Za4rF2LN9d11TPA
            mRGunUHBcnWEvgJBQl9nJEiU0Zsnvgc/ubhPgXRR4Xq37Z0j4r7g1SgEEzwxA57d
            emyPxgcYxn/eR44/KJ4EBs+lVDR3veyJm+kXQ99b21/+jh5Xos1AnX5iItreGCc=
            -----END CERTIFICATE-----
        """.trimIndent()

        /**
         * Added to the trust store after the platform issuers. It is parsed once, when the SSL
         * components are first built.
         */
        private val KAYAK_INTERMEDIATE_AUTHORITY = """
            -----BEGIN CERTIFICATE-----
            MIIDyjCCArKgAwIBAgIUJI0w0bnp4kp9qIfN3rKqs6ASrPowDQYJKoZIhvcNAQEL
            BQAwITEfMB0GA1UEAxMWS0FZQUsgSW50ZXJuYWwgUm9vdCBDQTAeFw0yMjAzMjMx
            NDI5MDZaFw0yNzAzMjIxNDI5MzZaMCYxJDAiBgNVBAMTG1I5IEludGVybWVkaWF0
            ZSBBdXRob3JpdHkgMjCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBAOir
            ZPwLpw/iuRJifRADsU0kaBWL0SsYHXmlFUOZl7d6XfR5Y+A2LHvm4bbKVEstfB2D
            n3Ji2BF9JQMdqxU93tnMT6GnenjHUcMRIgsYaR0SfWV/VA/1XN/PPTOuW+YACflT
            8h78gBjV/CYuu/q2adijUwLQZdBlysUltGnNOywn8R/KpGwNGn8jvqqARS63lNrH
            GiIBynL883kFJC+Ptrfgz9N9DOTcKtU6ZUQislCpo9y1IKdxY5PdarHAywF+kiA6
            eAQ7XeS0XjeRS/n7adaZrkTSjimIMseLziKgh0YJS/xt0yUlDKTVj0VnmtaMGjNs
            Z91RQDY5n4RniLLV/OUCAwEAAaOB9DCB8TAOBgNVHQ8BAf8EBAMCAQYwDwYDVR0T
            AQH/BAUwAwEB/zAdBgNVHQ4EFgQUMZ3Wk0YkbwLjXuzeRj/l113uDu8wHwYDVR0j
            BBgwFoAUELbcga78hik3Jl3n1aRf+B8ZOYEwSwYIKwYBBQUHAQEEPzA9MDsGCCsG
            AQUFBzAChi9odHRwczovL3ZhdWx0LnJ1bndheW5pbmUuY29tOjgyMDAvdjEvY2Et
            cm9vdC9jYTBBBgNVHR8EOjA4MDagNKAyhjBodHRwczovL3ZhdWx0LnJ1bndheW5p
            bmUuY29tOjgyMDAvdjEvY2Etcm9vdC9jcmwwDQYJKoZIhvcNAQELBQADggEBAE4Z
            XQZTlYbVMxcWIjfDaDw0BuGwxVWvFxBvxGj4p8vryBFDve+W5gh7Uy0sgvCI2w4s
            GL1cNT9/08hvq11nHZ0yfJn2v89cF/+Yo70IRE13cvac9+jqLwgeD/AEQiKxzvvq
            GlA/bavaHH7QRBI6j65WDw/al4IrfCkbJ/8+VKFNUVw2vEspjHnizVhrVTU1fFLE
            IWLj0M5ARhBvR5Dg61QwUSUVoX340kDHsY+QAWa7Ldyrl/dm5WndXz9fvb5ejc8+
            DXfMI6a3GHJnq5vyJkb1OtiDOhyZLiX75RwSL5Sd8teEibkTJnOMzbRVP+hW6NGM
            75GGhyH4SpBzVTXOzrw=
            -----END CERTIFICATE-----
        """.trimIndent()

        private val KAYAK_ROOT_CA = """
            -----BEGIN CERTIFICATE-----
            MIID6jCCAtKgAwIBAgIUV6lCmpaMrRkXdlzlc3xPHD+9Q8IwDQYJKoZIhvcNAQEL
            BQAwITEfMB0GA1UEAxMWS0FZQUsgSW50ZXJuYWwgUm9vdCBDQTAeFw0xODAzMjAy
            MTE1NTVaFw0yODAzMTcyMTE2MjRaMCExHzAdBgNVBAMTFktBWUFLIEludGVybmFs
            IFJvb3QgQ0EwggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDPnAMEY4pZ
            PxBwFP7gs6qMjjJmYX/6nVK3zssOKv+5MYQ1WVNckjtYQ1X6Ox3aHkwKYc3zgHsM
            ZLBFURmPTZloj6nwcePugUIMZnfrPA6y3EYm0pewxgifZ8kqIQTA6w1qacAZL/Tz
            RV1WWkwnUUhjy4CBG3UTycSzkkwc+llyGy2mkP2fSLjGX0SAxC8CATho3coAGSPa
            N1UvS6x3y5OENasNJgmE93T+nG0kQIGGb7HFJBEwqAmSxB/innfys3vjFo1m+kQg
            nCSdX2U8FOp5SptRx+E5hb3ynZsto6k6TXjbtnL+1Q50HDV+/PAGJpDTGanfLoH0
            gbQo7p8KtaVJAgMBAAGjggEYMIIBFDAOBgNVHQ8BAf8EBAMCAQYwDwYDVR0TAQH/
            BAUwAwEB/zAdBgNVHQ4EFgQUELbcga78hik3Jl3n1aRf+B8ZOYEwHwYDVR0jBBgw
            FoAUELbcga78hik3Jl3n1aRf+B8ZOYEwSwYIKwYBBQUHAQEEPzA9MDsGCCsGAQUF
            BzAChi9odHRwczovL3ZhdWx0LnJ1bndheW5pbmUuY29tOjgyMDAvdjEvY2Etcm9v
            dC9jYTAhBgNVHREEGjAYghZLQVlBSyBJbnRlcm5hbCBSb290IENBMEEGA1UdHwQ6
            MDgwNqA0oDKGMGh0dHBzOi8vdmF1bHQucnVud2F5bmluZS5jb206ODIwMC92aS9j
            YS1yb290L2NybDANBgkqhkiG9w0BAQsFAAOCAQEATMe0279//nnaPwGhrPMuqE0i
            j2I9oiKigsCjERB2iSsKBW4iFoVpoYpNTAdXKz/PeJBDRXFuBaKT59YU0aVzegtM
            gHgE3wCps4OTyfmyIwg/FEKoP2fhvqa13shlXlVXqKtuB85fcOUpo7/Z76O07Jej
            FBH9G+uB6Dat6gtHqejOt84HVRCNbaJBG/3N9LzFixwNLISDp/s9b8JuqSft+dc6
            +38dE1ipcbKzyyRA/psqTQ29FEZYyoO13Cky0QnoVAHkRt+bItJtrDH7YDzxPlvb
            ethnN7suIStMX8LAmZBO3gJ16oE0qerjtxzOHh3yGyxV+sOwp/Na82lryxt9/w==
            -----END CERTIFICATE-----
        """.trimIndent()

        /**
         * Initialising the default-algorithm factory over an empty keystore gives a key manager
         * that holds no keys.
         */
        private fun newKeyManager(): X509KeyManager {
            val emptyKeystore = newEmptyKeyStore()
            val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            keyManagerFactory.init(emptyKeystore, PASSWORD)
            val keyManagers = keyManagerFactory.keyManagers
            // The code depends on exactly one X509KeyManager. Any other result stops SSL setup
            // with an exception, which surfaces from the lazy block on the first createBuilder
            // call.
            if (keyManagers.size != 1 || keyManagers[0] !is X509KeyManager) {
                throw IllegalStateException("Unexpected key managers:${keyManagers.contentToString()}")
            }
            return keyManagers[0] as X509KeyManager
        }

        /**
         * Each certificate becomes a trusted entry named by its list position. For example, with
         * 150 platform issuers, aliases run from cert_0 to cert_152, and the three bundled
         * certificates take the last three. A certificate listed twice is stored under two
         * aliases.
         */
        private fun newTrustManager(trustedCertificates: List<X509Certificate>): X509TrustManager {
            val emptyKeystore = newEmptyKeyStore()
            for (i in 0 until trustedCertificates.size) {
                val certificate = trustedCertificates[i]
                emptyKeystore.setCertificateEntry("cert_$i", certificate)
            }
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // Initialising with this keystore makes its entries the complete set of trust anchors,
            // in place of the system default store.
            trustManagerFactory.init(emptyKeystore)
            val trustManagers = trustManagerFactory.trustManagers
            // The same single-instance check as for key managers. The cast below relies on it.
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                throw IllegalStateException("Unexpected trust managers: ${trustManagers.contentToString()}")
            }
            return trustManagers[0] as X509TrustManager
        }

        /**
         * load(null, ...) creates an empty, initialised store. Without it, setCertificateEntry and
         * the factory init calls throw KeyStoreException.
         */
        private fun newEmptyKeyStore(): KeyStore {
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            keyStore.load(null, PASSWORD)
            return keyStore
        }
    }
}
