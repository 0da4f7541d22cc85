/*
 * Opens a named class-path resource as a stream, through this class's loader or, when that is
 * null, the system loader.
 */
package app.resource

import com.fullstory.FS
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.InputStream
import java.net.URLConnection

/**
 * This class loads a resource from default class path
 */
class ResourceLoader {

    fun openResource(path: String): InputStream? {
        val classLoader: ClassLoader? = javaClass.classLoader
        var inputStream: InputStream? = null

        if (classLoader != null) {
            // A missing resource returns null; a found one has its connection wrapped by the
            // FullStory and Firebase Performance instrumentation, with caching off, before the
            // stream opens.
            val resource = classLoader.getResource(path)
            if (resource != null) {
                val connection = FirebasePerfUrlConnection.instrument(FS.urlconnection_wrapInstance(resource.openConnection())) as URLConnection
                connection.useCaches = false
                inputStream = connection.inputStream
            }
        } else {
            inputStream = ClassLoader.getSystemResourceAsStream(path)
        }

        return inputStream
    }
}
