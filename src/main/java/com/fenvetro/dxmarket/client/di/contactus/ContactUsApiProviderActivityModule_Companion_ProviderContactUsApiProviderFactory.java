/*
 * Supplies a ContactUsApiProvider to activity-scoped consumers by calling the companion method of
 * ContactUsApiProviderActivityModule. The factory keeps no state, so create() hands out the single
 * holder instance. get() then calls the module again on each request.
 */
package com.fenvetro.dxmarket.client.di.contactus;

import com.fenvetro.dxmarket.client.ui.contact.ContactUsApiProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.dxmarket.client.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsApiProviderActivityModule_Companion_ProviderContactUsApiProviderFactory implements Factory<ContactUsApiProvider> {
  @Override
  public ContactUsApiProvider get() {
    return providerContactUsApiProvider();
  }

  public static ContactUsApiProviderActivityModule_Companion_ProviderContactUsApiProviderFactory create(
      ) {
    // All callers get the same factory object. This is harmless because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static ContactUsApiProvider providerContactUsApiProvider() {
    // A null result from the companion method throws a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(ContactUsApiProviderActivityModule.Companion.providerContactUsApiProvider());
  }

  public static final class InstanceHolder {
    /**
     * This is created only when the holder class is first initialised, which the JVM does once.
     */
    static final ContactUsApiProviderActivityModule_Companion_ProviderContactUsApiProviderFactory INSTANCE = new ContactUsApiProviderActivityModule_Companion_ProviderContactUsApiProviderFactory();

    private InstanceHolder() {
    }
  }
}
