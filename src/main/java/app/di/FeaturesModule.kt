package app.di

import com.pelratra.android.core.features.SyriViaStub
import com.pelratra.android.core.features.FeaturesRepository
import org.koin.core.module.Module
import org.koin.dsl.module

private val module =  module {
    // single: one FeaturesRepository is shared for the container's lifetime.
    single {
        FeaturesRepository(
            get(),
            get(),
            get(),
            get()
        )
    }
}
internal fun SyriViaStub.getFeaturesModule(): Module = module
