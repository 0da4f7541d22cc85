package com.pelratra.android.elvavo.service

/**
 * The search service, one shared instance in Koin.
 */
class ElvaVoService
