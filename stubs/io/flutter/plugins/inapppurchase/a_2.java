// Stand-in for the listener that the in-app purchase plugin hands in; not its code.
package io.flutter.plugins.inapppurchase;

import billing.BillingOutcome;

public interface a_2 {
    void b(BillingOutcome outcome);
}
