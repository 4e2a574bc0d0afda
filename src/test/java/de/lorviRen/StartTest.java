/*
 * Checks that the first start writes every data file and that a command answers.
 */
package de.lorviRen;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class StartTest extends PluginTest {

	@Test
	public void firstStartWritesItsFilesAndAnswersACommand() throws Exception {
		start();
		// Each file must exist in plugins/System right after start().
		for (String name : new String[] { "config.yml", "Rang.yml", "Sprache.yml", "Players.yml", "Home.yml", "Gebannt.yml", "Clan.yml" }) {
			assertTrue(name, new File("plugins/System", name).isFile());
		}
		has(type("join Alex", "Alex: /home"), "[Alex] §cDeine Homes: §c-", "[Alex] §cdu hast keine Homes");
	}
}
