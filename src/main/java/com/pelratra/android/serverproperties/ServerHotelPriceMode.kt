/*
 * Describes one hotel price display mode sent by the server, with a name, a default flag and a
 * key, and maps that key to a HotelPriceDisplayMode only when first asked. Parcel writing and
 * CREATOR share a fixed order: the name, a presence flag for the default flag, its value when
 * present, and then the key.
 */
package com.pelratra.android.serverproperties

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode

class ServerHotelPriceMode(@SerializedName("displayName") val displayName: String? = "",
                           @SerializedName("isDefault") val isDefaultPriceMode: Boolean? = false,
                           @SerializedName("key") val modeKey: String? = "") : Parcelable {

     /**
      * Gson skips this field because it is transient, and it is not parcelled, so a copy rebuilt
      * from a Parcel works the mode out again on first use.
      */
     @Transient
     private var _priceOption: HotelPriceDisplayMode? = null

     /**
      * Keeps the mapped mode after the first non-null result; if the key is null or the mapping
      * returns null, each later call tries again.
      */
     fun getPriceOption(): HotelPriceDisplayMode? {
          if (_priceOption == null) {
               _priceOption = modeKey?.let { HotelPriceDisplayMode.fromServerHotelPriceModeKey(it) }
          }
          return _priceOption
     }

     override fun describeContents(): Int {
          return 0
     }

     override fun writeToParcel(dest: Parcel, flags: Int) {
          dest.writeString(displayName)
          // Encodes the nullable Boolean as a flag and then a value: null writes 0, true writes 1
          // then 1, and false writes 1 then 0.
          if (isDefaultPriceMode == null) {
               dest.writeInt(0)
          } else {
               dest.writeInt(1)
               dest.writeInt(if (isDefaultPriceMode == true) 1 else 0)
          }
          dest.writeString(modeKey)
     }

     companion object {
          @JvmField
          val CREATOR: Parcelable.Creator<ServerHotelPriceMode> = object : Parcelable.Creator<ServerHotelPriceMode> {
               override fun createFromParcel(source: Parcel): ServerHotelPriceMode {
                    val displayName = source.readString()
                    // This flag decides whether a second int is read, so the read must stay
                    // between the two readString calls, just as in writeToParcel.
                    val readIntForIfChain1 = source.readInt()
                    val isDefaultPriceMode = if (readIntForIfChain1 == 0) null else (source.readInt() != 0)
                    val modeKey = source.readString()
                    return ServerHotelPriceMode(displayName, isDefaultPriceMode, modeKey)
               }

               override fun newArray(size: Int): Array<ServerHotelPriceMode?> {
                    return arrayOfNulls(size)
               }
          }
     }
}
