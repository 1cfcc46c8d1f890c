/*
 * Singly linked node pairing a listener Runnable with the Executor that should run it, with next
 * pointing to the following node.
 */
package app.config.proto;

import java.util.concurrent.Executor;

public final class ListenerNode {
	public final Executor executor;

	public final Runnable runnable;

	public ListenerNode next;

	/**
	 * Shared sentinel whose runnable and executor are both null.
	 */
	public static final ListenerNode NONE = new ListenerNode(null, null);

  public ListenerNode(Runnable runnable, Executor executor) {
    this.runnable = runnable;
    this.executor = executor;
  }
}
