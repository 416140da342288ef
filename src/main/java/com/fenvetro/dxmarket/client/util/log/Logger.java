package com.fenvetro.dxmarket.client.util.log;

/**
 * Receives AvaLog entries broadcast through LandabexLogger.log.
 */
public interface Logger {
    public void log(AvaLog log);
}
