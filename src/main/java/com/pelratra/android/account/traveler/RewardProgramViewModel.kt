package com.pelratra.android.account.traveler

import android.app.Application
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.profile.travelers.datasource.TravelerDataSource
import schedulers.SchedulersProvider

/**
 * One traveler's reward programs, read and saved through the traveler repository.
 */
class RewardProgramViewModel(
    app: Application,
    private val schedulersProvider: SchedulersProvider,
    private val repository: TravelerDataSource
) : BaseViewModel(app)
