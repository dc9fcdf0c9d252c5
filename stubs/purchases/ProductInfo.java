package purchases;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Play Billing's ProductDetails, read from the JSON the billing service returns. */
public final class ProductInfo {
    /** The one-time offer of a product. */
    public static final class OfferDetails {
        public final String offerToken;

        OfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }
    }

    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String skuDetailsToken;
    public final String serializedDocId;

    public ProductInfo(String json) throws JSONException {
        this.json = new JSONObject(json);
        // Play Billing throws on an empty product id or type, but this stub keeps them as empty
        // strings.
        productId = this.json.optString("productId");
        productType = this.json.optString("type");
        skuDetailsToken = this.json.optString("skuDetailsToken");
        serializedDocId = this.json.optString("serializedDocid");
    }

    public OfferDetails getOfferDetails() {
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new OfferDetails(offer.optString("offerIdToken"));
    }
}
