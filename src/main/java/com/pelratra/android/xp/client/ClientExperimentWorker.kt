/*
 * Runs one client experiment assignment as a WorkManager job, with the experiment name passed in
 * through input data built by createDataObject. The suspend assignment call is wrapped as an
 * RxJava Single, and its config overrides go to the listener before the job reports success. Any
 * error in that chain, including one thrown by the listener, ends the job as a failure rather than
 * a retry.
 */
package com.pelratra.android.xp.client

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.pelratra.android.core.experiments.ExperimentsService
import com.pelratra.android.core.session.ConfigOverridesListener
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ClientExperimentWorker(context: Context, params: WorkerParameters) : RxWorker(context, params), KoinComponent {

    /**
     * Resolved from Koin on each access rather than cached in a field.
     */
    private val experimentsService: ExperimentsService
        get() = get()

    override fun createWork(): Single<ListenableWorker.Result> {
        // The !! throws before the Single is built, so onErrorReturn does not turn this case into
        // failure; the worker must be enqueued with data from createDataObject.
        val experimentName = inputData.getString(KEY_EXPERIMENT_NAME_VALUE)!!
        return rxSingle { experimentsService.assignClientExperiment(experimentName) }
            .doOnSuccess {
                get<ConfigOverridesListener>().onNewConfigOverrides(applicationContext, it.configOverrides)
            }
            .map { ListenableWorker.Result.success() }
            .onErrorReturn { ListenableWorker.Result.failure() }
    }

    companion object {
        /**
         * The fully qualified key keeps this entry from clashing with other keys in the same Data.
         */
        private const val KEY_EXPERIMENT_NAME_VALUE = "com.pelratra.android.xp.client.ClientExperimentWorker.KEY_EXPERIMENT_NAME_VALUE"

        @JvmStatic
        fun createDataObject(experimentNameValue: String): Data {
            return Data.Builder().putString(KEY_EXPERIMENT_NAME_VALUE, experimentNameValue).build()
        }
    }
}
