package app.di2

import android.net.Uri
import app.pricecheck.onboarding.PriceCheckOnboardingViewModel
import com.pelratra.android.elvavo.service.flight.StreamingFlightSearchJobSubmitter
import com.pelratra.android.pricecheck.PriceCheckOnboardingTip
import com.pelratra.android.pricecheck.PriceCheckViewModel
import com.pelratra.android.pricecheck.repository.PriceCheckImageUploader
import com.pelratra.android.pricecheck.repository.PriceCheckRepositoryImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object FlightModules {

    val module = module {
        // Submits streaming flight searches to the background job queue (JobsModule's JobSubmitter).
        factory { StreamingFlightSearchJobSubmitter(get()) }

        // The flight price check: the uploader of its picture, its screen (with the shared picture's
        // uri that PriceCheckFragment passes, or null), its onboarding sheet and its quick tip sheet.
        factory<PriceCheckImageUploader> { PriceCheckRepositoryImpl(get(), get(), get(), get()) }
        viewModel { params ->
            PriceCheckViewModel(androidApplication(), get(), get(), get(), get(), get(), get(), get(), get(), get(), params.getOrNull<Uri>())
        }
        viewModel { PriceCheckOnboardingViewModel(androidApplication(), get(), get()) }
        viewModel { PriceCheckOnboardingTip(androidApplication(), get(), get()) }
    }
}
