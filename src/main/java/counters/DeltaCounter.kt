/*
 * Mutable data-class counter that adds signed deltas to its count.
 */
package counters

public data class DeltaCounter(var count: Int = 0){
    
    public fun increment(that: Int) {
        count += that
    }
}
