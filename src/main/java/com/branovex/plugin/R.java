package com.branovex.plugin;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static int egame_btn_stop_selector=0x7f020000;
        public static int egame_new_moregame=0x7f020001;
        public static int egame_stop=0x7f020002;
        public static int egame_stop_on=0x7f020003;
    }
    public static final class id {
        public static int WebViewProgress=0x7f050000;
        public static int am_webview1=0x7f050001;
        public static int egame_iv_stop=0x7f050003;
        public static int preview_picture_layout_buttom=0x7f050002;
    }
    public static final class layout {
        public static int egame_browser=0x7f030000;
    }
    public static final class string {
        public static int app_name=0x7f040001;
        public static int hello=0x7f040000;
    }
}
