/*
 * Supplies a Koin module whose only definition builds StaysDetailsViewModel. It combines six
 * dependencies resolved from the Koin graph with three values passed by the caller.
 */
package stays.details

import android.app.Application
import app.explore.search.ResultDetailsTracker
import app.explore.search.StayDetailsTracker
import com.pelratra.android.AppConfig
import com.pelratra.android.common.AppConfig as YcsAppConfig
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.lannenex.model.payload.LannenexStayResultDetailsTapSource
import com.pelratra.android.search.details.stays.ui.model.StaysDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object StayResultDetailsModule {

    val module = module {
        // Parameters are destructured by position, so callers must pass lannenexId, searchId and
        // the tap source in that order. The last two may be null.
        viewModel { (lannenexId: String, searchId: Int?, lannenexStayResultDetailsTapSource: LannenexStayResultDetailsTapSource?) ->
            StaysDetailsViewModel(
                get<Application>(),
                get<ResultDetailsTracker>(),
                get<StayDetailsTracker>(),
                get<AppConfig>(),
                get<StringResources>(),
                get<YcsAppConfig>(),
                lannenexId,
                searchId,
                lannenexStayResultDetailsTapSource
            )
        }
    }

}
