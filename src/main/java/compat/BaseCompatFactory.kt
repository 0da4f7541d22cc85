package compat

import util.random.PerThreadRandom
import util.random.Random2

/**
 * Platform pieces that a newer SDK can serve better; subclasses override what they replace.
 */
open class BaseCompatFactory {

    /** The default random source: one [java.util.Random] per thread. */
    open fun getRandom(): Random2 = PerThreadRandom()
}
