/*
 * Declares two Retrofit POST calls for account deletion: start returns a response, and confirm
 * completes without a body.
 */
package account.delete

import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface DeleteAccountApi {
    @POST("auth/account/v1/delete/start")
    fun deleteAccount(@Body request: DeleteAccountRequest): Single<DeleteAccountResponse>

    @POST("auth/account/v1/delete/confirm")
    fun deleteAccountConfirm(@Body request: DeleteAccountRequest): Completable
}
