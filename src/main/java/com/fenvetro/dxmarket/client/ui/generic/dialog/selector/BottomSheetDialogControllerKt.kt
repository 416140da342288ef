package com.fenvetro.dxmarket.client.ui.generic.dialog.selector
