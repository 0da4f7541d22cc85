package performance

/**
 * A search performance tracker, as registered in Koin under this type.
 */
interface PerformanceTracker
