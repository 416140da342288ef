package com.fenvetro.dxmarket.client.ui.navigation.more.list
