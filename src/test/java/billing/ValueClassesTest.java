/*
 * Robolectric tests of three small classes. ExternalTransaction reads a token from JSON, LogTag
 * limits a tag's length and joins its parts, and OAuthError writes JSON, joins items and formats
 * text.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueClassesTest {
    @Test
    public void externalTransactionReadsToken() throws JSONException {
        assertEquals("tok-1", new ExternalTransaction("{\"externalTransactionToken\":\"tok-1\"}").token);
        // A missing key gives an empty token, while truncated JSON throws JSONException.
        assertEquals("", new ExternalTransaction("{}").token);
        assertThrows(JSONException.class, () -> new ExternalTransaction("{\"externalTransactionToken\":"));
    }

    @Test
    public void logTagChecksTagLengthAndJoins() {
        // A 23-character tag is accepted and, with an empty value, leaves value null. At 24
        // characters the constructor throws with the quoted tag in its message.
        assertNull(new LogTag("abcdefghijklmnopqrstuvw", "").value);
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> new LogTag("abcdefghijklmnopqrstuvwx", "v"));
        assertEquals("tag \"abcdefghijklmnopqrstuvwx\" is longer than the 23 character maximum", error.getMessage());
        assertEquals("tag, value", new LogTag(2, "tag", "value").toString());
    }

    private static String json(OAuthError error) throws IOException {
        StringWriter out = new StringWriter();
        // The helper supplies the outer object, since the expected text shows writeJson adding
        // only the params member. Closing the writer flushes that text into the StringWriter.
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        error.writeJson(writer);
        writer.endObject();
        writer.close();
        return out.toString();
    }

    @Test
    public void oAuthErrorWritesJoinsAndWraps() throws IOException {
        assertEquals("{\"params\":{\"error_description\":\"bad token\"}}", json(new OAuthError("bad token")));
        // An error built from 0 writes an empty params object.
        assertEquals("{\"params\":{}}", json(new OAuthError(0)));
        StringBuilder joined = new StringBuilder();
        // Items of any type are joined with the constructor's separator, with nothing after the
        // last one.
        new OAuthError(", ").appendJoined(joined, List.of("a", 2, "c").iterator());
        assertEquals("a, 2, c", joined.toString());
        assertEquals("<x>", new OAuthError("x", 12).toString());
        assertThrows(NullPointerException.class, () -> new OAuthError((String) null));
    }
}
