package util.random

import java.util.Random

/**
 * All generation goes through getRandom(), so subclasses choose which instance serves each call.
 */
public abstract class BaseRandom : Random2() {

    override fun nextDouble2(): Double = getRandom().nextDouble()

    override fun nextInt2(): Int = getRandom().nextInt()

    /**
     * java.util.Random throws IllegalArgumentException when until is zero or negative.
     */
    override fun nextIntUntil(until: Int): Int =
        getRandom().nextInt(until)

    /** Returns the [java.util.Random] instance
     *  used for generation of random numbers.
     */
    public abstract fun getRandom(): Random

}
