/*
 * Declares opening flight, stay or car search results, each from a Uri.
 */
package navigation

import android.content.Context
import android.net.Uri

interface SearchResultsLauncher {

    fun openFlightSearchResults(context: Context, uri: Uri)

    fun openStaySearchResults(context: Context, uri: Uri)

    fun openCarSearchResults(context: Context, uri: Uri)

}
