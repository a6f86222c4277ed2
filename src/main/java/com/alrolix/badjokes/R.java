package com.alrolix.badjokes;

public final class R {
    public static final class anim {
        public static final int dollarrotate=0x7f010000;
        public static final int fade_in=0x7f010001;
        public static final int from_big=0x7f010002;
        public static final int from_bottom=0x7f010003;
        public static final int from_left=0x7f010004;
        public static final int from_right=0x7f010005;
        public static final int from_small=0x7f010006;
        public static final int from_top=0x7f010007;
        public static final int rotate=0x7f010008;
        public static final int rotate_anti=0x7f010009;
    }
    public static final class array {
        public static final int arrows=0x7f020000;
        public static final int background_color_name_array=0x7f020001;
        public static final int bar=0x7f020002;
        public static final int text_color_name_array=0x7f020003;
        public static final int text_size_name_array=0x7f020004;
        public static final int text_style_name_array=0x7f020005;
    }
    public static final class attr {
        public static final int adSize=0x7f030000;
        public static final int adSizes=0x7f030001;
        public static final int adUnitId=0x7f030002;
    }
    public static final class color {
        public static final int black=0x7f040000;
        public static final int blue=0x7f040001;
        public static final int dkblue=0x7f040002;
        public static final int error_message=0x7f040003;
        public static final int green=0x7f040004;
        public static final int haze=0x7f040005;
        public static final int ltblue=0x7f040006;
        public static final int magenta=0x7f040007;
        public static final int white=0x7f040008;
        public static final int yellow=0x7f040009;
    }
    public static final class drawable {
        public static final int add=0x7f050000;
        public static final int adsbackground=0x7f050001;
        public static final int angry=0x7f050002;
        public static final int apply=0x7f050003;
        public static final int background=0x7f050004;
        public static final int bar=0x7f050005;
        public static final int bg=0x7f050006;
        public static final int bg1=0x7f050007;
        public static final int bg10=0x7f050008;
        public static final int bg11=0x7f050009;
        public static final int bg12=0x7f05000a;
        public static final int bg13=0x7f05000b;
        public static final int bg14=0x7f05000c;
        public static final int bg15=0x7f05000d;
        public static final int bg16=0x7f05000e;
        public static final int bg17=0x7f05000f;
        public static final int bg18=0x7f050010;
        public static final int bg19=0x7f050011;
        public static final int bg2=0x7f050012;
        public static final int bg20=0x7f050013;
        public static final int bg21=0x7f050014;
        public static final int bg22=0x7f050015;
        public static final int bg23=0x7f050016;
        public static final int bg24=0x7f050017;
        public static final int bg25=0x7f050018;
        public static final int bg3=0x7f050019;
        public static final int bg4=0x7f05001a;
        public static final int bg5=0x7f05001b;
        public static final int bg6=0x7f05001c;
        public static final int bg7=0x7f05001d;
        public static final int bg8=0x7f05001e;
        public static final int bg9=0x7f05001f;
        public static final int bug=0x7f050020;
        public static final int button_info=0x7f050021;
        public static final int button_menu=0x7f050022;
        public static final int button_prefs=0x7f050023;
        public static final int button_random=0x7f050024;
        public static final int button_share=0x7f050025;
        public static final int download=0x7f050026;
        public static final int favorite=0x7f050027;
        public static final int happy=0x7f050028;
        public static final int holly=0x7f050029;
        public static final int icon=0x7f05002a;
        public static final int lastblue=0x7f05002b;
        public static final int lastgreen=0x7f05002c;
        public static final int lastpurple=0x7f05002d;
        public static final int lastred=0x7f05002e;
        public static final int lastseagreen=0x7f05002f;
        public static final int lastyellow=0x7f050030;
        public static final int laugh=0x7f050031;
        public static final int market=0x7f050032;
        public static final int menucopy=0x7f050033;
        public static final int menuinfo=0x7f050034;
        public static final int menumore=0x7f050035;
        public static final int menupreferences=0x7f050036;
        public static final int menurate=0x7f050037;
        public static final int menureport=0x7f050038;
        public static final int menushop=0x7f050039;
        public static final int menusubmit=0x7f05003a;
        public static final int nextblue=0x7f05003b;
        public static final int nextgreen=0x7f05003c;
        public static final int nextpurple=0x7f05003d;
        public static final int nextred=0x7f05003e;
        public static final int nextseagreen=0x7f05003f;
        public static final int nextyellow=0x7f050040;
        public static final int no=0x7f050041;
        public static final int no_adds=0x7f050042;
        public static final int notselected=0x7f050043;
        public static final int one_dollar=0x7f050044;
        public static final int plus=0x7f050045;
        public static final int road=0x7f050046;
        public static final int sad=0x7f050047;
        public static final int sback1=0x7f050048;
        public static final int sback2=0x7f050049;
        public static final int sback3=0x7f05004a;
        public static final int sback4=0x7f05004b;
        public static final int selected=0x7f05004c;
        public static final int shapereport=0x7f05004d;
        public static final int shapeshop=0x7f05004e;
        public static final int shapewelcome=0x7f05004f;
        public static final int shop=0x7f050050;
        public static final int squeeze=0x7f050051;
        public static final int star=0x7f050052;
        public static final int take=0x7f050053;
        public static final int train=0x7f050054;
        public static final int waveline=0x7f050055;
        public static final int whitebutton=0x7f050056;
        public static final int yes=0x7f050057;
    }
    public static final class id {
        public static final int adView=0x7f060000;
        public static final int apply=0x7f060001;
        public static final int arrowsSpinner=0x7f060002;
        public static final int backgroundColorSpinner=0x7f060003;
        public static final int bar=0x7f060004;
        public static final int barSpinner=0x7f060005;
        public static final int bg=0x7f060006;
        public static final int content=0x7f060007;
        public static final int copy_menuitem=0x7f060008;
        public static final int end_no=0x7f060009;
        public static final int end_yes=0x7f06000a;
        public static final int info_menuitem=0x7f06000b;
        public static final int item_name=0x7f06000c;
        public static final int item_quantity=0x7f06000d;
        public static final int jokenumber=0x7f06000e;
        public static final int last=0x7f06000f;
        public static final int leftsidebuttons=0x7f060010;
        public static final int more_menuitem=0x7f060011;
        public static final int next=0x7f060012;
        public static final int preferences_menuitem=0x7f060013;
        public static final int rate_menuitem=0x7f060014;
        public static final int report_menuitem=0x7f060015;
        public static final int rightsidebuttons=0x7f060016;
        public static final int start_no=0x7f060017;
        public static final int start_yes=0x7f060018;
        public static final int submit_menuitem=0x7f060019;
        public static final int sv=0x7f06001a;
        public static final int textColorSpinner=0x7f06001b;
        public static final int textSizeSpinner=0x7f06001c;
        public static final int textStyleSpinner=0x7f06001d;
        public static final int tv=0x7f06001e;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static final int end=0x7f080000;
        public static final int fav=0x7f080001;
        public static final int info=0x7f080002;
        public static final int item_row=0x7f080003;
        public static final int main=0x7f080004;
        public static final int preferences=0x7f080005;
        public static final int report=0x7f080006;
        public static final int start=0x7f080007;
    }
    public static final class menu {
        public static final int menu=0x7f090000;
    }
    public static final class string {
        public static final int all=0x7f0a0000;
        public static final int app_name=0x7f0a0001;
        public static final int apply=0x7f0a0002;
        public static final int arrows_color_prompt=0x7f0a0003;
        public static final int background_color_prompt=0x7f0a0004;
        public static final int background_image=0x7f0a0005;
        public static final int bar_prompt=0x7f0a0006;
        public static final int billing_not_supported_message=0x7f0a0007;
        public static final int billing_not_supported_title=0x7f0a0008;
        public static final int border=0x7f0a0009;
        public static final int both=0x7f0a000a;
        public static final int bug=0x7f0a000b;
        public static final int buy_warn=0x7f0a000c;
        public static final int cannot_connect_message=0x7f0a000d;
        public static final int cannot_connect_title=0x7f0a000e;
        public static final int changes=0x7f0a000f;
        public static final int common_google_play_services_unknown_issue=0x7f0a0010;
        public static final int copy_menuitem=0x7f0a0011;
        public static final int dont_like=0x7f0a0012;
        public static final int end_title=0x7f0a0013;
        public static final int fav=0x7f0a0014;
        public static final int favorite=0x7f0a0015;
        public static final int help_url=0x7f0a0016;
        public static final int info_menuitem=0x7f0a0017;
        public static final int info_text=0x7f0a0018;
        public static final int info_title=0x7f0a0019;
        public static final int items_for_sale=0x7f0a001a;
        public static final int items_you_own=0x7f0a001b;
        public static final int jokes=0x7f0a001c;
        public static final int learn_more=0x7f0a001d;
        public static final int make_better=0x7f0a001e;
        public static final int more_menuitem=0x7f0a001f;
        public static final int negative=0x7f0a0020;
        public static final int newpref_title=0x7f0a0021;
        public static final int no_adds=0x7f0a0022;
        public static final int offensive_report=0x7f0a0023;
        public static final int preferences_menuitem=0x7f0a0024;
        public static final int rate_menuitem=0x7f0a0025;
        public static final int recent_transactions=0x7f0a0026;
        public static final int remove_all_advertisements=0x7f0a0027;
        public static final int repeat_report=0x7f0a0028;
        public static final int report_menuitem=0x7f0a0029;
        public static final int restoring_transactions=0x7f0a002a;
        public static final int s1=0x7f0a002b;
        public static final int s2=0x7f0a002c;
        public static final int s3=0x7f0a002d;
        public static final int s4=0x7f0a002e;
        public static final int s5=0x7f0a002f;
        public static final int s6=0x7f0a0030;
        public static final int s7=0x7f0a0031;
        public static final int save_favorites=0x7f0a0032;
        public static final int shop_menuitem=0x7f0a0033;
        public static final int shop_title=0x7f0a0034;
        public static final int spelling_report=0x7f0a0035;
        public static final int start_title=0x7f0a0036;
        public static final int submit_menuitem=0x7f0a0037;
        public static final int text_color_prompt=0x7f0a0038;
        public static final int text_report=0x7f0a0039;
        public static final int text_size_prompt=0x7f0a003a;
        public static final int text_style_prompt=0x7f0a003b;
        public static final int title_report=0x7f0a003c;
        public static final int welcome_rate=0x7f0a003d;
        public static final int welcometext=0x7f0a003e;
    }
    public static final class style {
        public static final int MyFloatingWindow=0x7f0b0000;
        public static final int ReportWindow=0x7f0b0001;
        public static final int ShopWindow=0x7f0b0002;
        public static final int Theme_IAPTheme=0x7f0b0003;
        public static final int Theme_NoBackground=0x7f0b0004;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={
                0x7f030000, 0x7f030001, 0x7f030002
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
    }
}
