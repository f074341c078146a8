/*
 * Volatile fields make the service holder, event logger and ready flag visible across threads.
 */
package billing;

import android.content.Context;

import service.ServiceHolder;

public final class ClientHolder {
    public volatile ServiceHolder serviceHolder;
    public volatile BillingEventLogger eventLogger;
    public volatile boolean ready;

    public ClientHolder(Context context) {
    }
}
