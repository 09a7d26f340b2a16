package de.elnodex.dfki.node.properties_plugin;

import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.project.MavenProject;

/**
 * This plugin adds user defined properties to the project
 */
@org.apache.maven.plugins.annotations.Mojo(name = "add-properties", defaultPhase = org.apache.maven.plugins.annotations.LifecyclePhase.INITIALIZE)
public class AddPropertiesMojo extends AbstractMojo {


	/**
	 * injects project instance
	 */
	@org.apache.maven.plugins.annotations.Parameter(defaultValue = "${session.currentProject}")
	private MavenProject mavenProject;


	@org.apache.maven.plugins.annotations.Parameter(property = "environmentSelector", required = true)
	private String environmentSelector;


	@org.apache.maven.plugins.annotations.Parameter
	private List<EnvSettings> profiles;

	public MavenProject getMavenProject() {
		return mavenProject;
	}


	public List<EnvSettings> getProfiles() {
		return profiles;
	}

	/**
	 * Returns the first profile whose id equals env, so a later duplicate id is never used; null
	 * means no match, also when no profiles are configured. Each id must be non-null.
	 */
	public EnvSettings getPropertiesForEnv(String env){
		if(getProfiles() == null) return null;
		for(EnvSettings s : getProfiles()){
			if(s.getId().equals(env)){
				return s;
			}
		}
		return null;
	}

	/**
	 * Execute plugin
	 *
	 * @throws MojoExecutionException
	 * @throws MojoFailureException
	 */
	public void execute() throws MojoExecutionException, MojoFailureException {

		MavenProject mavenProject = getMavenProject();
		// The project's own Properties object is changed in place, so later build steps see these
		// values.
		Properties projectProperties = mavenProject.getProperties();

		if(environmentSelector == null) throw new MojoExecutionException("Environment selector not set.");

		getLog().info("Selecting configuration: '"+environmentSelector+"'");

		EnvSettings envSettings = getPropertiesForEnv(environmentSelector);

		// An unknown selector fails the build instead of adding nothing.
		if(envSettings == null) throw new MojoExecutionException("Environment selector '"+environmentSelector+"' not definied.");

		getLog().info("Sets following properties: " + envSettings);

		Map<String, String> newProperties = envSettings.getProperties();

		for(Map.Entry<String, String> propEntry: newProperties.entrySet()){
			String propName = propEntry.getKey();
			String propValue = propEntry.getValue();

			getLog().info("Adding " + propName + "=" + propValue + " to maven properties.");
			// Overwrites any existing property of the same name; Properties rejects a null value.
			projectProperties.setProperty(propName, propValue);
		}

		getLog().info("Setting properties done.");

	}
}
