/*
 * Maps the path of each parsed page URL to an analytics event logged through LandabexLogger, and
 * writes an FS.log_w warning for URLs it does not recognize or could not parse. Exact paths are
 * matched first by the switch; everything else falls through to prefix checks, some of which also
 * read query parameters. Registration step paths are split further, so the step name and, for full
 * registration, a live or demo type travel with the event.
 */
package com.fenvetro.dxmarket.client.tracking.url.impl.callbacks;

import com.fenvetro.dxmarket.client.tracking.url.UrlParser;
import com.fenvetro.dxmarket.client.util.log.LandabexLogger;
import com.fenvetro.dxmarket.client.util.log.events.impl.AccountStatementAvaLog;
import com.fenvetro.dxmarket.client.util.log.events.impl.deposit.DepositScreenOpenAvaLog;
import com.fenvetro.dxmarket.client.util.log.events.impl.deposit.DepositTypAvaLog;
import com.fenvetro.dxmarket.client.util.log.events.impl.registration.CompleteRegistrationDemoAvaLog;
import com.fenvetro.dxmarket.client.util.log.events.impl.registration.CompleteRegistrationReal;
import com.fenvetro.dxmarket.client.util.log.events.impl.registration.EmailExistsAvaLog;
import com.fenvetro.dxmarket.client.util.log.events.impl.registration.FullRegStepAvaLog;
import com.fenvetro.dxmarket.client.util.log.events.impl.registration.LiveFromDemoRegStepAvaLog;
import com.fenvetro.dxmarket.client.util.log.events.impl.registration.OpenLiveFromDemoAvaLog;
import com.fenvetro.dxmarket.client.util.log.events.impl.registration.OpenLiveRegistrationAvaLog;
import com.fullstory.FS;

import okhttp3.HttpUrl;

public class DefaultUrlParserCallback implements UrlParser.Callback {

    private static final String TAG = "DefaultParser";

    @Override
    public void onSuccess(HttpUrl url, String path) {
                // Matching is exact on the encoded path, so a trailing slash such as /deposit/
                // misses its case and falls through to the prefix checks in default.
                switch (path) {
                    case "/register/1":
                        // a token in the query means the live registration was opened from a demo account
                        if (url.queryParameter("token") != null) {
                            LandabexLogger.log(new OpenLiveFromDemoAvaLog());
                        } else {
                            LandabexLogger.log(new OpenLiveRegistrationAvaLog());
                        }
                        break;
                    case "/account_statement":
                        LandabexLogger.log(new AccountStatementAvaLog());
                        break;
                    case "/deposit/typ":
                        LandabexLogger.log(new DepositTypAvaLog());
                        break;
                    case "/deposit":
                        LandabexLogger.log(new DepositScreenOpenAvaLog());
                        break;
                    default:
                        // The branches are exclusive and the first matching prefix wins; a login
                        // path without emailExists falls through to the untracked warning.
                        if (path.startsWith("/mobile/login/") && url.queryParameter("emailExists") != null) {
                            LandabexLogger.log(new EmailExistsAvaLog());
                        } else if (path.startsWith("/mobile/register/thankyoupage/1")) {
                            LandabexLogger.log(new CompleteRegistrationReal());
                        } else if (path.startsWith("/mobile/register/thankyoupage/2")) {
                            // When cuid is absent from the query, null is passed to the event.
                            LandabexLogger.log(new CompleteRegistrationDemoAvaLog(url.queryParameter("cuid")));
                        } else if (path.startsWith("/mobile/register/step")) {
                            // Only the text after the prefix is parsed, e.g.
                            // /mobile/register/step2/1 leaves "2/1".
                            parseRegStep(path.substring("/mobile/register/step".length()));
                        } else if (path.startsWith("/mobile/short_registration/step")) {
                            parseLiveFromDemoRegStep(path.substring("/mobile/short_registration/step".length()));
                        } else {
                            FS.log_w(TAG, "Untracked URL: " + url.toString());
                        }
                }
            }

    /**
     * Takes the text before the first slash as the step, so "3/x" logs step 3. At least one slash
     * followed by text is needed: "3" or "3/" splits to a single element, because split drops
     * trailing empty strings, and nothing is logged.
     */
    private void parseLiveFromDemoRegStep(String substring) {
        String[] data = substring.split("/");
        if (data.length > 1) {
            String step = data[0];
            LandabexLogger.log(new LiveFromDemoRegStepAvaLog(step));
        }
    }

    /**
     * Splits e.g. "2/1" into step 2 and type live; any second segment other than "1" gives demo,
     * and input without a second segment logs nothing.
     */
    private void parseRegStep(String substring) {
        String[] data = substring.split("/");
        if (data.length > 1) {
            String step = data[0];
            String type = "1".equals(data[1]) ? "live" : "demo";
            LandabexLogger.log(new FullRegStepAvaLog(type, step));
        }
    }

    @Override
    public void onError(String originalUrl, String message) {
        // Only the original URL is logged; the message argument is not included.
        FS.log_w(TAG, "can't parse url: " + originalUrl);
    }

}
