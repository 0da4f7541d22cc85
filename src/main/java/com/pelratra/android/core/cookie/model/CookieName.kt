package com.pelratra.android.core.cookie.model

/**
 * An enum of all the cookies we need to be able to manage.
 */
enum class CookieName(val cookieName: String, val isNeverExpiring: Boolean = false) {

    SESSION("p1.med.sid"),
    /**
     * True gives a hundred-year expiry instead of one day when a value is set.
     */
    TOKEN("p1.med.token", true),
    HTTP_SESSION("p1.med.sid.http"),
    CLUSTER("cluster"),
    QA_CLUSTER("qacluster", true),
    TRACEGRAPH("tracegraph.id", true),
    TRACKING("Apache"),
    KAYAK("kayak"),

    HC_BRAND("app"),
    HC_APP_VERSION("hc_app_version"),
    HC_AFFILIATE("a_aid", true),
    HC_BRAND_ID("brandId", true),
    HC_LABEL("label", true);

    companion object {

        /**
         * Lookup set used to tell Kayak cookies apart from other cookies by their name.
         */
        val cookieNames = values()
            .map { it.cookieName }
            .toSet()
    }
}
