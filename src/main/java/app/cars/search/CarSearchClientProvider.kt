package app.cars.search

import com.pelratra.android.common.AppConfig
import com.pelratra.android.search.cars.data.iris.network.CarElvaVoService
import com.pelratra.android.search.cars.data.iris.network.IrisCarSearchClientImpl
import com.pelratra.android.elvavo.service.car.CarSearchPollerFactory
import com.pelratra.android.elvavo.service.car.CarElvaVoRepository

class CarSearchClientProvider(
    private val appConfig: AppConfig,
    private val carSearchV8Client: CarElvaVoRepository,
    private val irisCarSearchClient: IrisCarSearchClientImpl,
) : CarSearchPollerFactory {
    // The Iris client is used when its feature flag is on, the v8 client otherwise.
    override fun create(): CarElvaVoService {
        // The flag is read on every call, so a poller created after the flag changes gets the
        // other client; both clients exist from construction.
        return if (appConfig.Feature_Iris_Cars()) irisCarSearchClient else carSearchV8Client
    }
}
