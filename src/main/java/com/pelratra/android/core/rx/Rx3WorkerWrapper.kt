package com.pelratra.android.core.rx

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import hu.akarnokd.rxjava3.bridge.RxJavaBridge.toV2Single
import io.reactivex.Single
import io.reactivex.rxjava3.core.Single as Rx3Single

/**
 * Worker wrapper that supports RxJava3.
 *
 * @param appContext The application [android.content.Context]
 * @param workerParams Parameters to setup the internal state of this worker
 */
abstract class Rx3WorkerWrapper(appContext: Context, workerParams: WorkerParameters) : RxWorker(appContext, workerParams) {

    /**
     * WorkManager's RxWorker expects an RxJava2 Single, so the RxJava3 work from subclasses is
     * bridged to a v2 Single before it is returned.
     */
    override fun createWork(): Single<Result> {
        return toV2Single(createRx3Work())
    }

    abstract fun createRx3Work(): Rx3Single<Result>
}
