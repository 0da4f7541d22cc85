/*
 * Retrofit endpoints that switch server-side features on and off by name and read back feature
 * maps. Every call sends the same session-error-check header with the value 401.
 */
package features

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface FeatureToggleApi {

    /**
     * Form-encoded: the feature name travels as the list field, and add and delete share this
     * shape.
     */
    @FormUrlEncoded
    @Headers("x-kayak-session-error-check: 401")
    @POST("/a/api/features/V1/add")
    fun activateFeature(@Field("list") featureName: String): Completable

    @FormUrlEncoded
    @Headers("x-kayak-session-error-check: 401")
    @POST("/a/api/features/V1/delete")
    fun deactivateFeature(@Field("list") featureName: String): Completable

    @Headers("x-kayak-session-error-check: 401")
    @GET("/a/api/features/V1/all")
    fun getAllServerFeatures(): Single<Map<String, String>>

    @Headers("x-kayak-session-error-check: 401")
    @GET("/a/api/features/V1/all?active=true")
    fun getActiveServerFeature(): Single<Map<String, String>>
}
