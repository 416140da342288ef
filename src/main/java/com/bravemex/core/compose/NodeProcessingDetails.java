/*
 * Holds a processed node with its layout descriptor and a masked flag; replacing the descriptor
 * recomputes the flag.
 */
package com.bravemex.core.compose;

/** Contains details about a processed node. */
class NodeProcessingDetails {
  private final Object node;
  private boolean masked;
  private LayoutNodeDescriptor descriptor;

  public NodeProcessingDetails(Object node, LayoutNodeDescriptor descriptor, boolean masked) {
    this.node = node;
    this.masked = masked;
    this.descriptor = descriptor;
  }

  public LayoutNodeDescriptor getDescriptor() {
    return descriptor;
  }

  public Object getNode() {
    return node;
  }

  public boolean isMasked() {
    return masked;
  }

  public void setDescriptor(LayoutNodeDescriptor descriptor) {
    this.descriptor = descriptor;
    // An allowed descriptor always unmasks; otherwise masking is kept or newly set by redaction,
    // e.g. masked=false and redacted=true gives true. The descriptor must be non-null.
    this.masked = !descriptor.isAllowed() && (this.masked || descriptor.isRedacted());
  }
}
