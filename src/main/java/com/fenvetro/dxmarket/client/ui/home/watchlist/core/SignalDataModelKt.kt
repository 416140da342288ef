package com.fenvetro.dxmarket.client.ui.home.watchlist.core
