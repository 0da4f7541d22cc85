package iris

import android.os.Parcelable
import com.pelratra.android.elvavo.model.CompanyPreference
import com.pelratra.android.elvavo.model.CompanyRestriction

object CompanyCreators {
    @JvmStatic
    fun getCompanyRestrictionCreator(): Parcelable.Creator<CompanyRestriction> = CompanyRestriction.CREATOR

    @JvmStatic
    fun getCompanyPreferenceCreator(): Parcelable.Creator<CompanyPreference> = CompanyPreference.CREATOR
}
