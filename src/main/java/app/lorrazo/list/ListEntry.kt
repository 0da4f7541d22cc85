package app.lorrazo.list

/**
 * One entry of a list unit's items, as parsed ([ListItem], [LocalizedValueItem], [IconActionItem],
 * [ImageCardItem], [ListItemNameValue]) or already turned into its mutable form ([UnitItem]).
 */
sealed interface ListEntry
