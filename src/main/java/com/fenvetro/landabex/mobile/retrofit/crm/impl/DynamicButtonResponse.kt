/*
 * A null button means the response carried no button.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl

data class DynamicButtonResponse(val button: DynamicButtonData?)
