/*
 * LiveData seeded with a default-built airline snapshot, so it holds a value from creation.
 */
package com.pelratra.android.directory

import androidx.lifecycle.LiveData
import com.pelratra.android.directory.model.DirectoryAirlineSnapshot

open class DirectoryLiveData : LiveData<DirectoryAirlineSnapshot>(
    DirectoryAirlineSnapshot.builder().build(),
)
