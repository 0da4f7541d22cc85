/*
 * Declares a two-step account deletion. Starting the confirmation returns a response, and then a
 * request id and verification code are submitted, which either completes or fails.
 */
package deleteaccount

import account.delete.DeleteAccountRequest
import account.delete.DeleteAccountResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface DeleteAccountRepository {

    fun deleteAccountConfirmationStart(request: DeleteAccountRequest): Single<DeleteAccountResponse>

    fun deleteAccountVerification(requestId: String, verificationCode: String): Completable

}
