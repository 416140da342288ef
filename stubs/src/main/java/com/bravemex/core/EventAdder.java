// Stand-in for the session-recording SDK's event sink (com.bravemex.core.EventAdder), which no registry here serves. The SDK takes its protobuf-lite message builders; this module does not see the relocated protobuf, so they come in as Object.
package com.bravemex.core;

public interface EventAdder {
    void addEvent(EventType type, Object messageBuilder);

    void addEvent(EventType type, Object messageBuilder, long timestamp);

    String getActivityURL();
}
