// Stand-in for the server internals (NMS v1_8_R3, see README.md) that the plug-in reaches: prints what the client would show.
package net.minecraft.server.v1_8_R3;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public interface IChatBaseComponent {
	String getText();

	class ChatSerializer {
		/** Reads the text out of {"text": ...}; single quotes are read too, as the client's lenient reader does. */
		public static IChatBaseComponent a(String json) {
			Object text = ((Map<?, ?>) new Yaml().load(json)).get("text");
			return () -> String.valueOf(text);
		}
	}
}
