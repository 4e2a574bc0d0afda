/*
 * Checks [Free] signs: writing one fills in a template or keeps the given item, and clicking it
 * opens an inventory with that item. An amount of 0 breaks the sign, and a player without the
 * system.free right cannot place one.
 */
package de.lorviRen;

import org.junit.Test;

public class SignTest extends PluginTest {

	@Test
	public void freeSignsShowTheTemplateAndGiveTheirItems() throws Exception {
		start();
		type("op Alex", "join Alex", "join Bob");
		// A sign with only [Free] is rewritten with the template lines.
		has(type("sign Alex 1 64 1 [Free]"), "[world] sign at 1 64 1: [Free]|Item-ID|Anzahl|beschreibung");
		// The "|" separates the four sign lines: the tag, the item id with an optional data value,
		// the amount and the title.
		type("sign Alex 2 64 2 [Free]|364|16|&aEssen", "sign Alex 3 64 3 [Free]|262:1|8|Pfeile", "sign Alex 4 64 4 [Free]|364|0|Nichts",
				"sign Alex 5 64 5 [Free]|1|100|Steine");
		has(type("click Bob 2 64 2"), "[Bob] opened inventory \"§aEssen\": [4=COOKED_BEEF x16]", "[Bob] sound NOTE_PLING");
		has(type("click Bob 3 64 3"), "[Bob] opened inventory \"Pfeile\": [4=ARROW x8 durability 1]");
		// An amount of 0 breaks the sign.
		has(type("click Bob 4 64 4"), "[world] sign at 4 64 4 broken", "[Bob] §cDer Wert darf nicht 0 sein!");
		// Asking for 100 items gives a stack of 64.
		has(type("click Bob 5 64 5"), "[4=STONE x64]");
	}

	@Test
	public void aPlayerWithoutSystemFreeCannotWriteSigns() throws Exception {
		start();
		type("join Bob");
		String out = type("sign Bob 1 64 1 [Free]|364|1|x");
		has(out, "[world] sign at 1 64 1 broken");
		lacks(out, "sign at 1 64 1:");
	}
}
