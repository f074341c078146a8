/*
 * Shared outcome constants, with ERROR and NULL_BUNDLE both carrying code 6, plus a factory that
 * builds a new outcome on each call.
 */
package billing;

public final class BillingResults {
    public static final BillingOutcome OK = of(0, "");
    public static final BillingOutcome ERROR = of(6, "");
    public static final BillingOutcome NULL_BUNDLE = of(6, "No bundle came from the billing service.");

    public static BillingOutcome of(int responseCode, String debugMessage) {
        return new BillingOutcome(responseCode, debugMessage);
    }
}
