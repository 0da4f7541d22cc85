/*
 * Exposes a bound, zero-argument property whose reads go through a lazily built Getter: get() and
 * invoke() both end in getter.call(), while Getter.invoke() calls back into property.get().
 */
package app.bindings

import kotlin.LazyThreadSafetyMode.PUBLICATION
import kotlin.reflect.KProperty0

internal open class KPropertyImpl<out V> : FlightFareFamilyItemBindingBase<V>, KProperty0<V> {

    override val getter: Getter<V> by lazy(PUBLICATION) { Getter(this) }

    /**
     * The delegate is resolved only on the first getDelegate() call; PUBLICATION lets racing
     * threads compute it, but only one result is kept.
     */
    private val delegateLazy = lazy(PUBLICATION) { resolveDelegate(delegateSource(), null, null) }

    constructor(container: FlightDetailsViewModel, descriptor: PropertyDescriptor) : super(container, descriptor)

    constructor(container: FlightDetailsViewModel, name: String, signature: String, boundReceiver: Any?) : super(container, name, signature, boundReceiver)

    override fun getDelegate(): Any? = delegateLazy.value

    override val caller: Caller<V> get() = getter

    override fun get(): V = getter.call()

    override fun invoke(): V = get()

    class Getter<out V>(override val property: KPropertyImpl<V>) : Caller<V>(), KProperty0.Getter<V> {

        override fun invoke(): V = property.get()
    }
}
