/*
 * Extension on the Firebase entry point that returns the FirebaseCrashlytics singleton.
 */
package app.crashlytics2

import com.google.firebase.Firebase as FirebaseEntryPoint
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun FirebaseEntryPoint.getCrashlytics(): FirebaseCrashlytics =
    FirebaseCrashlytics.getInstance()
