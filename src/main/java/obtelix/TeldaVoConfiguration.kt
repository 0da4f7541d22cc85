/*
 * Pairs a repeat mode with a minimum result spacing; RepeatMode has exactly three cases.
 */
package obtelix

data class TeldaVoConfiguration(
    val repeatMode: RepeatMode,
    val minResultSpacing: Int,
) {
    sealed class RepeatMode {

        object RepeatUnlimited : RepeatMode()

        object RepeatNone : RepeatMode()

        data class Repeat(val count: Int) : RepeatMode()

    }
}
