/*
 * Groups the filter entities of a search response, which Gson fills from JSON keys identical to
 * the property names. Each filter has one of three shapes: a value set, a composite or a range.
 */
package nordenor

import com.google.gson.annotations.SerializedName
import com.pelratra.android.search.filters.iris.CompositeFilterEntity
import com.pelratra.android.search.filters.iris.RangeFilterEntity
import com.pelratra.android.search.filters.iris.ValueSetFilterEntity

/**
 * Every property defaults to null, so a filter missing from the JSON stays null and callers must
 * check it before use.
 */
data class NordeNorFilterEntities(
        @SerializedName("airlines")
        val airlines: ValueSetFilterEntity? = null,
        @SerializedName("cabinClass")
        val cabinClass: ValueSetFilterEntity? = null,
        @SerializedName("flexDates")
        val flexDates: ValueSetFilterEntity? = null,
        @SerializedName("quality")
        val quality: ValueSetFilterEntity? = null,
        @SerializedName("flexOption")
        val flexOption: ValueSetFilterEntity? = null,
        @SerializedName("bookingSites")
        val bookingSites: ValueSetFilterEntity? = null,
        @SerializedName("stops")
        val stops: ValueSetFilterEntity? = null,
        @SerializedName("equipment")
        val equipment: ValueSetFilterEntity? = null,
        @SerializedName("transportation")
        val transportation: ValueSetFilterEntity? = null,
        @SerializedName("airports")
        val airports: CompositeFilterEntity? = null,
        @SerializedName("legLength")
        val legLength: CompositeFilterEntity? = null,
        @SerializedName("layover")
        val layover: CompositeFilterEntity? = null,
        @SerializedName("stopsPerLeg")
        val stopsPerLeg: CompositeFilterEntity? = null,
        @SerializedName("arrival")
        val arrival: CompositeFilterEntity? = null,
        @SerializedName("departure")
        val departure: CompositeFilterEntity? = null,
        @SerializedName("price")
        val price: RangeFilterEntity? = null)
