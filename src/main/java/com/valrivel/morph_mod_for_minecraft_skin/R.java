package com.valrivel.morph_mod_for_minecraft_skin;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int animateOnBoundary = 0x7f040061;
    public static final int autoPlay = 0x7f04006c;
    public static final int bnc_mode = 0x7f04009a;
    public static final int bt_active = 0x7f0400b1;
    public static final int bt_badgeBackgroundColor = 0x7f0400b2;
    public static final int bt_badgeText = 0x7f0400b3;
    public static final int bt_badgeTextColor = 0x7f0400b4;
    public static final int bt_badgeTextSize = 0x7f0400b5;
    public static final int bt_colorActive = 0x7f0400b6;
    public static final int bt_colorInactive = 0x7f0400b7;
    public static final int bt_duration = 0x7f0400b8;
    public static final int bt_icon = 0x7f0400b9;
    public static final int bt_iconHeight = 0x7f0400ba;
    public static final int bt_iconWidth = 0x7f0400bb;
    public static final int bt_padding = 0x7f0400bc;
    public static final int bt_shape = 0x7f0400bd;
    public static final int bt_shapeColor = 0x7f0400be;
    public static final int bt_showShapeAlways = 0x7f0400bf;
    public static final int bt_title = 0x7f0400c0;
    public static final int bt_titlePadding = 0x7f0400c1;
    public static final int bt_titleSize = 0x7f0400c2;
    public static final int centered = 0x7f0400e7;
    public static final int disableAutoPlayOnUserInteraction = 0x7f0401aa;
    public static final int fillColor = 0x7f04020e;
    public static final int indicatorGravity = 0x7f040275;
    public static final int indicatorMarginHorizontal = 0x7f040277;
    public static final int indicatorMarginVertical = 0x7f040278;
    public static final int indicatorOrientation = 0x7f040279;
    public static final int indicatorVisibility = 0x7f04027b;
    public static final int pageColor = 0x7f0403ac;
    public static final int pageTransformInterval = 0x7f0403ad;
    public static final int pageTransformer = 0x7f0403ae;
    public static final int radius = 0x7f0403e1;
    public static final int slideInterval = 0x7f04042b;
    public static final int snap = 0x7f040435;
    public static final int strokeColor = 0x7f040456;
    public static final int strokeWidth = 0x7f040457;
    public static final int vpiCirclePageIndicatorStyle = 0x7f04052d;
  }

  public static final class bool {
    private bool() {}

    public static final int default_circle_indicator_centered = 0x7f050003;
    public static final int default_circle_indicator_snap = 0x7f050004;
  }

  public static final class color {
    private color() {}

    public static final int blue_active = 0x7f060045;
    public static final int blue_bg_light = 0x7f060046;
    public static final int blue_grey_active = 0x7f060047;
    public static final int blue_grey_bg_light = 0x7f060048;
    public static final int blue_grey_inactive = 0x7f060049;
    public static final int blue_inactive = 0x7f06004a;
    public static final int colorAccent = 0x7f06005c;
    public static final int colorPrimary = 0x7f06005d;
    public static final int colorPrimaryDark = 0x7f06005e;
    public static final int default_badge_background_color = 0x7f060071;
    public static final int default_badge_text_color = 0x7f060072;
    public static final int default_circle_indicator_fill_color = 0x7f060073;
    public static final int default_circle_indicator_page_color = 0x7f060074;
    public static final int default_circle_indicator_stroke_color = 0x7f060075;
    public static final int default_inactive = 0x7f060076;
    public static final int default_inactive_color = 0x7f060077;
    public static final int default_inactive_shape_color = 0x7f060078;
    public static final int default_shape_inactive_color = 0x7f060079;
    public static final int gery_inactive = 0x7f0600a8;
    public static final int green_active = 0x7f0600b4;
    public static final int green_bg_light = 0x7f0600b5;
    public static final int green_inactive = 0x7f0600b6;
    public static final int grey_active = 0x7f0600b7;
    public static final int grey_bg_light = 0x7f0600b8;
    public static final int grey_button = 0x7f0600b9;
    public static final int home_layout = 0x7f0600bc;
    public static final int home_text = 0x7f0600bd;
    public static final int native_back = 0x7f0602c6;
    public static final int native_background = 0x7f0602c7;
    public static final int native_button = 0x7f0602c8;
    public static final int native_description = 0x7f0602c9;
    public static final int native_stroke_background = 0x7f0602ca;
    public static final int native_text_button = 0x7f0602cb;
    public static final int native_title = 0x7f0602cc;
    public static final int orange_active = 0x7f0602d0;
    public static final int orange_bg_light = 0x7f0602d1;
    public static final int orange_inactive = 0x7f0602d2;
    public static final int purple_active = 0x7f0602dc;
    public static final int purple_bg_light = 0x7f0602dd;
    public static final int purple_inactive = 0x7f0602de;
    public static final int red_active = 0x7f0602df;
    public static final int red_bg_light = 0x7f0602e0;
    public static final int red_inactive = 0x7f0602e1;
    public static final int white = 0x7f0602f7;
    public static final int yellow_active = 0x7f0602f8;
    public static final int yellow_bg_light = 0x7f0602f9;
    public static final int yellow_inactive = 0x7f0602fa;
  }

  public static final class dimen {
    private dimen() {}

    public static final int default_badge_corner_radii = 0x7f070097;
    public static final int default_circle_indicator_radius = 0x7f070098;
    public static final int default_circle_indicator_stroke_width = 0x7f070099;
    public static final int default_corner_radii = 0x7f07009a;
    public static final int default_icon_size = 0x7f07009b;
    public static final int default_indicator_margin_horizontal = 0x7f07009c;
    public static final int default_indicator_margin_vertical = 0x7f07009d;
    public static final int default_nav_item_badge_padding = 0x7f07009f;
    public static final int default_nav_item_badge_text_size = 0x7f0700a0;
    public static final int default_nav_item_padding = 0x7f0700a1;
    public static final int default_nav_item_text_padding = 0x7f0700a2;
    public static final int default_nav_item_text_size = 0x7f0700a3;
    public static final int default_nav_item_title_max_width = 0x7f0700a4;
  }

  public static final class drawable {
    private drawable() {}

    public static final int addons = 0x7f080084;
    public static final int avatar = 0x7f08010c;
    public static final int backdrop = 0x7f08010f;
    public static final int background = 0x7f080110;
    public static final int background_fill = 0x7f080111;
    public static final int badge_background_white = 0x7f080112;
    public static final int baseline_arrow_back_24 = 0x7f080113;
    public static final int baseline_close_24 = 0x7f080114;
    public static final int baseline_format_list_bulleted_24 = 0x7f080115;
    public static final int baseline_gamepad_24 = 0x7f080116;
    public static final int baseline_info_24 = 0x7f080117;
    public static final int baseline_menu_24 = 0x7f080118;
    public static final int baseline_network_check_24 = 0x7f080119;
    public static final int baseline_search_24 = 0x7f08011a;
    public static final int baseline_storefront_24 = 0x7f08011b;
    public static final int baseline_warning_24 = 0x7f08011c;
    public static final int batman_skin = 0x7f08011d;
    public static final int bg = 0x7f08011e;
    public static final int call_background_stroke = 0x7f080127;
    public static final int checkerboard = 0x7f080128;
    public static final int checktile = 0x7f080129;
    public static final int default_background_oval = 0x7f08013d;
    public static final int default_background_rounded_rect = 0x7f08013e;
    public static final int default_icon = 0x7f08013f;
    public static final int dream = 0x7f080145;
    public static final int home_background_oval = 0x7f080148;
    public static final int home_background_stroke = 0x7f080149;
    public static final int ic_launcher_background = 0x7f08014f;
    public static final int ic_launcher_foreground = 0x7f080150;
    public static final int like_background_oval = 0x7f08015a;
    public static final int list_background_oval = 0x7f08015b;
    public static final int logo4 = 0x7f08015c;
    public static final int maps = 0x7f080168;
    public static final int menu = 0x7f080173;
    public static final int muted = 0x7f080199;
    public static final int pack = 0x7f0801a8;
    public static final int person_background_oval = 0x7f0801a9;
    public static final int photos_background_stroke = 0x7f0801aa;
    public static final int rounded_rect = 0x7f0801ae;
    public static final int rounded_rect_white = 0x7f0801af;
    public static final int search_background_oval = 0x7f0801b0;
    public static final int search_background_stroke = 0x7f0801b1;
    public static final int shop_background_stroke = 0x7f0801b4;
    public static final int skin = 0x7f0801b5;
    public static final int transition_background_drawable = 0x7f0801d6;
    public static final int transition_background_drawable_call = 0x7f0801d7;
    public static final int transition_background_drawable_default = 0x7f0801d8;
    public static final int transition_background_drawable_home = 0x7f0801d9;
    public static final int transition_background_drawable_like = 0x7f0801da;
    public static final int transition_background_drawable_list = 0x7f0801db;
    public static final int transition_background_drawable_person = 0x7f0801dc;
    public static final int transition_background_drawable_photos = 0x7f0801dd;
    public static final int transition_background_drawable_search = 0x7f0801de;
    public static final int transition_background_drawable_shop = 0x7f0801df;
    public static final int wall_stuff_item = 0x7f0801e0;
  }

  public static final class id {
    private id() {}

    public static final int RelativeLayout1 = 0x7f0a0007;
    public static final int c_item_happy = 0x7f0a00d0;
    public static final int c_item_pack = 0x7f0a00d1;
    public static final int c_item_room = 0x7f0a00d2;
    public static final int carouselView = 0x7f0a00d7;
    public static final int cd_install = 0x7f0a00d9;
    public static final int containerViewPager = 0x7f0a00f1;
    public static final int depth = 0x7f0a010a;
    public static final int flow = 0x7f0a014a;
    public static final int gone = 0x7f0a0152;
    public static final int horizontal = 0x7f0a015d;
    public static final int imageView = 0x7f0a0169;
    public static final int imageView2 = 0x7f0a016a;
    public static final int imgDetailPack = 0x7f0a016d;
    public static final int imgExit = 0x7f0a016e;
    public static final int imgLatar = 0x7f0a016f;
    public static final int imgPack = 0x7f0a0170;
    public static final int imgSkin = 0x7f0a0172;
    public static final int imgSkinResult = 0x7f0a0173;
    public static final int imgbookmark = 0x7f0a0174;
    public static final int indicator = 0x7f0a0178;
    public static final int inside = 0x7f0a017a;
    public static final int invisible = 0x7f0a0181;
    public static final int layAds = 0x7f0a0188;
    public static final int layNatives = 0x7f0a0189;
    public static final int linearLayout = 0x7f0a0194;
    public static final int menu = 0x7f0a01b7;
    public static final int native_ad_container = 0x7f0a01e0;
    public static final int packed = 0x7f0a0209;
    public static final int progress = 0x7f0a0220;
    public static final int recAddons = 0x7f0a0227;
    public static final int recMaps = 0x7f0a0228;
    public static final int recSkin = 0x7f0a0229;
    public static final int search = 0x7f0a0243;
    public static final int skin = 0x7f0a026a;
    public static final int slide_over = 0x7f0a026e;
    public static final int spread = 0x7f0a028a;
    public static final int tbClose = 0x7f0a02af;
    public static final int tbOpenGame = 0x7f0a02b0;
    public static final int tbRate = 0x7f0a02b1;
    public static final int tbShare = 0x7f0a02b2;
    public static final int tbSkinPack = 0x7f0a02b3;
    public static final int tb_download = 0x7f0a02b4;
    public static final int tb_install = 0x7f0a02b5;
    public static final int textView = 0x7f0a02bd;
    public static final int textView2 = 0x7f0a02be;
    public static final int textView3 = 0x7f0a02bf;
    public static final int textView5 = 0x7f0a02c1;
    public static final int textView6 = 0x7f0a02c2;
    public static final int toolbar = 0x7f0a02d4;
    public static final int top_navigation_constraint = 0x7f0a02d7;
    public static final int txtInstall = 0x7f0a02e2;
    public static final int txtTitlePack = 0x7f0a02e5;
    public static final int username = 0x7f0a02ec;
    public static final int vertical = 0x7f0a02ed;
    public static final int view_pager = 0x7f0a02f2;
    public static final int visible = 0x7f0a02f8;
    public static final int webview = 0x7f0a02fc;
    public static final int zoom = 0x7f0a0308;
  }

  public static final class integer {
    private integer() {}

    public static final int default_circle_indicator_orientation = 0x7f0b0009;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_detail_addons = 0x7f0d001c;
    public static final int activity_detail_maps_new = 0x7f0d001d;
    public static final int activity_detail_skin = 0x7f0d001e;
    public static final int activity_detail_skin_pack = 0x7f0d001f;
    public static final int activity_main = 0x7f0d0022;
    public static final int activity_splash = 0x7f0d0023;
    public static final int addons_list = 0x7f0d0026;
    public static final int addons_list2 = 0x7f0d0027;
    public static final int dialog_download_skin = 0x7f0d0053;
    public static final int dialog_exit = 0x7f0d0054;
    public static final int dialog_install_addons = 0x7f0d0055;
    public static final int dialog_install_maps = 0x7f0d0056;
    public static final int dialog_install_pack = 0x7f0d0057;
    public static final int dialog_install_skin = 0x7f0d0058;
    public static final int fragment_maps = 0x7f0d005d;
    public static final int fragment_recent = 0x7f0d005e;
    public static final int fragment_skins = 0x7f0d005f;
    public static final int item_admob_native_ad = 0x7f0d0062;
    public static final int map_list = 0x7f0d0068;
    public static final int skins_list = 0x7f0d00d1;
    public static final int skins_list_home = 0x7f0d00d2;
    public static final int view_carousel = 0x7f0d00df;
  }

  public static final class menu {
    private menu() {}

    public static final int menu_search = 0x7f0f0002;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;
    public static final int ic_launcher_foreground = 0x7f100001;
    public static final int ic_launcher_round = 0x7f100002;
  }

  public static final class string {
    private string() {}

    public static final int access_adoons = 0x7f13001c;
    public static final int access_folder = 0x7f13001d;
    public static final int access_folder_description = 0x7f13001e;
    public static final int access_map = 0x7f13001f;
    public static final int access_pack = 0x7f130020;
    public static final int addons = 0x7f130023;
    public static final int admobappid = 0x7f130024;
    public static final int all_addons = 0x7f13005b;
    public static final int all_skin = 0x7f13005c;
    public static final int app_name = 0x7f13005e;
    public static final int atention = 0x7f130081;
    public static final int close = 0x7f13008f;
    public static final int exit = 0x7f1300a7;
    public static final int exit_description = 0x7f1300a8;
    public static final int install_addons = 0x7f1300b4;
    public static final int install_map = 0x7f1300b5;
    public static final int install_skin_pack = 0x7f1300b6;
    public static final int list_skin = 0x7f1300c0;
    public static final int loading_download = 0x7f1300c1;
    public static final int loading_download_addon = 0x7f1300c2;
    public static final int loading_download_map = 0x7f1300c3;
    public static final int loading_install = 0x7f1300c4;
    public static final int maps = 0x7f1300d4;
    public static final int open = 0x7f130137;
    public static final int open_game = 0x7f130138;
    public static final int random_maps = 0x7f130143;
    public static final int random_skin_pack = 0x7f130144;
    public static final int rate = 0x7f130145;
    public static final int recent = 0x7f130146;
    public static final int sdk_key_applovin = 0x7f13014e;
    public static final int share = 0x7f130153;
    public static final int shareit = 0x7f130154;
    public static final int skin = 0x7f130157;
    public static final int succeed = 0x7f130166;
    public static final int successfully_downloaded = 0x7f130167;
    public static final int successfully_installed = 0x7f130168;
    public static final int wrong_pn = 0x7f130173;
    public static final int wrong_pn_description = 0x7f130174;
  }

  public static final class style {
    private style() {}

    public static final int AppSaa = 0x7f14002a;
    public static final int AppTheme = 0x7f14002b;
    public static final int AppTheme3 = 0x7f140030;
    public static final int AppTheme_AdAttribution = 0x7f14002c;
    public static final int AppTheme_AppBarOverlay = 0x7f14002d;
    public static final int AppTheme_NoActionBar = 0x7f14002e;
    public static final int AppTheme_PopupOverlay = 0x7f14002f;
    public static final int SheetDialog = 0x7f1401cf;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] BubbleNavigationConstraintView = {
      0x7f04009a
    };
    public static final int BubbleNavigationConstraintView_bnc_mode = 0;
    public static final int[] BubbleToggleView = {
      0x7f0400b1, 0x7f0400b2, 0x7f0400b3, 0x7f0400b4, 0x7f0400b5,
      0x7f0400b6, 0x7f0400b7, 0x7f0400b8, 0x7f0400b9, 0x7f0400ba,
      0x7f0400bb, 0x7f0400bc, 0x7f0400bd, 0x7f0400be, 0x7f0400bf,
      0x7f0400c0, 0x7f0400c1, 0x7f0400c2
    };
    public static final int BubbleToggleView_bt_active = 0;
    public static final int BubbleToggleView_bt_badgeBackgroundColor = 1;
    public static final int BubbleToggleView_bt_badgeText = 2;
    public static final int BubbleToggleView_bt_badgeTextColor = 3;
    public static final int BubbleToggleView_bt_badgeTextSize = 4;
    public static final int BubbleToggleView_bt_colorActive = 5;
    public static final int BubbleToggleView_bt_colorInactive = 6;
    public static final int BubbleToggleView_bt_duration = 7;
    public static final int BubbleToggleView_bt_icon = 8;
    public static final int BubbleToggleView_bt_iconHeight = 9;
    public static final int BubbleToggleView_bt_iconWidth = 10;
    public static final int BubbleToggleView_bt_padding = 11;
    public static final int BubbleToggleView_bt_shape = 12;
    public static final int BubbleToggleView_bt_shapeColor = 13;
    public static final int BubbleToggleView_bt_showShapeAlways = 14;
    public static final int BubbleToggleView_bt_title = 15;
    public static final int BubbleToggleView_bt_titlePadding = 16;
    public static final int BubbleToggleView_bt_titleSize = 17;
    public static final int[] CarouselView = {
      0x7f040061, 0x7f04006c, 0x7f0401aa, 0x7f04020e, 0x7f040275,
      0x7f040277, 0x7f040278, 0x7f040279, 0x7f04027b, 0x7f0403ac,
      0x7f0403ad, 0x7f0403ae, 0x7f0403e1, 0x7f04042b, 0x7f040435,
      0x7f040456, 0x7f040457
    };
    public static final int CarouselView_animateOnBoundary = 0;
    public static final int CarouselView_autoPlay = 1;
    public static final int CarouselView_disableAutoPlayOnUserInteraction = 2;
    public static final int CarouselView_fillColor = 3;
    public static final int CarouselView_indicatorGravity = 4;
    public static final int CarouselView_indicatorMarginHorizontal = 5;
    public static final int CarouselView_indicatorMarginVertical = 6;
    public static final int CarouselView_indicatorOrientation = 7;
    public static final int CarouselView_indicatorVisibility = 8;
    public static final int CarouselView_pageColor = 9;
    public static final int CarouselView_pageTransformInterval = 10;
    public static final int CarouselView_pageTransformer = 11;
    public static final int CarouselView_radius = 12;
    public static final int CarouselView_slideInterval = 13;
    public static final int CarouselView_snap = 14;
    public static final int CarouselView_strokeColor = 15;
    public static final int CarouselView_strokeWidth = 16;
    public static final int[] CirclePageIndicator = {
      0x010100c4, 0x010100d4, 0x7f0400e7, 0x7f04020e, 0x7f0403ac,
      0x7f0403e1, 0x7f040435, 0x7f040456, 0x7f040457
    };
    public static final int CirclePageIndicator_android_background = 1;
    public static final int CirclePageIndicator_android_orientation = 0;
    public static final int CirclePageIndicator_centered = 2;
    public static final int CirclePageIndicator_fillColor = 3;
    public static final int CirclePageIndicator_pageColor = 4;
    public static final int CirclePageIndicator_radius = 5;
    public static final int CirclePageIndicator_snap = 6;
    public static final int CirclePageIndicator_strokeColor = 7;
    public static final int CirclePageIndicator_strokeWidth = 8;
    public static final int[] ViewPagerIndicator = {
      0x7f04052d
    };
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f160000;
    public static final int data_extraction_rules = 0x7f160001;
    public static final int file_paths = 0x7f160002;
    public static final int filepaths = 0x7f160003;
  }
}
