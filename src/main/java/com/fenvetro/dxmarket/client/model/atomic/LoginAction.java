/*
 * Logs in by sending an auth action that carries the credentials, CRM token, trace id, demo flag,
 * favorites id and white label list, with the AuthManager as the listener. A static flag is
 * claimed in preExecute and released in stopAction, so preExecute reports false while another
 * login holds it.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.authentication.AuthActionRequestTO;
import com.fenvetro.dxmarket.api.authentication.AuthActionTO;
import com.fenvetro.dxmarket.api.authentication.CredentialsTO;
import com.fenvetro.dxmarket.api.authentication.CrmTokenTO;
import com.fenvetro.dxmarket.client.application.auth.AuthManager;
import com.fenvetro.dxmarket.client.model.lo.AuthLO;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public class LoginAction extends AbstractAtomicRequestPerformer {
    private final CredentialsTO credentials;
    private final CrmTokenTO crmToken;
    private final String traceId;
    private final boolean isDemoAccount;
    private final String personalizedFavoritesId;
    private final ListTO supportedWhiteLabels;
    /**
     * Because this flag is static, it is shared by every LoginAction instance.
     */
    private static boolean isLoggingIn = false;

    public LoginAction(AtomicRequestContext context, AuthManager authManager, CredentialsTO creds, CrmTokenTO crmToken,
        boolean isDemoAccount, String traceId, String personalizedFavoritesId, ListTO supportedWhiteLabels) {
        super(context, authManager);
        this.credentials = creds;
        this.crmToken = crmToken;
        this.traceId = traceId;
        this.isDemoAccount = isDemoAccount;
        this.personalizedFavoritesId = personalizedFavoritesId;
        this.supportedWhiteLabels = supportedWhiteLabels;
    }

    public CredentialsTO getCredentials() {
        return credentials;
    }

    public CrmTokenTO getCrmToken() {
        return crmToken;
    }

    public String getTraceId() {
        return traceId;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        AuthActionRequestTO request = ((AuthLO) liveObject).constructAuthActionRequest();
        AuthActionTO action = newAuthAction();
        // The account id is fixed at 0 for every login request.
        action.setAccountId(0);
        action.setCrmToken(crmToken);
        action.setTraceId(traceId);
        action.setDemoAccount(isDemoAccount);
        action.setPersonalizedFavoritesId(personalizedFavoritesId);
        action.setSupportedWhiteLabels(supportedWhiteLabels);
        action.setLogin(credentials);
        request.setAction(action);
        return request;
    }

    @Override
    public LiveObject constructLiveObject(String id, LiveObjectRegistry registry) {
        return AuthLO.getInstance(registry, id);
    }

    /**
     * Public and non-final, so a subclass can supply its own action object.
     */
    public AuthActionTO newAuthAction() {
        return new AuthActionTO();
    }

    @Override
    public boolean preExecute() {
        // Returns true only when no login was in progress. The flag is set either way, so a second
        // call before stopAction returns false.
        final boolean result = !isLoggingIn;
        isLoggingIn = true;
        return result;
    }

    @Override
    public void stopAction() {
        super.stopAction();
        // The flag is cleared after super.stopAction runs, so the next login's preExecute can
        // return true.
        isLoggingIn = false;
    }
}
