package com.pelratra.android.elvavo.service.car;

/**
 * Declares no members; being final, it cannot be subclassed.
 */
public final class CarSearchServiceUtils {
}
