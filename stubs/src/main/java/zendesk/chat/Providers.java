/*
 * Stand-in for Zendesk Chat's providers (zendesk.chat.Providers in com.zendesk:chat), which no registry here
 * serves. Only the member the app calls.
 */
package zendesk.chat;

public final class Providers {
    private final ProfileProvider profileProvider = new ProfileProvider();

    Providers() {
    }

    public ProfileProvider profileProvider() {
        return profileProvider;
    }
}
