package com.prinovo.cordova;

/**
 * Small static holder so the Activity can talk back to the plugin instance.
 */
public class PrinovoPluginHolder {
  public static PrinovoPlugin pluginRef;
}
