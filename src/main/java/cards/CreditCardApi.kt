/*
 * Declares Retrofit endpoints for the user's saved credit cards: fetching the list, deleting one
 * card and marking one card preferred. Each endpoint returns an RxJava Single.
 */
package cards

import com.pelratra.android.common.data.profile.model.AccountPaymentsCreditCard
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

public interface CreditCardApi {

    /**
     * Both form-encoded POSTs send the card id as the ccID field. All three calls carry the same
     * session-error-check header.
     */
    @Headers("x-kayak-session-error-check: 401")
    @FormUrlEncoded
    @POST("/api/whisky/V1/cc/delete")
    public fun deleteCard(@Field("ccID") pciId: String): Single<Boolean>

    @Headers("x-kayak-session-error-check: 401")
    @GET("/api/whisky/V1/cc/list")
    public fun fetchCardsList(): Single<List<AccountPaymentsCreditCard>>

    @Headers("x-kayak-session-error-check: 401")
    @FormUrlEncoded
    @POST("/api/whisky/V1/cc/savePreferred")
    public fun setCardPreferred(@Field("ccID") pciId: String): Single<Boolean>

}
