package app.base.viewmodel

/**
 * Marks the repositories that a RepositoryViewModel or NetworkBaseViewModel holds.
 */
interface Repository
