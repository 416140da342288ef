/*
 * Builds a position-closing request. Four factories each choose a PositionActionEnum and fill the
 * fields that action uses, setting the rest to neutral values: 0, InstrumentTO.EMPTY, empty
 * strings or ListTO.EMPTY. constructActionRequest copies all six fields into the change request of
 * the given live object. constructLiveObject supplies the PositionActionLO for a request id.
 */
package com.fenvetro.dxmarket.client.model.position;

import com.fenvetro.dxmarket.api.InstrumentTO;
import com.fenvetro.dxmarket.api.position.PositionActionEnum;
import com.fenvetro.dxmarket.api.position.PositionActionRequestTO;
import com.fenvetro.dxmarket.client.model.atomic.AbstractAtomicRequestPerformer;
import com.fenvetro.dxmarket.client.model.atomic.AtomicRequestContext;
import com.fenvetro.dxmarket.client.model.lo.PositionActionLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class PositionCloseAction extends AbstractAtomicRequestPerformer {
	private final PositionActionEnum action;
	private final int accountId;
	private final InstrumentTO instrument;
	private final String positionCode;
	private final String positionCloseByCode;
	private final ListTO positionCodes;

	/**
	 * Private, so instances come only from the factories, which keep the action and its fields
	 * consistent.
	 */
	private PositionCloseAction(PositionActionEnum action, int accountId, InstrumentTO instrument,
			String positionCode, String positionCloseByCode, ListTO positionCodes,
			AtomicRequestContext request, LiveObjectListener lol)
	{
		super(request, lol);
		this.action = action;
		this.accountId = accountId;
		this.instrument = instrument;
		this.positionCode = positionCode;
		this.positionCloseByCode = positionCloseByCode;
		this.positionCodes = positionCodes;
	}

	public static PositionCloseAction toCloseAllPositions(AtomicRequestContext request, LiveObjectListener lol)
	{
		// CLOSE_ALL uses no account, instrument or codes, so every one of these fields takes its
		// neutral value.
		return new PositionCloseAction(PositionActionEnum.CLOSE_ALL, 0, InstrumentTO.EMPTY, "", "", ListTO.EMPTY,
				request, lol);
	}

	public static PositionCloseAction toClosePosition(int accountId, InstrumentTO instrument, String positionCode,
			AtomicRequestContext request, LiveObjectListener lol)
	{
		return new PositionCloseAction(PositionActionEnum.POSITION_CLOSE, accountId, instrument, positionCode, "",
				ListTO.EMPTY, request, lol);
	}

	public static PositionCloseAction toClosePositionBy(int accountId, InstrumentTO instrument, String positionCode,
			String positionCloseByCode, AtomicRequestContext request, LiveObjectListener lol)
	{
		return new PositionCloseAction(PositionActionEnum.POSITION_CLOSE, accountId, instrument, positionCode,
				positionCloseByCode, ListTO.EMPTY, request, lol);
	}

	/**
	 * Closes by code list alone: the account id is 0 and the instrument is empty, so the codes
	 * must identify the positions on their own.
	 */
	public static PositionCloseAction toClosePositionList(ListTO positionCodes, AtomicRequestContext request,
			LiveObjectListener lol)
	{
		return new PositionCloseAction(PositionActionEnum.MULTIPLE_POSITIONS_CLOSE, 0, InstrumentTO.EMPTY, "", "",
				positionCodes, request, lol);
	}

	@Override
	public ChangeRequest constructActionRequest(LiveObject lo) {
		// The cast needs lo's change requests to be PositionActionRequestTO. Any other type throws
		// ClassCastException here.
		PositionActionRequestTO request = (PositionActionRequestTO) lo.newChangeRequest();
		// All six fields are written every time, so fields the action does not use carry the
		// neutral values chosen by the factory rather than being left unset.
		request.setAction(action);
		request.setAccountId(accountId);
		request.setInstrument(instrument);
		request.setPositionCode(positionCode);
		request.setPositionCloseByCode(positionCloseByCode);
		request.setPositionCodes(positionCodes);
		return request;
	}

	@Override
	public LiveObject constructLiveObject(String rqid, LiveObjectRegistry registry) {
		return PositionActionLO.getInstance(registry, rqid);
	}
}
