/*
 * Keeps one live object per registry and name, holding the latest UploadDocumentsPageResponseTO.
 * getInstance reuses the registered object or creates one with an empty response and registers it.
 * getUploadDocumentsPageResponse reads the current value. newRequest returns a typed request for
 * the caller to fill in and submit.
 */
package com.fenvetro.dxmarket.client.model.lo;

import com.fenvetro.dxmarket.api.upload.documents.UploadDocumentsPageRequestTO;
import com.fenvetro.dxmarket.api.upload.documents.UploadDocumentsPageResponseTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class UploadDocumentsPageLO extends AbstractLO {

	public static UploadDocumentsPageLO getInstance(LiveObjectRegistry registry) {
		return getInstance(registry, "UploadDocumentsPage");
	}

	public static UploadDocumentsPageLO getInstance(LiveObjectRegistry registry, String name) {
		// An entry of another live object type under this name makes the cast throw
		// ClassCastException.
		UploadDocumentsPageLO lo = (UploadDocumentsPageLO)registry.getLiveObject(name);
		if (lo == null) {
			lo = new UploadDocumentsPageLO(name);
			registry.register(lo);
		}
		return lo;
	}

	public UploadDocumentsPageLO(String name, UpdateResponse current) {
		super(name, current);
	}

	private UploadDocumentsPageLO(String name) {
		super(name, new UploadDocumentsPageResponseTO());
	}

	public UploadDocumentsPageResponseTO getUploadDocumentsPageResponse() {
		return (UploadDocumentsPageResponseTO)getCurrent();
	}

	public UploadDocumentsPageRequestTO newRequest() {
		return (UploadDocumentsPageRequestTO)newChangeRequest();
	}
}
