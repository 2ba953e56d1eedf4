/*
 * Final subclass of SuspendTaskBase that adds no members.
 */
package app.ui;

public final class EmptySuspendTask extends SuspendTaskBase {}
