package de.elnodex.dfki.node.properties_plugin;

import java.util.Map;

/**
 * One configured profile: its id and the properties it adds
 */
public class EnvSettings {

	private String id;

	private Map<String, String> properties;

	public String getId() {
		return id;
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	@Override
	public String toString() {
		return id + " " + properties;
	}
}
