/*
 * Stands in when no window extensions are available: each registration posts one WindowLayoutInfo
 * with no display features and keeps nothing, so unregistering has nothing to undo.
 */
package app.window.layout2

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.WindowBackend
import java.util.concurrent.Executor

@SuppressLint("RestrictedApi")
class FallbackWindowBackend : WindowBackend {

    private fun sendEmptyLayout(callback: Consumer<WindowLayoutInfo>) {
        callback.accept(
            WindowLayoutInfo(
                emptyList()
            )
        )
    }

    override fun registerLayoutChangeCallback(
        context: Context,
        executor: Executor,
        callback: Consumer<WindowLayoutInfo>
    ) {
        // Runs on the caller's executor, so the callback fires on the thread the caller chose.
        executor.execute {
            sendEmptyLayout(callback)
        }
    }

    override fun unregisterLayoutChangeCallback(callback: Consumer<WindowLayoutInfo>) {
        // 등록된 리스너가 없으므로 해제할 것도 없음
    }

}
