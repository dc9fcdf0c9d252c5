package l3;

import java.util.List;

import purchases.PurchaseResult;

/** Stand-in for Play Billing's PurchasesResult: a result (a) and the purchases found (b). */
public final class i_2 {
    public final PurchaseResult a;
    public final List b;

    public i_2(PurchaseResult result, List purchases) {
        a = result;
        b = purchases;
    }
}
