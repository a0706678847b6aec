package d;

/**
 * One slot of an application state; the holders that keep slots read none of its members.
 */
public final class Slot {
}
