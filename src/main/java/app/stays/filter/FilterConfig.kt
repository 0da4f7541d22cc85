package app.stays.filter

/**
 * The configuration of one stays filter section, built from the search results and the filter data
 * (see FilterConfigRouter).
 */
interface FilterConfig
