package zendesk.core;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int alpha = 0x7f040030;

    public static int font = 0x7f040212;

    public static int fontProviderAuthority = 0x7f040214;

    public static int fontProviderCerts = 0x7f040215;

    public static int fontProviderFetchStrategy = 0x7f040217;

    public static int fontProviderFetchTimeout = 0x7f040218;

    public static int fontProviderPackage = 0x7f040219;

    public static int fontProviderQuery = 0x7f04021a;

    public static int fontStyle = 0x7f04021c;

    public static int fontVariationSettings = 0x7f04021d;

    public static int fontWeight = 0x7f04021e;

    public static int ttcIndex = 0x7f0404ff;
  }

  public static final class color {
    private color() {}

    public static int notification_action_color_filter = 0x7f060314;

    public static int notification_icon_bg_color = 0x7f060315;

    public static int ripple_material_light = 0x7f060320;

    public static int secondary_text_default_material_light = 0x7f060322;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material = 0x7f07006a;

    public static int compat_button_inset_vertical_material = 0x7f07006b;

    public static int compat_button_padding_horizontal_material = 0x7f07006c;

    public static int compat_button_padding_vertical_material = 0x7f07006d;

    public static int compat_control_corner_material = 0x7f07006e;

    public static int compat_notification_large_icon_max_height = 0x7f07006f;

    public static int compat_notification_large_icon_max_width = 0x7f070070;

    public static int notification_action_icon_size = 0x7f070325;

    public static int notification_action_text_size = 0x7f070326;

    public static int notification_big_circle_margin = 0x7f070327;

    public static int notification_content_margin_start = 0x7f070328;

    public static int notification_large_icon_height = 0x7f070329;

    public static int notification_large_icon_width = 0x7f07032a;

    public static int notification_main_column_padding_top = 0x7f07032b;

    public static int notification_media_narrow_margin = 0x7f07032c;

    public static int notification_right_icon_size = 0x7f07032d;

    public static int notification_right_side_padding_top = 0x7f07032e;

    public static int notification_small_icon_background_padding = 0x7f07032f;

    public static int notification_small_icon_size_as_large = 0x7f070330;

    public static int notification_subtext_size = 0x7f070331;

    public static int notification_top_pad = 0x7f070332;

    public static int notification_top_pad_large_text = 0x7f070333;
  }

  public static final class drawable {
    private drawable() {}

    public static int notification_action_background = 0x7f080126;

    public static int notification_bg = 0x7f080127;

    public static int notification_bg_low = 0x7f080128;

    public static int notification_bg_low_normal = 0x7f080129;

    public static int notification_bg_low_pressed = 0x7f08012a;

    public static int notification_bg_normal = 0x7f08012b;

    public static int notification_bg_normal_pressed = 0x7f08012c;

    public static int notification_icon_background = 0x7f08012d;

    public static int notification_template_icon_bg = 0x7f08012f;

    public static int notification_template_icon_low_bg = 0x7f080130;

    public static int notification_tile_bg = 0x7f080131;

    public static int notify_panel_notification_icon_bg = 0x7f080132;
  }

  public static final class id {
    private id() {}

    public static int action_container = 0x7f09003b;

    public static int action_divider = 0x7f09003d;

    public static int action_image = 0x7f09003e;

    public static int action_text = 0x7f090044;

    public static int actions = 0x7f090045;

    public static int async = 0x7f090057;

    public static int blocking = 0x7f09006b;

    public static int chronometer = 0x7f09008b;

    public static int forever = 0x7f0900f5;

    public static int icon = 0x7f090109;

    public static int icon_group = 0x7f09010a;

    public static int info = 0x7f090127;

    public static int italic = 0x7f09012f;

    public static int line1 = 0x7f09013a;

    public static int line3 = 0x7f09013b;

    public static int normal = 0x7f090192;

    public static int notification_background = 0x7f090194;

    public static int notification_main_column = 0x7f090195;

    public static int notification_main_column_container = 0x7f090196;

    public static int right_icon = 0x7f0901c8;

    public static int right_side = 0x7f0901c9;

    public static int tag_transition_group = 0x7f09021c;

    public static int tag_unhandled_key_event_manager = 0x7f09021d;

    public static int tag_unhandled_key_listeners = 0x7f09021e;

    public static int text = 0x7f090220;

    public static int text2 = 0x7f090221;

    public static int time = 0x7f090230;

    public static int title = 0x7f090231;
  }

  public static final class integer {
    private integer() {}

    public static int status_bar_notification_info_maxnum = 0x7f0a0045;
  }

  public static final class layout {
    private layout() {}

    public static int notification_action = 0x7f0c0077;

    public static int notification_action_tombstone = 0x7f0c0078;

    public static int notification_template_custom_big = 0x7f0c007f;

    public static int notification_template_icon_group = 0x7f0c0080;

    public static int notification_template_part_chronometer = 0x7f0c0084;

    public static int notification_template_part_time = 0x7f0c0085;
  }

  public static final class string {
    private string() {}

    public static int status_bar_notification_info_overflow = 0x7f1200f6;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_Compat_Notification = 0x7f1301ea;

    public static int TextAppearance_Compat_Notification_Info = 0x7f1301eb;

    public static int TextAppearance_Compat_Notification_Line2 = 0x7f1301ed;

    public static int TextAppearance_Compat_Notification_Time = 0x7f1301f0;

    public static int TextAppearance_Compat_Notification_Title = 0x7f1301f2;

    public static int Widget_Compat_NotificationActionContainer = 0x7f130367;

    public static int Widget_Compat_NotificationActionText = 0x7f130368;
  }

  public static final class styleable {
    private styleable() {}

    public static int ColorStateListItem_alpha = 0x00000003;

    public static int ColorStateListItem_android_alpha = 0x00000001;

    public static int ColorStateListItem_android_color = 0x00000000;

    public static int ColorStateListItem_android_lStar = 0x00000002;

    public static int ColorStateListItem_lStar = 0x00000004;

    public static int FontFamilyFont_android_font = 0x00000000;

    public static int FontFamilyFont_android_fontStyle = 0x00000002;

    public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;

    public static int FontFamilyFont_android_fontWeight = 0x00000001;

    public static int FontFamilyFont_android_ttcIndex = 0x00000003;

    public static int FontFamilyFont_font = 0x00000005;

    public static int FontFamilyFont_fontStyle = 0x00000006;

    public static int FontFamilyFont_fontVariationSettings = 0x00000007;

    public static int FontFamilyFont_fontWeight = 0x00000008;

    public static int FontFamilyFont_ttcIndex = 0x00000009;

    public static int FontFamily_fontProviderAuthority = 0x00000000;

    public static int FontFamily_fontProviderCerts = 0x00000001;

    public static int FontFamily_fontProviderFallbackQuery = 0x00000002;

    public static int FontFamily_fontProviderFetchStrategy = 0x00000003;

    public static int FontFamily_fontProviderFetchTimeout = 0x00000004;

    public static int FontFamily_fontProviderPackage = 0x00000005;

    public static int FontFamily_fontProviderQuery = 0x00000006;

    public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;

    public static int GradientColorItem_android_color = 0x00000000;

    public static int GradientColorItem_android_offset = 0x00000001;

    public static int GradientColor_android_centerColor = 0x00000007;

    public static int GradientColor_android_centerX = 0x00000003;

    public static int GradientColor_android_centerY = 0x00000004;

    public static int GradientColor_android_endColor = 0x00000001;

    public static int GradientColor_android_endX = 0x0000000a;

    public static int GradientColor_android_endY = 0x0000000b;

    public static int GradientColor_android_gradientRadius = 0x00000005;

    public static int GradientColor_android_startColor = 0x00000000;

    public static int GradientColor_android_startX = 0x00000008;

    public static int GradientColor_android_startY = 0x00000009;

    public static int GradientColor_android_tileMode = 0x00000006;

    public static int GradientColor_android_type = 0x00000002;

    public static int[] ColorStateListItem = new int[] {
        0x010101a5, 0x0101031f, 0x01010647, 0x7f040030,
         0x7f04028f
    };

    public static int[] FontFamily = new int[] {
        0x7f040214, 0x7f040215, 0x7f040216, 0x7f040217,
         0x7f040218, 0x7f040219, 0x7f04021a, 0x7f04021b
    };

    public static int[] FontFamilyFont = new int[] {
        0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
         0x01010570, 0x7f040212, 0x7f04021c, 0x7f04021d,
         0x7f04021e, 0x7f0404ff
    };

    public static int[] GradientColor = new int[] {
        0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
         0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
         0x01010510, 0x01010511, 0x01010512, 0x01010513
    };

    public static int[] GradientColorItem = new int[] {
        0x010101a5, 0x01010514
    };
  }

  public static final class xml {
    private xml() {}

    public static int zendesk_user_attachments = 0x7f150009;
  }
}
