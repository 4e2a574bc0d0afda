// Stand-in for the PermissionsEx plug-in (see README.md): reads plugins/PermissionsEx/permissions.yml.
package ru.tehkode.permissions.bukkit;

import java.io.File;

import ru.tehkode.permissions.PermissionManager;

public class PermissionsEx {
	private static final PermissionManager MANAGER = new PermissionManager(new File("plugins/PermissionsEx", "permissions.yml"));

	public static PermissionManager getPermissionManager() {
		return MANAGER;
	}
}
