/*
 * LiveData seeded with a default-built search state, so it holds a value from creation.
 */
package com.pelratra.android.directory

import androidx.lifecycle.LiveData
import com.pelratra.android.directory.model.DirectorySearchState

open class DirectoryStateLiveData : LiveData<DirectorySearchState>(
    DirectorySearchState.builder().build(),
)
