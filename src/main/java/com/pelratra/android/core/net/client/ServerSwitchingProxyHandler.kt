/*
 * Acts as a reflection proxy handler that forwards each call to an instance built for the
 * currently selected server. It builds a new instance only when the server's authority changes.
 */
package com.pelratra.android.core.net.client

import com.pelratra.android.core.server.model.business.Server
import app.server.ServerConfigProvider
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ServerSwitchingProxyHandler<T>(
    private val provideNewInstance: (String) -> T,
    private val serverMonitor: ServerConfigProvider
) : InvocationHandler {

    /**
     * Both fields are read and written only inside the synchronized block.
     */
    private var wrappedInstance: T? = null
    private var currentAuthority = ""

    // Recreates the wrapped instance whenever the selected server's authority changes.
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any? {
        val instance = synchronized(this) {
            val selectedServer: Server = serverMonitor.selectedServer()
            val instance = when {
                // Example: if the selection moves to a host with a different authority, a new
                // instance is built from that host's url. If only the url path changes and the
                // authority stays the same, the old instance is kept.
                wrappedInstance == null || selectedServer.host.authority != currentAuthority -> provideNewInstance(selectedServer.host.url)
                else -> wrappedInstance!!
            }
            currentAuthority = selectedServer.host.authority
            wrappedInstance = instance
            instance
        }
        // The target method runs outside the lock. Any exception it throws reaches the caller
        // wrapped in InvocationTargetException.
        return method.invoke(instance, *(args ?: emptyArray()))
    }
}
