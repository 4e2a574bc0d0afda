/*
 * Bans, temporary bans and unbans are driven by typed console lines. Each test checks the
 * broadcast, the kick text and the login refusal for the banned player. A later join then shows
 * whether the ban still applies or was lifted.
 */
package de.lorviRen;

import org.junit.Test;

public class BanTest extends PluginTest {

	@Test
	public void tempBansKeepPlayersOutUntilUnban() throws Exception {
		start();
		type("op Alex", "join Alex", "join Bob", "join Carl");
		// Bob is not op, so he is refused before any ban happens.
		has(type("Bob: /ban Carl"), "[Bob] §6System §7» §cKeine Rechte!");
		has(type("Alex: /tempban Bob 5 Minuten"), "[broadcast] §cDer Spieler §aBob §cwurde §6Zeitlich §cvom Server gebannt!",
				"[broadcast] §cGrund: §3§8-", "[broadcast] §cDauer: §3", "[Bob] kicked: §cDu wurdest §6§lZeitlich §cvon unserem Server gebannt");
		// A little time passes after the 5-minute ban, so the remaining time reads 4 minutes and
		// some seconds beginning with 5. The prefix match accepts any such second count.
		has(type("join Bob"), "[Bob] login refused:", "§6 4 Minute(n) 5", "§3Grund:§4 §8-");
		type("Alex: /tempban Carl 1 Tage Spam");
		has(type("join Carl"), "[Carl] login refused:", "§6 23 Stunde(n) 59 Minute(n) 5", "§3Grund:§4 Spam ");
		type("Alex: /unban Bob");
		has(type("join Bob"), "[broadcast] §8[§a+§8] §7Bob");
		// "Jahre" is not an accepted unit, so the duration is rejected.
		has(type("Alex: /tempban Bob 5 Jahre"), "§cFalsche Zeitangaben");
	}

	@Test
	public void permanentBansWithAndWithoutReason() throws Exception {
		start();
		type("op Alex", "join Alex", "join Bob");
		has(type("Alex: /ban Alex"), "§cDu kannst dich nicht selber bannen.");
		has(type("Alex: /ban Bob"), "[broadcast] §cGrund: §3§3Kein Grund wurde Angegeben", "[Bob] kicked: §cDu wurdest §4§l§nPermanent");
		has(type("join Bob"), "[Bob] login refused:", "§4§lPermanent", "§3Grund:§4 §3Kein Grund wurde Angegeben", "§eim Forum");
		type("Alex: /unban Bob");
		// The reason is rebuilt from the words with a space after each one, which is why the
		// expected text ends in a blank.
		has(type("Alex: /ban Carl Hacking und Spam"), "[broadcast] §cGrund: §3Hacking und Spam ");
		has(type("join Carl"), "§3Grund:§4 Hacking und Spam ");
		has(type("join Bob"), "[broadcast] §8[§a+§8] §7Bob");
	}

	@Test
	public void theConsoleBansTempBansAndUnbans() throws Exception {
		start();
		type("join Bob");
		// A ban from the console names CONSOLE as the banner.
		has(type("/ban Bob"), "[broadcast] §cGebannt von: §3CONSOLE", "[Bob] kicked: §cDu wurdest §4§l§nPermanent");
		has(type("/unban Bob", "join Bob"), "§cwurde entbannt von §4CONSOLE!", "[broadcast] §8[§a+§8] §7Bob");
		has(type("/tempban Bob 2 Minuten"), "[broadcast] §cGebannt von: §3CONSOLE", "[Bob] kicked: §cDu wurdest §6§lZeitlich");
	}
}
