package com.landabex.standins;

import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.concurrent.Executor;

/**
 * A plain stand-in for the Google sign-in sheet that Credential Manager shows: it hands the app a Google ID token for
 * the Google account the user picks ({@link #account}), issued by the CRM stand-in's sign-in service; with no account
 * picked the user closes the sheet. Credential Manager finds it as a device's credential provider, named in the app's
 * package info (as Google Play services' provider is).
 */
public final class GoogleSignInStandIn implements CredentialProvider {
    /** The Google account the user picks in the sheet (null: the sheet is closed). */
    static volatile String account;
    static volatile Crm crm;

    public GoogleSignInStandIn(Context context) {
    }

    /**
     * Makes this stand-in the device's credential provider for the app under test: a device without Android's own
     * credential service, where Credential Manager asks the provider the app's package names.
     */
    static void install(Crm crm) {
        GoogleSignInStandIn.crm = crm;
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        Context app = RuntimeEnvironment.getApplication();
        ServiceInfo service = new ServiceInfo();
        service.name = GoogleSignInStandIn.class.getName();
        service.packageName = app.getPackageName();
        service.metaData = new Bundle();
        service.metaData.putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", GoogleSignInStandIn.class.getName());
        Shadows.shadowOf(app.getPackageManager()).addOrUpdateService(service);
    }

    @Override
    public boolean isAvailableOnDevice() {
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
                                Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        String picked = account;
        executor.execute(() -> {
            if (picked == null) {
                callback.onError(new GetCredentialCancellationException("The user closed the sign-in sheet"));
            } else {
                callback.onResult(new GetCredentialResponse(new GoogleIdTokenCredential.Builder()
                        .setId(picked).setIdToken(crm.signIn("google", picked)).build()));
            }
        });
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
                                   Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialNoCreateOptionException()));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal, Executor executor,
                                  CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }
}
