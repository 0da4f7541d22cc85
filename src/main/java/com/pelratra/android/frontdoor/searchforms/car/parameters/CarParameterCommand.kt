package com.pelratra.android.frontdoor.searchforms.car.parameters

import app.dispatch.BaseCommand

/**
 * Command emitted when the selected driver age option changes.
 */
interface CarParameterCommand : BaseCommand
