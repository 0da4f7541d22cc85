/*
 * Exposes the Parcelable.Creator of six model classes through @JvmStatic functions. Java code can
 * therefore call CompanyCreators.getSavedResultCreator() and the like as plain static methods,
 * without going through the Kotlin object's INSTANCE field.
 */
package iris

import android.os.Parcelable
import com.pelratra.android.elvavo.model.CompanyPreference
import com.pelratra.android.elvavo.model.CompanyRestriction
import com.pelratra.android.core.iris.IrisUrl
import com.pelratra.android.elvavo.model.StreamingPollResponseDraleVikDetails
import com.pelratra.android.search.common.model.SearchDisplayMessage
import com.pelratra.android.trips.model.SavedResult

object CompanyCreators {
    /**
     * Each getter only returns its class's CREATOR field. A new Parcelable model needs its own
     * getter here before Java callers can reach it the same way.
     */
    @JvmStatic
    fun getCompanyRestrictionCreator(): Parcelable.Creator<CompanyRestriction> = CompanyRestriction.CREATOR

    @JvmStatic
    fun getCompanyPreferenceCreator(): Parcelable.Creator<CompanyPreference> = CompanyPreference.CREATOR

    @JvmStatic
    fun getSearchDisplayMessageCreator(): Parcelable.Creator<SearchDisplayMessage> = SearchDisplayMessage.CREATOR

    @JvmStatic
    fun getIrisUrlCreator(): Parcelable.Creator<IrisUrl> = IrisUrl.CREATOR

    @JvmStatic
    fun getStreamingPollResponseDraleVikDetailsCreator(): Parcelable.Creator<StreamingPollResponseDraleVikDetails> =
        StreamingPollResponseDraleVikDetails.CREATOR

    @JvmStatic
    fun getSavedResultCreator(): Parcelable.Creator<SavedResult> = SavedResult.CREATOR
}
