/*
 * Throws IllegalArgumentException when ok is false, formatting the message only in that case.
 */
package common;

public final class ArgumentChecks {
    public static void checkArgument(boolean ok, String template, Object... args) {
        if (!ok) {
            throw new IllegalArgumentException(String.format(template, args));
        }
    }
}
