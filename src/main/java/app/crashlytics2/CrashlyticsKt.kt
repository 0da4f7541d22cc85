package app.crashlytics2

import app.ext.FirebaseEntryPoint
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The receiver only scopes this accessor; it always returns the shared Crashlytics instance.
 */
fun FirebaseEntryPoint.getCrashlytics(): FirebaseCrashlytics =
    FirebaseCrashlytics.getInstance()
