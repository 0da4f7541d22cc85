/*
 * Implements the deletion repository on top of DeleteAccountApi. Each call subscribes on the IO
 * scheduler, so the network request runs off the caller's thread.
 */
package deleteaccount

import account.delete.DeleteAccountApi
import account.delete.DeleteAccountRequest
import account.delete.DeleteAccountResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulersProvider

class DeleteAccountRepositoryImpl(
    private val deleteAccountService: DeleteAccountApi,
    private val schedulersProvider: SchedulersProvider
) : DeleteAccountRepository {

    /**
     * Nothing runs until subscription. subscribeOn only picks the thread that runs the API call,
     * not the thread where results are observed.
     */
    override fun deleteAccountConfirmationStart(
        request: DeleteAccountRequest
    ): Single<DeleteAccountResponse> =
        deleteAccountService.deleteAccount(request)
            .subscribeOn(schedulersProvider.io())

    /**
     * Reuses DeleteAccountRequest to carry the id and code, passing requestId first and
     * verificationCode second.
     */
    override fun deleteAccountVerification(requestId: String, verificationCode: String): Completable =
        deleteAccountService.deleteAccountConfirm(DeleteAccountRequest(requestId, verificationCode))
            .subscribeOn(schedulersProvider.io())

}
