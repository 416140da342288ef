/*
 * Builds the OpenTelemetry Resource that describes this app and device. It starts from the SDK
 * default resource, sets the service name and version from the package name and its versionName,
 * and then adds OS and device attributes read from android.os.Build.
 */
package com.fenvetro.dxmarket.client.tracing

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import io.opentelemetry.sdk.resources.Resource
import io.opentelemetry.semconv.resource.attributes.ResourceAttributes

object AndroidResources {
	/**
	 * Returns "unknown" when the package manager cannot find the app's own package, so building
	 * the resource does not fail on that lookup.
	 */
	private fun getVersion(application: Application): String = try {
		val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
		packageInfo.versionName.toString()
	} catch (e: PackageManager.NameNotFoundException) {
		"unknown"
	}

	fun get(application: Application): Resource =
		with(Resource.getDefault().toBuilder()) {
			put(ResourceAttributes.SERVICE_NAME, application.packageName)
			put(ResourceAttributes.SERVICE_VERSION, getVersion(application))
			put(ResourceAttributes.OS_NAME, "Android")
			put(ResourceAttributes.OS_DESCRIPTION, Build.VERSION.RELEASE)
			put(ResourceAttributes.OS_TYPE, "linux")
			// The OS version carries the numeric API level, while the description above carries
			// the release string.
			put(ResourceAttributes.OS_VERSION, Build.VERSION.SDK_INT.toString())
			put(ResourceAttributes.DEVICE_MANUFACTURER, Build.MANUFACTURER)
			put(ResourceAttributes.DEVICE_MODEL_NAME, Build.MODEL)
			put(ResourceAttributes.DEVICE_ID, "")
			build()
		}
}
