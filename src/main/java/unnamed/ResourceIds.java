/*
 * Holds Android resource IDs as int constants, grouped into nested classes by resource kind.
 * StyleableIds pairs each attribute ID array with index constants that point into that array.
 * DrawableIds lists single drawable IDs. Nothing here keeps state or does work beyond static field
 * initialisation, and every value except one is a literal written into the source.
 */
package unnamed;
import in.interactive.luckystars.R;

public final class ResourceIds {

    /**
     * Each int[] lists attribute IDs, and each Name_attr constant after it is a zero-based
     * position in that array. An array and its indices must change together, because inserting or
     * reordering an entry shifts every index after it.
     */
    public static final class StyleableIds {
        /**
         * adSize = 0, adSizes = 1 and adUnitId = 2 pick the first, second and third IDs, in the
         * same order as the names are written.
         */
        public static final int[] AdsAttrs = new int[]{2130772111, 2130772112, 2130772113};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = new int[]{2130772395, 2130772396, 2130772397};
        /**
         * These indices run opposite to the order the constants are written. circleCrop = 2 picks
         * 2130772397, the last entry, and imageAspectRatioAdjust = 0 picks 2130772395, the first.
         */
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = new int[]{2130772456, 2130772457, 2130772458};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        /**
         * The five indices below map to this array as adspotKey 0, uxType 1, refreshRate 2,
         * compositeViewWidthInDp 3 and compositeViewHeightInDp 4.
         */
        public static final int[] VmaxAdView = new int[]{2130772547, 2130772548, 2130772549, 2130772550, 2130772551};
        public static final int VmaxAdView_adspotKey = 0;
        /**
         * Height is index 4 and width is index 3, so VmaxAdView[4] is 2130772551 and VmaxAdView[3]
         * is 2130772550, the reverse of their listed order.
         */
        public static final int VmaxAdView_compositeViewHeightInDp = 4;
        public static final int VmaxAdView_compositeViewWidthInDp = 3;
        public static final int VmaxAdView_refreshRate = 2;
        public static final int VmaxAdView_uxType = 1;
    }

    /**
     * Each constant is a standalone drawable ID with no array lookup. The focused and normal
     * variants of a button are separate constants of their own.
     */
    public static final class DrawableIds {
        public static final int common_full_open_on_phone = 2130837690;
        public static final int common_google_signin_btn_icon_dark = 2130837691;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837692;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837693;
        public static final int common_google_signin_btn_icon_light = 2130837696;
        public static final int common_google_signin_btn_icon_light_focused = 2130837697;
        public static final int common_google_signin_btn_icon_light_normal = 2130837698;
        public static final int common_google_signin_btn_text_dark = 2130837700;
        public static final int common_google_signin_btn_text_dark_focused = 2130837701;
        public static final int common_google_signin_btn_text_dark_normal = 2130837702;
        public static final int common_google_signin_btn_text_light = 2130837705;
        public static final int common_google_signin_btn_text_light_focused = 2130837706;
        public static final int common_google_signin_btn_text_light_normal = 2130837707;
        public static final int vmax_adchoices = 2130837993;
        public static final int vmax_audio_ad_icon = 2130837994;
        public static final int vmax_browser_bkgrnd = 2130837995;
        public static final int vmax_browser_leftarrow = 2130837996;
        public static final int vmax_browser_leftarrow_disabled = 2130837997;
        public static final int vmax_browser_refresh = 2130837998;
        public static final int vmax_browser_rightarrow = 2130837999;
        public static final int vmax_browser_rightarrow_disabled = 2130838000;
        public static final int vmax_browser_unrightarrow = 2130838001;
        public static final int vmax_btn_enabled = 2130838002;
        public static final int vmax_button = 2130838003;
        /**
         * Unlike its neighbours, this value is read from the app's R.drawable field instead of
         * being written as a literal. It therefore follows whatever that class holds.
         */
        public static final int vmax_cancel_button = R.drawable.vmax_cancel_button;
        public static final int vmax_close_advertisement = 2130838005;
        public static final int vmax_close_advertisement_video = 2130838006;
        public static final int vmax_fullscreen_icon = 2130838007;
        public static final int vmax_icon_240_320 = 2130838008;
        public static final int vmax_icon_320_240 = 2130838009;
        public static final int vmax_icon_320_480 = 2130838010;
        public static final int vmax_icon_480_320 = 2130838011;
        public static final int vmax_icon_close = 2130838012;
        public static final int vmax_inline_bg = 2130838013;
        public static final int vmax_inline_skip = 2130838014;
        public static final int vmax_minimize_icon = 2130838015;
        public static final int vmax_mute = 2130838016;
        public static final int vmax_nativebg_ad = 2130838017;
        public static final int vmax_nativeborder = 2130838018;
        public static final int vmax_progress = 2130838019;
        public static final int vmax_replay = 2130838020;
        public static final int vmax_rotate_to_landscape = 2130838021;
        public static final int vmax_rotate_to_portrait = 2130838022;
        public static final int vmax_skip = 2130838023;
        public static final int vmax_skipbg = 2130838024;
        public static final int vmax_unmute = 2130838025;
        public static final int vmax_video_progress_drawable = 2130838026;
        public static final int vmax_wv_btn_selector = 2130838027;
        public static final int vmax_wv_left_arrow_selector = 2130838028;
        public static final int vmax_wv_right_arrow_selector = 2130838029;
    }

}
