/*
 * Builds token-type login credentials from a login name and a token string.
 */
package com.fenvetro.dxmarket.client.session.util;

import com.fenvetro.dxmarket.api.authentication.CredentialsTO;
import com.fenvetro.dxmarket.api.authentication.CredentialsTypeEnum;
import com.fenvetro.dxmarket.api.authentication.CrmTokenTO;

public class CredentialsFactory {
    /**
     * The token string is wrapped in a CrmTokenTO; neither argument is checked for null.
     */
    public static CredentialsTO createCredentials(String login, String token) {
        CredentialsTO credentialsTO = new CredentialsTO();
        credentialsTO.setCredentialsType(CredentialsTypeEnum.TOKEN);
        credentialsTO.setLogin(login);
        CrmTokenTO crmTokenTO = new CrmTokenTO();
        crmTokenTO.setValue(token);
        credentialsTO.setToken(crmTokenTO);
        return credentialsTO;
    }

}
