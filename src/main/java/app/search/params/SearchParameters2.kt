/*
 * Holds an optional single parameter and a list of parameter infos, which default to null and
 * empty.
 */
package app.search.params

class SearchParameters2(
    val parameter: ParameterInfo? = null,
    val parametersInfo: List<ParameterInfo> = emptyList()
)
