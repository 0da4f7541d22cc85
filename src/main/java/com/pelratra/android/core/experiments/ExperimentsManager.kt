package com.pelratra.android.core.experiments

import com.pelratra.android.core.session.DeviceSessionInfoResponse
import com.pelratra.android.core.session.SessionInfo
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.preferences.SettingsReader
import app.network.NetworkStatus
import schedulers.SchedulersProvider
import java.util.concurrent.ConcurrentHashMap

/**
 * Unified experiment manager that handles assignment, repository, and notifications.
 */
class ExperimentsManager(
    private val matcher: ExperimentMatcher,
    private val assigner: ExperimentAssigner,
    private val repository: ExperimentRepository,
    private val assignmentNotifier: ExperimentAssignmentNotifier,
    private val schedulersProvider: SchedulersProvider,
    private val experimentsService: ExperimentsService,
    private val networkStateManager: NetworkStatus,
    private val applicationSettings: SettingsReader
) : ClientExperimentsStore {

    /**
     * Answers are memoized per name, including false ones, and the session updates below never
     * clear this map, so a name keeps its first answer until clearCache runs.
     */
    private val experimentCache = ConcurrentHashMap<String, Boolean>()

    override fun update(session: SessionInfo) {
        updateExperimentsFromSession(session.experiments)
    }

    override fun update(sessionInfoResponse: DeviceSessionInfoResponse) {
        updateExperimentsFromSession(sessionInfoResponse.experiments)
    }

    /**
     * On a ConcurrentHashMap the evaluation can run more than once for a name under contention,
     * but only the first stored value is kept and returned.
     */
    override fun hasExperimentEnabled(experimentName: String): Boolean =
        experimentCache.getOrPut(experimentName) { evaluateClientExperiment(experimentName) }

    /**
     * Evaluates an experiment and ensures the user is assigned to a pool.
     */
    private fun evaluateClientExperiment(experimentName: String): Boolean {
        // 1. Find the experiment and its parent pool
        val (experiment, pool) = repository.findExperimentAndPool(experimentName) ?: return false

        // 2. Validate global targeting (e.g. platform)
        if (!matcher.matches(experiment)) return false

        // 3. Check for existing assignment to ensure consistency
        when (repository.currentClientAssignment(experiment)) {
            // A stored assignment wins over fresh evaluation, so the user stays in the same arm
            // across calls.
            ExperimentAssignment.EXPERIMENT -> return true
            ExperimentAssignment.CONTROL -> return false
            else -> {}
        }

        // 4. If unassigned, verify the pool has no assignment yet and is eligible
        if (repository.hasAssignmentInPool(pool)) return false
        if (!repository.isEligibleForAssignment(pool)) return false

        // 5. Filter candidates to those whose targeting matches this device
        val candidates = pool.experiments.filter { matcher.matches(it) }

        // 6. Assign the user if not already assigned
        val assignment = assigner.getAssignment(experiment, candidates)

        // UNASSIGNED is neither stored nor notified, so after clearCache the experiment is
        // evaluated for assignment again.
        if (assignment != ExperimentAssignment.UNASSIGNED) {
            repository.storeAssignment(assignment, experiment, pool)

            // 7. Notify about the new assignment, except in Robolectric unit tests
            if (!applicationSettings.isRobolectricUnitTest) {
                assignmentNotifier.notifyAssignment(assignment, experiment, pool)
            }
        }

        // CONTROL and UNASSIGNED both report the experiment as disabled.
        return assignment == ExperimentAssignment.EXPERIMENT
    }

    /**
     * Refreshes local assignments using the structure provided by the server in the session.
     */
    @Synchronized
    private fun updateExperimentsFromSession(experimentsFromSession: List<String>?) {
        // A null session list counts as empty, so every stored assignment counts as stale.
        if (assignmentNotifier.isDone()) {
            // Cleanup stale assignments that are no longer present on the server.
            repository.clearStaleAssignments(experimentsFromSession ?: listOf())
        }

        // When offline the fetch is skipped and the previously stored response stays in place.
        if (networkStateManager.isDeviceOnline) {
            try {
                val response = experimentsService.getClientExperiments()
                    .subscribeOn(schedulersProvider.io())
                    .blockingGet()

                // Any Exception from the fetch is logged and swallowed, so a session update never
                // fails here and the stored response is left unchanged.
                repository.setClientExperimentResponse(response)
            } catch (e: Exception) {
                AppLog.error(message = "Failure updating client experiments", throwable = e)
            }
        }
    }

    override fun clearAllAssignmentsWorkaround() {
        repository.clearAllAssignmentsWorkaround()
    }

    /**
     * Stored assignments are untouched; only the next hasExperimentEnabled call for each name is
     * forced to re-evaluate.
     */
    internal fun clearCache() {
        experimentCache.clear()
    }

    override fun getAssignedClientExperiments(): Set<String> = repository.getAssignedClientExperiments()

}
