/*
 * Four product sort orders, each carrying a display label string.
 */
package app.checkout;

public enum ProductSortOption {
    ALPHABETICALLY_ASC("A-Z"),
    ALPHABETICALLY_DESC("Z-A"),
    PRICE_ASC("Menor Preço"),
    PRICE_DESC("Maior Preço");

    public final String label;

    private ProductSortOption(String str) {
        this.label = str;
    }
}
