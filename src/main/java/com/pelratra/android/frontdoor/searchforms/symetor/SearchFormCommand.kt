/*
 * Sealed, so a `when` over its implementations here can be exhaustive.
 */
package com.pelratra.android.frontdoor.searchforms.symetor

import app.dispatch.BaseCommand

sealed interface SearchFormCommand : BaseCommand
