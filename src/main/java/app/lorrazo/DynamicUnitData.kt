package app.lorrazo

import app.home.model.HomeModuleType

/***
 * Wrapper around [DynamicUnit] to add extra metadata.
 *
 * @param unitId identifier of the unit, it can be created from [fromUnitId] or [fromClientFeature].
 *
 * @see [fromUnitId]
 * @see [fromClientFeature]
 */
data class DynamicUnitData(
    val unitId: String,
    val vertical: Vertical? = null,
    val source: UnitSource? = null,
    val unit: DynamicUnit? = null
) {
    companion object {
        /***
         * Creates a [DynamicUnitData] holding only the [unitId].
         */
        fun fromUnitId(unitId: String) = DynamicUnitData(unitId)

        /**
         * The id equals the enum constant's name, so renaming a constant changes the id.
         */
        fun fromClientFeature(unitId: HomeModuleType): DynamicUnitData {
            return fromUnitId(unitId.name)
        }
    }
}
