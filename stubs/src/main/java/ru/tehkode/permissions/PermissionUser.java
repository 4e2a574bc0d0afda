// Stand-in for the PermissionsEx plug-in (see README.md): reads plugins/PermissionsEx/permissions.yml.
package ru.tehkode.permissions;

import java.util.List;

public class PermissionUser {
	private final List<String> groups;

	PermissionUser(List<String> groups) {
		this.groups = groups;
	}

	public boolean inGroup(String group) {
		for (String g : groups) {
			if (g.equalsIgnoreCase(group)) {
				return true;
			}
		}
		return false;
	}
}
