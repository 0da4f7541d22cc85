/*
 * A WorkManager worker that asks the Koin-provided front door repository to reload its messages
 * from the network. It reports success whenever that call returns without throwing.
 */
package com.pelratra.android.search.frontdoor

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import org.koin.java.KoinJavaComponent

class FrontDoorBlockElementsUpdateWorker(
    context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {

    private val repository: FrontDoorRepository
        get() = KoinJavaComponent.get(FrontDoorRepository::class.java)

    override fun doWork(): Result {
        repository.loadMessagesFromNetwork()
        return Result.success()
    }
}
