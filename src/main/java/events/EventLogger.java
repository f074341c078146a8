package events;

import android.os.Bundle;

/**
 * Takes the events that LogEventFactory builds.
 */
public interface EventLogger {
    void logEvent(Bundle event);

    void logErrorEvent(Bundle event);

    void flush();
}
