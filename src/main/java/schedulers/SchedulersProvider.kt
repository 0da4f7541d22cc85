package schedulers

import io.reactivex.rxjava3.core.Scheduler

/**
 * The Rx schedulers the app subscribes and observes on; Koin hands out one provider, so tests
 * can swap in their own.
 */
interface SchedulersProvider {

    fun io(): Scheduler

    fun computation(): Scheduler

    fun newThread(): Scheduler

    fun main(): Scheduler
}
