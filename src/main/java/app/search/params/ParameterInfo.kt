package app.search.params

/**
 * One search parameter's info, as SearchParameters2 holds it.
 */
class ParameterInfo
