/*
 * Lets outside code write the directory search state by widening the protected setValue and
 * postValue to public, with a non-null state parameter.
 */
package com.pelratra.android.directory

import com.pelratra.android.directory.model.DirectorySearchState

class NonNullDirectoryStateLiveData : DirectoryStateLiveData() {
    public override fun setValue(value: DirectorySearchState) {
        super.setValue(value)
    }

    public override fun postValue(value: DirectorySearchState) {
        super.postValue(value)
    }
}
