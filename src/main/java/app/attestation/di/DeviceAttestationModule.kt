/*
 * Registers the Koin singletons for device attestation, ending in DeviceAttestationServiceImpl,
 * which Koin exposes only as AttestationChecker. The service is built from the verdict provider,
 * uploader, store and logger defined here, plus core settings and dispatchers. Because each entry
 * is a single, every get() of one of these types returns the same shared instance within a
 * container. Context, ApiServicesFactory, core settings, dispatchers and build config are not
 * defined here, so another module loaded into the same container must supply them or resolution
 * fails.
 */
package app.attestation.di

import org.koin.core.module.Module
import org.koin.dsl.module
import android.content.Context
import com.pelratra.android.core.net.client.ApiServicesFactory
import com.pelratra.core.attestation.AttestationLogger
import com.pelratra.core.attestation.api.AttestationVerdictUploader
import com.pelratra.core.attestation.api.AttestationVerdictUploaderImpl
import com.pelratra.core.attestation.api.DeviceCheckApi
import com.pelratra.core.attestation.service.AttestationChecker
import com.pelratra.core.attestation.service.DeviceAttestationServiceImpl
import com.pelratra.core.attestation.store.DeviceAttestationStore
import com.pelratra.core.attestation.store.SharedPrefsDeviceAttestationStore
import com.pelratra.core.attestation.verdict.AttestationVerdictProvider
import com.pelratra.core.attestation.verdict.PlayIntegrityAttestationVerdictProvider

object DeviceAttestationModule {

    val module: Module = module {
        single<DeviceCheckApi> { get<ApiServicesFactory>().newService(DeviceCheckApi::class) }
        single<AttestationVerdictProvider> {
            PlayIntegrityAttestationVerdictProvider(
                context = get(),
                coreSettings = get(),
                dispatchers = get()
            )
        }
        single<AttestationVerdictUploader> {
            AttestationVerdictUploaderImpl(
                coreSettings = get(),
                api = get(),
                dispatchers = get()
            )
        }
        single<DeviceAttestationStore> {
            // The preferences file name and MODE_PRIVATE fix where attestation state lives;
            // changing the name makes the store read from a new, empty file.
            SharedPrefsDeviceAttestationStore(
                sharedPrefs = get<Context>().getSharedPreferences(
                    "DeviceAttestation",
                    Context.MODE_PRIVATE
                ),
                dispatchers = get()
            )
        }
        single<AttestationLogger> {
            AttestationLogger(buildConfig = get())
        }
        single<AttestationChecker> {
            // Only the AttestationChecker type is bound, so a get() for
            // DeviceAttestationServiceImpl by its own class does not resolve.
            DeviceAttestationServiceImpl(
                verdictProvider = get(),
                verdictUploader = get(),
                attestationStore = get(),
                attestationLogger = get(),
                coreSettings = get(),
                dispatchers = get()
            )
        }
    }
}
