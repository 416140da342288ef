// Stand-in for the session-recording SDK's event kinds (com.bravemex.core.EventType), which no registry here serves. Only the kinds the in-tree SDK pieces send.
package com.bravemex.core;

public enum EventType {
    WebViewInitEvent,
    Metric
}
