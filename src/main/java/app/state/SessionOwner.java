package app.state;

/**
 * The owner a session state refers to; the holders that keep it read none of its members.
 */
public final class SessionOwner {
}
