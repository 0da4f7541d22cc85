/*
 * Declares an empty class with no properties, methods or state.
 */
package com.pelratra.android.core.server.model.business

class BusinessViewModelState
