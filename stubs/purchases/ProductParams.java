package purchases;

import support.BillingSupport;

/** Stand-in for Play Billing's ProductDetailsParams: one product and its offer token. */
public final class ProductParams {
    public final ProductInfo productDetails;
    public final String offerToken;

    public ProductParams(BillingSupport builder) {
        // No null check here; the library's build() requires product details.
        productDetails = (ProductInfo) builder.productDetails;
        offerToken = (String) builder.offerToken;
    }
}
