/*
 * Koin module registering two directory holders, each bound both as its mutable non-null class and
 * as a read-only interface. Because each interface binding resolves the mutable singleton through
 * get(), code that injects either type gets the same instance.
 */
package app.di2

import com.pelratra.android.directory.DirectoryLiveData
import com.pelratra.android.directory.DirectoryStateLiveData
import com.pelratra.android.directory.NonNullDirectoryLiveData
import com.pelratra.android.directory.NonNullDirectoryStateLiveData
import org.koin.dsl.module

object DirectoryModule {
    val module = module {
        single { NonNullDirectoryLiveData() }
        single<DirectoryLiveData> { getAirlinesStateLiveData(get()) }

        // Must stay a single: a factory here would hand readers a different holder from the one
        // writers update.
        single { NonNullDirectoryStateLiveData() }
        single<DirectoryStateLiveData> { getAirportsStateLiveData(get()) }
    }

    // Exposes the shared mutable holder under its read-only type.
    private fun getAirlinesStateLiveData(airlinesMutableStateLiveData: NonNullDirectoryLiveData): DirectoryLiveData {
        return airlinesMutableStateLiveData
    }

    // Exposes the shared mutable holder under its read-only type.
    private fun getAirportsStateLiveData(airportsMutableStateLiveData: NonNullDirectoryStateLiveData): DirectoryStateLiveData {
        return airportsMutableStateLiveData
    }
}
