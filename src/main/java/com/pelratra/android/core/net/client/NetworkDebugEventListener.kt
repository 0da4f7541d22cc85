/*
 * Logs every stage of each OkHttp call made by the clients it builds, and acts as the factory for
 * those clients. Interceptors passed to the constructor or added later are stored in lists and
 * copied onto each new builder by createBuilder, which also registers this instance as the
 * builder's event listener. Every client built here therefore reports to this one object. Each
 * callback writes one line tagged with the call's request URL and then hands the event to the base
 * class. Interceptors added after a builder is created reach only builders created later.
 */
package com.pelratra.android.core.net.client

import app.httpclient.ClientBuilderFactory
import com.fullstory.FS
import com.pelratra.android.core.util.AppLog
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * The callbacks keep no per-call state and only log, so one instance can serve many clients and
 * many concurrent calls.
 */
class NetworkDebugEventListener(
    initialNetworkInterceptors: List<Interceptor> = emptyList(),
    initialApplicationInterceptors: List<Interceptor> = emptyList(),
) : EventListener(), ClientBuilderFactory {

    /**
     * toMutableList makes new lists, so the add methods never change the lists the caller passed
     * in.
     */
    private val networkInterceptors = initialNetworkInterceptors.toMutableList()
    private val applicationInterceptors = initialApplicationInterceptors.toMutableList()

    override fun addApplicationInterceptor(interceptor: Interceptor) {
        applicationInterceptors.add(interceptor)
    }

    override fun addNetworkInterceptor(interceptor: Interceptor) {
        networkInterceptors.add(interceptor)
    }

    /**
     * FS.okhttp_addInterceptors runs on the fresh builder before the stored interceptors are
     * added, so anything it registers sits earlier in each chain. Connect and read timeouts are
     * both set to 60 seconds, while write and call timeouts keep the builder's defaults.
     */
    override fun createBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .also { FS.okhttp_addInterceptors(it) }
            .eventListener(this)
            .connectTimeout(DEBUGGING_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(DEBUGGING_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .apply {
                // Network interceptors see each request sent on the wire, including redirects and
                // retries, whereas application interceptors run once per call. Both lists keep the
                // order in which they were added.
                networkInterceptors.forEach { addNetworkInterceptor(it) }
                applicationInterceptors.forEach { addInterceptor(it) }
            }
    }

    /**
     * Every callback follows the same pattern: log the event name and the call URL, then delegate
     * to the base EventListener, whose methods are empty.
     */
    override fun callStart(call: Call) {
        AppLog.info(KEY, "callStart: ${call.getStr()}")
        super.callStart(call)
    }

    override fun dnsStart(call: Call, domainName: String) {
        AppLog.info(KEY, "dnsStart: ${call.getStr()}, $domainName")
        super.dnsStart(call, domainName)
    }

    /**
     * Only the domain name is logged. The resolved addresses in inetAddressList are left out.
     */
    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        AppLog.info(KEY, "dnsEnd: ${call.getStr()}, $domainName")
        super.dnsEnd(call, domainName, inetAddressList)
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        AppLog.info(KEY, "connectStart: ${call.getStr()}")
        super.connectStart(call, inetSocketAddress, proxy)
    }

    override fun secureConnectStart(call: Call) {
        AppLog.info(KEY, "secureConnectStart: ${call.getStr()}")
        super.secureConnectStart(call)
    }

    /**
     * The handshake is not logged, so a null handshake needs no handling here.
     */
    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        AppLog.info(KEY, "secureConnectEnd: ${call.getStr()}")
        super.secureConnectEnd(call, handshake)
    }

    /**
     * The negotiated protocol may be null and is not logged.
     */
    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        AppLog.info(KEY, "connectEnd: ${call.getStr()}")
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        // Connection failures are logged at error level with the exception attached. OkHttp may
        // still try another route afterwards, so this event does not by itself end the call.
        AppLog.error(KEY, "connectFailed: ${call.getStr()}", ioe)
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        AppLog.info(KEY, "connectionAcquired: ${call.getStr()}")
        super.connectionAcquired(call, connection)
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        AppLog.info(KEY, "connectionReleased: ${call.getStr()}")
        super.connectionReleased(call, connection)
    }

    override fun proxySelectStart(call: Call, url: HttpUrl) {
        AppLog.info(KEY, "proxySelectStart: ${call.getStr()}")
        super.proxySelectStart(call, url)
    }

    override fun proxySelectEnd(call: Call, url: HttpUrl, proxies: List<Proxy>) {
        AppLog.info(KEY, "proxySelectEnd: ${call.getStr()}")
        super.proxySelectEnd(call, url, proxies)
    }

    override fun requestHeadersStart(call: Call) {
        AppLog.info(KEY, "requestHeadersStart: ${call.getStr()}")
        super.requestHeadersStart(call)
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        AppLog.info(KEY, "requestHeadersEnd: ${call.getStr()}")
        super.requestHeadersEnd(call, request)
    }

    override fun requestBodyStart(call: Call) {
        AppLog.info(KEY, "requestBodyStart: ${call.getStr()}")
        super.requestBodyStart(call)
    }

    /**
     * The byte count is ignored here. Only the event name and URL are written.
     */
    override fun requestBodyEnd(call: Call, byteCount: Long) {
        AppLog.info(KEY, "requestBodyEnd: ${call.getStr()}")
        super.requestBodyEnd(call, byteCount)
    }

    override fun requestFailed(call: Call, ioe: IOException) {
        AppLog.error(KEY, "requestFailed: ${call.getStr()}", ioe)
        super.requestFailed(call, ioe)
    }

    override fun responseHeadersStart(call: Call) {
        AppLog.info(KEY, "responseHeadersStart: ${call.getStr()}")
        super.responseHeadersStart(call)
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        AppLog.info(KEY, "responseHeadersEnd: ${call.getStr()}")
        super.responseHeadersEnd(call, response)
    }

    override fun responseBodyStart(call: Call) {
        AppLog.info(KEY, "responseBodyStart: ${call.getStr()}")
        super.responseBodyStart(call)
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        AppLog.info(KEY, "responseBodyEnd: ${call.getStr()}")
        super.responseBodyEnd(call, byteCount)
    }

    override fun responseFailed(call: Call, ioe: IOException) {
        // Unlike the other failure callbacks, this one logs at info level, although the exception
        // is still attached.
        AppLog.info(KEY, "responseFailed: ${call.getStr()}", ioe)
        super.responseFailed(call, ioe)
    }

    /**
     * For a failed call this is the final event, taking the place of callEnd.
     */
    override fun callFailed(call: Call, ioe: IOException) {
        AppLog.error(KEY, "callFailed: ${call.getStr()}", ioe)
        super.callFailed(call, ioe)
    }

    override fun callEnd(call: Call) {
        AppLog.info(KEY, "callEnd: ${call.getStr()}")
        super.callEnd(call)
    }

    /**
     * Calls are identified by their full request URL, including any query string. Two calls to the
     * same URL therefore produce identical tags and cannot be told apart in the log.
     */
    private fun Call.getStr(): String {
        return this.request().url.toUri().toString()
    }

    companion object {
        private const val KEY = "NETWORKDEBUG"
        private const val DEBUGGING_TIMEOUT_SECONDS = 60L
    }
}
