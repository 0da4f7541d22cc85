/*
 * Runs the Fullstory lease check as an ASYNC startup initializer. The intent passed to execute is
 * not used.
 */
package com.pelratra.android.fullstory.init

import android.content.Intent
import com.pelratra.android.fullstory.data.FullstoryRepository
import com.pelratra.android.initialization.Initializer

class FullstoryInitializer(
    private val repository: FullstoryRepository,
) : Initializer {
    override val executionMode = Initializer.ExecutionMode.ASYNC

    override suspend fun execute(intent: Intent?) {
        repository.checkLease()
    }
}
