package com.fenvetro.dxmarket.client.ui.quote.study.event;

/**
 *  abstract event for page view studies
 * marked interface, all studies events instance of this
 */
public interface AbstractStudyEvent { }
