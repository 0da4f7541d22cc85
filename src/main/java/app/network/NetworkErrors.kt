package app.network

import retrofit2.HttpException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Tells apart the failures of calls to the app's server. A throwable counts when it or any of its causes is of the
 * kind asked for, since RxJava and coroutines often wrap the original error.
 */
object NetworkErrors {

    /**
     * The call failed in the network layer: an I/O failure or an HTTP error status.
     */
    @JvmStatic
    fun isRetrofitError(throwable: Throwable?): Boolean =
        causes(throwable).any { it is IOException || it is HttpException }

    /**
     * No connection could be made: unknown host, refused or unreachable connection, or a timeout.
     */
    @JvmStatic
    fun isConnectionError(throwable: Throwable?): Boolean =
        causes(throwable).any {
            it is UnknownHostException || it is ConnectException || it is NoRouteToHostException || it is InterruptedIOException
        }

    /**
     * The call timed out, while connecting or while reading.
     */
    @JvmStatic
    fun isTimeOutError(throwable: Throwable?): Boolean =
        causes(throwable).any { it is SocketTimeoutException || (it is InterruptedIOException && it.message == "timeout") }

    @JvmStatic
    fun isRetrofitOrNetworkError(throwable: Throwable?): Boolean =
        isRetrofitError(throwable) || isConnectionError(throwable)

    private fun causes(throwable: Throwable?): Sequence<Throwable> =
        generateSequence(throwable) { current -> current.cause?.takeIf { it !== current } }
}
