package de.lorviRen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.After;
import org.junit.Before;

/**
 * Runs the plug-in from target/classes inside the host stand-in, in the working folder
 * (target/server), with a fresh plugins/ folder each time, and reads what it prints.
 */
public abstract class PluginTest {
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private CraftServer server;

	@Before
	public void emptyServerFolder() throws IOException {
		Path plugins = new File("plugins").toPath();
		if (Files.exists(plugins)) {
			try (Stream<Path> files = Files.walk(plugins)) {
				files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
			}
		}
	}

	/** Starts the server; each pair of strings is replaced in the jar's config.yml, written beforehand. */
	protected void start(String... configChanges) throws Exception {
		if (configChanges.length > 0) {
			String config = new String(Files.readAllBytes(new File("../classes/config.yml").toPath()), StandardCharsets.UTF_8);
			for (int i = 0; i < configChanges.length; i += 2) {
				config = config.replace(configChanges[i], configChanges[i + 1]);
			}
			write("plugins/System/config.yml", config);
		}
		server = new CraftServer(new PrintStream(printed, true, "UTF-8"));
		server.load(new File("../classes"));
	}

	/** Puts players into PermissionsEx groups: "Name: [Group]" lines. */
	protected void groups(String... users) throws IOException {
		write("plugins/PermissionsEx/permissions.yml", "users:\n  " + String.join("\n  ", users).replace(": [", ":\n    group: [") + "\n");
	}

	protected void write(String path, String text) throws IOException {
		new File(path).getParentFile().mkdirs();
		Files.write(new File(path).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** Types the console lines and returns what they printed. */
	protected String type(String... lines) throws Exception {
		int from = printed.size();
		for (String line : lines) {
			server.type(line);
		}
		return new String(printed.toByteArray(), from, printed.size() - from, StandardCharsets.UTF_8);
	}

	protected static void has(String printed, String... parts) {
		for (String part : parts) {
			assertTrue("expected " + part + " in:\n" + printed, printed.contains(part));
		}
	}

	protected static void lacks(String printed, String... parts) {
		for (String part : parts) {
			assertFalse("unexpected " + part + " in:\n" + printed, printed.contains(part));
		}
	}

	@After
	public void stop() throws Exception {
		if (server != null) {
			server.type("stop");
		}
	}
}
