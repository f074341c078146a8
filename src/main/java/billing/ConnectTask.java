package billing;

import java.util.concurrent.CompletableFuture;

import service.ServiceHolder;

/**
 * One attempt to connect the client; whoever waits for the connection gets the outcome from it.
 */
public final class ConnectTask extends CompletableFuture<BillingOutcome> {
    public final Object lock = new Object();
    // Guarded by lock.
    public boolean closed;
    public final ServiceHolder client;

    public ConnectTask(ServiceHolder client) {
        this.client = client;
    }
}
