/*
 * Parses a JSON string and keeps its externalTransactionToken, which optString leaves empty when
 * absent; malformed JSON throws JSONException.
 */
package billing;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExternalTransaction {
    public final String token;

    public ExternalTransaction(String json) throws JSONException {
        this.token = new JSONObject(json).optString("externalTransactionToken");
    }
}
