/*
 * Holds a kind, a tag and a value; toString prints "tag, value" only for kind 2. The two-string
 * constructor enforces a 23-character tag limit and stores an empty value as null.
 */
package billing;

import common.ArgumentChecks;

public final class LogTag {
    public int kind;
    public String tag;
    public String value;

    @Override
    public final String toString() {
        switch (this.kind) {
            // Only kind 2 falls out of the switch to the joined form.
            default: {
                return super.toString();
            }
            case 2:
        }
        return this.tag + ", " + this.value;
    }

    public LogTag() {
        this.kind = 3;
        this.tag = "";
        this.value = "";
    }

    /**
     * The argument is ignored: kind is set to 1, and tag and value stay null.
     */
    public LogTag(int kind) {
        this.kind = 1;
    }

    public LogTag(int kind, String tag, String value) {
        this.kind = kind;
        this.tag = tag;
        this.value = value;
    }

    public LogTag(String tag) {
        this(tag, null);
    }

    public LogTag(String tag, String value) {
        this.kind = 4;
        // A 24-character tag fails the check; the message fills %s with the tag and %d with 23.
        ArgumentChecks.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        this.tag = tag;
        this.value = value != null && value.length() > 0 ? value : null;
    }
}
