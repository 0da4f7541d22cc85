/*
 * Publishes login state, dropping setValue calls whose value equals the current one; postValue is
 * forwarded unchanged.
 */
package com.pelratra.android.core.user.login

class DistinctLoginStateLiveData : LoginStateLiveData() {

    public override fun postValue(value: LoginState?) {
        super.postValue(value)
    }

    public override fun setValue(value: LoginState?) {
        if (value != super.getValue()) {
            super.setValue(value)
        }
    }
}
