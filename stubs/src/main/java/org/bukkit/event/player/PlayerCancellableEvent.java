// Stand-in for the Bukkit 1.8.8 API (see README.md): only the members that the plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/** The common base of this stand-in's cancellable player events. */
public abstract class PlayerCancellableEvent extends PlayerEvent implements Cancellable {
	private boolean cancelled;

	protected PlayerCancellableEvent(Player player) {
		super(player);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
