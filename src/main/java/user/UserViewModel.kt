package user

import com.pelratra.android.core.viewmodel.DistinctLiveData

/**
 * Live data holding the current user.
 */
open class UserViewModel : DistinctLiveData<UserState>()
