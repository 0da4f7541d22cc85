package network

import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/** True for a request that timed out. */
fun Throwable.isTimeOutError(): Boolean = this is SocketTimeoutException

/** True for a failed Retrofit call: an HTTP error status or a network failure. */
fun Throwable.isRetrofitError(): Boolean = this is HttpException || this is IOException
