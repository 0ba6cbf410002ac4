package qy.leidian.com;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int egame_btn_stop_selector=0x7f020000;
        public static final int egame_new_moregame=0x7f020001;
        public static final int egame_stop=0x7f020002;
        public static final int egame_stop_on=0x7f020003;
        public static final int ic_launcher=0x7f020004;
    }
    public static final class id {
        public static final int WebViewProgress=0x7f060000;
        public static final int am_webview1=0x7f060001;
        public static final int egame_iv_stop=0x7f060003;
        public static final int preview_picture_layout_buttom=0x7f060002;
    }
    public static final class layout {
        public static final int egame_browser=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class raw {
        public static final int boss_sound=0x7f040000;
        public static final int bossover_sound=0x7f040001;
        public static final int bs_sound=0x7f040002;
        public static final int dj_sound=0x7f040003;
        public static final int fire_sound=0x7f040004;
        public static final int gamebj_sound=0x7f040005;
        public static final int menu_sound=0x7f040006;
        public static final int money_sound=0x7f040007;
        public static final int npcover_sound=0x7f040008;
        public static final int touch_sound=0x7f040009;
        public static final int warn=0x7f04000a;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
