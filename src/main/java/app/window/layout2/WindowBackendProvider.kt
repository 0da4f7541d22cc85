/*
 * Chooses a WindowBackend by vendor extension API level: 2 or above uses ExtensionWindowBackend,
 * exactly 1 uses SidecarWindowBackend with the consumer adapter, and anything else gets empty
 * layouts from FallbackWindowBackend. Instances of the provider itself delegate to
 * FallbackWindowBackend.
 */
package app.window.layout2

import android.annotation.SuppressLint
import androidx.window.core.ConsumerAdapter
import androidx.window.core.ExtensionsUtil
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.layout.adapter.WindowBackend

@SuppressLint("RestrictedApi")
class WindowBackendProvider : WindowBackend by FallbackWindowBackend() {
    companion object {
        fun createBackend(
            component: WindowLayoutComponent,
            adapter: ConsumerAdapter
        ): WindowBackend {
            val vendorApiLevel = ExtensionsUtil.safeVendorApiLevel
            return if (vendorApiLevel >= 2) {
                ExtensionWindowBackend(component)
            } else if (vendorApiLevel == 1) {
                SidecarWindowBackend(component, adapter)
            } else {
                FallbackWindowBackend()
            }
        }
    }

}
