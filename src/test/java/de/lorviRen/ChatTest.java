/*
 * Chat formatting by rank, muting and chat clearing are checked through console-typed lines.
 * groups() puts a player into a PermissionsEx group, and each player's message is then read as
 * another player sees it.
 */
package de.lorviRen;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class ChatTest extends PluginTest {

	@Test
	public void ranksFormatTheChatFromTheFirstStartAndSystemreloadRereadsThem() throws Exception {
		start();
		groups("Olli: [Owner]");
		type("op Olli", "join Olli", "join Bob");
		// For the Owner rank, "&a" becomes a colour code and "<3" becomes a heart.
		has(type("Olli: hallo &aGrün <3"), "[Bob] §4Owner §8┃ §4Olli §8» §fhallo §aGrün ❤");
		// a Spieler's colour codes stay as typed
		has(type("Bob: hi &a"), "[Olli] §7Spieler §8┃ §7Bob §8» §7hi &a");
		// Rang.yml is edited on disk between messages, so the next line shows that /systemreload
		// rereads it instead of keeping the old rank name.
		String ranks = new String(Files.readAllBytes(Paths.get("plugins/System/Rang.yml")), StandardCharsets.UTF_8);
		Files.write(Paths.get("plugins/System/Rang.yml"), ranks.replace("&4Owner", "&4Chef").getBytes(StandardCharsets.UTF_8));
		has(type("Olli: /systemreload"), "[Olli] §6System §7» §cErfolgreich §cdie Config reloadet");
		has(type("Olli: neu"), "[Bob] §4Chef §8┃ §4Olli §8» §fneu");
		has(type("Olli: /cc"), "[broadcast] §c• §aDer Chat wurde von§6 Olli §aSauber gemacht!");
		has(type("Bob: /systemreload"), "[Bob] §6System §7» §cKeine Rechte!");
	}

	@Test
	public void globalmuteSilencesPlayersButNotTheOwner() throws Exception {
		start();
		groups("Olli: [Owner]");
		type("op Olli", "join Olli", "join Bob");
		has(type("Olli: /globalmute"), "[broadcast] §6System §7» §cDer Globale Chat wurde §4ausgestellt");
		String out = type("Bob: hi");
		has(out, "[Bob] §6System §7» §cDer Globalmute ist an, und daher kannst du nichts schreiben!");
		// Bob's message must not reach Olli, which is checked by the missing Spieler chat prefix.
		lacks(out, "[Olli] §7Spieler");
		has(type("Olli: hi"), "[Bob] §4Owner §8┃ §4Olli §8» §fhi");
	}

	@Test
	public void muteSilencesUntilUnmute() throws Exception {
		start();
		type("op Alex", "join Alex", "join Bob");
		has(type("Bob: eins"), "[Alex] §7Spieler §8┃ §7Bob §8» §7eins");
		has(type("Alex: /mute Bob"), "[Bob] §6System §7» §cDu wurdest von §eAlex §cgemutet");
		String out = type("Bob: zwei");
		has(out, "[Bob] §6System §7» §4Du bist gemutet!");
		// The muted message text must not appear anywhere in the output, not even for the sender.
		lacks(out, "zwei");
		type("Alex: /unmute Bob");
		has(type("Bob: drei"), "[Alex] §7Spieler §8┃ §7Bob §8» §7drei");
		has(type("Alex: /mute Nobody"), "[Alex] §6System §7» §cDieser Spieler ist nicht online");
	}
}
