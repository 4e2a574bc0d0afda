/*
 * Checks the join and quit broadcasts, the counter of new players, the tab list, the maintenance
 * lock, the server list motd, hunger, the hearts shown in the action bar and the reply to unknown
 * commands.
 */
package de.lorviRen;

import org.junit.Test;

public class JoinTest extends PluginTest {

	@Test
	public void joinAndQuitMessagesCounterAndTabList() throws Exception {
		start();
		has(type("join Bob"), "[broadcast] §cDer Spieler §eBob §cist neu! §8[§e1§8]", "[broadcast] §8[§a+§8] §7Bob",
				"[Bob] tab list header: §6Willkommen §eBob §6(Level 0) | footer: §7Online: §a1§7/§a20");
		has(type("quit Bob"), "[broadcast] §8[§c-§8] §7Bob");
		// A player who rejoins is not announced as new again.
		lacks(type("join Bob"), "ist neu");
		// An op is shown with the Team tag, and as the second new player gets counter 2.
		has(type("op Alex", "join Alex", "quit Alex"), "[broadcast] §8[§a+§8] §cTeam §7Alex", "[broadcast] §8[§c-§8] §cTeam §7Alex",
				"§cDer Spieler §eAlex §cist neu! §8[§e2§8]");
	}

	@Test
	public void maintenanceKeepsOutAllButTheTeam() throws Exception {
		start();
		type("op Alex", "join Alex");
		has(type("join Bob"), "[broadcast] §8[§a+§8] §7Bob");
		// Turning maintenance on kicks non-team players who are already online, not only those who
		// join later.
		has(type("Alex: /wartungsarbeiten an"), "[Bob] kicked: §cWir sind derzeit in Wartungsarbeiten!");
		has(type("join Bob"), "[Bob] login refused: §cWir sind derzeit in Wartungsarbeiten!");
		// An op can still join during maintenance.
		has(type("op Carl", "join Carl"), "[broadcast] §8[§a+§8] §cTeam §7Carl");
		type("Alex: /wartungsarbeiten aus");
		has(type("join Bob"), "[broadcast] §8[§a+§8] §7Bob");
	}

	@Test
	public void motdHungerHeartsAndUnknownCommands() throws Exception {
		start();
		has(type("ping"), "[server] motd: §6Ein Minecraft Server, players: 0/50");
		type("join Alex", "join Bob");
		// Hunger does not lower the food level, which stays at 20.
		has(type("hunger Alex 5"), "[Alex] food 20");
		// After each hit the attacker sees the victim's remaining hearts in the action bar.
		has(type("hit Alex Bob 13"), "[Alex] action bar: §3Bob's Leben: §2♥§l♥♥♥♥♥♥♥♥♥♥");
		has(type("hit Alex Bob 1"), "[Alex] action bar: §3Bob's Leben: §4♥§l♥♥♥");
		has(type("Alex: /nix"), "[Alex] §c• §aDer Command §9/nix §aist uns leider nicht bekannt!");
	}
}
