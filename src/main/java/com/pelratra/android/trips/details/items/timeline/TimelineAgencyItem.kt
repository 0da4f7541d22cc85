/*
 * Event item extending TimelineEventItem2 with an optional agency name, which is set through its
 * builder and copied once at construction.
 */
package com.pelratra.android.trips.details.items.timeline

class TimelineAgencyItem(builder: Builder) : TimelineEventItem2(builder) {

    var agencyName: String? = builder.agencyName

    class Builder: TimelineEventItem2.Builder<Builder>() {

        internal var agencyName: String? = null

        fun agencyName(agencyName: String?): Builder {
            this.agencyName = agencyName
            // getThis keeps chained calls typed as this Builder.
            return getThis()
        }

        override fun build(): TimelineAgencyItem = TimelineAgencyItem(this)
    }
}
