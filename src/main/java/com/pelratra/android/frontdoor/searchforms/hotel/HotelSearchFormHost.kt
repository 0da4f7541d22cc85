/*
 * Declares a marker interface that extends BaseCommand and adds no members.
 */
package com.pelratra.android.frontdoor.searchforms.hotel

import app.dispatch.BaseCommand

interface HotelSearchFormHost : BaseCommand
