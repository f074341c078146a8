package uris;

public final class UriLogger {
}
