/*
 * Declares Retrofit calls that post form-encoded fields to a single feedback endpoint, one for
 * general feedback and one for account unlock requests. Both set the posted flag and send an email
 * under the username field. They differ in which fields they send and in their reactive return
 * types.
 */
package app.feedback.di

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FeedbackApi {

    /**
     * Every field except posted and rating is nullable, and Retrofit leaves out a form field whose
     * value is null. The result is a Maybe, so callers must also handle completion with no emitted
     * response string.
     */
    @FormUrlEncoded
    @POST("/s/feedback")
    fun sendFeedback(
        @Field("posted") posted: Boolean,
        @Field("rating") rating: Int,
        @Field("username") email: String?,
        @Field("realname") name: String?,
        @Field("trackedFlights") trackedFlights: String?,
        @Field("body") body: String?,
        @Field("consent") consent: Boolean?
    ): Maybe<String>

    /**
     * All fields are non-null here, and the Single requires the call to emit exactly one response
     * string or fail.
     */
    @FormUrlEncoded
    @POST("/s/feedback")
    fun sendUnlockAccountRequest(
        @Field("posted") posted: Boolean,
        @Field("username") email: String,
        @Field("body") body: String,
        @Field("cat") category: String,
        @Field("topic") topic: String,
        @Field("issuevalue") issueValue: String,
        @Field("encodedUid") encodedUid: String
    ): Single<String>
}
