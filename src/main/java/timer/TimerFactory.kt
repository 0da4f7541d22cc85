/*
 * Creates a java.util.Timer and uses the name only when one is given.
 */
package timer

import java.util.Timer

fun newTimer(name: String?, isDaemon: Boolean): Timer {
    return if (name == null) Timer(isDaemon) else Timer(name, isDaemon)
}
