/*
 * Retrofit interface for the experiments API, covering reading, assigning and clearing treatments
 * and reporting a viewed experiment. Most calls return RxJava Single or Completable.
 * assignClientExperiment is a suspend function that returns the response directly.
 */
package com.pelratra.android.core.experiments

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ExperimentsService {
    @GET("/a/api/experiments")
    @Headers("x-kayak-session-error-check: optional")
    fun getExperiments(): Single<ExperimentsResponse>

    @GET("/a/api/experiments/client")
    fun getClientExperiments(): Single<ClientExperimentsResponse>

    @POST("/a/api/experiments/assign")
    @Headers("x-kayak-session-error-check: optional")
    fun assign(@Query("experiments") csvExperimentNames: String): Single<ExperimentsResponse>

    /**
     * The merge flag is fixed in the path, and the experiments query is appended from the
     * parameter.
     */
    @POST("/a/api/experiments/assign?merge=true")
    suspend fun assignClientExperiment(@Query("experiments") experimentNameValue: String): ExperimentsResponse

    @POST("/a/api/experiments/assign?experiments=")
    fun unassignAllXps(): Completable

    /**
     * xpName is substituted into the path segment between xp- and the query.
     */
    @POST("/vs/android/xp-{xpName}?action=vs")
    fun reportXpTreatment(@Path("xpName") xpName: String): Completable
}
