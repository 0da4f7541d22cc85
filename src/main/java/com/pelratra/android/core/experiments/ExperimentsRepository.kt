package com.pelratra.android.core.experiments

import kotlinx.coroutines.rx3.await

/**
 * A null experiments list becomes an empty list. Names are joined into one query value, e.g. [a,
 * b] becomes "a,b".
 */
class ExperimentsRepository(private val experimentsService: ExperimentsService) {
    /**
     * Assigns + fetches XPs for the given names.
     *
     * @param experimentNames The names of the experiments for which to assign treatments.
     * @return The list of experiments that were assigned and information for them.
     */
    suspend fun assignAllAndGet(experimentNames: List<String>): List<Experiment> =
        experimentsService.assign(csvExperimentNames = experimentNames.joinToString(",")).await().experiments ?: emptyList()

    /**
     * Fetches XPs.
     *
     * @return The list of experiments.
     */
    suspend fun fetchExperiments(): List<Experiment> = experimentsService.getExperiments().await().experiments ?: emptyList()

    /**
     * Removes all assigned XP treatments.
     */
    suspend fun unassignAllXps() {
        // Suspends until the call completes and rethrows its error.
        experimentsService.unassignAllXps().await()
    }
}
