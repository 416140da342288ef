/*
 * Collects what identifies one layout node: its measure-policy name, test tag, layout id, text and
 * two flags. Redaction is one-way: redact clears the text and the allowed flag, and after that
 * allow and setText do nothing, so redaction wins whatever the call order.
 */
package com.bravemex.core.compose;

public class LayoutNodeDescriptor {
    private String nodeName;
    private String tag;
    private String text;
    private String id;
    private boolean redacted;
    private boolean allowed;

    public LayoutNodeDescriptor(String nodeName) {
        this.nodeName = nodeName;
        this.tag = "";
        this.text = "";
        this.id = "";
        this.redacted = false;
        this.allowed = false;
    }

    public void allow() {
        if (!this.redacted) {
            this.allowed = true;
        }
    }

    public String getId() {
        return id;
    }

    public String getNodeName() {
        return nodeName;
    }

    /**
     * Example: name Row, tag t and id i give Row.t#i; with an empty tag and id the selector is
     * just Row.
     */
    public String getSelectorString() {
        String selector = nodeName;

        if (!tag.isEmpty()) {
            selector += "." + tag;
        }

        if (!id.isEmpty()) {
            selector += "#" + id;
        }

        return selector;
    }

    public String getTag() {
        return tag;
    }

    public String getText() {
        return text;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public boolean isRedacted() {
        return redacted;
    }

    public void redact() {
        this.redacted = true;
        this.allowed = false;
        this.text = "";
    }

    public void setLayoutId(String id) {
        this.id = id;
    }

    public void setTestTag(String tag) {
        this.tag = tag;
    }

    public void setText(String text) {
        if (!this.redacted) {
            this.text = text;
        }
    }
}
