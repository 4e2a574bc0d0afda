/*
 * Runs a poll from start to end: asking, voting once, refusing a second vote or a second poll, the
 * result broadcast after the poll time, and which players may start a poll.
 */
package de.lorviRen;

import org.junit.Test;

public class PollTest extends PluginTest {

	@Test
	public void votesAreCountedOnceAndThePollEnds() throws Exception {
		// Changing the configured time from 60 to 1 makes each poll end after one second, so a
		// wait of 1.5 seconds covers a whole poll.
		start("Zeit: 60", "Zeit: 1");
		type("op Alex", "join Alex", "join Bob", "join Carl");
		has(type("Alex: /umfrage Mehr Spawns?"), "[broadcast] §8◾ §eAlex §7fragt: §aMehr Spawns? ", "§e1 §7Sekunden");
		has(type("Alex: /ja", "Bob: /ja", "Carl: /nein"), "[Carl] §6§lUmfrage §8» §aDu hast mit §4Nein §agestimmt!");
		has(type("Bob: /nein"), "[Bob] §6§lUmfrage §8» §cDu hast Versucht mehrmals abzustimmen!");
		has(type("Alex: /umfrage Noch eine"), "[Alex] §6§lUmfrage §8» §cEs läuft bereits eine Umfrage!");
		has(type("wait 1.5"), "[broadcast] §6§lUmfrage §8» §aJa: 2 §8▹ §cNein: 1", "§7Gewinner: §aJA");
		has(type("Bob: /ja"), "[Bob] §6§lUmfrage §8» §cEs läuft gerade keine Umfrage!");
		has(type("Alex: /umfrage Neue Frage"), "§aNeue Frage");
		has(type("Bob: /nein", "wait 1.5"), "§aJa: 0 §8▹ §cNein: 1", "§7Gewinner: §4NEIN");
		// Bob is not op and may not start a poll. Alex's one-word question gets the usage text
		// instead.
		has(type("Bob: /umfrage Darf ich?", "Alex: /umfrage Eins"), "[Bob] §6§lUmfrage §8» §cDu darfst keine Umfrage starten!",
				"[Alex] §6§lUmfrage §8» §cBenutze /umfrage <Frage>");
		// The console can start a poll once the previous one has ended.
		has(type("wait 1.5", "/umfrage Frage der Konsole"), "[broadcast] §8◾ §eCONSOLE §7fragt: §aFrage der Konsole ");
	}
}
