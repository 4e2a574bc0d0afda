// Stand-in for the PermissionsEx plug-in (see README.md): reads plugins/PermissionsEx/permissions.yml.
package ru.tehkode.permissions;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public class PermissionManager {
	private final File file;

	public PermissionManager(File file) {
		this.file = file;
	}

	/** The groups under users.NAME.group, read anew; a user listed nowhere is in the group default. */
	public PermissionUser getUser(String name) {
		List<String> groups = YamlConfiguration.loadConfiguration(file).getStringList("users." + name + ".group");
		return new PermissionUser(groups.isEmpty() ? Collections.singletonList("default") : groups);
	}
}
