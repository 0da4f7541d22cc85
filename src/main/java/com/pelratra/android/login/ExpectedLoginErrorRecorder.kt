/*
 * Counts each expected login error as one AUTH_LOGIN_ERROR_EXPECTED event on the injected
 * MetricCounter. The event is tagged with dimensions for error code, invoker, login method and
 * auth state. Through an import alias, the class implements the core LoginErrorRecorder contract
 * that has the same simple name.
 */
package com.pelratra.android.login

import com.pelratra.android.core.logging.metrics.MetricDimension
import com.pelratra.android.core.logging.metrics.MetricEvent
import com.pelratra.android.core.logging.metrics.MetricCounter
import com.pelratra.android.core.user.login.ExpectedLoginErrorRecorder as LoginErrorRecorder
import com.pelratra.android.core.user.login.LoginMethod
import com.pelratra.android.core.user.login.LoginState

class ExpectedLoginErrorRecorder(
    private val metricRecorder: MetricCounter,
) : LoginErrorRecorder {
    override fun recordExpectedLoginError(
        errorCode: String?,
        invoker: String,
        loginMethod: LoginMethod?,
        loginState: LoginState.AuthState?,
    ): Boolean {
        // A null code, method or state adds no dimension. Method and state names are lowercased, so
        // GOOGLE is recorded as "google".
        metricRecorder.count(
            MetricEvent.AUTH_LOGIN_ERROR_EXPECTED, setOfNotNull(
                errorCode?.let { MetricDimension.ErrorCodeDimension(it) },
                invoker?.let { MetricDimension.InvokerDimension(it) },
                loginMethod?.name?.lowercase()?.let { MetricDimension.MethodDimension(it) },
                loginState?.name?.lowercase()?.let { MetricDimension.StateDimension(it) },
            )
        )
        // Returns true on every call, because nothing here can report a failed count. The invoker
        // dimension is always added, since invoker is a non-null String.
        return true
    }
}
