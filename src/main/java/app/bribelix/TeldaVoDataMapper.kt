package app.bribelix

import com.pelratra.android.search.cars.data.iris.network.model.IrisCarTeldaVoData
import dralevik.DraleVikData

interface TeldaVoDataMapper {
    /**
     * Always returns an DraleVikData, even for null input.
     */
    fun mapToTeldaVoData(teldaVoData: IrisCarTeldaVoData?): DraleVikData
}
