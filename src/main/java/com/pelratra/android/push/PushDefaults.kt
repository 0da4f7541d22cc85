package com.pelratra.android.push

/**
 * Declares an empty class with no members, state or behaviour.
 */
class PushDefaults
