/*
 * Performs a single log-action request. It gets or creates the LogActionLO for the given id and
 * fills that object's change request with the stored action name and account id.
 */
package com.fenvetro.dxmarket.client.model.log;

import com.fenvetro.dxmarket.api.log.LogActionRequestTO;
import com.fenvetro.dxmarket.client.model.atomic.AbstractAtomicRequestPerformer;
import com.fenvetro.dxmarket.client.model.atomic.AtomicRequestContext;
import com.fenvetro.dxmarket.client.model.lo.LogActionLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class LogAction extends AbstractAtomicRequestPerformer {
    private String logActionName;
    private String accountId;
    
    public LogAction(AtomicRequestContext context, LiveObjectListener loListener, String logActionName, String accountId) {
        super(context, loListener);
        
        // The null check runs after the superclass constructor, so super(...) has already been
        // called with the context and listener when this throws.
        if (logActionName == null || accountId == null) {
            throw new IllegalArgumentException("You should pass not null arguments");
        }
        
        this.logActionName = logActionName;
        this.accountId = accountId;
    }
    
    @Override
    public ChangeRequest constructActionRequest(LiveObject lo) {
        // The request comes from the live object itself and is cast to LogActionRequestTO, then
        // both stored strings are copied in.
        LogActionRequestTO r = (LogActionRequestTO) lo.newChangeRequest();
        
        r.setAccountId(accountId);
        r.setLogActionName(logActionName);
                
        return r;
    }

    @Override
    public LiveObject constructLiveObject(String logActionLoId, LiveObjectRegistry registry) {
        return LogActionLO.getInstance(registry, logActionLoId);
    }
}
