/*
 * Produces the ServerAddressDataHolder from ApplicationPreferences and a VendorFactory, both taken
 * from providers at get() time. The backend-status and force-update checker factories in this
 * package each take such a holder as their only input. The VendorFactory factory here itself takes
 * ApplicationPreferences, so preferences reach this binding both directly and through the vendor
 * factory.
 */
package com.fenvetro.dxmarket.client.di;

import com.fenvetro.dxmarket.client.customization.VendorFactory;
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ServerAddressDataHolderFactory implements Factory<ServerAddressDataHolder> {
  private final Provider<ApplicationPreferences> preferencesProvider;

  private final Provider<VendorFactory> vendorFactoryProvider;

  private AppModule_ServerAddressDataHolderFactory(
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<VendorFactory> vendorFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.vendorFactoryProvider = vendorFactoryProvider;
  }

  @Override
  public ServerAddressDataHolder get() {
    // Preferences are resolved before the vendor factory, because arguments are evaluated left to
    // right.
    return serverAddressDataHolder(preferencesProvider.get(), vendorFactoryProvider.get());
  }

  public static AppModule_ServerAddressDataHolderFactory create(
      Provider<ApplicationPreferences> preferencesProvider,
      Provider<VendorFactory> vendorFactoryProvider) {
    return new AppModule_ServerAddressDataHolderFactory(preferencesProvider, vendorFactoryProvider);
  }

  public static ServerAddressDataHolder serverAddressDataHolder(
      ApplicationPreferences preferences, VendorFactory vendorFactory) {
    // A null return from AppModule.serverAddressDataHolder throws here rather than reaching any
    // consumer of the holder.
    return Preconditions.checkNotNullFromProvides(AppModule.serverAddressDataHolder(preferences, vendorFactory));
  }
}
