/*
 * Stand-in for Zendesk Chat's profile provider (zendesk.chat.ProfileProvider in com.zendesk:chat), which no
 * registry here serves. Only the members the app calls; the visitor data is kept in memory and a given
 * callback is told of success.
 */
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

public final class ProfileProvider {
    private VisitorInfo visitorInfo;
    private final List<String> visitorTags = new ArrayList<>();

    ProfileProvider() {
    }

    public synchronized void setVisitorInfo(VisitorInfo visitorInfo, ZendeskCallback<Void> callback) {
        this.visitorInfo = visitorInfo;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public synchronized void addVisitorTags(List<String> tags, ZendeskCallback<Void> callback) {
        visitorTags.addAll(tags);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
