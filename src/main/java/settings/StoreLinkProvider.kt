/*
 * Abstracts how an activity's app store link string is produced.
 */
package settings

import android.app.Activity

interface StoreLinkProvider {

    fun getPlayStoreLink(activity: Activity): String

    fun getStoreLink(activity: Activity): String
}
