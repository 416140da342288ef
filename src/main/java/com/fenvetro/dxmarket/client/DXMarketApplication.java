/*
 * Application base class that runs start-up and holds process-wide services for the client.
 * Start-up runs in attachBaseContext and then onCreate, where dependency injection must finish
 * before preferences, loggers and libraries are set up. Subclasses supply the injector, the vendor
 * factory and extra loggers. At run time it offers a static instance, a class-keyed store of
 * shared data models, per-user preference caching and weakly held keyboard listeners. A static
 * semaphore combined with a bitmask lets callers wait while heavy UI operations run.
 */
package com.fenvetro.dxmarket.client;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.fenvetro.dxmarket.client.actions.BasicOutgoingIntentFactory;
import com.fenvetro.dxmarket.client.actions.OutgoingIntentFactory;
import com.fenvetro.dxmarket.client.actions.deeplink.LandabexDeepLinkManager;
import com.fenvetro.dxmarket.client.actions.deeplink.processor.DynamicLinkProcessorFactory;
import com.fenvetro.dxmarket.client.conf.data.AppLevelDataModel;
import com.fenvetro.dxmarket.client.customization.VendorFactory;
import com.fenvetro.dxmarket.client.di.libs.AppLibsInitializer;
import com.fenvetro.dxmarket.client.model.info.ClientInfo;
import com.fenvetro.dxmarket.client.mvp.AppNavigatorFactory;
import com.fenvetro.dxmarket.client.navigation.coordinators.ActivityNavigator;
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator;
import com.fenvetro.dxmarket.client.net.address.ServerAddressDataHolder;
import com.fenvetro.dxmarket.client.performance.DxTraceProvider;
import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences;
import com.fenvetro.dxmarket.client.preferences.UserPreferences;
import com.fenvetro.dxmarket.client.preferences.impl.UserPreferencesImpl;
import com.fenvetro.dxmarket.client.tracing.OTELMobtr;
import com.fenvetro.dxmarket.client.tracking.url.UrlAnalyzer;
import com.fenvetro.dxmarket.client.tracking.url.impl.UrlAnalyzerImpl;
import com.fenvetro.dxmarket.client.tracking.url.impl.callbacks.DefaultUrlParserCallback;
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityLifecycleLogger;
import com.fenvetro.dxmarket.client.util.LogoFileLoader;
import com.fenvetro.dxmarket.client.util.applock.AppLockManager;
import com.fenvetro.dxmarket.client.util.log.LandabexLogger;
import com.fenvetro.dxmarket.client.util.log.Logger;
import com.fenvetro.dxmarket.client.util.log.WebServiceLogger;
import com.fenvetro.dxmarket.client.util.log.external.FullstoryLogger;
import com.fenvetro.dxmarket.client.util.log.external.BraveMexLogger;
import com.fenvetro.dxmarket.client.util.log.external.GarladorLogger;
import com.fenvetro.dxmarket.client.util.log.external.appsflyer.AppsFlyerLogger;
import com.fenvetro.dxmarket.client.util.log.external.pushwoosh.PushwooshLogger;
import com.fenvetro.mobtr.model.CacheStorerFactory;
import com.fenvetro.mobtr.model.MemoryCacheStorer;
import com.fullstory.FS;
import com.pushwoosh.Pushwoosh;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.TestOnly;

public abstract class DXMarketApplication extends DaggerApplication {
	public static final String TAG = "DXAPP";

	// Time consuming UI ops types
	public static final long SIDE_NAVIGATION_ANIMATION = 1L << 6;
	/**
	 * Each flag is a single distinct bit (64, 4 and 2048), so several can be OR-ed into
	 * uiOperationsMask at once and cleared independently.
	 */
	public static final long CHART_SCROLL = 1L << 2;
	public static final long RECYCLER_ANIMATION = 1L << 11;


	/**
	 * Assigned in onCreate only after injection has run, so getInstance returns null before that
	 * point.
	 */
	private static DXMarketApplication me;

	/**
	 * Held weakly so that registering does not keep a listener alive; cleared references are
	 * pruned during notification.
	 */
	private final List<WeakReference<KeyboardListener>> keyboardListeners = new ArrayList<>();

	// Semaphore to manage heavy ui tasks
	private static final Semaphore uiIntensive = new Semaphore(1);
	/**
	 * Bits of heavy UI operations currently running; zero means none, and only then is the
	 * semaphore permit given back.
	 */
	private static long uiOperationsMask = 0;

	/**
	 * Keyed by class, so at most one model is stored per key and a second put under the same class
	 * replaces the first.
	 */
	private final Map<Class<? extends AppLevelDataModel>, AppLevelDataModel> sharedHolders = new HashMap<>();
	List<UrlAnalyzer> eventTrackers;

	// Resources bound to the English locale
	private Resources defaultConfigurationResources;

	//region Injections
	private OutgoingIntentFactory intentFactory;
	@Inject
	public ActivityNavigator activityNavigator;
	@Inject
	ClientInfo clientInfo;
	@Inject
	AppLibsInitializer libsInitializer;
	@Inject
	protected RootFlowCoordinator rootFlowCoordinator;
	@Inject
	public ServerAddressDataHolder serverAddressDataHolder;
	@Inject
	VendorFactory mVendorFactory;
	@Inject
	DxTraceProvider dxTraceProvider;
	@Inject
	AppNavigatorFactory appNavigatorFactory;
	@Inject
	LogoFileLoader logoFileLoader;
	@Inject
	DynamicLinkProcessorFactory dynamicLinkProcessorFactory;
	@Inject
	AppLockManager appLockManager;
	@Inject
	ApplicationPreferences applicationPreferences;
	protected LandabexDeepLinkManager deepLinkManager;
	//endregion

	private Map<String, UserPreferences> mUserPreferencesMap;

	private WebServiceLogger webServiceLogger;

	static {
		// Runs once when the class loads, before any instance exists, so the memory cache storer
		// is in place before onCreate.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
		CacheStorerFactory.setCacheStorerImpl(new MemoryCacheStorer());
	}

	public static DXMarketApplication getInstance() {
		return me;
	}

	@Override
	public void attachBaseContext(Context context) {
		// FS.init runs before the base context is attached.
		FS.init(this, context);
		super.attachBaseContext(context);
		// MultiDex.install runs after super.attachBaseContext because it needs the attached base
		// context.
		MultiDex.install(this);
	}

	@Override
	public void onCreate() {
		// Registered before super.onCreate so that the lifecycle logger is in place before
		// injection and the rest of start-up run.
		registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());

		OTELMobtr.INSTANCE.init(this);
		// DaggerApplication performs injection here, so the @Inject fields are only usable from
		// this line on; every step below depends on that.
		super.onCreate();

		me = this;

		initDefaultResources();
		mUserPreferencesMap = new HashMap<>();
		// Relies on the injected applicationPreferences, so it must stay after super.onCreate.
		loadCurrentUserSettings();

		eventTrackers = new ArrayList();
		eventTrackers.add(new UrlAnalyzerImpl(new DefaultUrlParserCallback()));

		// Needs the injected clientInfo and serverAddressDataHolder for WebServiceLogger, so it
		// must follow injection.
		initLoggers();

		intentFactory = new BasicOutgoingIntentFactory();

		libsInitializer.accept(this);

		rootFlowCoordinator.initAppsFlyerLib();
	}


	public void exit() {
		// Does not exit at once: it registers a callback that ends the process when any activity
		// is next destroyed, and each call adds another such callback.
		registerActivityLifecycleCallbacks(new DefaultActivityLifecycleCallbacks() {
			@Override
			public void onActivityDestroyed(@NonNull Activity activity) {
				System.exit(0);
			}
		});
	}

	public boolean canProcessDeepLink() {
		// A deep link is only processed when an activity is in front and the main flow reports a
		// logged-in user.
		return activityNavigator.getCurrentActivity() != null &&
				rootFlowCoordinator.getMainFlowCoordinator().isLoggedIn();
	}

	private void initDefaultResources() {
		// The configuration is copied so that setting the English locale does not alter the
		// application's own Configuration object.
		Configuration configuration = new Configuration(getResources().getConfiguration());
		configuration.setLocale(Locale.ENGLISH);
		defaultConfigurationResources = createConfigurationContext(configuration).getResources();
	}

	//region Vendors
	public abstract VendorFactory createVendorFactory();

	/**
	 * Builds and shortens the links that share an instrument; each flavour sets its own in
	 * deepLinkManager.
	 */
	public LandabexDeepLinkManager getDeepLinkManager() {
		return deepLinkManager;
	}
	//endregion


	public static void cleanSharedModel(DXMarketApplication app, Class<? extends AppLevelDataModel> clazz, AppLevelDataModel model) {
		app.removeModelIfExist(clazz, model);
	}

	private void removeModelIfExist(Class<? extends AppLevelDataModel> clazz, AppLevelDataModel model) {
		removeSharedDataModel(clazz);
	}

	public <A extends AppLevelDataModel> Optional<A> getSharedModel(Class<A> modelClass) {
		// Returns the first stored model whose class is the requested type or a subtype. With a
		// HashMap, which model wins when several match is not defined.
		for (AppLevelDataModel model : sharedHolders.values()) {
			if (modelClass.isAssignableFrom(model.getClass())) {
				return Optional.of((A) model);
			}
		}
		return Optional.empty();
	}

	public <A extends AppLevelDataModel> void cleanModelIfExist(Class<A> modelClass) {
		// The cleanup consumer is only invoked when getSharedModel finds a matching model.
		getSharedModel(modelClass).ifPresent(new ModelCleanupConsumer(this, modelClass, 0));
	}

	public void setDebugMode() {
		getPreferences().getDebugPreferences().setDebugMode(true);
	}

	@TestOnly
	public ApplicationPreferences getPreferences() {
		return applicationPreferences;
	}

	public UserPreferences getUserPreferences(String userName) {
		// Preferences are created lazily per user name and cached, so repeated calls for one name
		// return the same instance.
		UserPreferences userPreferences = mUserPreferencesMap.get(userName);
		if (userPreferences == null) {
			userPreferences = (new UserPreferencesImpl(this, userName));
			mUserPreferencesMap.put(userName, userPreferences);
		}
		return userPreferences;
	}

	private void loadCurrentUserSettings() {
		String username = applicationPreferences.getPersistedData().getUsername();
		// Nothing is preloaded when no user name is persisted.
		if (username != null) {
			getUserPreferences(username);
		}
	}

	public ClientInfo getClientInfo() {
		return clientInfo;
	}

	public void showKeyboard(View v) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null)
			imm.showSoftInput(v, 0);
	}

	public void hideKeyboard(View v) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null)
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	public static void acuireUIPermit() throws InterruptedException {
		// Waits up to 10 seconds for the single permit and hands it straight back, acting as a
		// gate. On timeout it returns without the permit, and interruption throws
		// InterruptedException.
		if (uiIntensive.tryAcquire(10, TimeUnit.SECONDS)) { // Just to be sure doesn't wait there for ever
			uiIntensive.release();
		}
	}

	public static void startHeavyUI(long operationType) {
		// Draining sets the permit count to zero, so acuireUIPermit callers block. For example,
		// starting CHART_SCROLL and then SIDE_NAVIGATION_ANIMATION leaves the mask at 68.
		uiIntensive.drainPermits();
		uiOperationsMask = uiOperationsMask | operationType;
	}

	public static void stopHeavyUI(long operationType) {
		// Clears only the given bits. From 68, stopping CHART_SCROLL leaves 64, which is not zero,
		// so the permit stays withheld until SIDE_NAVIGATION_ANIMATION stops too.
		uiOperationsMask = uiOperationsMask & ~operationType;
		if (uiOperationsMask == 0) {
			// Releasing only when no permit is available keeps the count at most one, so extra
			// stop calls do not accumulate permits.
			if (uiIntensive.availablePermits() == 0) {
				uiIntensive.release();
			}
		}
	}

	public List<UrlAnalyzer> getUrlEventTrackers() {
		return eventTrackers;
	}

	public void registerForPushNotifications() {
		Pushwoosh.getInstance().registerForPushNotifications();
	}

	private void initLoggers() {
		// The subclass list is copied into a mutable ArrayList because the default
		// additionalLoggers returns an immutable empty list.
		List<Logger> loggers = new ArrayList<>(additionalLoggers());
		loggers.add(new AppsFlyerLogger(this, new StartViewModelCallback(this, 0)));
		loggers.add(new PushwooshLogger());
		loggers.add(new BraveMexLogger());
		loggers.add(new FullstoryLogger());
		loggers.add(new GarladorLogger());
		// Stored in a field as well as added to the list so getWebServiceLogger can return it; it
		// stays null until onCreate reaches this point.
		webServiceLogger = new WebServiceLogger(this, clientInfo, serverAddressDataHolder.environment());
		loggers.add(webServiceLogger);
		LandabexLogger.init(loggers);
	}

	public List<Logger> additionalLoggers() {
		// Hook for subclasses to add loggers; these come first in the list handed to
		// LandabexLogger.
		return Collections.emptyList();
	}

	public VendorFactory getVendorFactory() {
		return mVendorFactory;
	}

	public WebServiceLogger getWebServiceLogger() {
		return webServiceLogger;
	}

	public DxTraceProvider getDxTraceProvider() {
		return dxTraceProvider;
	}

	@Override
	public abstract AndroidInjector<DXMarketApplication> applicationInjector();

	public final AppNavigatorFactory getAppNavigatorFactory() {
		return appNavigatorFactory;
	}

	public LogoFileLoader getLogoFileLoader() {
		return logoFileLoader;
	}

	public DynamicLinkProcessorFactory createDeepLinkProcessorFactory() {
		return dynamicLinkProcessorFactory;
	}

	public AppLockManager getAppLockManager() {
		return appLockManager;
	}

	// region Shared Models storage
	public void addSharedDataModel(Class<? extends AppLevelDataModel> clazz, AppLevelDataModel model) {
		sharedHolders.put(clazz, model);
	}

	public void addSharedDataModel(AppLevelDataModel model) {
		// Keyed by the model's runtime class, so adding another instance of the same class
		// replaces the earlier one.
		sharedHolders.put(model.getClass(), model);
	}

	public <A extends AppLevelDataModel> void removeSharedDataModel(Class<A> modelClass) {
		// Removes by exact key only: a model stored under a subclass key stays even though
		// getSharedModel would find it for the parent type.
		sharedHolders.remove(modelClass);
	}


	/**
	 * Return non-modifiable map full of shared data models.
	 *
	 * @return {@link Map} with {@link AppLevelDataModel}
	 */
	public Map<Class<? extends AppLevelDataModel>, AppLevelDataModel> getSharedDataModels() {
		// The returned map is a read-only view, so later additions and removals show through it.
		return Collections.unmodifiableMap(sharedHolders);
	}
	// endregion

	// region Keyboard SHIFT handling

	/**
	 * Adds the specified keyboard listener to receive keyboard's state change.
	 *
	 * @param listener {@link KeyboardListener} the keyboard listener
	 */
	public void addKeyboardListener(KeyboardListener listener) {
		keyboardListeners.add(new WeakReference<>(listener));
	}

	/**
	 * Notify listeners about keyboard state change.
	 *
	 * @param visible        {@code true} if the keyboard is visible, otherwise {@code false}
	 * @param keyboardHeight the keyboard height
	 */
	public void notifyKeyboardStateChanged(boolean visible, int keyboardHeight) {
		// The explicit iterator lets cleared references be removed during the loop without a
		// ConcurrentModificationException.
		for (Iterator<WeakReference<KeyboardListener>> it = keyboardListeners.iterator(); it.hasNext(); ) {
			WeakReference<KeyboardListener> listenerReference = it.next();
			KeyboardListener listener = listenerReference.get();
			if (listener == null) {
				it.remove();
			} else {
				listener.onKeyboardStateChanged(visible, keyboardHeight);
			}
		}
	}

	/**
	 * Keyboard state listener.
	 */
	public interface KeyboardListener {
		/**
		 * This method is called when the keyboard state changes.
		 *
		 * @param visible        {@code true} if the keyboard is visible, {@code false} otherwise
		 * @param keyboardHeight the keyboard height
		 */
		void onKeyboardStateChanged(final boolean visible, int keyboardHeight);
	}
	// endregion

	/**
	 * @see ClientInfo#getAppVersion()
	 */
	public String getAppVersion() {
		return clientInfo.getAppVersion();
	}

	public Resources getDefaultConfigurationResources() {
		return defaultConfigurationResources;
	}

	public OutgoingIntentFactory getOutgoingIntentFactory() {
		return intentFactory;
	}

	public boolean shouldSendMarketingEvents() {
		// Whether marketing events are sent is decided by the current server environment.
		return serverAddressDataHolder.environment().getShouldSendMarketingEvents();
	}
}
