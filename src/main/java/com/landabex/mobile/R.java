package com.landabex.mobile;

public final class R {
  private R() { }

public static final class bool {
    public static int fb_advertiser_id_collection_enabled = 2131034117;
    public static int fb_auto_log_app_events_enabled = 2131034118;
    public static int fb_hybrid_app_events = 2131034119;

    private bool() {}
  }
public static final class color {
    public static int accent = 2131099673;
    public static int cdv_background_color = 2131099701;
    public static int cdv_splashscreen_background = 2131099702;

    private color() {}
  }
public static final class drawable {
    public static int ic_action_next_item = 2131230912;
    public static int ic_action_previous_item = 2131230913;
    public static int ic_action_remove = 2131230914;
    public static int ic_cdv_splashscreen = 2131230922;

    private drawable() {}
  }
public static final class layout {
    public static int biometric_activity = 2131492893;

    private layout() {}
  }
public static final class mipmap {
    public static int ic_launcher = 2131689472;

    private mipmap() {}
  }
public static final class string {
    public static int activity_name = 2131886107;
    public static int app_name = 2131886111;
    public static int com_crashlytics_android_build_id = 2131886131;
    public static int default_notification_channel_id = 2131886176;
    public static int default_notification_channel_name = 2131886177;
    public static int default_web_client_id = 2131886178;
    public static int fb_app_id = 2131886187;
    public static int fb_app_name = 2131886188;
    public static int firebase_database_url = 2131886197;
    public static int gcm_defaultSenderId = 2131886198;
    public static int google_api_key = 2131886202;
    public static int google_app_id = 2131886203;
    public static int google_crash_reporting_api_key = 2131886204;
    public static int google_storage_bucket = 2131886205;
    public static int launcher_name = 2131886209;
    public static int project_id = 2131886318;

    private string() {}
  }
public static final class style {
    public static int Theme_App_SplashScreen = 2131952186;
    public static int Theme_Cordova_App_DayNight = 2131952209;
    public static int Theme_ZendeskChat = 2131952298;
    public static int TransparentTheme = 2131952413;

    private style() {}
  }
public static final class xml {
    public static int camera_provider_paths = 2132082690;
    public static int cdv_core_file_provider_paths = 2132082691;
    public static int config = 2132082692;
    public static int mediacapture_provider_paths = 2132082694;
    public static int opener_paths = 2132082695;

    private xml() {}
  }
}
