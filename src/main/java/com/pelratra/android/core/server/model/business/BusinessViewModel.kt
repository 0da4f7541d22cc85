package com.pelratra.android.core.server.model.business

import androidx.lifecycle.MutableLiveData as AppConfig

/**
 * Adds no members; all behavior comes from MutableLiveData (imported as AppConfig), typed to
 * BusinessViewModelState.
 */
class BusinessViewModel : AppConfig<BusinessViewModelState>()
