/*
 * Bridges window layout updates from the extensions WindowLayoutComponent to caller callbacks,
 * registering one MulticastConsumer per Context with the component and fanning its updates out to
 * every callback added for that Context. Two maps, guarded by one ReentrantLock, hold the shared
 * state: consumersByContext finds the multicast for a context, and contextByCallback lets
 * unregistering by callback alone locate it. An unknown callback makes unregistering a no-op, and
 * the component listener is removed only once the last callback for its context is gone.
 */
package app.window.layout2

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.util.Consumer
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.WindowBackend
import androidx.window.layout.adapter.extensions.MulticastConsumer
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

@SuppressLint("RestrictedApi")
class ExtensionWindowBackend(
    private val component: WindowLayoutComponent
): WindowBackend {
    private val lock = ReentrantLock()
    private val consumersByContext: MutableMap<Context, MulticastConsumer> = mutableMapOf()
    private val contextByCallback: MutableMap<Consumer<WindowLayoutInfo>, Context> = mutableMapOf()

    override fun registerLayoutChangeCallback(
        context: Context,
        executor: Executor,
        callback: Consumer<WindowLayoutInfo>
    ) = lock.withLock {
        consumersByContext[context]?.let { multicastConsumer ->
            multicastConsumer.addListener(callback)
            contextByCallback[callback] = context
        } ?: run {
            val multicastConsumer = MulticastConsumer(context)
            consumersByContext[context] = multicastConsumer
            contextByCallback[callback] = context
            multicastConsumer.addListener(callback)
            component.addWindowLayoutInfoListener(context, multicastConsumer)
        }
    }

    override fun unregisterLayoutChangeCallback(callback: Consumer<WindowLayoutInfo>) = lock.withLock {
        val context = contextByCallback[callback] ?: return@withLock
        val multicastConsumer = consumersByContext[context] ?: return@withLock
        multicastConsumer.removeListener(callback)
        contextByCallback.remove(callback)
        if (multicastConsumer.isEmpty()) {
            consumersByContext.remove(context)
            component.removeWindowLayoutInfoListener(multicastConsumer)
        }
    }

}
