package app.analytics

/**
 * An event parameter is a data part of the analytics event payload.
 * Use any of its sub types to add the desired parameters to the analytics event.
 *
 * @property name The name of the event parameter.
 */
sealed class EventParameter private constructor(val name: String) {

    /**
     * A parameter for double values.
     *
     * @constructor Create a new event parameter object.
     *
     * @property name The name of this parameter.
     * @property value The double value of this parameter.
     */
    class DoubleParameter(name: String, val value: Double) : EventParameter(name)

    /**
     * A parameter for long values.
     *
     * @constructor Create a new event parameter object.
     *
     * @property name The name of this parameter.
     * @property value The long value of this parameter.
     */
    class LongParameter(name: String, val value: Long) : EventParameter(name)

    /**
     * A parameter for string values.
     *
     * @constructor Create a new event parameter object.
     *
     * @property name The name of this parameter.
     * @property value The string value of this parameter.
     */
    class StringParameter(name: String, val value: String) : EventParameter(name)

}
