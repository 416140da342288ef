package com.fenvetro.dxmarket.client.conf.data;

/**
 * Marker interface implemented by DataHolder to indicate that the data-model is
 * intended to be used for application level tasks.
 */
public interface AppLevelDataModel {
}
