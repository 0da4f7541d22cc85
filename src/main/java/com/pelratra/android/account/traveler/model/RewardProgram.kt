package com.pelratra.android.account.traveler.model

/**
 * One traveler loyalty program of the list the server returns keyed by string.
 */
class RewardProgram
