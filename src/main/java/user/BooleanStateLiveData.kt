package user

import androidx.lifecycle.LiveData

/**
 * A live data holding a boolean.
 */
open class BooleanStateLiveData : LiveData<Boolean>()
