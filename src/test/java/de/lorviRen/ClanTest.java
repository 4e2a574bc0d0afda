/*
 * Checks the clan commands end to end: creating, inviting, accepting and leaving, plus the
 * refusals. It also checks that another player sees a member's chat prefixed with the clan name.
 */
package de.lorviRen;

import org.junit.Test;

public class ClanTest extends PluginTest {

	@Test
	public void membersChatUnderTheirClanUntilTheyLeave() throws Exception {
		start();
		type("join Alex", "join Bob", "join Carl", "Alex: /clan erstellen Ritter a", "Alex: /clan einladen Bob", "Bob: /clan annehmen Ritter");
		// The clan name appears in its chosen colour "a" in front of the rank.
		has(type("Bob: hi"), "[Carl] §aRitter §7• §7Spieler §8┃ §7Bob §8» §7hi");
		type("Bob: /clan verlassen");
		has(type("Bob: hi"), "[Carl] §7Spieler §8┃ §7Bob §8» §7hi");
	}

	@Test
	public void refusesWithoutInvitationATakenNameAndASecondClan() throws Exception {
		start();
		type("join Alex", "join Carl", "Alex: /clan erstellen Ritter a");
		has(type("Carl: /clan annehmen Ritter"), "[Carl] §6System §7» §cDu hast keine Einladung in den Clan §eRitter§c!");
		has(type("Carl: /clan erstellen Ritter b"), "[Carl] §6System §7» §cDen Clan §eRitter §cgibt es bereits!");
		has(type("Alex: /clan erstellen Neu c"), "[Alex] §6System §7» §cDu bist bereits in einem Clan!");
		has(type("Carl: /clan erstellen Neu x"), "§cDie Farbe muss 0-9 oder a-f sein!");
		has(type("Carl: /clan"), "§cBenutze /clan");
		// the clan goes with its last member, so its name is free again
		type("Alex: /clan verlassen");
		// The new clan takes colour "b", so the confirmation shows "§bRitter".
		has(type("Carl: /clan erstellen Ritter b"), "§aDu hast den Clan §bRitter §agegründet!");
	}
}
