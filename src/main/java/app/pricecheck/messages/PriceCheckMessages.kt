/*
 * Groups optional header, sub-header and subtitle strings into one value with data-class equality.
 */
package app.pricecheck.messages

data class PriceCheckMessages(val header: String?, val subHeader: String?, val subtitle: String?)
