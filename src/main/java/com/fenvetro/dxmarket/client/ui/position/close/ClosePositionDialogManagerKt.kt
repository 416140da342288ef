package com.fenvetro.dxmarket.client.ui.position.close
