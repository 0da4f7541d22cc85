/*
 * Marker interface grouping flight search form commands under BaseCommand, adding no members.
 */
package com.pelratra.android.frontdoor.searchforms.flight

import app.dispatch.BaseCommand

interface FlightSearchFormCommand : BaseCommand
