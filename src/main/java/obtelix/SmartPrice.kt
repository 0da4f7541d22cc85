package obtelix

/**
 * A result or ad with a "smart" price.
 */
interface SmartPrice {

    /**
     * @return the price
     */
    val price: Int

}
