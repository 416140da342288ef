/*
 * Exception carrying an ErrorTO, using that error's errorCode as its message.
 */
package com.fenvetro.dxmarket.client.session.api.watchlists

import com.fenvetro.dxmarket.api.ErrorTO

class WatchListsApiException(val error: ErrorTO) : Exception(error.errorCode)
