/*
 * Flags ads that carry no hotel info and no readable text.
 */
package app.sponsored

fun SponsoredAd.isInvalid(): Boolean {
    return this.getHsi() == null && this.getHeadline().isNullOrBlank() && this.getDescription().isNullOrBlank()
}
