package com.android.databinding.library;

public final class R {
  private R() {}

  public static final class styleable {
    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] FontFamily = {2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798};

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968791,
        2130968799, 2130968800, 2130968801, 2130969096};

    private styleable() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131755289;

    public static final int TextAppearance_Compat_Notification_Info = 2131755290;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131755291;

    public static final int TextAppearance_Compat_Notification_Time = 2131755292;

    public static final int TextAppearance_Compat_Notification_Title = 2131755293;

    public static final int Widget_Compat_NotificationActionContainer = 2131755459;

    public static final int Widget_Compat_NotificationActionText = 2131755460;

    private style() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131689700;

    private string() {}
  }

  public static final class layout {
    public static final int notification_action = 2131492964;

    public static final int notification_action_tombstone = 2131492965;

    public static final int notification_template_custom_big = 2131492966;

    public static final int notification_template_icon_group = 2131492967;

    public static final int notification_template_part_chronometer = 2131492968;

    public static final int notification_template_part_time = 2131492969;

    private layout() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131361807;

    private integer() {}
  }

  public static final class id {
    public static final int action_container = 2131296269;

    public static final int action_divider = 2131296271;

    public static final int action_image = 2131296272;

    public static final int action_text = 2131296278;

    public static final int actions = 2131296279;

    public static final int async = 2131296285;

    public static final int blocking = 2131296289;

    public static final int chronometer = 2131296302;

    public static final int dataBinding;

    public static final int forever = 2131296358;

    public static final int icon = 2131296368;

    public static final int icon_group = 2131296369;

    public static final int info = 2131296395;

    public static final int italic = 2131296397;

    public static final int line1 = 2131296402;

    public static final int line3 = 2131296403;

    public static final int normal = 2131296419;

    public static final int notification_background = 2131296420;

    public static final int notification_main_column = 2131296421;

    public static final int notification_main_column_container = 2131296422;

    public static final int right_icon = 2131296455;

    public static final int right_side = 2131296456;

    public static final int text = 2131296508;

    public static final int text2 = 2131296509;

    public static final int time = 2131296610;

    public static final int title = 2131296612;

    static {
      dataBinding = 2131296313;
    }

    private id() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 2131230834;

    public static final int notification_bg = 2131230835;

    public static final int notification_bg_low = 2131230836;

    public static final int notification_bg_low_normal = 2131230837;

    public static final int notification_bg_low_pressed = 2131230838;

    public static final int notification_bg_normal = 2131230839;

    public static final int notification_bg_normal_pressed = 2131230840;

    public static final int notification_icon_background = 2131230841;

    public static final int notification_template_icon_bg = 2131230842;

    public static final int notification_template_icon_low_bg = 2131230843;

    public static final int notification_tile_bg = 2131230844;

    public static final int notify_panel_notification_icon_bg = 2131230845;

    private drawable() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165262;

    public static final int compat_button_inset_vertical_material = 2131165263;

    public static final int compat_button_padding_horizontal_material = 2131165264;

    public static final int compat_button_padding_vertical_material = 2131165265;

    public static final int compat_control_corner_material = 2131165266;

    public static final int notification_action_icon_size = 2131165391;

    public static final int notification_action_text_size = 2131165392;

    public static final int notification_big_circle_margin = 2131165393;

    public static final int notification_content_margin_start = 2131165394;

    public static final int notification_large_icon_height = 2131165395;

    public static final int notification_large_icon_width = 2131165396;

    public static final int notification_main_column_padding_top = 2131165397;

    public static final int notification_media_narrow_margin = 2131165398;

    public static final int notification_right_icon_size = 2131165399;

    public static final int notification_right_side_padding_top = 2131165400;

    public static final int notification_small_icon_background_padding = 2131165401;

    public static final int notification_small_icon_size_as_large = 2131165402;

    public static final int notification_subtext_size = 2131165403;

    public static final int notification_top_pad = 2131165404;

    public static final int notification_top_pad_large_text = 2131165405;

    private dimen() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131099755;

    public static final int notification_icon_bg_color = 2131099756;

    public static final int ripple_material_light = 2131099775;

    public static final int secondary_text_default_material_light = 2131099777;

    private color() {}
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;

    private bool() {}
  }

  public static final class attr {
    public static final int font = 2130968791;

    public static final int fontProviderAuthority = 2130968793;

    public static final int fontProviderCerts = 2130968794;

    public static final int fontProviderFetchStrategy = 2130968795;

    public static final int fontProviderFetchTimeout = 2130968796;

    public static final int fontProviderPackage = 2130968797;

    public static final int fontProviderQuery = 2130968798;

    public static final int fontStyle = 2130968799;

    public static final int fontWeight = 2130968801;

    private attr() {}
  }
}
