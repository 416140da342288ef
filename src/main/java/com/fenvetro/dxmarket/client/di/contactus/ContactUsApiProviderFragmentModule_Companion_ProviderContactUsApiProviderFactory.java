/*
 * Supplies a ContactUsApiProvider for fragment scope, mirroring the activity-scoped factory but
 * calling ContactUsApiProviderFragmentModule's companion. A single stateless holder instance
 * serves every create() call. Each get() calls the module method again and rejects a null result.
 */
package com.fenvetro.dxmarket.client.di.contactus;

import com.fenvetro.dxmarket.client.ui.contact.ContactUsApiProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.dxmarket.client.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ContactUsApiProviderFragmentModule_Companion_ProviderContactUsApiProviderFactory implements Factory<ContactUsApiProvider> {
  @Override
  public ContactUsApiProvider get() {
    return providerContactUsApiProvider();
  }

  public static ContactUsApiProviderFragmentModule_Companion_ProviderContactUsApiProviderFactory create(
      ) {
    // The same field-less factory object is returned every time, so sharing it carries no state
    // between callers.
    return InstanceHolder.INSTANCE;
  }

  public static ContactUsApiProvider providerContactUsApiProvider() {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ContactUsApiProviderFragmentModule.Companion.providerContactUsApiProvider());
  }

  public static final class InstanceHolder {
    /**
     * This is initialised only on the first read, through the JVM's once-only class
     * initialisation, so no explicit locking is needed.
     */
    static final ContactUsApiProviderFragmentModule_Companion_ProviderContactUsApiProviderFactory INSTANCE = new ContactUsApiProviderFragmentModule_Companion_ProviderContactUsApiProviderFactory();

    private InstanceHolder() {
    }
  }
}
