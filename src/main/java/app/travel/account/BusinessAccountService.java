/*
 * Declares the Retrofit calls for a business account: its details, its travel arrangers (list,
 * add, remove, mode) and an account lookup. Reads return a Single with the decoded body. Writes
 * return a Completable that only signals completion or error. Each call sends the same session
 * error check header. The paths start with a slash, so they resolve against the base URL's host
 * root.
 */
package app.travel.account;

import com.pelratra.android.account.business.BusinessAccount;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface BusinessAccountService {

    @GET("/i/api/business/account/v1/details")
    @Headers("x-kayak-session-error-check: iris")
    Single<BusinessAccountDetails> getBusinessAccountDetails();

    @GET("/i/api/business/account/v1/travelArrangers")
    @Headers("x-kayak-session-error-check: iris")
    Single<List<BusinessAccount>> getTravelArrangers();

    @PUT("/i/api/business/account/v1/travelArrangers/mode")
    @Headers("x-kayak-session-error-check: iris")
    Completable setTravelArrangersMode(@Body SetTravelArrangersModeRequest request);

    /**
     * Add and remove take the same request type, so only the path tells them apart.
     */
    @POST("/i/api/business/account/v1/travelArrangers/add")
    @Headers("x-kayak-session-error-check: iris")
    Completable addTravelArranger(@Body BusinessAccountAddRemoveArrangerRequest request);

    @POST("/i/api/business/account/v1/travelArrangers/remove")
    @Headers("x-kayak-session-error-check: iris")
    Completable removeTravelArranger(@Body BusinessAccountAddRemoveArrangerRequest request);

    @POST("/i/api/business/account/v1/lookup")
    @Headers("x-kayak-session-error-check: iris")
    Single<List<BusinessAccount>> lookupAccounts(@Body AccountLookupRequest request);
}
