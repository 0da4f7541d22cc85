package com.pelratra.android.account.traveler

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerDataSource
import schedulers.SchedulersProvider

/**
 * Saves changes to one traveler through the traveler repository.
 */
class TravelerUpdateViewModel(
    private val savedStateHandle: SavedStateHandle,
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val repository: TravelerDataSource
) : BaseViewModel(app)
