package obtelix

/**
 * Builder that should be used to create new [SmartPrice] objects.
 */
interface SmartPriceBuilder {

    /**
     * @param priceKey identifies what the price is for
     * @param price the price amount
     * @return a [SmartPrice] instance encompassing the arguments given
     */
    fun buildSmartPrice(priceKey: String, price: Int): SmartPrice

}
