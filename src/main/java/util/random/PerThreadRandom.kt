package util.random

import java.util.Random

/**
 * Implements a thread-local random number generator
 * by storing the platform random number generator in a [ThreadLocal] variable.
 */
internal class PerThreadRandom : BaseRandom() {

    private val randomHolder = PerThreadRandomHolder()

    /**
     * Each thread gets its own Random, so threads share no generator state.
     */
    override fun getRandom(): Random = randomHolder.get()

}
