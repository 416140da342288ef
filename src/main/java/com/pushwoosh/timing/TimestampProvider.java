/*
 * Supplies a long timestamp to code that is given an implementation.
 */
package com.pushwoosh.timing;

public interface TimestampProvider {
	long getTimestamp();
}
