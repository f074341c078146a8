/*
 * Base for a check that reports whether some feature is available.
 */
package billing;

public abstract class FeatureCheck {
    public abstract boolean isAvailable();
}
