package com.pelratra.android.elvavo.results.list

/*
* The repeat value from the polling API can be any of these values:
* 1. -1: terminate if out of ads
* 2. 0: do not repeat
* any other non-negative integer value: maximum is your definition of repeat count, though it should also terminate if its repeating outside the number of core ads
*/
private const val REPEAT_FOREVER: Int = -1
/**
 * Both constants are private to this file; the collator compares against the literal -1.
 */
private const val NO_REPEAT: Int = 0
