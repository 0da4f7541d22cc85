package com.pelratra.android.core.user.login

/**
 * LiveData object which will only call [setValue] if the value is different.
 */
class DistinctStringLiveData : StringLiveData() {
    public override fun postValue(value: String?) {
        super.postValue(value)
    }

    public override fun setValue(value: String?) {
        // Compares with equals, so setting an equal string again notifies no observers.
        if (value != super.getValue()) {
            super.setValue(value)
        }
    }
}
