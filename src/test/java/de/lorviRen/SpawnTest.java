/*
 * Checks /spawn: normal players wait and are cancelled when they move to another block, while the
 * team teleports at once after /setspawn. Dying drops nothing, shows no death message and respawns
 * the player at the spawn.
 */
package de.lorviRen;

import org.junit.Test;

public class SpawnTest extends PluginTest {

	@Test
	public void spawnWaitsAndMovingToAnotherBlockCancels() throws Exception {
		write("plugins/System/Sprache.yml", "Spawn:\n  Dauer: 1\n");
		start();
		type("join Bob");
		has(type("Bob: /spawn"), "[Bob] §6System §7» §cDu wirst in §e3 Sekunden §cteleportiert!");
		// Moving to 0.9 64 0.1 stays inside block 0 64 0, so the teleport still happens after the
		// wait.
		has(type("move Bob 0.9 64 0.1", "wait 1.3"), "[Bob] teleported to world 0.5 64.0 0.5", "[Bob] §7Du wurdest zum §bSpawn §7Teleportiert!");
		// Moving to block 5 64 5 cancels the teleport, and no "teleported" line may appear.
		String out = type("Bob: /spawn", "move Bob 5 64 5", "wait 1.3");
		has(out, "[Bob] §6System §7» §cDu wurdest nicht teleportiert, weil du dich bewegt hast.");
		lacks(out, "teleported");
	}

	@Test
	public void setspawnThenSpawnAtOnceForTheTeam() throws Exception {
		start();
		type("op Alex", "join Alex", "move Alex 7 65 8");
		has(type("Alex: /setspawn"), "[Alex] §6System §7» §cDu hast den Spawn gesetzt!");
		// For the op, /spawn teleports at once to the point set earlier.
		has(type("move Alex 0 64 0", "Alex: /spawn"), "[Alex] teleported to world 7.0 65.0 8.0", "§7Du wurdest zum §bSpawn §7Teleportiert!");
	}

	@Test
	public void deathHidesTheMessageClearsDropsAndRespawnsAtTheSpawn() throws Exception {
		start();
		type("join Bob", "hold Bob 276 1");
		String out = type("die Bob");
		// The death leaves an empty drop list.
		has(out, "[Bob] died, drops: []");
		lacks(out, "[broadcast] Bob died");
		has(type("wait 0.5"), "[Bob] respawned", "[Bob] teleported to world 0.5 64.0 0.5");
	}
}
