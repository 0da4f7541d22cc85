/*
 * Declares an empty interface that has no members to implement.
 */
package com.pelratra.android.preferences.pushauthorization

interface PushAuthorizationCallbacks {
}
