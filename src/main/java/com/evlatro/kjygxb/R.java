package com.evlatro.kjygxb;

public final class R {
    public static final class id {
        public static final int unitySurfaceView = 0x7f010000;
    }

    public static final class mipmap {
        public static final int app_icon = 0x7f020000;
        public static final int app_icon_round = 0x7f020001;
    }

    public static final class style {
        public static final int BaseUnityTheme = 0x7f040000;
        public static final int UnityThemeSelector = 0x7f040001;
        public static final int UnityThemeSelector_Translucent = 0x7f040002;
    }

    public static final class string {
        public static final int app_name = 0x7f030000;
        public static final int game_view_content_description = 0x7f030001;
        public static final int sig_ad = 0x7f030002;
        public static final int sig_back = 0x7f030003;
        public static final int sig_close = 0x7f030004;
        public static final int sig_close_ad_cancel = 0x7f030005;
        public static final int sig_close_ad_message = 0x7f030006;
        public static final int sig_close_ad_ok = 0x7f030007;
        public static final int sig_close_ad_title = 0x7f030008;
        public static final int sig_close_args = 0x7f030009;
        public static final int sig_skip_ad_args = 0x7f03000a;
        public static final int sig_skip_args_1 = 0x7f03000b;
        public static final int sig_skip_args_2 = 0x7f03000c;
    }

    public static final class xml {
        public static final int network_security_config = 0x7f050000;
        public static final int sigmob_provider_paths = 0x7f050001;
    }
}
