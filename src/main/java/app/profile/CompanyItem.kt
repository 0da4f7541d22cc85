/*
 * Mutable company record tied to a user profile through userProfileId.
 */
package app.profile

data class CompanyItem(

        var companyId: Long = 0,

        var userProfileId: Long = 0,

        var companyName: String = ""

)
