/*
 * Holds the arguments of the full-page photos screen and moves them into and out of a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write the same five keys that fromBundle and
 * fromSavedStateHandle read back, so the key strings must stay identical across all four methods
 * and the directions class. The readers default selectedIndex to 1 and reject a missing or null
 * photo array, hotel name, city name or hotel id with IllegalArgumentException. equals and
 * hashCode compare the photo array by content rather than by reference.
 */
package com.pelratra.android.elvavo.results.details.hotel.photos

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * selectedIndex is the only argument with a default; every other property must be supplied.
 */
public data class HotelPhotosFullPageFragmentArgs(
    public val hotelPhotos: Array<com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhoto>,
    public val hotelName: String,
    public val cityName: String,
    public val hotelId: String,
    public val selectedIndex: Int = 1
) : NavArgs {
    /**
     * Writes each property under its own name, with the photos stored as a Parcelable array so
     * fromBundle can read them back with getParcelableArray.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selectedIndex", this.selectedIndex)
        result.putParcelableArray("hotelPhotos", this.hotelPhotos)
        result.putString("hotelName", this.hotelName)
        result.putString("cityName", this.cityName)
        result.putString("hotelId", this.hotelId)
        return result
    }

    /**
     * Mirrors toBundle key for key so fromSavedStateHandle can read the result.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedIndex", this.selectedIndex)
        result.set("hotelPhotos", this.hotelPhotos)
        result.set("hotelName", this.hotelName)
        result.set("cityName", this.cityName)
        result.set("hotelId", this.hotelId)
        return result
    }

    /**
     * Default data-class equality compares arrays by reference, so two args holding equal photos
     * in different arrays would differ; this override compares the array contents instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HotelPhotosFullPageFragmentArgs

        // contentEquals checks the sizes first and then each element's equals in order.
        if (!hotelPhotos.contentEquals(other.hotelPhotos)) return false
        if (hotelName != other.hotelName) return false
        if (cityName != other.cityName) return false
        if (hotelId != other.hotelId) return false
        if (selectedIndex != other.selectedIndex) return false

        return true
    }

    /**
     * Must agree with equals, so the array contributes its content hash; for example, with part
     * hashes 2, 3, 5, 7 and selectedIndex 1 the result is (((2*31+3)*31+5)*31+7)*31+1, and larger
     * values simply wrap around in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = hotelPhotos.contentHashCode()
        result = 31 * result + hotelName.hashCode()
        result = 31 * result + cityName.hashCode()
        result = 31 * result + hotelId.hashCode()
        result = 31 * result + selectedIndex
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhotosFullPageFragmentArgs {
            // Sets the class loader so the HotelPhoto parcelables inside the bundle can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhotosFullPageFragmentArgs::class.java.getClassLoader())
            val selectedIndex: Int
            // A missing selectedIndex falls back to 1, matching the constructor default.
            if (bundle.containsKey("selectedIndex")) {
                selectedIndex = bundle.getInt("selectedIndex")
            } else {
                selectedIndex = 1
            }

            // Absence and null are reported separately: this check covers a missing key, and the
            // null check below covers a key stored with a null value.
            if (!bundle.containsKey("hotelPhotos")) {
                throw IllegalArgumentException("Required argument \"hotelPhotos\" is missing and does not have an android:defaultValue")
            }

            val hotelPhotos: Array<com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhoto>?
            val parcelableArray: Array<Parcelable>? = bundle.getParcelableArray("hotelPhotos")
            if (parcelableArray != null) {
                val parcelables: Array<Parcelable> = parcelableArray
                val count: Int = parcelableArray.size
                val photoList: ArrayList<com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhoto> =
                    ArrayList<com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhoto>(
                        parcelables.size
                    )

                var index: Int = 0
                while (index < count) {
                    val parcelable: Parcelable? = parcelables[index]
                    // An element that is null or not a HotelPhoto makes this cast throw, rather
                    // than producing an IllegalArgumentException.
                    photoList.add(parcelable as HotelPhoto)
                    index++
                }

                hotelPhotos = photoList.toTypedArray()
            } else {
                hotelPhotos = null
            }

            // The remaining strings are checked in the fixed order hotelName, cityName, hotelId;
            // the first one that is missing or null decides which exception is thrown.
            if (hotelPhotos == null) {
                throw IllegalArgumentException("Argument \"hotelPhotos\" is marked as non-null but was passed a null value.")
            } else if (!bundle.containsKey("hotelName")) {
                throw IllegalArgumentException("Required argument \"hotelName\" is missing and does not have an android:defaultValue")
            } else {
                // getString returns null both for a stored null and for a value of another type,
                // and both cases end in the exception below.
                val hotelName: String? = bundle.getString("hotelName")
                if (hotelName == null) {
                    throw IllegalArgumentException("Argument \"hotelName\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("cityName")) {
                    throw IllegalArgumentException("Required argument \"cityName\" is missing and does not have an android:defaultValue")
                } else {
                    val cityName: String? = bundle.getString("cityName")
                    if (cityName == null) {
                        throw IllegalArgumentException("Argument \"cityName\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("hotelId")) {
                        throw IllegalArgumentException("Required argument \"hotelId\" is missing and does not have an android:defaultValue")
                    } else {
                        val hotelId: String? = bundle.getString("hotelId")
                        if (hotelId == null) {
                            throw IllegalArgumentException("Argument \"hotelId\" is marked as non-null but was passed a null value.")
                        } else {
                            // Reached only when all four required values are present and non-null.
                            return com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhotosFullPageFragmentArgs(
                                hotelPhotos,
                                hotelName,
                                cityName,
                                hotelId,
                                selectedIndex
                            )
                        }
                    }
                }
            }
        }

        /**
         * Same contract as fromBundle, but it reads from a SavedStateHandle, where each value's
         * type comes from the type argument given to get rather than from a per-type getter.
         */
        @JvmStatic
        public fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle
        ): com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhotosFullPageFragmentArgs {
            val selectedIndex: Int
            if (savedStateHandle.contains("selectedIndex")) {
                // Unlike fromBundle, a selectedIndex key that holds null is rejected here instead
                // of reading as 0.
                selectedIndex = savedStateHandle.get<Int>("selectedIndex") ?: throw IllegalArgumentException(
                        "Argument \"selectedIndex\" of type integer does not support null values"
                    )
            } else {
                selectedIndex = 1
            }

            if (!savedStateHandle.contains("hotelPhotos")) {
                throw IllegalArgumentException("Required argument \"hotelPhotos\" is missing and does not have an android:defaultValue")
            } else {
                val hotelPhotos: Array<com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhoto>?
                val parcelableArray: Array<Parcelable>? = savedStateHandle.get<Array<Parcelable>>("hotelPhotos")
                if (parcelableArray != null) {
                    val parcelables: Array<Parcelable> = parcelableArray
                    val count: Int = parcelableArray.size
                    val photoList: ArrayList<com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhoto> =
                        ArrayList<com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhoto>(
                            parcelables.size
                        )
                    var index: Int = 0

                    while (index < count) {
                        val parcelable: Parcelable? = parcelables[index]
                        // Same per-element cast as in fromBundle, with the same failure on a null
                        // or foreign element.
                        photoList.add(parcelable as HotelPhoto)
                        index++
                    }

                    hotelPhotos = photoList.toTypedArray()
                } else {
                    hotelPhotos = null
                }

                // Then hotelName, cityName and hotelId are checked in that order, each first for
                // presence and then for null.
                if (hotelPhotos == null) {
                    throw IllegalArgumentException("Argument \"hotelPhotos\" is marked as non-null but was passed a null value")
                } else if (!savedStateHandle.contains("hotelName")) {
                    throw IllegalArgumentException("Required argument \"hotelName\" is missing and does not have an android:defaultValue")
                } else {
                    val hotelName: String? = savedStateHandle.get("hotelName")
                    if (hotelName == null) {
                        throw IllegalArgumentException("Argument \"hotelName\" is marked as non-null but was passed a null value")
                    } else if (!savedStateHandle.contains("cityName")) {
                        throw IllegalArgumentException("Required argument \"cityName\" is missing and does not have an android:defaultValue")
                    } else {
                        val cityName: String? = savedStateHandle.get("cityName")
                        if (cityName == null) {
                            throw IllegalArgumentException("Argument \"cityName\" is marked as non-null but was passed a null value")
                        } else if (!savedStateHandle.contains("hotelId")) {
                            throw IllegalArgumentException("Required argument \"hotelId\" is missing and does not have an android:defaultValue")
                        } else {
                            val hotelId: String? = savedStateHandle.get("hotelId")
                            if (hotelId == null) {
                                throw IllegalArgumentException("Argument \"hotelId\" is marked as non-null but was passed a null value")
                            } else {
                                return com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhotosFullPageFragmentArgs(
                                    hotelPhotos,
                                    hotelName,
                                    cityName,
                                    hotelId,
                                    selectedIndex
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
