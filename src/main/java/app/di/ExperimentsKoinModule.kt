/*
 * Wires the client experiments into Koin: a matcher, an assigner, a repository of stored
 * assignments and a notifier, each a single. It also registers the ExperimentsManager, which takes
 * eight resolved dependencies and can also be looked up as ClientExperimentsStore. Singles are
 * built on first lookup and then shared.
 */
package app.di

import com.pelratra.android.core.experiments.ClientExperimentAssignmentManager
import com.pelratra.android.core.experiments.ClientExperimentsStorage
import com.pelratra.android.core.experiments.ClientExperimentsStore
import com.pelratra.android.core.experiments.CompositeExperimentMatcher
import com.pelratra.android.core.experiments.DefaultExperimentAssigner
import com.pelratra.android.core.experiments.ExperimentAssigner
import com.pelratra.android.core.experiments.ExperimentAssignmentNotifier
import com.pelratra.android.core.experiments.ExperimentMatcher
import com.pelratra.android.core.experiments.ExperimentPreferences
import com.pelratra.android.core.experiments.ExperimentRepository
import com.pelratra.android.core.experiments.ExperimentsManager
import com.pelratra.android.core.experiments.ExperimentsModule
import com.pelratra.android.core.experiments.MetricsExperimentCleanupRecorder
import com.pelratra.android.core.experiments.PlatformTargetingMatcher
import com.pelratra.android.core.experiments.ServerTargetingMatcher
import com.pelratra.android.core.experiments.UserTypeTargetingRule
import com.pelratra.android.core.experiments.WorkManagerAssignmentNotifier
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

private val experimentsKoinModule = module {
    // An experiment applies only when every targeting rule (platform, server, user type) matches.
    single<ExperimentMatcher> {
        // The three matchers are built here with one resolved dependency each, so they are not
        // definitions of their own and exist only inside this composite.
        CompositeExperimentMatcher(
            listOf(PlatformTargetingMatcher(get()), ServerTargetingMatcher(get()), UserTypeTargetingRule(get()))
        )
    }
    single<ExperimentAssigner> { DefaultExperimentAssigner() }
    single<ExperimentRepository> {
        // The preferences, the storage and the cleanup recorder are likewise built inline, each
        // from one resolved dependency, so only this repository holds them.
        ClientExperimentAssignmentManager(
            ExperimentPreferences(get()),
            ClientExperimentsStorage(get()),
            MetricsExperimentCleanupRecorder(get()),
        )
    }
    // The notifier is built from one resolved dependency; as a single, every consumer of
    // ExperimentAssignmentNotifier gets the same one.
    single<ExperimentAssignmentNotifier> { WorkManagerAssignmentNotifier(get()) }

    // The experiments service comes from NetworkServicesModule.
    single { ExperimentsManager(get(), get(), get(), get(), get(), get(), get(), get()) } bind ClientExperimentsStore::class
}

/**
 * The receiver is unused, so every ExperimentsModule instance yields the same module.
 */
val ExperimentsModule.module: Module
    get() = experimentsKoinModule
