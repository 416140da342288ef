package com.fenvetro.mobtr.api;

/**
 * An item that has a name.
 */
public interface NamedItem {

    String getName();
}
