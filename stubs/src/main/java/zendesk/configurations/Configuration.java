/*
 * Stand-in for Zendesk's screen configuration type (zendesk.configurations.Configuration in the Zendesk
 * SDKs), which no registry here serves.
 */
package zendesk.configurations;

public interface Configuration {
}
