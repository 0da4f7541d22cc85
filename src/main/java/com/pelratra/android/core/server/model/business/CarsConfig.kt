/*
 * Holds car-search settings and derives the age limits for young and senior drivers, falling back
 * to fixed constants wherever a bound is null. writeToParcel and CarsConfigCreator must keep one
 * field order: the class-type count, then each class type through its own writeToParcel, then the
 * age-input flag as an int, then the two bound pairs as Serializable. Class types are read back
 * with CarsConfigClassType.CREATOR, so that class's field order is nested inside this one.
 * Changing either side alone makes later reads start at the wrong position.
 */
package com.pelratra.android.core.server.model.business

import android.os.Parcel
import android.os.Parcelable

/**
 * Cars specific configuration.
 *
 * @param classTypes Available car class types.
 * @param isDriverAgeInputShown Whether the driver age input is shown.
 * @param youngDriverBounds Optional low and high age limits for young drivers.
 * @param seniorDriverBounds Optional low and high age limits for senior drivers.
 */
data class CarsConfig(
    val classTypes: List<CarsConfigClassType> = emptyList(),
    val isDriverAgeInputShown: Boolean = false,
    val youngDriverBounds: Pair<Int?, Int?> = Pair<Int?, Int?>(null, null),
    val seniorDriverBounds: Pair<Int?, Int?> = Pair<Int?, Int?>(null, null)
) : Parcelable {

    /**
     * Each side of a pair falls back on its own, so youngDriverBounds = (21, null) gives min 21
     * and max 26.
     */
    val minYoungDriverAgeUK: Int
        get() = youngDriverBounds.first ?: MIN_YOUNG_DRIVER_AGE_UK

    val maxYoungDriverAgeUK: Int
        get() = youngDriverBounds.second ?: MAX_YOUNG_DRIVER_AGE_UK

    val minSeniorDriverAgeUK: Int
        get() = seniorDriverBounds.first ?: MIN_SENIOR_DRIVER_AGE_UK

    val maxSeniorDriverAgeUK: Int
        get() = seniorDriverBounds.second ?: MAX_SENIOR_DRIVER_AGE_UK

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the creator knows how many class types to read before the flag.
        dest.writeInt(classTypes.size)
        classTypes.forEach { carsConfigClassType ->
            carsConfigClassType.writeToParcel(dest, flags)
        }

        dest.writeInt(if (this.isDriverAgeInputShown) 1 else 0)

        // Kotlin's Pair is Serializable, and its nullable Int elements are stored as boxed values
        // or nulls.
        dest.writeSerializable(youngDriverBounds)
        dest.writeSerializable(seniorDriverBounds)
    }

    private class CarsConfigCreator : Parcelable.Creator<CarsConfig> {
        override fun createFromParcel(parcel: Parcel): CarsConfig {
            val ctSize = parcel.readInt()
            // The list is sized to the count read. With a count of 0 it stays empty and the flag
            // is read next.
            val classTypes = ArrayList<CarsConfigClassType>(ctSize)
            repeat(ctSize) {
                classTypes.add(CarsConfigClassType.CREATOR.createFromParcel(parcel))
            }
            // Any non-zero int reads as true, which matches the 1 or 0 that was written.
            val isDriverAgeInputShown = parcel.readInt() != 0
            val youngDriverBounds = parcel.readSerializable() as Pair<Int?, Int?>
            val seniorDriverBounds = parcel.readSerializable() as Pair<Int?, Int?>
            return CarsConfig(classTypes, isDriverAgeInputShown, youngDriverBounds, seniorDriverBounds)
        }

        override fun newArray(size: Int) = arrayOfNulls<CarsConfig>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarsConfig> = CarsConfigCreator()

        const val MIN_YOUNG_DRIVER_AGE_UK: Int = 18

        const val MAX_YOUNG_DRIVER_AGE_UK: Int = 26

        const val MIN_SENIOR_DRIVER_AGE_UK: Int = 70

        const val MAX_SENIOR_DRIVER_AGE_UK: Int = 110
    }
}
