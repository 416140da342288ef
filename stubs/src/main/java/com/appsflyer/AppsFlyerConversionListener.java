/* Stand-in for AppsFlyer's conversion-data listener (see AppsFlyerLib); the project passes none. */
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
