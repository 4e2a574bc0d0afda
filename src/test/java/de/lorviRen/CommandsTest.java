/*
 * Covers the smaller commands through typed console lines: messages to the team and to everyone,
 * homes, item repair and handouts, the drop switch, op item kits, heal, game mode and teleports.
 * The "info" and "hold" lines read and set a player's state, and has/lacks check what each line
 * printed for which player.
 */
package de.lorviRen;

import org.junit.Test;

public class CommandsTest extends PluginTest {

	@Test
	public void messagesToTheTeamAndToAll() throws Exception {
		start();
		type("op Alex", "join Alex", "join Bob");
		has(type("Alex: /werkbank"), "[Alex] opened workbench");
		has(type("Bob: /werkbank"), "[Bob] §6System §7» §cKeine Rechte!");
		// /aac answers with a fixed text.
		has(type("Alex: /aac"), "[Alex] §6[AAC] §f> §6AAC 3.2.1: Haxor rekker (~exampledev)", "[Alex] §6[AAC] §f> §6ID: ");
		has(type("Bob: /skype"), "[Bob] §7Skype des Teams: §eserver.team", "[Bob] §7Schreib uns bei Fragen an.");
		has(type("Alex: /bc Hallo Welt"), "[broadcast] §7[§aRundruf§7] §fHallo Welt ");
		has(type("Bob: /support Hilfe bitte"), "[Bob] §6System §7» §aWarte bis dich ein §6Team Mitglied §aanschreibt",
				"[Alex] §9Der Spieler §6Bob §9braucht Hilfe", "[Alex] §4Grund: §6Hilfe bitte ");
		// A report names Carl, who never joined, and it still reaches the team.
		has(type("Bob: /report Carl fliegt"), "[Alex] §9Der Spieler §6Carl §9wurde von §c Bob§9 Reportet", "[Alex] §4Grund: §6fliegt ");
		String out = type("Alex: /teamchat Nur wir");
		has(out, "[Alex] §cTeamchat §8┃ §aAlex §eNur wir ");
		// Team chat goes to the op Alex but not to Bob.
		lacks(out, "[Bob] §cTeamchat");
	}

	@Test
	public void homesAreSetListedUsedAndDeleted() throws Exception {
		start();
		// The first home is set where Alex stands after joining, which the teleport below shows as
		// 0 64 0.
		type("join Alex", "Alex: /sethome a", "move Alex 10 70 10", "Alex: /sethome b");
		has(type("Alex: /home"), "[Alex] §cDeine Homes: §e[a, b]");
		has(type("Alex: /home a"), "[Alex] teleported to world 0.0 64.0 0.0", "§cDu hast dich zu deinem Zuhause teleportiert!");
		has(type("Alex: /delhome a"), "[Alex] §6System §7» §cDu hast den Homepunkt §ea §cgelöscht!");
		has(type("Alex: /home"), "[Alex] §cDeine Homes: §e[b]");
		has(type("Alex: /home a"), "[Alex] §cDiese Zuhause existiert nicht");
		has(type("Alex: /delhome a"), "[Alex] §6System §7» §cDas Zuhause existiert nicht!");
		has(type("Alex: /home b"), "[Alex] teleported to world 10.0 70.0 10.0");
	}

	@Test
	public void itemsAreRepairedGivenAndKeptFromDropping() throws Exception {
		start();
		// The held item is a damaged sword; "info" shows it as IRON_SWORD afterwards.
		type("op Alex", "join Alex", "join Bob", "hold Alex 267 1 5");
		has(type("Alex: /fix", "info Alex"), "§aDein Item wurde repariert!", "[Alex] hand: IRON_SWORD x1");
		// A second /fix on the sword, now already repaired, is refused.
		has(type("Alex: /fix"), "[Alex] §6System §7» §cSorry, dein Item konnte nicht repariert werden!");
		// Wool with data 14 cannot be repaired, and its durability stays 14.
		has(type("hold Alex 35:14 1", "Alex: /fix", "info Alex"), "nicht repariert werden!", "[Alex] hand: WOOL x1 durability 14");
		// /giveall accepts "id:data" and an optional name from the remaining words. The name keeps
		// a trailing space, and the items land in successive slots of every online player's
		// inventory.
		has(type("Alex: /giveall 264 5", "Alex: /giveall 35:14 8", "Alex: /giveall 276 1 &6Gold Schwert", "info Bob"),
				"[Bob] §6System §7» §3Du hast §6DIAMOND 5 §3mal bekommen.",
				"[Bob] inventory: [0=DIAMOND x5, 1=WOOL x8 durability 14, 2=DIAMOND_SWORD x1 name \"§6Gold Schwert \"]");
		has(type("Alex: /drop"), "[broadcast] §6System §7» §6Alex §chat das droppen von Items §4deaktiviert§c!");
		// With dropping switched off, the item stays with Bob.
		has(type("drop Bob"), "[Bob] §6System §7»  §cDu kannst keine Items Droppen.", "[Bob] keeps DIAMOND x5");
		has(type("Alex: /drop", "drop Bob"), "§aaktiviert", "[Bob] dropped DIAMOND x5");
		// The console can switch dropping too, and is named as CONSOLE.
		has(type("/drop"), "[broadcast] §6System §7» §6CONSOLE §chat das droppen von Items §4deaktiviert§c!");
		// Ids that are not numbers, or that end in a bare colon, must give the usage text rather
		// than an internal error.
		String out = type("Alex: /giveall abc 5", "Alex: /giveall 35: 8");
		has(out, "[Alex] §6System §7» §cBenutze: /giveall <ID> <Anzahl>");
		lacks(out, "internal error");
	}

	@Test
	public void opitemKits() throws Exception {
		start();
		type("op Alex", "join Alex", "join Bob", "Alex: /opitem Schwert Bob", "Alex: /opitem Bogen Bob");
		// This lore start is shared by every op item and is reused in several expectations below.
		String lore = "lore [§9----> §4Op Item §9<----, , ";
		has(type("info Bob"), "0=DIAMOND_SWORD x1 name \"§8[ §7Excalibur §8]\" " + lore + " §a+ §7Geschwindigkeit 1 | §42 §2Minuten] "
				+ "enchantments {DAMAGE_ALL=5, FIRE_ASPECT=2, KNOCKBACK=2, DURABILITY=5}",
				"1=BOW x1 name \"§8[ §7Auriels Bogen §8]\"", "ARROW_INFINITE=1", "2=ARROW x1 name \"§8[ §7Pfeil §8]\"]",
				"effects: [SPEED 2400 ticks, amplifier 0, INCREASE_DAMAGE 2400 ticks, amplifier 0]");
		has(type("Alex: /opitem Rüstung Bob", "info Bob"), "[Bob] armour: boots DIAMOND_BOOTS x1 name \"§8[ §4Schuhe §8]\" " + lore
				+ " §a+ §7Rüstung von: §6Bob§7!] enchantments {PROTECTION_ENVIRONMENTAL=4, DURABILITY=5}", "helmet DIAMOND_HELMET");
		has(type("Alex: /opitem Alles Alex", "info Alex"), "[Alex] §6System §7» §cDu hast das Komplette OpItem Kit erhalten",
				"[Alex] inventory: [0=DIAMOND_SWORD", "1=COOKED_BEEF x32", "2=BOW", "3=ARROW", "chestplate DIAMOND_CHESTPLATE",
				"[Alex] sound NOTE_PLING");
		has(type("Alex: /opitem Schwert Nobody"), "[Alex] §6System §7» §cDieser Spieler ist nicht online");
	}

	@Test
	public void healGamemodeAndTeleports() throws Exception {
		start();
		// The hits leave both players below full health and food, so /heal has something to
		// restore.
		type("op Alex", "join Alex", "join Bob", "hit Bob Alex 10", "hit Alex Bob 4", "move Bob 3 64 3");
		has(type("Alex: /heal", "info Alex"), "[Alex] §eDein Leben wurde aufgefüllt!", "[Alex] health 20.0");
		has(type("Alex: /heal Bob", "info Bob"), "[Bob] §6System §7» §eDein Leben wurde aufgefüllt!", "[Bob] health 20.0, food 20");
		has(type("Alex: /heal Nobody"), "§eDer Spieler ist nicht Online!");
		// The index into this array matches the /gm number, so /gm 2 expects Adventure.
		String[] modes = { "Survival", "Creative", "Adventure", "Spectator" };
		for (int i = 0; i < 4; i++) {
			has(type("Alex: /gm " + i, "info Alex"), "§cDein Gamemode wurde zu §e" + modes[i] + " §cgeändert!",
					"game mode " + modes[i].toUpperCase());
			has(type("Alex: /gm " + i + " Bob", "info Bob"), "[Bob] §6System §7» §cDein Gamemode wurde zu §e" + modes[i],
					"game mode " + modes[i].toUpperCase());
		}
		has(type("Alex: /tp Bob"), "[Alex] teleported to world 3.0 64.0 3.0", "§cDu hast dich zu §6Bob §cTeleportiert",
				"[Bob] effect ENDER_SIGNAL at world 3.0 64.0 3.0");
		has(type("move Alex 9 64 9", "Alex: /tphere Bob"), "[Bob] teleported to world 9.0 64.0 9.0", "§cDu hast §6Bob §czu dir Teleportiert");
		has(type("Alex: /tp Nobody"), "[Alex] §6System §7» §cDer Spieler §6Nobody §cist nicht Online");
		has(type("Alex: /tp Alex"), "§cDu kannst dich nicht zu dir Tpn");
		// A console /tp is refused because only players may use it.
		has(type("/tp Bob"), "[server] §6System §7» §cDiesen Command können nur Spieler benutzen!");
		// A mode that is not a number gives the usage text.
		has(type("Alex: /gm x"), "[Alex] §6System §7» §cBenutze /gm [1,2,3] [Spieler]");
	}
}
