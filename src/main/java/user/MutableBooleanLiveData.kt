/*
 * Widens the protected LiveData setters to public so owners can push new boolean values.
 */
package user

/**
 * Mutable version of BooleanLiveData.
 */
class MutableBooleanLiveData : BooleanLiveData() {

    public override fun postValue(value: Boolean) {
        super.postValue(value)
    }

    public override fun setValue(value: Boolean) {
        super.setValue(value)
    }
}
