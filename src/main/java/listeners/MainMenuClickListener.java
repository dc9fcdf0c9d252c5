/*
 * Handles clicks on the main menu's buttons, choosing a branch from the index fixed at
 * construction: index 0 opens the reader, 1 the pages screen, 3 the favourites, and any other
 * value the about screen, each launched from the held MainActivity. Index 2 starts an in-app
 * purchase. It first needs a network connection, the static BillingManager.ready flag and a
 * non-empty lazily loaded product list. It then builds and validates flow parameters for the first
 * product, asks BillingManager's static billingClient for a buy bundle (waiting at most 5000 ms)
 * and starts ProxyBillingActivity with the returned pending intent. Each failure is logged through
 * the client's logger and passed to notifyResult.
 */
package listeners;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.base.BaseActivity;
import app.ads.BillingManager;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.ads.jq1;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.play_billing.p2_2;
import com.google.android.gms.internal.play_billing.r2_2;
import com.solvira.yaseen.pro.AboutActivity;
import com.solvira.yaseen.pro.MainActivity;
import com.solvira.yaseen.pro.ReadActivity;
import com.solvira.yaseen.pro.favorite.FavouriteActivity;
import com.solvira.yaseen.pro.pages.YaseenPages;
import events.BillingEvents;
import purchases.BuyIntentCall;
import purchases.ExtraParamsBuyIntentCall;
import purchases.FlowParams;
import purchases.FlowParamsBuilder;
import purchases.PlayBillingClient;
import purchases.ProductInfo;
import purchases.ProductParams;
import purchases.PurchaseResult;
import purchases.PurchaseResults;
import purchases.UpdateParamsBuilder;
import subscription.SubscriptionUpdate;
import support.BillingSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Each button gets its own instance, and the index given at construction alone decides which
 * branch onClick runs, so one class serves every main-menu button.
 */
public final  class MainMenuClickListener implements View.OnClickListener {
    /**
     * Only 0, 1, 2 and 3 have their own cases; every other value, negatives included, falls into
     * the default branch.
     */
    public final  int index;

    /**
     * Used as the Context for every Intent started here, and in the purchase path as the source of
     * getIntent() when looking for a PROXY_PACKAGE extra.
     */
    public final  MainActivity activity;

    /**
     * Nothing is checked here; a null activity is only caught when a click arrives, by
     * checkNotNullParameter in the chosen branch.
     */
    public  MainMenuClickListener(MainActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final  void onClick(View view) {
        int i = this.index;
        final MainActivity activity = this.activity;
        switch (i) {
            case 0:
                // Each branch only needs the activity to be non-null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The screen event is logged before the next activity is started.
                activity.logScreenEvent("btnPlay_main_activity");
                activity.startActivity(new Intent(activity, ReadActivity.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike the other branches, this one logs no screen event.
                activity.startActivity(new Intent(activity, YaseenPages.class));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.logScreenEvent("btnPurchase_main_activity");
                // When offline, no BillingManager is made and the user only sees the toast at the
                // end of this case.
                if (BaseActivity.isNetworkAvailable(activity)) {
                    // A fresh manager is built on every online click, but readiness, products and
                    // the billing client are read from static fields; the instance itself is only
                    // used for connect() when the flow can't start.
                    BillingManager billingManager = new BillingManager(activity);
                    // Because ready is static, this reflects whatever earlier BillingManager work
                    // set it, not this new instance.
                    if (BillingManager.ready) {
                        Lazy productDetailsStore = BillingManager.lazyList;
                        // getValue() on the Lazy creates the list on first access; an empty list
                        // skips the purchase and falls through to the reconnect below.
                        if (!((ArrayList) productDetailsStore.getValue()).isEmpty()) {
                            // Build the purchase parameters for the first loaded product.
                            BillingSupport paramsBuilder = new BillingSupport();
                            // Only the first product is bought; any further loaded products are
                            // ignored, so the parameter list built below holds a single entry.
                            ProductInfo productInfo = (ProductInfo) ((ArrayList) productDetailsStore.getValue()).get(0);
                            paramsBuilder.productDetails = productInfo;
                            // Without offer details no offer token is copied, and if offerToken is
                            // still null the check below throws.
                            if (productInfo.getOfferDetails() != null) {
                                paramsBuilder.offerToken = productInfo.getOfferDetails().offerToken;
                            }
                            // These NullPointerExceptions, like the IllegalArgumentExceptions
                            // further down, leave onClick directly, because nothing in this method
                            // catches them.
                            if (((ProductInfo) paramsBuilder.productDetails) == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            if (((String) paramsBuilder.offerToken) == null) {
                                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                            }
                            List productParamsList = o3_2.A(new ProductParams(paramsBuilder));
                            FlowParamsBuilder flowBuilder = new FlowParamsBuilder();
                            UpdateParamsBuilder updateBuilder = new UpdateParamsBuilder();
                            // Zero proration and replacement modes plus an optional old purchase
                            // describe a plain new purchase, so the old-token checks further down
                            // pass without any token.
                            updateBuilder.prorationMode = 0;
                            updateBuilder.replacementMode = 0;
                            updateBuilder.oldPurchaseOptional = true;
                            flowBuilder.updateParams = updateBuilder;
                            // The list is copied, so later reads of flowBuilder.productParamsList
                            // don't share storage with the list built above.
                            flowBuilder.productParamsList = new ArrayList(productParamsList);
                            ArrayList skuDetailsList = (ArrayList) flowBuilder.skuDetailsList;
                            boolean hasSkuDetails = (skuDetailsList == null || skuDetailsList.isEmpty()) ? false : true;
                            List builderParamsList = (List) flowBuilder.productParamsList;
                            boolean hasProductParams = (builderParamsList == null || builderParamsList.isEmpty()) ? false : true;
                            // Exactly one of the two product sources must be non-empty: neither
                            // throws here, both throw just below.
                            if (!hasSkuDetails && !hasProductParams) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                            if (hasSkuDetails && hasProductParams) {
                                throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
                            }
                            if (hasSkuDetails) {
                                if (((ArrayList) flowBuilder.skuDetailsList).contains(null)) {
                                    throw new IllegalArgumentException("SKU cannot be null.");
                                }
                                if (((ArrayList) flowBuilder.skuDetailsList).size() > 1) {
                                    jq1.r(((ArrayList) flowBuilder.skuDetailsList).get(0));
                                    throw null;
                                }
                            } else {
                                // Each entry must be non-null, and every entry after the first
                                // must share the first one's productType unless it is
                                // "play_pass_subs". For example, first "subs" then "inapp" throws,
                                // while first "subs" then "play_pass_subs" is accepted.
                                ProductParams firstParams = (ProductParams) ((List) flowBuilder.productParamsList).get(0);
                                for (int position = 0; position < ((List) flowBuilder.productParamsList).size(); position++) {
                                    ProductParams params = (ProductParams) ((List) flowBuilder.productParamsList).get(position);
                                    if (params == null) {
                                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                    }
                                    if (position != 0) {
                                        ProductInfo product = params.productDetails;
                                        String productType = product.productType;
                                        ProductInfo firstProduct = firstParams.productDetails;
                                        if (!productType.equals(firstProduct.productType) && !product.productType.equals("play_pass_subs")) {
                                            throw new IllegalArgumentException("All products should have same ProductType.");
                                        }
                                    }
                                }
                                // optString returns an empty string for a missing key, so products
                                // with no packageName at all compare equal to each other.
                                String packageName = firstParams.productDetails.json.optString("packageName");
                                Iterator iterator = ((List) flowBuilder.productParamsList).iterator();
                                while (iterator.hasNext()) {
                                    ProductParams params = (ProductParams) iterator.next();
                                    // The package-name match is skipped for a pair if either the
                                    // first product or the current one is "play_pass_subs"; the
                                    // first entry is also compared with itself, which always
                                    // passes.
                                    if (!firstParams.productDetails.productType.equals("play_pass_subs") && !params.productDetails.productType.equals("play_pass_subs") && !packageName.equals(params.productDetails.json.optString("packageName"))) {
                                        throw new IllegalArgumentException("All products must have the same package name.");
                                    }
                                }
                            }
                            FlowParams flowParams = new FlowParams();
                            if (hasSkuDetails) {
                                jq1.r(((ArrayList) flowBuilder.skuDetailsList).get(0));
                                throw null;
                            }
                            // True only when the first product's JSON carries a non-empty
                            // packageName; a true value later makes plainPurchase false.
                            flowParams.packageNameSet = hasProductParams && !((ProductParams) ((List) flowBuilder.productParamsList).get(0)).productDetails.json.optString("packageName").isEmpty();
                            flowParams.accountId = (String) flowBuilder.accountId;
                            flowParams.profileId = (String) flowBuilder.profileId;
                            UpdateParamsBuilder updateParams = (UpdateParamsBuilder) flowBuilder.updateParams;
                            String oldPurchaseToken = (String) updateParams.oldPurchaseToken;
                            // TextUtils.isEmpty(null) is true, so hasOldPurchase comes down to
                            // whether oldPurchaseToken is non-empty.
                            boolean hasOldPurchase = !(TextUtils.isEmpty(oldPurchaseToken) && TextUtils.isEmpty(null));
                            String externalTransactionId = (String) updateParams.originalExternalTransactionId;
                            boolean hasExternalTransactionId = !TextUtils.isEmpty(externalTransactionId);
                            // An old purchase token and an original external transaction id are
                            // mutually exclusive; giving both throws.
                            if (hasOldPurchase && hasExternalTransactionId) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }
                            // With oldPurchaseOptional set to true above, this check cannot throw
                            // on this path.
                            if (!updateParams.oldPurchaseOptional && !hasOldPurchase && !hasExternalTransactionId) {
                                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                            }
                            // The subscription update carries the four values read from the
                            // builder's update params into the flow params.
                            SubscriptionUpdate subscriptionUpdate = new SubscriptionUpdate();
                            subscriptionUpdate.oldPurchaseToken = oldPurchaseToken;
                            subscriptionUpdate.prorationMode = updateParams.prorationMode;
                            subscriptionUpdate.replacementMode = updateParams.replacementMode;
                            subscriptionUpdate.originalExternalTransactionId = externalTransactionId;
                            flowParams.subscriptionUpdate = subscriptionUpdate;
                            ArrayList builderSkuDetails = (ArrayList) flowBuilder.skuDetailsList;
                            // A null builder list becomes an empty list, so the addAll on
                            // flowParams.skuDetailsList further down never sees null.
                            flowParams.skuDetailsList = builderSkuDetails != null ? new ArrayList(builderSkuDetails) : new ArrayList();
                            flowParams.offerPersonalized = flowBuilder.offerPersonalized;
                            List paramsToCopy = (List) flowBuilder.productParamsList;
                            r2_2 immutableParams;
                            // flowParams.productParamsList is never left null: a null builder list
                            // is replaced by the shared value from the else branch.
                            if (paramsToCopy != null) {
                                immutableParams = r2_2.m(paramsToCopy);
                            } else {
                                p2_2 emptyMarker = r2_2.D;
                                immutableParams = com.google.android.gms.internal.play_billing.b_2.G;
                            }
                            flowParams.productParamsList = immutableParams;
                            // Launch the purchase flow; result stays null when no client is available.
                            PlayBillingClient billingClient = BillingManager.billingClient;
                            PurchaseResult result;
                            launch:
                            {
                                // With no client the result stays null; no failure event is logged
                                // and notifyResult is not called, but the "Later1" message below
                                // is still written.
                                if (billingClient == null) {
                                    result = null;
                                    break launch;
                                }
                                // Each early exit from here on follows the same order: log a
                                // failure event with a code specific to the cause (2 here, then 9,
                                // 18, 19, 20, 21, 3, 4 or 5), call notifyResult with the same
                                // result, and leave the labelled block with that result.
                                if (!billingClient.isReady()) {
                                    BillingSupport logger = billingClient.logger;
                                    result = PurchaseResults.SERVICE_DISCONNECTED;
                                    logger.log(BillingEvents.failure(2, 2, result));
                                    billingClient.notifyResult(result);
                                    break launch;
                                }
                                // A local copy is iterated and counted, so the size checks below
                                // don't depend on the flow params' own list.
                                ArrayList skuDetails = new ArrayList();
                                skuDetails.addAll((ArrayList) flowParams.skuDetailsList);
                                r2_2 productParamsItems = (r2_2) flowParams.productParamsList;
                                Iterator skuIterator = skuDetails.iterator();
                                jq1.r(skuIterator.hasNext() ? skuIterator.next() : null);
                                Iterator productIterator = productParamsItems.iterator();
                                // The validation above guaranteed a non-empty product list on this
                                // path, so the first entry is not null and its id and type become
                                // the call's primary product.
                                ProductParams firstParams = (ProductParams) (productIterator.hasNext() ? productIterator.next() : null);
                                ProductInfo firstProduct = firstParams.productDetails;
                                String productId = firstProduct.productId;
                                String productType = firstProduct.productType;
                                // Only the type "subs" is checked against subscriptionsSupported;
                                // "inapp" and "play_pass_subs" pass this test.
                                if (productType.equals("subs") && !billingClient.subscriptionsSupported) {
                                    com.google.android.gms.internal.play_billing.q_2.e("BillingClient", "Current client doesn't support subscriptions.");
                                    BillingSupport logger = billingClient.logger;
                                    result = PurchaseResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                                    logger.log(BillingEvents.failure(9, 2, result));
                                    billingClient.notifyResult(result);
                                    break launch;
                                }
                                SubscriptionUpdate update = (SubscriptionUpdate) flowParams.subscriptionUpdate;
                                // A purchase without account, profile or update details needs no extra buy-intent params.
                                boolean plainPurchase = flowParams.accountId == null && flowParams.profileId == null
                                        && update.originalExternalTransactionId == null
                                        && (update.variant == 3 ? update.prorationMode : update.replacementMode) == 0
                                        && (update.variant == 3 ? update.replacementMode : update.prorationMode) == 0
                                        && !flowParams.packageNameSet && !flowParams.offerPersonalized;
                                // For example, a product whose JSON has a packageName sets
                                // packageNameSet, making plainPurchase false, so a client without
                                // extra-params support stops here with EXTRA_PARAMS_NOT_SUPPORTED.
                                if (!plainPurchase && !billingClient.extraParamsSupported) {
                                    com.google.android.gms.internal.play_billing.q_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                    BillingSupport logger = billingClient.logger;
                                    result = PurchaseResults.EXTRA_PARAMS_NOT_SUPPORTED;
                                    logger.log(BillingEvents.failure(18, 2, result));
                                    billingClient.notifyResult(result);
                                    break launch;
                                }
                                // The multi-item check counts only skuDetails, not
                                // productParamsItems.
                                if (skuDetails.size() > 1 && !billingClient.multiItemSupported) {
                                    com.google.android.gms.internal.play_billing.q_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                    BillingSupport logger = billingClient.logger;
                                    result = PurchaseResults.MULTI_ITEM_NOT_SUPPORTED;
                                    logger.log(BillingEvents.failure(19, 2, result));
                                    billingClient.notifyResult(result);
                                    break launch;
                                }
                                // A non-empty ProductParams list needs productDetailsSupported; on
                                // this path the list always has one entry, so the check always
                                // applies.
                                if (!productParamsItems.isEmpty() && !billingClient.productDetailsSupported) {
                                    com.google.android.gms.internal.play_billing.q_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                    BillingSupport logger = billingClient.logger;
                                    result = PurchaseResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                                    logger.log(BillingEvents.failure(20, 2, result));
                                    billingClient.notifyResult(result);
                                    break launch;
                                }
                                Handler handler = billingClient.handler;
                                Callable buyIntentCall;
                                // With extra params support a full extras Bundle is built and sent
                                // with ExtraParamsBuyIntentCall; otherwise a BuyIntentCall gets
                                // only the id, type and a fixed 3.
                                if (billingClient.extraParamsSupported) {
                                    boolean pendingPurchasesEnabled = billingClient.pendingPurchasesEnabled;
                                    boolean alternativeBillingEnabled = billingClient.alternativeBillingEnabled;
                                    Bundle extras = new Bundle();
                                    extras.putString("playBillingLibraryVersion", billingClient.version);
                                    // When variant is 3, the two fields swap roles. For example,
                                    // variant 3 with replacementMode 2 and prorationMode 0 gives 2
                                    // here, stored under "prorationMode". Otherwise the second
                                    // value is used only when the first is 0. With both set to 0
                                    // above, the key is left out.
                                    int prorationMode = update.variant == 3 ? update.replacementMode : update.prorationMode;
                                    if (prorationMode != 0) {
                                        extras.putInt("prorationMode", prorationMode);
                                    } else {
                                        int replacementMode = update.variant == 3 ? update.prorationMode : update.replacementMode;
                                        if (replacementMode != 0) {
                                            extras.putInt("prorationMode", replacementMode);
                                        }
                                    }
                                    // Account and profile ids are added only when non-empty, so
                                    // null and "" are treated alike.
                                    if (!TextUtils.isEmpty(flowParams.accountId)) {
                                        extras.putString("accountId", flowParams.accountId);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.profileId)) {
                                        extras.putString("obfuscatedProfileId", flowParams.profileId);
                                    }
                                    if (flowParams.offerPersonalized) {
                                        extras.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extras.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    // With oldPurchaseOptional and no token set above, this key is
                                    // normally absent; if present, it is the only old-purchase
                                    // identifier sent.
                                    if (!TextUtils.isEmpty((String) update.oldPurchaseToken)) {
                                        extras.putString("oldSkuPurchaseToken", (String) update.oldPurchaseToken);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extras.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty((String) update.originalExternalTransactionId)) {
                                        extras.putString("originalExternalTransactionId", (String) update.originalExternalTransactionId);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extras.putString("paymentsPurchaseParams", null);
                                    }
                                    // Both flags come from the client's own configuration, not
                                    // from the flow params, and are only written when true.
                                    if (pendingPurchasesEnabled) {
                                        extras.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (alternativeBillingEnabled) {
                                        extras.putBoolean("enableAlternativeBilling", true);
                                    }
                                    // The bundle is filled from whichever source supplied the
                                    // products; on this path skuDetails is empty, so the
                                    // ProductParams branch runs.
                                    if (!skuDetails.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator tokenIterator = skuDetails.iterator();
                                        if (tokenIterator.hasNext()) {
                                            jq1.r(tokenIterator.next());
                                            throw null;
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (skuDetails.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetails.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetails.size() - 1);
                                            int size = skuDetails.size();
                                            if (1 < size) {
                                                jq1.r(skuDetails.get(1));
                                                throw null;
                                            }
                                            extras.putStringArrayList("additionalSkus", additionalSkus);
                                            extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    } else {
                                        // Capacity is size minus one because the first product
                                        // travels as the call's primary id. With the single
                                        // product used here, both lists stay empty and the
                                        // additionalSkus keys are omitted.
                                        ArrayList<String> additionalSkus = new ArrayList<>(productParamsItems.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsItems.size() - 1);
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> offerTokens = new ArrayList<>();
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        // For each entry, a non-empty skuDetailsToken is kept, the
                                        // offer token is always added, and a non-empty
                                        // serializedDocId is kept. Entries after the first also
                                        // add their id and type. For example, products A and B
                                        // give offer tokens [tA, tB], additionalSkus [B] and types
                                        // [B's type].
                                        for (int position = 0; position < productParamsItems.size(); position++) {
                                            ProductParams params = (ProductParams) productParamsItems.get(position);
                                            ProductInfo product = params.productDetails;
                                            if (!product.skuDetailsToken.isEmpty()) {
                                                skuDetailsTokens.add(product.skuDetailsToken);
                                            }
                                            offerTokens.add(params.offerToken);
                                            String serializedDocId = product.serializedDocId;
                                            if (!TextUtils.isEmpty(serializedDocId)) {
                                                serializedDocIds.add(serializedDocId);
                                            }
                                            if (position > 0) {
                                                additionalSkus.add(((ProductParams) productParamsItems.get(position)).productDetails.productId);
                                                additionalSkuTypes.add(((ProductParams) productParamsItems.get(position)).productDetails.productType);
                                            }
                                        }
                                        // This key is always set in the ProductParams branch, so
                                        // the check below requires offerTokensSupported whenever
                                        // products come from ProductParams.
                                        extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                        if (!skuDetailsTokens.isEmpty()) {
                                            extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            extras.putStringArrayList("additionalSkus", additionalSkus);
                                            extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    if (extras.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.offerTokensSupported) {
                                        BillingSupport logger = billingClient.logger;
                                        result = PurchaseResults.OFFER_TOKENS_NOT_SUPPORTED;
                                        logger.log(BillingEvents.failure(21, 2, result));
                                        billingClient.notifyResult(result);
                                        break launch;
                                    }
                                    boolean hasSkuPackageName;
                                    // Whether a package name was sent feeds the API-version choice
                                    // below.
                                    if (!TextUtils.isEmpty(firstProduct.json.optString("packageName"))) {
                                        extras.putString("skuPackageName", firstProduct.json.optString("packageName"));
                                        hasSkuPackageName = true;
                                    } else {
                                        hasSkuPackageName = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extras.putString("accountName", null);
                                    }
                                    // The PROXY_PACKAGE extra is read from the intent that
                                    // launched MainActivity; a null intent is only logged, and the
                                    // purchase still goes on.
                                    Intent intent = activity.getIntent();
                                    if (intent == null) {
                                        com.google.android.gms.internal.play_billing.q_2.e("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                        extras.putString("proxyPackage", proxyPackage);
                                        try {
                                            // A proxy package that is not installed is reported
                                            // with the text "package not found" instead of failing
                                            // the flow.
                                            extras.putString("proxyPackageVersion", billingClient.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            extras.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    int apiVersion = billingClient.productDetailsSupported && !productParamsItems.isEmpty() ? 17
                                            : billingClient.skuPackageNameSupported && hasSkuPackageName ? 15 : billingClient.pendingPurchasesEnabled ? 9 : 6;
                                    buyIntentCall = new ExtraParamsBuyIntentCall(billingClient, apiVersion, productId, productType, flowParams, extras);
                                } else {
                                    buyIntentCall = new BuyIntentCall(billingClient, productId, productType, 3);
                                }
                                // The call runs through the client's submit with a 5000 ms limit
                                // and its handler, and the result is then awaited for up to 5000
                                // ms on the thread that delivered the click.
                                Future future = billingClient.submit(buyIntentCall, 5000L, null, handler);
                                try {
                                    Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    // The response code and debug message are both read from the
                                    // returned bundle; any non-zero code becomes an error result
                                    // carrying those two values, logged with event code 3.
                                    int responseCode = com.google.android.gms.internal.play_billing.q_2.a("BillingClient", bundle);
                                    String debugMessage = com.google.android.gms.internal.play_billing.q_2.c("BillingClient", bundle);
                                    if (responseCode != 0) {
                                        com.google.android.gms.internal.play_billing.q_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        PurchaseResult resultBuilder = PurchaseResult.newBuilder();
                                        resultBuilder.responseCode = responseCode;
                                        resultBuilder.debugMessage = debugMessage;
                                        PurchaseResult errorResult = resultBuilder.build();
                                        billingClient.logger.log(BillingEvents.failure(3, 2, errorResult));
                                        billingClient.notifyResult(errorResult);
                                        result = errorResult;
                                        break launch;
                                    }
                                    // On code 0, the bundle's BUY_INTENT pending intent is handed
                                    // to ProxyBillingActivity, which is started from this
                                    // activity.
                                    Intent billingIntent = new Intent(activity, (Class<?>) ProxyBillingActivity.class);
                                    billingIntent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                    activity.startActivity(billingIntent);
                                } catch (CancellationException | TimeoutException e) {
                                    com.google.android.gms.internal.play_billing.q_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                    BillingSupport logger = billingClient.logger;
                                    result = PurchaseResults.SERVICE_TIMEOUT;
                                    logger.log(BillingEvents.failure(4, 2, result));
                                    billingClient.notifyResult(result);
                                    break launch;
                                } catch (Exception e2) {
                                    com.google.android.gms.internal.play_billing.q_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e2);
                                    BillingSupport logger = billingClient.logger;
                                    result = PurchaseResults.SERVICE_DISCONNECTED;
                                    logger.log(BillingEvents.failure(5, 2, result));
                                    billingClient.notifyResult(result);
                                    break launch;
                                }
                                // Reached only when the proxy billing activity was started without
                                // an exception.
                                result = PurchaseResults.OK;
                            }
                            // Only a non-null result with response code 0 ends quietly; a null
                            // client or any failure result writes the "Later1" message.
                            if (result != null) {
                                if (result.responseCode == 0) {
                                    return;
                                }
                            }
                            Log.i("BillingTAG", "getOldPurchases: Please try Again Later1");
                            return;
                        }
                    }
                    // Reached when billing is not ready or no products are loaded; connect() is
                    // called on the fresh manager, and this click does not retry the purchase.
                    Log.i("BillingTAG", "getOldPurchases: Please try Again Later2");
                    billingManager.connect();
                    return;
                }
                // Shown only when isNetworkAvailable reports no connection.
                Toast.makeText(activity, "No internet connection!", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The bookmarks event is logged before the favourites screen is opened.
                activity.logScreenEvent("btnBookmarks_main_activity");
                activity.startActivity(new Intent(activity, FavouriteActivity.class));
                return;
            default:
                // Any index other than 0 to 3 lands here and opens the about screen.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.logScreenEvent("btnInfo_main_activity");
                activity.startActivity(new Intent(activity, AboutActivity.class));
                return;
        }
    }
}
