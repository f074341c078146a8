/*
 * Robolectric tests of the billing callback and the connection setup, all sharing one
 * BillingEventLogger whose output is read back from ShadowLog. The callback test hands answer
 * Bundles straight to the callback. The connection tests wrap a BillingService in a ServiceHolder,
 * run one DeferredTask, and then check the holder's fields, the task's outcome and the logged
 * events. That BillingService answers from nothing but the highest subs and in-app levels it was
 * built with.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.play_billing.BillingService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import logging.LogEventFactory;
import service.ServiceHolder;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * One logger serves each test as both of the client's loggers, so setup events and test events
     * share one pending list.
     */
    private final BillingEventLogger logger = new BillingEventLogger();

    // Flushes the logger and returns what logcat got, a line an event, "W" for an error event.
    private String flushed() {
        this.logger.flush();
        StringBuilder logs = new StringBuilder();
        // ShadowLog keeps every line logged under the tag during the test, so lines from earlier
        // flushes come back here too.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BillingEventLogger")) {
            logs.append(item.type == Log.WARN ? "W " : "I ").append(item.msg).append('\n');
        }
        return logs.toString();
    }

    @Test
    public void alternativeBillingOnlyAnswerReachesListenerAndFailuresAreLogged() {
        List<BillingOutcome> outcomes = new ArrayList<>();
        AlternativeBillingOnlyCallback callback = new AlternativeBillingOnlyCallback(outcomes::add, this.logger);
        Bundle ok = new Bundle();
        ok.putInt("RESPONSE_CODE", 0);
        callback.zza(ok);
        Bundle unavailable = new Bundle();
        unavailable.putInt("RESPONSE_CODE", 3);
        unavailable.putString("DEBUG_MESSAGE", "Billing unavailable");
        callback.zza(unavailable);
        callback.zza(null);

        assertEquals(0, outcomes.get(0).responseCode);
        assertEquals(3, outcomes.get(1).responseCode);
        assertEquals("Billing unavailable", outcomes.get(1).debugMessage);
        assertSame(BillingResults.NULL_BUNDLE, outcomes.get(2));
        String logs = this.flushed();
        assertEquals(logs, 2, logs.split("\n").length);
        // With matches needing the whole string, this expects exactly two warnings: reason 23 for
        // the code-3 answer, then reason 67 for the null one. The code-0 answer logs nothing.
        assertTrue(logs, logs.matches("W .*reason=23.*\nW .*reason=67.*\n"));
        assertTrue(logs, logs.contains("responseCode=3") && logs.contains("type=14"));
    }

    private ConnectTask connect(BillingService service) {
        ServiceHolder client = new ServiceHolder(RuntimeEnvironment.getApplication(), service, this.logger, this.logger);
        // Setup starts from state 1, and the tests expect 2 after success and 0 after failure.
        client.connectionState = 1;
        ConnectTask task = new ConnectTask(client);
        // Setup reports through the task, so call() itself gives null.
        assertNull(new DeferredTask(task, 0).call());
        return task;
    }

    @Test
    public void connectionSetupReadsLevelsAndCompletesOk() {
        this.logger.logEvent(LogEventFactory.create(1));
        // Subs levels up to 4 and in-app levels up to 16 answer 0. The asserts therefore expect
        // levels 16 and 6 set and level 17 clear, and update support off because its probe asks
        // above 4.
        ConnectTask task = this.connect(new BillingService(4, 16));
        ServiceHolder client = task.client;

        assertTrue(client.subscriptionsSupported);
        assertFalse(client.subscriptionsUpdateSupported);
        assertEquals(16, client.highestInAppLevel);
        assertTrue(client.supportsLevel16 && client.supportsLevel6);
        assertFalse(client.supportsLevel17);
        assertEquals(2, client.connectionState);
        assertSame(BillingResults.OK, task.getNow(null));
        // Event 1 was flushed during setup; event 6 came after that flush.
        assertEquals(1, ShadowLog.getLogsForTag("BillingEventLogger").size());
        assertEquals("I Bundle[{type=1}]\nI Bundle[{type=6}]\n", this.flushed());
    }

    @Test
    public void connectionSetupFailsWithoutInAppBillingOrOnException() {
        // With in-app support only up to level 2, setup is expected to fail and to drop the
        // service.
        ConnectTask noInApp = this.connect(new BillingService(21, 2));
        assertEquals(0, noInApp.client.connectionState);
        assertNull(noInApp.client.service);
        assertSame(BillingResults.ERROR, noInApp.getNow(null));

        // A lost service throws on the first probe.
        ConnectTask lost = this.connect(null);
        assertEquals(0, lost.client.connectionState);
        assertSame(BillingResults.ERROR, lost.getNow(null));

        String logs = this.flushed();
        // The test expects the no-in-app failure to log reason 36, then the exception to log
        // reason 42, both as warnings with type 6.
        assertTrue(logs, logs.matches("W .*reason=36.*\nW .*reason=42.*\n"));
        assertTrue(logs, logs.contains("type=6"));
    }

    @Test
    public void closedConnectTaskDoesNothing() {
        ServiceHolder client = new ServiceHolder(RuntimeEnvironment.getApplication(), new BillingService(21, 21), this.logger, null);
        ConnectTask task = new ConnectTask(client);
        // With closed set first, the task should stay incomplete, read no level and log nothing.
        task.closed = true;
        new DeferredTask(task, 0).call();

        assertFalse(task.isDone());
        assertEquals(0, client.highestInAppLevel);
        assertEquals("", this.flushed());
    }
}
