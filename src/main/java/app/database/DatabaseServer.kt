/*
 * Holds one server entry: its country, personal, business and enterprise hosts, and environment
 * flags; data-class equality compares every field listed.
 */
package app.database

/**
 * Only id is read-only, and isSessionInfoUpdateRequired starts true.
 */
data class DatabaseServer(
    val id: Long = 0L,

    var countryCode: String = "",

    var languageCode: String? = null,

    var name: String? = null,

    var personalHost: String = "",

    var businessHost: String? = null,

    var enterpriseBusinessHost: String? = null,

    var isProduction: Boolean = false,

    var isCustom: Boolean = false,

    var isBusiness: Boolean = false,

    var isEnterprise: Boolean = false,

    var nonProductionEnvironment: String? = null,

    var companyId: String? = null,

    var isSessionInfoUpdateRequired: Boolean = true,
)
