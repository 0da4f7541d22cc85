package com.pelratra.android.profile

/**
 * Has no body or constructor parameters, so it holds no state.
 */
class ProfileViewModel
