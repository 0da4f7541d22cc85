/*
 * Polls logcat on the IO dispatcher. readLogCat loops without end, taking one dump per interval
 * and emitting each dump wrapped in a Result. readOnce runs the logcat command and keeps the lines
 * that contain this process's id string, then closes the child process's streams and destroys it.
 * An IOException is logged and turned into an empty string, so it reaches collectors as a
 * successful empty result. Other exceptions become failures through runCatching.
 */
package com.pelratra.android.admin.debuginfo

import android.os.Process
import com.pelratra.android.core.util.AppLog
import com.pelratra.core.coroutines.CoroutineDispatchers
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LogcatRepositoryImpl(
    private val dispatchers: CoroutineDispatchers,
) : LogcatRepository {

    companion object {
        private val PROCESS_ID = Process.myPid().toString()
    }

    // Dumps the current logcat buffer and keeps only the lines that mention this process id.
    private fun readOnce(): String =
        try {
            val process = Runtime.getRuntime()
                .exec(arrayOf("logcat", "-d", "-v", "threadtime"))
            try {
                process.inputStream.bufferedReader()
                    .readLines()
                    .filter { it.contains(PROCESS_ID) }
                    .joinToString(separator = "\n")
            } finally {
                process.inputStream.close()
                process.errorStream.close()
                process.outputStream.close()
                process.destroy()
            }
        } catch (e: IOException) {
            AppLog.warn(message = "reading logcat output failed", throwable = e)
            ""
        }

    override fun readLogCat(refreshIntervalMillis: Long): Flow<Result<String>> =
        flow {
            // The flow never completes by itself; it stops only when the collector is cancelled,
            // for example during the delay.
            while (true) {
                emit(runCatching { readOnce() })
                delay(refreshIntervalMillis)
            }
        }.flowOn(dispatchers.io)
}
