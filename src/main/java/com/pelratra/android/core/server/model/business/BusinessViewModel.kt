package com.pelratra.android.core.server.model.business

import com.pelratra.android.core.viewmodel.DistinctLiveData

/**
 * Adds no members; all behavior comes from DistinctLiveData, typed to BusinessViewModelState.
 */
class BusinessViewModel : DistinctLiveData<BusinessViewModelState>()
