/*
 * Stand-in for Zendesk classic messaging's engine type (zendesk.classic.messaging.Engine in
 * com.zendesk:messaging), which no registry here serves.
 */
package zendesk.classic.messaging;

public interface Engine {
}
