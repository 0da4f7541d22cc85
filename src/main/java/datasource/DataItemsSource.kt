package datasource

/**
 * A list adapter whose items other screens read (the trip summaries adapter); nothing is called through this type.
 */
interface DataItemsSource
