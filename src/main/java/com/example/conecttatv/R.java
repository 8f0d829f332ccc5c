package com.example.conecttatv;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int black = 0x7f050021;
        public static int blue_400 = 0x7f050022;
        public static int blue_500 = 0x7f050023;
        public static int blue_600 = 0x7f050024;

        public static int coral_500 = 0x7f050033;
        public static int coral_600 = 0x7f050034;
        public static int gold_500 = 0x7f050063;
        public static int navy_100 = 0x7f0502d5;
        public static int navy_200 = 0x7f0502d6;
        public static int navy_300 = 0x7f0502d7;
        public static int navy_400 = 0x7f0502d8;
        public static int navy_50 = 0x7f0502d9;
        public static int navy_500 = 0x7f0502da;
        public static int navy_600 = 0x7f0502db;
        public static int navy_700 = 0x7f0502dc;
        public static int navy_800 = 0x7f0502dd;
        public static int navy_850 = 0x7f0502de;
        public static int navy_900 = 0x7f0502df;
        public static int navy_950 = 0x7f0502e0;

        public static int purple_500 = 0x7f0502eb;

        public static int purple_700 = 0x7f0502ec;
        public static int red_500 = 0x7f0502ed;
        public static int red_600 = 0x7f0502ee;
        public static int teal_200 = 0x7f0502fb;
        public static int teal_700 = 0x7f0502fc;
        public static int text_primary_dark = 0x7f0502fd;
        public static int text_secondary_dark = 0x7f0502fe;
        public static int violet_500 = 0x7f050301;
        public static int violet_600 = 0x7f050302;
        public static int white = 0x7f050303;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_alert_danger = 0x7f07007a;
        public static int bg_button_brand = 0x7f07007b;
        public static int bg_content_badge = 0x7f07007c;
        public static int bg_gradient_hero = 0x7f07007d;
        public static int bg_news_badge = 0x7f07007e;
        public static int bg_pin_cell = 0x7f07007f;
        public static int bg_pin_cell_error = 0x7f070080;
        public static int conectta_rh_lockup_transparent = 0x7f070089;
        public static int dot_white = 0x7f07008f;
        public static int ic_launcher_background = 0x7f07009a;
        public static int ic_launcher_foreground = 0x7f07009b;
        public static int ic_launcher_monochrome = 0x7f07009c;
        public static int ic_weather_cloud = 0x7f0700a5;
        public static int ic_weather_cloud_rain = 0x7f0700a6;
        public static int ic_weather_cloud_sun = 0x7f0700a7;
        public static int ic_weather_sun = 0x7f0700a8;
        public static int ic_wifi_off = 0x7f0700a9;
        public static int progress_bar_brand = 0x7f0700f2;
    }

    public static final class id {
        private id() {}

        public static int bootContainer = 0x7f08005d;
        public static int bootStateGroup = 0x7f08005e;
        public static int clockBar = 0x7f080078;
        public static int clockDateText = 0x7f080079;
        public static int clockText = 0x7f08007a;
        public static int connectButton = 0x7f080080;
        public static int connectingGroup = 0x7f080081;
        public static int contentImageView = 0x7f080085;
        public static int contentVideoView = 0x7f080087;
        public static int contentWebView = 0x7f080088;
        public static int emptyContentGroup = 0x7f0800b9;
        public static int forecastDay1 = 0x7f0800ce;
        public static int forecastDay2 = 0x7f0800cf;
        public static int forecastDay3 = 0x7f0800d0;
        public static int forecastIcon1 = 0x7f0800d1;
        public static int forecastIcon2 = 0x7f0800d2;
        public static int forecastIcon3 = 0x7f0800d3;
        public static int forecastMax1 = 0x7f0800d4;
        public static int forecastMax2 = 0x7f0800d5;
        public static int forecastMax3 = 0x7f0800d6;
        public static int forecastMin1 = 0x7f0800d7;
        public static int forecastMin2 = 0x7f0800d8;
        public static int forecastMin3 = 0x7f0800d9;
        public static int forecastRow1 = 0x7f0800da;
        public static int forecastRow2 = 0x7f0800db;
        public static int forecastRow3 = 0x7f0800dc;
        public static int logoImage = 0x7f08010a;
        public static int newsBadge = 0x7f080151;
        public static int newsBar = 0x7f080152;
        public static int newsText = 0x7f080153;
        public static int noWifiGroup = 0x7f080156;
        public static int offlineIndicator = 0x7f08015e;
        public static int pin1 = 0x7f080170;
        public static int pin2 = 0x7f080171;
        public static int pin3 = 0x7f080172;
        public static int pin4 = 0x7f080173;
        public static int pin5 = 0x7f080174;
        public static int pin6 = 0x7f080175;
        public static int pinContainer = 0x7f080176;
        public static int pinErrorAlert = 0x7f080177;
        public static int pinGroup = 0x7f080178;
        public static int playerContainer = 0x7f080179;
        public static int splashContainer = 0x7f0801c0;
        public static int splashLabel = 0x7f0801c1;
        public static int splashLogo = 0x7f0801c2;
        public static int splashProgressBar = 0x7f0801c3;
        public static int splashVersionText = 0x7f0801c4;
        public static int statusMessageText = 0x7f0801d5;
        public static int weatherDescText = 0x7f080217;
        public static int weatherIcon = 0x7f080218;
        public static int weatherTempText = 0x7f080219;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 0x7f0b001c;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_round = 0x7f0d0001;
    }

    public static final class style {
        private style() {}

        public static int Theme_ConecttaTV = 0x7f100218;
    }

    public static final class xml {
        private xml() {}

        public static int device_admin_policies = 0x7f120000;
    }
}
