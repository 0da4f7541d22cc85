package com.pelratra.android.core.server.model.business

import com.pelratra.android.core.viewmodel.AppConfig

/**
 * Adds no members; all behavior comes from AppConfig, typed to BusinessViewModelState.
 */
class BusinessViewModel : AppConfig<BusinessViewModelState>()
