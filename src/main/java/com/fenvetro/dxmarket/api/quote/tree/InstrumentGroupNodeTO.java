/*
 * Holds one node of an instrument group tree: a path, a display name, a size, a leaf flag and a
 * list of child nodes in subgroups, so nesting comes from each node's own list. A node can be
 * changed until setReadOnly is called; after that every setter goes through checkReadOnly, and the
 * freeze also reaches the subgroups list. diffImpl and patchImpl run name, path, size and
 * subgroups through Util against a previous object or a delta. readSelf and writeSelf carry all
 * five fields over the custom stream for protocol version 37 and later.
 */
package com.fenvetro.dxmarket.api.quote.tree;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;
import java.io.InvalidObjectException;

public class InstrumentGroupNodeTO extends DiffableObject
  implements CustomSerializable
{
  /**
   * Shared blank instance returned by getEmptyInstance; the static block at the end freezes it
   * once class initialization reaches that block.
   */
  public static final InstrumentGroupNodeTO EMPTY =
    new InstrumentGroupNodeTO();

  private String path = "";
  private String name = "";
  private int size;
  private boolean isLeaf;
  /**
   * Defaults to the shared ListTO.EMPTY, so a fresh node starts with no children without building
   * a list of its own.
   */
  private ListTO subgroups = ListTO.EMPTY;

  public DiffableObject getEmptyInstance() {
    return EMPTY;
  }

  public Object cloneInternal() {
    InstrumentGroupNodeTO copy = new InstrumentGroupNodeTO();
    copySelf(copy);
    return copy;
  }

  /**
   * Copies field references only: the copy shares the same subgroups list object as this node, so
   * a change to that list through either node is visible in both.
   */
  public void copySelf(InstrumentGroupNodeTO copy) {
    super.copySelf(copy);
    copy.path = path;
    copy.name = name;
    copy.size = size;
    copy.isLeaf = isLeaf;
    copy.subgroups = subgroups;
  }

  public String getName() {
    return name;
  }

  public String getPath() {
    return path;
  }

  public int getSize() {
    return size;
  }

  public boolean isLeaf() {
    return isLeaf;
  }

  public ListTO getSubgroups() {
    return subgroups;
  }

  public void setLeaf(boolean leaf) {
    checkReadOnly();
    isLeaf = leaf;
  }

  public void setName(String name) {
    checkReadOnly();
    checkIfNull(name);
    this.name = name;
  }

  public void setPath(String path) {
    checkReadOnly();
    checkIfNull(path);
    this.path = path;
  }

  public void setSize(int size) {
    checkReadOnly();
    this.size = size;
  }

  public void setSubgroups(ListTO subgroups) {
    checkReadOnly();
    checkIfNull(subgroups);
    this.subgroups = subgroups;
  }

  public void diffImpl(DiffableObject prev) {
    super.diffImpl(prev);
    InstrumentGroupNodeTO p = (InstrumentGroupNodeTO)prev;

    name = (String)Util.diff(name, p.name);
    path = (String)Util.diff(path, p.path);
    size = Util.diff(size, p.size);
    subgroups = (ListTO)Util.diff(subgroups, p.subgroups);
  }

  public void patchImpl(DiffableObject diff) {
    super.patchImpl(diff);
    InstrumentGroupNodeTO d = (InstrumentGroupNodeTO)diff;

    name = (String)Util.patch(name, d.name);
    path = (String)Util.patch(path, d.path);
    size = Util.patch(size, d.size);
    subgroups = (ListTO)Util.patch(subgroups, d.subgroups);
  }

  /**
   * Freezes the child list only when super.setReadOnly returns true; on a false return subgroups
   * is left alone and false is passed back to the caller.
   */
  public boolean setReadOnly() {
    if(super.setReadOnly()) {
      subgroups.setReadOnly();
      return true;
    }
    return false;
  }

  /**
   * The cast is reached only after super.equals passes for o. The string and list fields are
   * compared null-safely because readSelf assigns stream values without the setters' null checks.
   */
  public boolean equals(Object o) {
    if(!super.equals(o)) return false;

    InstrumentGroupNodeTO that = (InstrumentGroupNodeTO)o;

    return that.isLeaf == isLeaf &&
      (name != null ? name.equals(that.name) : that.name == null) &&
      (path != null ? path.equals(that.path) : that.path == null) &&
      size == that.size &&
      (subgroups != null ? subgroups.equals(that.subgroups) : that.subgroups == null);
  }

  /**
   * Each field is folded in with a multiply-by-31 step; for example, with a superclass hash h and
   * isLeaf true, the second step gives 31*h + 1 before name is mixed in.
   */
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (isLeaf ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (path != null ? path.hashCode() : 0);
    result = 31 * result + size;
    result = 31 * result + (subgroups != null ? subgroups.hashCode() : 0);
    return result;
  }

  /**
   * Rejects protocol versions below 37 with InvalidObjectException before reading anything. After
   * the superclass part, the field order isLeaf, name, path, size, subgroups must match writeSelf
   * exactly, or every later field is read from the wrong bytes.
   */
  public void readSelf(CustomInputStream in) throws IOException {
    int version = in.getProtocolVersion();
    if(version < 37)
      throw new InvalidObjectException("Unable to serialize/deserialize this class" +
        " for protocol version " + version);
    super.readSelf(in);
    isLeaf = in.readBoolean();
    name = in.readString();
    path = in.readString();
    size = in.readCompactInt();
    subgroups = (ListTO)in.readCustomSerializable();
  }

  /**
   * Writes the same version-guarded layout that readSelf expects; size uses the stream's compact
   * int form, so the reading side must use readCompactInt as well.
   */
  public void writeSelf(CustomOutputStream out) throws IOException {
    int version = out.getProtocolVersion();
    if(version < 37)
      throw new InvalidObjectException("Unable to serialize/deserialize this class" +
        " for protocol version " + version);
    super.writeSelf(out);
    out.writeBoolean(isLeaf);
    out.writeString(name);
    out.writeString(path);
    out.writeCompactInt(size);
    out.writeCustomSerializable(subgroups);
  }

  public String toString() {
    StringBuffer sb = new StringBuffer("InstrumentGroupNodeTO{");
    sb.append("isLeaf=").append(isLeaf);
    sb.append(", name=").append(name);
    sb.append(", path=").append(path);
    sb.append(", size=").append(size);
    sb.append(", subgroups=");
    sb.append(subgroups).append(", ");
    sb.append(super.toString()).append("}");
    return sb.toString();
  }

  static {
    // Runs after EMPTY is assigned, because static initializers run in textual order; from then on
    // the shared blank node's setters are subject to checkReadOnly.
    EMPTY.setReadOnly();
  }
}
