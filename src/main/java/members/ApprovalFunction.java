/*
 * Binds one LoginController so that each call with an approval helper becomes
 * LoginController.approve(owner, helper), returning its result.
 */
package members;

import approval.LockedDownApprovalHelper;

import kotlin.jvm.functions.Function1;

/**
 * Adapter class for the lambda {@code helper -> LoginController.approve(owner, helper)}.
 */
class ApprovalFunction implements Function1 {
    private final LoginController owner;

    public ApprovalFunction(LoginController owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        // The cast runs before approve, so a wrong argument type fails with ClassCastException
        // without reaching it.
        return LoginController.approve(owner, (LockedDownApprovalHelper) o);
    }
}
