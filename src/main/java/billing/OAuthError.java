/*
 * Wraps a text string with a kind that changes how it prints: toString gives "<text>" only for
 * kind 12, while getText returns text for every kind. It serializes as a "params" object with an
 * optional error_description. It can also join iterator items into a builder, using text as the
 * separator.
 */
package billing;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import json.JsonSerializable;

public final class OAuthError
implements JsonSerializable {
    public final int kind;
    public String text;

    public OAuthError() {
        this.kind = 9;
    }

    // Joins the iterator's items into the builder, separated by this.text.
    public final void appendJoined(StringBuilder stringBuilder, Iterator iterator) {
        try {
            // An empty iterator appends nothing.
            if (!iterator.hasNext()) {
                return;
            }
            Appendable appendable = stringBuilder;
            while (true) {
                // The separator goes only between items, so a, b, c with text "-" yields "a-b-c";
                // a null item throws NullPointerException.
                Object object = iterator.next();
                Objects.requireNonNull(object);
                appendable.append(object instanceof CharSequence ? (CharSequence) object : object.toString());
                if (!iterator.hasNext()) break;
                appendable.append(this.text);
            }
            return;
        }
        catch (IOException exception) {
            // StringBuilder's append does not throw IOException, so this branch only satisfies the
            // Appendable signature.
            throw new AssertionError(exception);
        }
    }

    public final String getText() {
        switch (this.kind) {
            default: {
                return this.text;
            }
            case 1: 
        }
        return this.text;
    }

    @Override
    public final void writeJson(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        String description = this.text;
        // A null text writes an empty params object.
        if (description != null) {
            jsonWriter.name("error_description").value(description);
        }
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 12: 
        }
        return "<" + this.text + ">";
    }

    public OAuthError(int kind) {
        this.kind = kind;
    }

    /**
     * Copies only the text from the other instance and sets kind to 5; the constructor below
     * ignores its int and uses kind 7.
     */
    public OAuthError(OAuthError other) {
        this.kind = 5;
        this.text = other.text;
    }

    public OAuthError(OAuthError other, int kind) {
        this.kind = 7;
        this.text = other.text;
    }

    public OAuthError(String text) {
        this.kind = 11;
        // Calling getClass() on a null text throws NullPointerException, so null is rejected
        // before it is stored.
        text.getClass();
        this.text = text;
    }

    public OAuthError(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }
}
