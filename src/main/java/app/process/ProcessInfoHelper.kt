package app.process

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessInfoHelper {

    /**
     * Same as buildProcessInfo, but the default-process flag is always false.
     */
    fun forProcess(processName: String, pid: Int, importance: Int) =
        buildProcessInfo(processName, pid, importance)

    /**
     * Build a [ProcessDetails], defaulting the pid and importance to 0
     * and the default-process flag to false.
     */
    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): ProcessDetails =
        ProcessDetails.builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(isDefaultProcess)
        .build()

    /**
     * Get a [List] of [ProcessDetails]s
     * for all running processes that share this app's uid.
     */
    fun getAppProcesses(context: Context): List<ProcessDetails> {
        val appUid = context.applicationInfo.uid
        val defaultProcess = context.applicationInfo.processName
        // A missing or non-ActivityManager service, a null process list and null entries all end
        // in an empty list. Only processes with this app's uid are kept, and the default flag is
        // set where the name matches the app's main process name.
        return context.getSystemService(Context.ACTIVITY_SERVICE).let { it as? ActivityManager }
            ?.runningAppProcesses.orEmpty().filterNotNull().filter { it.uid == appUid }
            .map { buildProcessInfo(it.processName, it.pid, it.importance, it.processName == defaultProcess) }
    }

    fun getCurrentProcess(context: Context): ProcessDetails {
        val pid = Process.myPid()
        // If the current pid is not in the list, a badge is built from the name alone, with
        // importance 0 and the default flag false.
        return getAppProcesses(context).firstOrNull { it.pid == pid }
            ?: buildProcessInfo(processName = resolveProcessName(), pid = pid)
    }

    /**
     * Get the current process name, or an empty string when it is not available.
     */
    private fun resolveProcessName(): String =
        when {
            // On API 33 and above the name comes straight from Process. From API 28 a null name
            // becomes empty, and below 28 it is always empty.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
            else -> ""
        }

}
