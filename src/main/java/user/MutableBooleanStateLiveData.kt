/*
 * Same public setters over BooleanStateLiveData; postValue works from any thread, while setValue
 * must run on the main thread.
 */
package user

/**
 * Mutable version of BooleanStateLiveData.
 */
class MutableBooleanStateLiveData : BooleanStateLiveData() {

    public override fun postValue(value: Boolean) {
        super.postValue(value)
    }

    public override fun setValue(value: Boolean) {
        super.setValue(value)
    }
}
