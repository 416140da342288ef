/*
 * Switches the app between server environments and reports which one is current. changeServer
 * writes a checked API version and a white-label name into the application's VendorFactory and
 * saves the raw version input in preferences. It then sets the environment on the
 * ServerAddressDataHolder and reconfigures the WebServiceLogger with it. getCurrentServer reads
 * the environment key and the VendorFactory's API version back into an underlined "environment
 * [version]" label.
 */
package com.fenvetro.dxmarket.client.util;

import android.content.Context;
import android.text.Spanned;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.customization.VendorFactory;
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder;
import com.fenvetro.dxmarket.client.util.log.WebServiceLogger;

public class ServerChangeHelper {

	private static final String SERVER_STRING_FORMAT = "%s [%s]";

	private final DXMarketApplication app;
	private final ServerAddressDataHolder serverAddressDataHolder;
	private final WebServiceLogger webServiceLogger;

	public ServerChangeHelper(Context context, ServerAddressDataHolder serverAddressDataHolder, WebServiceLogger webServiceLogger) {
		// The application context must be a DXMarketApplication, otherwise this cast throws
		// ClassCastException.
		app = (DXMarketApplication)context.getApplicationContext();
		this.serverAddressDataHolder = serverAddressDataHolder;
		this.webServiceLogger = webServiceLogger;
	}

	private static Spanned formatCurrentServerString(String environment, String apiVersion) {
		// An environment of "demo" with version "27" gives "demo [27]" before it is passed to
		// Utils.underline.
		return Utils.underline(String.format(SERVER_STRING_FORMAT, environment, apiVersion));
	}

    private static Spanned getCurrentServerFormatted(DXMarketApplication app, ServerAddressDataHolder serverAddressDataHolder) {
        final String environment = serverAddressDataHolder.environment().getKey();
        final VendorFactory vendorFactory = app.getVendorFactory();
        final String apiVersion = vendorFactory.getApiVersion();
        return formatCurrentServerString(environment, apiVersion);
    }
    
	private ServerAddressDataHolder getPrefs() {
		return serverAddressDataHolder;
	}

	private String parseApiVersion(String newApiVersionString) {
		// The vendor default is replaced only by a positive integer string. "27" is kept, while
		// "0", "-1", "abc" and null fall back to the default.
		String apiVersionResult = app.getVendorFactory().getDefaultApiVersion(); // Default value

		try {
			if (Integer.parseInt(newApiVersionString) > 0) // check if the parsed value looks like an api_version
				apiVersionResult = newApiVersionString;
		} catch (NumberFormatException ignore) {} // ignore it because this isn't an api version
		return apiVersionResult;
	}

	private void updateVendorFactoryParams(String apiVer, String wlName) {
		// Update VendorFactory
		VendorFactory vf = app.getVendorFactory();
		vf.setApiVersion(apiVer);
		vf.setWLName(wlName);
	}

	public void changeServer(String environment, String apiVersionString, String baseUrlString) {
		// baseUrlString is passed unchanged to setWLName.
		updateVendorFactoryParams(parseApiVersion(apiVersionString), baseUrlString);

		// Save user input to Preferences
		app.getPreferences().getLastApiVersion().set(apiVersionString);
		serverAddressDataHolder.setCurrentEnvironment(environment);
        // This runs after setCurrentEnvironment, so the logger is configured with the new
        // environment.
        webServiceLogger.configure(serverAddressDataHolder.environment());

	}

    public Spanned getCurrentServer() {
        return getCurrentServerFormatted(app, serverAddressDataHolder);
	}

	/**
	 * Reads the flag from the ServerAddressDataHolder via getPrefs.
	 */
	public boolean isDebugMode() {
		return getPrefs().isDebugMode();
	}
}
