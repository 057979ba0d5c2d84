package com.me.juji2;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int egame_blue_button_normal=0x7f020000;
        public static final int egame_blue_button_press=0x7f020001;
        public static final int egame_close_button_normal=0x7f020002;
        public static final int egame_close_button_press=0x7f020003;
        public static final int egame_fee_btn_close_selector=0x7f020004;
        public static final int egame_fee_btn_selector=0x7f020005;
        public static final int egame_icon_arrow=0x7f020006;
        public static final int egame_logo_icon=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int pop_up_box_bg=0x7f020009;
    }
    public static final class id {
        public static final int close=0x7f050001;
        public static final int footer=0x7f050011;
        public static final int line=0x7f050010;
        public static final int one_btn=0x7f050007;
        public static final int one_layout=0x7f050002;
        public static final int one_text1=0x7f050003;
        public static final int one_text2=0x7f050004;
        public static final int one_text3=0x7f050005;
        public static final int one_text4=0x7f050006;
        public static final int three_btn=0x7f05000f;
        public static final int three_layout=0x7f05000d;
        public static final int three_text=0x7f05000e;
        public static final int title=0x7f050000;
        public static final int two_btn1=0x7f05000b;
        public static final int two_btn2=0x7f05000c;
        public static final int two_layout=0x7f050008;
        public static final int two_text1=0x7f050009;
        public static final int two_text2=0x7f05000a;
    }
    public static final class layout {
        public static final int egame_fee_layout=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
}
