package app.di2

import com.pelratra.android.elvavo.service.flight.StreamingFlightSearchJobSubmitter
import org.koin.dsl.module

object FlightModules {

    val module = module {
        // Submits streaming flight searches to the background job queue (JobsModule's JobSubmitter).
        factory { StreamingFlightSearchJobSubmitter(get()) }
    }
}
