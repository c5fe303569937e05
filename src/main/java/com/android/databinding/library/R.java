package com.android.databinding.library;

public final class R {

    private R() {}

    public static final class attr {

        private attr() {}

        public static final int font = 2130968790;

        public static final int fontProviderAuthority = 2130968792;

        public static final int fontProviderCerts = 2130968793;

        public static final int fontProviderFetchStrategy = 2130968794;

        public static final int fontProviderFetchTimeout = 2130968795;

        public static final int fontProviderPackage = 2130968796;

        public static final int fontProviderQuery = 2130968797;

        public static final int fontStyle = 2130968798;

        public static final int fontWeight = 2130968800;
    }

    public static final class bool {

        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {

        private color() {}

        public static final int notification_action_color_filter = 2131099766;

        public static final int notification_icon_bg_color = 2131099767;

        public static final int ripple_material_light = 2131099779;

        public static final int secondary_text_default_material_light = 2131099781;
    }

    public static final class dimen {

        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131165294;

        public static final int compat_button_inset_vertical_material = 2131165295;

        public static final int compat_button_padding_horizontal_material = 2131165296;

        public static final int compat_button_padding_vertical_material = 2131165297;

        public static final int compat_control_corner_material = 2131165298;

        public static final int notification_action_icon_size = 2131165410;

        public static final int notification_action_text_size = 2131165411;

        public static final int notification_big_circle_margin = 2131165412;

        public static final int notification_content_margin_start = 2131165413;

        public static final int notification_large_icon_height = 2131165414;

        public static final int notification_large_icon_width = 2131165415;

        public static final int notification_main_column_padding_top = 2131165416;

        public static final int notification_media_narrow_margin = 2131165417;

        public static final int notification_right_icon_size = 2131165418;

        public static final int notification_right_side_padding_top = 2131165419;

        public static final int notification_small_icon_background_padding = 2131165420;

        public static final int notification_small_icon_size_as_large = 2131165421;

        public static final int notification_subtext_size = 2131165422;

        public static final int notification_top_pad = 2131165423;

        public static final int notification_top_pad_large_text = 2131165424;
    }

    public static final class drawable {

        private drawable() {}

        public static final int notification_action_background = 2131230882;

        public static final int notification_bg = 2131230883;

        public static final int notification_bg_low = 2131230884;

        public static final int notification_bg_low_normal = 2131230885;

        public static final int notification_bg_low_pressed = 2131230886;

        public static final int notification_bg_normal = 2131230887;

        public static final int notification_bg_normal_pressed = 2131230888;

        public static final int notification_icon_background = 2131230889;

        public static final int notification_template_icon_bg = 2131230890;

        public static final int notification_template_icon_low_bg = 2131230891;

        public static final int notification_tile_bg = 2131230892;

        public static final int notify_panel_notification_icon_bg = 2131230893;
    }

    public static final class id {

        private id() {}

        public static final int action_container = 2131296270;

        public static final int action_divider = 2131296272;

        public static final int action_image = 2131296273;

        public static final int action_text = 2131296279;

        public static final int actions = 2131296280;

        public static final int async = 2131296289;

        public static final int blocking = 2131296293;

        public static final int chronometer = 2131296306;

        public static final int dataBinding = 2131296319;

        public static final int forever = 2131296349;

        public static final int icon = 2131296364;

        public static final int icon_group = 2131296365;

        public static final int info = 2131296370;

        public static final int italic = 2131296371;

        public static final int line1 = 2131296400;

        public static final int line3 = 2131296402;

        public static final int normal = 2131296419;

        public static final int notification_background = 2131296420;

        public static final int notification_main_column = 2131296421;

        public static final int notification_main_column_container = 2131296422;

        public static final int right_icon = 2131296438;

        public static final int right_side = 2131296439;

        public static final int text = 2131296491;

        public static final int text2 = 2131296492;

        public static final int time = 2131296503;

        public static final int title = 2131296505;
    }

    public static final class integer {

        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131361808;
    }

    public static final class layout {

        private layout() {}

        public static final int notification_action = 2131492921;

        public static final int notification_action_tombstone = 2131492922;

        public static final int notification_template_custom_big = 2131492929;

        public static final int notification_template_icon_group = 2131492930;

        public static final int notification_template_part_chronometer = 2131492934;

        public static final int notification_template_part_time = 2131492935;
    }

    public static final class string {

        private string() {}

        public static final int status_bar_notification_info_overflow = 2131689594;
    }

    public static final class style {

        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131755288;

        public static final int TextAppearance_Compat_Notification_Info = 2131755289;

        public static final int TextAppearance_Compat_Notification_Line2 = 2131755291;

        public static final int TextAppearance_Compat_Notification_Time = 2131755294;

        public static final int TextAppearance_Compat_Notification_Title = 2131755296;

        public static final int Widget_Compat_NotificationActionContainer = 2131755464;

        public static final int Widget_Compat_NotificationActionText = 2131755465;
    }

    public static final class styleable {

        private styleable() {}

        public static final int[] FontFamily = new int[]{2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797};

        public  static final int FontFamily_fontProviderAuthority = 0;

        public  static final int FontFamily_fontProviderCerts = 1;

        public  static final int FontFamily_fontProviderFetchStrategy = 2;

        public  static final int FontFamily_fontProviderFetchTimeout = 3;

        public  static final int FontFamily_fontProviderPackage = 4;

        public  static final int FontFamily_fontProviderQuery = 5;

        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968790, 2130968798, 2130968799, 2130968800, 2130969055};

        public  static final int FontFamilyFont_android_font = 0;

        public  static final int FontFamilyFont_android_fontStyle = 2;

        public  static final int FontFamilyFont_android_fontVariationSettings = 4;

        public  static final int FontFamilyFont_android_fontWeight = 1;

        public  static final int FontFamilyFont_android_ttcIndex = 3;

        public  static final int FontFamilyFont_font = 5;

        public  static final int FontFamilyFont_fontStyle = 6;

        public  static final int FontFamilyFont_fontVariationSettings = 7;

        public  static final int FontFamilyFont_fontWeight = 8;

        public  static final int FontFamilyFont_ttcIndex = 9;
    }
}
