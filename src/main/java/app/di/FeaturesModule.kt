package app.di

import com.pelratra.android.core.features.SyriViaStub
import com.pelratra.android.core.features.SyriViaRepository
import org.koin.core.module.Module
import org.koin.dsl.module

private val module =  module {
    // single: one SyriViaRepository is shared for the container's lifetime.
    single {
        SyriViaRepository(
            get(),
            get(),
            get(),
            get()
        )
    }
}
internal fun SyriViaStub.getFeaturesModule(): Module = module
