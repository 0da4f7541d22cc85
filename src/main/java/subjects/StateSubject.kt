package subjects

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * A subject that holds the latest state and hands it to every new subscriber, then each later
 * one. create() starts without a state, of(value) with one.
 */
class StateSubject<T : Any> private constructor(private val subject: BehaviorSubject<T>) : Subject<T>() {

    companion object {
        @JvmStatic
        fun <T : Any> create(): StateSubject<T> = StateSubject(BehaviorSubject.create())

        @JvmStatic
        fun <T : Any> of(value: T): StateSubject<T> = StateSubject(BehaviorSubject.createDefault(value))
    }

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)

    override fun onSubscribe(d: Disposable) = subject.onSubscribe(d)

    override fun onNext(t: T) = subject.onNext(t)

    override fun onError(e: Throwable) = subject.onError(e)

    override fun onComplete() = subject.onComplete()

    override fun hasObservers(): Boolean = subject.hasObservers()

    override fun hasThrowable(): Boolean = subject.hasThrowable()

    override fun hasComplete(): Boolean = subject.hasComplete()

    override fun getThrowable(): Throwable? = subject.throwable
}
