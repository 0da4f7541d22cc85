/*
 * BaseRandom backed by the calling thread's ThreadLocalRandom, so nothing is shared between
 * threads.
 */
package util.random2

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import util.random.BaseRandom

class ThreadLocalRandomSource : BaseRandom() {
    override fun nextDoubleUntil(until: Double): Double {
        // Returns a value from zero inclusive up to until exclusive, and until must be positive.
        return ThreadLocalRandom.current().nextDouble(until)
    }

    override fun getRandom(): Random = ThreadLocalRandom.current()
}
