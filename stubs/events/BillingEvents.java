package events;

import purchases.PurchaseResult;

/** Stand-in for Play Billing's log events (the code also names them q1.e_2.U and q1.e_2.W), as text. */
public final class BillingEvents {
    public static String failure(int reason, int operation, PurchaseResult result) {
        return "failure " + reason + " of operation " + operation + ": " + result.responseCode + " " + result.debugMessage;
    }

    public static String success(int operation) {
        return "success of operation " + operation;
    }
}
