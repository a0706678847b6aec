package app.state;

/**
 * The target a state callback is given; the callback reads none of its members.
 */
public final class StateTarget {
}
