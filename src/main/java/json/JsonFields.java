package json;

public final class JsonFields {
    public static final JsonFields DEFAULT = new JsonFields();
}
