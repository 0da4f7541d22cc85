package util

import android.content.res.Configuration

/** Hash of a [Configuration], to keep apart values that differ per configuration. */
object ConfigurationHashes {

    fun hash(configuration: Configuration): Int = configuration.hashCode()
}
