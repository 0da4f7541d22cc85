package com.pelratra.android.setting.lannenex

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The production-events model that LannenexDebugFragment binds to its layout's productionViewModel
 * variable; scoped to the activity.
 */
class ProductionViewModel(app: Application) : AndroidViewModel(app)
