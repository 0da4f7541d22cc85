/*
 * Builds the server features screen from three child fragments, one each for q.ALL, q.ONLY_ACTIVE
 * and q.ONLY_INACTIVE.
 */
package com.pelratra.android.features.server.fragments

import androidx.lifecycle.ViewModelProviders

import com.pelratra.android.features.base.m
import com.pelratra.android.features.base.q
import com.pelratra.android.features.server.viewmodels.ServerFeaturesViewModel
import com.pelratra.android.h1.f.b.e_2

class ServerFeaturesHostFragment : m() {

    override fun createChildFragments(): List<a> {
        return listOf<a>(
                a.Companion.newInstance(q.ALL),
                a.Companion.newInstance(q.ONLY_ACTIVE),
                a.Companion.newInstance(q.ONLY_INACTIVE)
        )
    }

    override fun createViewModel(): ServerFeaturesViewModel {
        // Scoped to the activity, so all three child fragments share one instance; each call
        // replaces its repository with a new e_2.
        return ViewModelProviders.of(requireActivity()).get(ServerFeaturesViewModel::class.java).apply {
            repository = e_2()
        }
    }
}
