package app.delegate

import kotlin.reflect.KProperty as PropertyInfo

/**
 * Holds a value and calls hooks around each write. Reads never call a hook.
 */
abstract class ObservableProperty<V>(initialValue: V) : ReadWritePropertyDelegate<Any?, V> {

    private var value = initialValue

    override fun toString(): String = "ObservableProperty(value=$value)"

    /**
     * The callback which is called before a change to the property value is attempted.
     * The value of the property hasn't changed yet, when this callback is invoked.
     * Return true if the value of the property can be changed to the [newValue]
     * or false if it should be vetoed, i.e. never set to [newValue].
     */
    protected open fun beforeChange(property: PropertyInfo<*>, oldValue: V, newValue: V): Boolean = true

    /**
     * The callback which is called after the change of the property is made. The value of the
     * property has changed by the time this callback is invoked
     */
    protected open fun afterChange(property: PropertyInfo<*>, oldValue: V, newValue: V) {}

    override fun getValue(thisRef: Any?, property: PropertyInfo<*>): V = value

    override fun setValue(thisRef: Any?, property: PropertyInfo<*>, value: V) {
        val oldValue = this.value

        // A veto keeps the old value and skips afterChange. Writing the same value still runs both
        // hooks.
        if (!beforeChange(property, oldValue, value)) {
            return
        }

        this.value = value
        afterChange(property, oldValue, value)
    }
}
