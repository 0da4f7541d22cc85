package state

/**
 * One holder per Koin application.
 */
class SharedStateHolder
