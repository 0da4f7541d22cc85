/*
 * Flattens a user's profile into an Android Parcel and rebuilds it from one, so the profile can
 * cross component boundaries. writeToParcel and UserProfileCreator.createFromParcel share one
 * fixed field order, so each must change along with the other. Collections travel as a count
 * followed by their elements, and the nullable company travels behind a 0/1 presence flag.
 */
package com.pelratra.android.core.user.model.business

import android.os.Parcel
import android.os.Parcelable

data class UserProfile(
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val accountName: String?,
    val profilePicturePath: String?,
    val socialPictureUrl: String?,
    val preferredSiteAndLanguagePath: String?,
    val socialConnections: Set<SocialConnection>,
    val publicName: String?,
    val company: Company?,
    val isBusinessMode: Boolean,
    val isK4BPTCSelectionAllowed: Boolean,
    val businessFeatures: Set<BusinessFeature>,
    val isEmailChangeAllowed: Boolean,
    val userInitial: String,
    val hasPasskey: Boolean,
    val hasPasswordSet: Boolean,
    val hasCompanyCardAssigned: Boolean
) : Parcelable {
    /**
     * Returns 0 because the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings and ints are written in declaration order, except the two sets and the company,
     * which sit in their declared slots with extra framing.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.email)
        dest.writeString(this.firstName)
        dest.writeString(this.lastName)
        dest.writeString(this.accountName)
        dest.writeString(this.profilePicturePath)
        dest.writeString(this.socialPictureUrl)
        dest.writeString(this.preferredSiteAndLanguagePath)
        // The size comes first so the reader knows how many records to read. For two connections,
        // this writes int 2 followed by two SocialConnection records.
        dest.writeInt(this.socialConnections.size)

        for (connection in this.socialConnections) {
            connection.writeToParcel(dest, flags)
        }

        dest.writeString(this.publicName)
        // The 0/1 flag lets the reader tell a null company apart from a present one before it
        // reads any Company data.
        if (this.company == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.company.writeToParcel(dest, flags)
        }

        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (this.isBusinessMode) 1 else 0)
        dest.writeInt(if (this.isK4BPTCSelectionAllowed) 1 else 0)
        dest.writeInt(this.businessFeatures.size)

        for (businessFeature in this.businessFeatures) {
            // Each feature is stored by its constant name. The reader restores it with valueOf,
            // which throws if that name is no longer a constant.
            dest.writeString(businessFeature.name)
        }

        dest.writeInt(if (this.isEmailChangeAllowed) 1 else 0)
        dest.writeString(this.userInitial)
        dest.writeInt(if (this.hasPasskey) 1 else 0)
        dest.writeInt(if (this.hasPasswordSet) 1 else 0)
        dest.writeInt(if (this.hasCompanyCardAssigned) 1 else 0)
    }

    /**
     * Reads values back in the same order that writeToParcel wrote them. Reading out of step
     * misaligns every later field.
     */
    class UserProfileCreator : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile {
            val email = parcel.readString()
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val accountName = parcel.readString()
            val profilePicturePath = parcel.readString()
            val socialPictureUrl = parcel.readString()
            val preferredSiteAndLanguagePath = parcel.readString()
            val connectionsSize = parcel.readInt()
            // LinkedHashSet keeps the order the elements were written in, and it is presized to
            // the count just read.
            val socialConnections: MutableSet<SocialConnection> =
                LinkedHashSet<SocialConnection>(connectionsSize)

            for (i in 0..<connectionsSize) {
                socialConnections.add(SocialConnection.CREATOR.createFromParcel(parcel))
            }

            val publicName = parcel.readString()
            val company = if (parcel.readInt() == 0) null else Company.CREATOR.createFromParcel(parcel)
            val isBusinessMode = parcel.readInt() != 0
            val isK4BPTCSelectionAllowed = parcel.readInt() != 0
            val businessFeaturesSize = parcel.readInt()
            val businessFeatures: MutableSet<BusinessFeature> =
                LinkedHashSet<BusinessFeature>(businessFeaturesSize)

            for (i in 0..<businessFeaturesSize) {
                businessFeatures.add(BusinessFeature.valueOf(parcel.readString()!!))
            }

            val isEmailChangeAllowed = parcel.readInt() != 0
            val userInitial = parcel.readString()
            val hasPasskey = parcel.readInt() != 0
            val hasPasswordSet = parcel.readInt() != 0
            val hasCompanyCardAssigned = parcel.readInt() != 0
            // email and userInitial are non-null in the constructor, so a null read for either
            // throws NullPointerException here.
            return UserProfile(
                email!!,
                firstName,
                lastName,
                accountName,
                profilePicturePath,
                socialPictureUrl,
                preferredSiteAndLanguagePath,
                socialConnections,
                publicName,
                company,
                isBusinessMode,
                isK4BPTCSelectionAllowed,
                businessFeatures,
                isEmailChangeAllowed,
                userInitial!!,
                hasPasskey,
                hasPasswordSet,
                hasCompanyCardAssigned
            )
        }

        /**
         * Returns an array of the requested length filled with nulls.
         */
        override fun newArray(size: Int): Array<UserProfile?> {
            return arrayOfNulls<UserProfile>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = UserProfileCreator()
    }
}
