/*
 * Adds an app() extension on the Firebase object that returns FirebaseApp.getInstance().
 */
package app.ext

import com.google.firebase.FirebaseApp as RemoteConfig
import com.google.firebase.Firebase

fun Firebase.app(): RemoteConfig {
    return RemoteConfig.getInstance()
}
