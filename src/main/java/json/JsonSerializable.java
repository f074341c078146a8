/*
 * Something that writes itself to an android JsonWriter, passing IOException out.
 */
package json;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonSerializable {
    void writeJson(JsonWriter jsonWriter) throws IOException;
}
