/*
 * Gives each thread its own Random, created on first access.
 */
package util.random

import java.util.Random

internal class PerThreadRandomHolder internal constructor() : ThreadLocal<Random>() {

    override fun initialValue(): Random {
        return Random()
    }

}
