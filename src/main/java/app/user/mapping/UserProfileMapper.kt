/*
 * Converts user profiles between layers. Remote responses become database rows with
 * RemoteUserProfile.toDatabaseModel, and database rows become business models with
 * DatabaseUserProfile.toBusinessModel. The home airport has its own pair of converters. Social
 * connections and business features are stored as raw string keys and parsed only when the
 * business model is built.
 */
package app.user.mapping

import com.pelratra.android.core.user.model.business.BusinessFeature
import social.SocialConnectionStatus
import social.SocialMediaSite
import app.profile.BusinessFeatureItem
import app.profile.CompanyItem
import app.profile.DatabaseUserProfile
import app.profile.HomeAirportItem
import app.profile.SocialConnectionItem
import app.profile.UserProfileItem
import app.profile2.RemoteHomeAirport
import app.profile2.RemoteUserProfile
import com.pelratra.android.core.user.model.business.Company
import com.pelratra.android.core.user.model.business.HomeAirport
import com.pelratra.android.core.user.model.business.SocialConnection
import com.pelratra.android.core.user.model.business.UserProfile

/**
 * Nullable flags are compared with true, so null becomes false. userInitial is the first character
 * of the email, for example "a" for "ann@x", or "" when the email is empty.
 */
internal fun DatabaseUserProfile.toBusinessModel() = UserProfile(
    email = userProfile.email,
    firstName = userProfile.firstName,
    lastName = userProfile.lastName,
    accountName = userProfile.accountName,
    profilePicturePath = userProfile.profilePicturePath,
    socialPictureUrl = userProfile.socialPictureUrl,
    preferredSiteAndLanguagePath = userProfile.preferredSiteAndLanguage,
    socialConnections = socialConnections.mapNotNull {
        // Both keys must parse. A connection with an unknown site or status is dropped instead of
        // failing the whole mapping, and toSet merges duplicates. Unknown business feature keys
        // are dropped the same way.
        val socialMediaSite = SocialMediaSite.fromKey(it.socialConnectionName)
        val socialConnectionStatus = SocialConnectionStatus.fromKey(it.socialConnectionStatus)
        if (socialMediaSite != null && socialConnectionStatus != null) SocialConnection(
            socialMediaSite,
            socialConnectionStatus
        ) else null
    }.toSet(),
    publicName = userProfile.publicName,
    company = company?.let { Company(it.companyName) },
    isBusinessMode = userProfile.isBusinessMode,
    isK4BPTCSelectionAllowed = userProfile.isK4BPTCSelectionAllowed == true,
    businessFeatures = businessFeatures.mapNotNull { BusinessFeature.fromKey(it.businessFeatureName) }.toSet(),
    isEmailChangeAllowed = userProfile.isEmailChangeAllowed == true,
    userInitial = userProfile.email.getOrNull(0)?.toString().orEmpty(),
    hasPasskey = userProfile.hasPasskey,
    hasPasswordSet = userProfile.hasPasswordSet,
    hasCompanyCardAssigned = userProfile.hasCompanyCardAssigned,
)

/**
 * Null hasPasskey, hasPasswordSet and hasCompanyCardAssigned become false here.
 * isK4BPTCSelectionAllowed and canChangeEmail are passed on unchanged. A home airport with an
 * empty code is stored as null.
 */
internal fun RemoteUserProfile.toDatabaseModel() = DatabaseUserProfile(
    userProfile = UserProfileItem(
        email = emailLogin,
        firstName = firstName,
        lastName = lastName,
        accountName = accountName,
        profilePicturePath = profilePictureUrl,
        socialPictureUrl = socialPictureUrl,
        preferredSiteAndLanguage = emailSite,
        publicName = publicName,
        isBusinessMode = isBusinessMode,
        isK4BPTCSelectionAllowed = isK4BPTCSelectionAllowed,
        isEmailChangeAllowed = canChangeEmail,
        hasPasskey = hasPasskey == true,
        hasPasswordSet = hasPasswordSet == true,
        hasCompanyCardAssigned = hasCompanyCardAssigned == true,
    ),
    company = company?.let {
        // Only the company name is kept.
        CompanyItem(
            companyName = it.name
        )
    },
    homeAirport = homeAirport // Filter out empty airports
        ?.takeIf { it.code.isNotEmpty() }
        ?.toDatabaseModel(),
    socialConnections = socialConnections.map { (site, status) ->
        SocialConnectionItem(
            socialConnectionName = site,
            socialConnectionStatus = status
        )
    },
    businessFeatures = businessFeatures.map { feature ->
        BusinessFeatureItem(
            businessFeatureName = feature,
        )
    },
)

/**
 * Copies each field under its business-model name.
 */
internal fun HomeAirportItem.toBusinessModel() = HomeAirport(
    code = airportCode,
    name = airportName,
    imagePath = airportImagePath,
)

/**
 * Copies each field under its database column name. imageUrl becomes airportImagePath.
 */
internal fun RemoteHomeAirport.toDatabaseModel() = HomeAirportItem(
    airportCode = code,
    airportName = name,
    airportImagePath = imageUrl,
)
