package evvivan

/**
 * The state of a results page as the results snapshot tracking reads it: filters offered and
 * applied, currency, sort and whether the search state is safe to report.
 */
interface ResultsStateAdapter {

    val filtersApplied: List<FilterData>?

    val availableFilters: List<String?>?

    val isStateSafe: Boolean

    val currencyCode: String?

    val sorting: String?
}
