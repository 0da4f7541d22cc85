/*
 * Lets outside code write the directory snapshot by widening the protected setValue and postValue
 * to public, with a non-null snapshot parameter.
 */
package com.pelratra.android.directory

import com.pelratra.android.directory.model.DirectoryAirlineSnapshot

class NonNullDirectoryLiveData : DirectoryLiveData() {
    public override fun setValue(value: DirectoryAirlineSnapshot) {
        super.setValue(value)
    }

    public override fun postValue(value: DirectoryAirlineSnapshot) {
        super.postValue(value)
    }
}
