package com.valremex.free.cool.wallpaper;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class array {
        public static final int ripple_duration=0x7f070002;
        public static final int ripple_duration_value=0x7f070003;
        public static final int ripple_size=0x7f070000;
        public static final int ripple_size_value=0x7f070001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int nature1=0x7f020001;
        public static final int nature2=0x7f020002;
        public static final int nature3=0x7f020003;
    }
    public static final class id {
        public static final int startApp3DBanner=0x7f090000;
    }
    public static final class layout {
        public static final int ad_layout=0x7f030000;
    }
    public static final class raw {
        public static final int water_drop=0x7f050000;
    }
    public static final class string {
        public static final int App_ID=0x7f060005;
        public static final int Dev_ID=0x7f060006;
        public static final int StartApp_ID=0x7f060007;
        public static final int app_name=0x7f060000;
        public static final int lwp_desc=0x7f060002;
        public static final int lwp_name=0x7f060001;
        public static final int picker_toast_prefix=0x7f060003;
        public static final int picker_toast_suffix=0x7f060004;
    }
    public static final class style {
        public static final int AppTheme=0x7f080000;
    }
    public static final class xml {
        public static final int settings=0x7f040000;
        public static final int wallpaper=0x7f040001;
    }
}
