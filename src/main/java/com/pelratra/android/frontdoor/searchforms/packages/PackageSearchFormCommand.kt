/*
 * Sealed root of the form commands, so every implementation must be in this package and module.
 */
package com.pelratra.android.frontdoor.searchforms.packages

import app.dispatch.BaseCommand

sealed interface PackageSearchFormCommand : BaseCommand
