/*
 * Koin module providing one shared device identifier provider, backed by private shared
 * preferences.
 */
package app.deviceinfo

import android.content.Context
import org.koin.dsl.module

object DeviceInfoModule {
    val module = module {
        single<DeviceIdProvider> {
            // The fully qualified name picks the class from app.device, not this package's
            // interface of the same name.
            app.device.DeviceIdProvider(
                get(),
                get<Context>().getSharedPreferences("DeviceInfo.NAME_SHARED_PREFS", Context.MODE_PRIVATE)
            )
        }
    }
}
