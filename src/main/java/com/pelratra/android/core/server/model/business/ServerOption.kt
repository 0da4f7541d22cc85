/*
 * Models the server choices as a sealed family of three Parcelable options, each with a country
 * code, and for Regular and Custom also a language code, a name, a selection flag and hosts. Each
 * subclass flattens its own fields into a Parcel in a fixed order, and its nested creator reads
 * them back in that same order. Changing one side without the other shifts every later field. Each
 * subclass exposes its creator through a JvmField CREATOR, and all of them share a
 * describeContents that returns 0.
 */
package com.pelratra.android.core.server.model.business

import android.os.Parcel
import android.os.Parcelable

sealed class ServerOption : Parcelable {
    abstract val countryCode: String

    /**
     * Defaults to null; Regular and Custom override it, while EnterpriseBusiness keeps the null
     * and never writes a language code to the parcel.
     */
    open val languageCode: String? = null

    data class Regular(
        override val countryCode: String = "",
        val isSelected: Boolean = false,
        override val languageCode: String? = null,
        val name: String = "",
        val personalHost: String = "",
        val businessHost: String? = null,
        val nonProductionEnvironmentId: String? = null,
        val isProduction: Boolean = false
    ) : ServerOption() {
        // Production options never expose an environment id.
        fun getEnvironmentId(): String? = if (nonProductionEnvironmentId == null || isProduction) null else nonProductionEnvironmentId

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // The write order must mirror RegularCreator.createFromParcel exactly, because a
            // Parcel stores values only by position and not by field name.
            dest.writeString(countryCode)
            // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any
            // non-zero value as true.
            dest.writeInt(if (isSelected) 1 else 0)
            dest.writeString(languageCode)
            dest.writeString(name)
            dest.writeString(personalHost)
            dest.writeString(businessHost)
            dest.writeString(nonProductionEnvironmentId)
            dest.writeInt(if (isProduction) 1 else 0)
        }

        class RegularCreator : Parcelable.Creator<Regular> {
            /**
             * Arguments are evaluated in source order, so the reads follow the write order;
             * countryCode, name and personalHost use !! because writeToParcel only wrote non-null
             * strings there, and a parcel with null in those slots throws a NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel) =
                Regular(
                    countryCode = parcel.readString()!!,
                    isSelected = parcel.readInt() != 0,
                    languageCode = parcel.readString(),
                    name = parcel.readString()!!,
                    personalHost = parcel.readString()!!,
                    businessHost = parcel.readString(),
                    nonProductionEnvironmentId = parcel.readString(),
                    isProduction = parcel.readInt() != 0,
                )

            /**
             * Returns an all-null array of the requested size for the framework to fill.
             */
            override fun newArray(size: Int): Array<out Regular?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * JvmField turns CREATOR into a static field on the class, which is where Android's
             * Parcelable lookup expects it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Regular> = RegularCreator()
        }
    }

    /**
     * Has the same naming, selection and host fields as Regular but no environment id or
     * production flag, and its parcel order differs: isSelected comes after name here rather than
     * second.
     */
    data class Custom(
        override val countryCode: String = "",
        override val languageCode: String? = null,
        val name: String = "",
        val isSelected: Boolean = false,
        val personalHost: String = "",
        val businessHost: String? = null
    ) : ServerOption() {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // The order countryCode, languageCode, name, isSelected, personalHost, businessHost
            // must match the reads in CustomCreator.
            dest.writeString(countryCode)
            dest.writeString(languageCode)
            dest.writeString(name)
            dest.writeInt(if (isSelected) 1 else 0)
            dest.writeString(personalHost)
            dest.writeString(businessHost)
        }

        class CustomCreator : Parcelable.Creator<Custom> {
            override fun createFromParcel(parcel: Parcel): Custom {
                // Reading into locals first pins the read sequence to the write order, independent
                // of how the constructor arguments are arranged below.
                val countryCode = parcel.readString()!!
                val languageCode = parcel.readString()
                val name = parcel.readString()!!
                val isSelected = parcel.readInt() != 0
                val personalHost = parcel.readString()!!
                val businessHost = parcel.readString()

                return Custom(
                    countryCode = countryCode,
                    languageCode = languageCode,
                    name = name,
                    isSelected = isSelected,
                    personalHost = personalHost,
                    businessHost = businessHost
                )
            }

            override fun newArray(size: Int): Array<out Custom?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Custom> = CustomCreator()
        }
    }

    /**
     * Carries only a host, country code and name, and leaves languageCode at the inherited null.
     */
    data class EnterpriseBusiness(
        val host: String = "",
        override val countryCode: String = "",
        val name: String = ""
    ) : ServerOption() {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            // Here host comes first, unlike the other subclasses, and all three strings are read
            // back with !!.
            dest.writeString(host)
            dest.writeString(countryCode)
            dest.writeString(name)
        }

        class EnterpriseBusinessCreator : Parcelable.Creator<EnterpriseBusiness> {
            override fun createFromParcel(parcel: Parcel): EnterpriseBusiness {
                val host = parcel.readString()!!
                val countryCode = parcel.readString()!!
                val name = parcel.readString()!!

                return EnterpriseBusiness(
                    host = host,
                    countryCode = countryCode,
                    name = name
                )
            }

            override fun newArray(size: Int): Array<out EnterpriseBusiness?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EnterpriseBusiness> = EnterpriseBusinessCreator()
        }
    }

    /**
     * No subclass writes file descriptors, so the content flags are 0.
     */
    override fun describeContents(): Int = 0
}
