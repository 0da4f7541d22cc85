/*
 * Retrofit endpoints for reading and editing the signed-in user's profile: fetching it, uploading
 * or deleting the picture, and setting name, public name and home airport. Every call carries the
 * session-error-check header with value iris and returns an RxJava type that sends its request on
 * subscription.
 */
package app.profile.api

import app.profile2.DeleteProfilePictureResponse
import app.profile2.HomeAirportUpdateRequest
import app.profile2.NameUpdateRequest
import app.profile2.PublicNameUpdateRequest
import app.profile2.RemoteUserProfile
import app.profile2.UploadUserProfilePictureResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * User profile retrofit api service
 */
interface UserProfileApi {

    @GET("/i/api/account/profile/v1/")
    @Headers(
        "x-kayak-session-error-check: iris",
    )
    /**
     * Retrofit omits a null query value, so by default no profilePictureSize parameter is sent.
     */
    fun getUserProfile(
        @Query("profilePictureSize") profilePictureSizeInPixels: Int? = null
    ): Single<RemoteUserProfile>

    @Multipart
    @POST("/i/api/account/profile/v1/profilePicture")
    @Headers(
        "x-kayak-session-error-check: iris",
    )
    /**
     * Sends a multipart body with the picture part; null xHint and yHint are left out of the URL,
     * the same as profilePictureSize.
     */
    fun uploadUserProfilePicture(
        @Query("profilePictureSize") profilePictureSizeInPixels: Int? = null,
        @Query("xHint") xHint: Int? = null,
        @Query("yHint") yHint: Int? = null,
        @Part profilePicture: MultipartBody.Part
    ): Single<UploadUserProfilePictureResponse>

    @DELETE("/i/api/account/profile/v1/profilePicture")
    @Headers(
        "x-kayak-session-error-check: iris",
    )
    fun removeUserProfilePicture(): Single<DeleteProfilePictureResponse>

    @PUT("/i/api/account/profile/v1/name")
    @Headers(
        "x-kayak-session-error-check: iris",
    )
    /**
     * Completable only reports success or failure, and any response body is not parsed. The other
     * two setters work the same way.
     */
    fun setName(
        @Body request: NameUpdateRequest
    ): Completable

    @PUT("/i/api/account/profile/v1/publicName")
    @Headers(
        "x-kayak-session-error-check: iris",
    )
    fun setPublicName(
        @Body request: PublicNameUpdateRequest
    ): Completable

    @PUT("/i/api/account/profile/v1/homeAirport")
    @Headers(
        "x-kayak-session-error-check: iris",
    )
    fun setHomeAirport(
        @Body request: HomeAirportUpdateRequest
    ): Completable
}
