package proje.polifarmasi1;

public final class R {
  private R() {
  }

  public static final class array {
    public static final int ilaclist = 2130903040;

    private array() {
    }
  }

  public static final class color {
    public static final int black = 2131099681;

    public static final int btn_color = 2131099688;

    public static final int btn_disabled = 2131099689;

    public static final int card_background = 2131099692;

    public static final int darkgreen = 2131099698;

    public static final int ic_launcher_background = 2131099747;

    public static final int lightgreen = 2131099748;

    public static final int purple_200 = 2131100233;

    public static final int purple_500 = 2131100234;

    public static final int purple_700 = 2131100235;

    public static final int teal_200 = 2131100249;

    public static final int teal_700 = 2131100250;

    public static final int white = 2131100256;

    private color() {
    }
  }

  public static final class drawable {
    public static final int border = 2131230808;

    public static final int border2 = 2131230809;

    public static final int danger = 2131230818;

    public static final int downlogos = 2131230824;

    public static final int egitim_arastirma = 2131230825;

    public static final int facebook = 2131230826;

    public static final int ic_hakkimizda = 2131230828;

    public static final int ic_ilac_sorgulama_1 = 2131230829;

    public static final int ic_kayitli_ilaclar = 2131230830;

    public static final int ic_launcher_background = 2131230832;

    public static final int ic_launcher_foreground = 2131230833;

    public static final int ic_polifarmasi_nedir = 2131230841;

    public static final int instagram = 2131230842;

    public static final int logo = 2131230843;

    public static final int safeme_logo = 2131230885;

    public static final int safeme_project_logo_579_ = 2131230886;

    public static final int splash_image = 2131230887;

    public static final int textinputlayout_background = 2131230890;

    public static final int toplogos = 2131230893;

    public static final int twitter = 2131230894;

    public static final int youtube = 2131230895;

    private drawable() {
    }
  }

  public static final class id {
    public static final int actv_mesaj = 2131296327;

    public static final int aramacubugu = 2131296338;

    public static final int bottomNavigationView = 2131296353;

    public static final int cardBox = 2131296363;

    public static final int deleteBtn = 2131296408;

    public static final int edit_duzenleBtn = 2131296439;

    public static final int edit_iptalBtn = 2131296440;

    public static final int editetkenText = 2131296442;

    public static final int editetkilesenText = 2131296443;

    public static final int editgidaText = 2131296444;

    public static final int editoneriDetayText = 2131296445;

    public static final int editoneriText = 2131296446;

    public static final int editsonucText = 2131296447;

    public static final int editspinner3 = 2131296448;

    public static final int et_kAdi = 2131296457;

    public static final int et_sifre = 2131296458;

    public static final int etkenText = 2131296459;

    public static final int etkilesenText = 2131296460;

    public static final int facebook_id = 2131296464;

    public static final int frame_layout = 2131296480;

    public static final int geri_donBtn = 2131296483;

    public static final int gidaText = 2131296486;

    public static final int girisBtn = 2131296487;

    public static final int groupText = 2131296491;

    public static final int hakkimizda = 2131296496;

    public static final int idText = 2131296505;

    public static final int ilac_ekle = 2131296509;

    public static final int ilac_sorgulama = 2131296510;

    public static final int ilacekleBtn = 2131296511;

    public static final int imageV = 2131296513;

    public static final int imageView = 2131296514;

    public static final int imageView10 = 2131296515;

    public static final int imageView11 = 2131296516;

    public static final int instagram_id = 2131296520;

    public static final int karsilastir_drug = 2131296531;

    public static final int karsilastirmaLinearLayout = 2131296532;

    public static final int kayitli_ilaclar = 2131296533;

    public static final int ki_liste = 2131296534;

    public static final int linearLayout = 2131296543;

    public static final int loadingBar = 2131296546;

    public static final int nodataText = 2131296617;

    public static final int oneriDetayText = 2131296627;

    public static final int oneriText = 2131296628;

    public static final int pill_name = 2131296643;

    public static final int polifarmasi = 2131296645;

    public static final int progressBar = 2131296648;

    public static final int progressBar2 = 2131296649;

    public static final int recycleList = 2131296655;

    public static final int recycleSearch = 2131296656;

    public static final int recyclerView = 2131296657;

    public static final int setBtn = 2131296688;

    public static final int sonucText = 2131296703;

    public static final int spinner3 = 2131296707;

    public static final int textView10 = 2131296755;

    public static final int textView2 = 2131296756;

    public static final int textView4 = 2131296757;

    public static final int textView5 = 2131296758;

    public static final int textView6 = 2131296759;

    public static final int textView7 = 2131296760;

    public static final int textView8 = 2131296761;

    public static final int textView9 = 2131296762;

    public static final int textpoli = 2131296772;

    public static final int twitter_id = 2131296789;

    public static final int yeniilac_kaydetBtn = 2131296811;

    public static final int youtube_id = 2131296812;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_main = 2131492892;

    public static final int activity_splash_screen = 2131492893;

    public static final int fragment_duzenleme_ekrani = 2131492910;

    public static final int fragment_edit_btn = 2131492911;

    public static final int fragment_hakkimizda = 2131492912;

    public static final int fragment_ilac_sorgulama = 2131492913;

    public static final int fragment_karsilastir = 2131492914;

    public static final int fragment_kayitli_ilaclar = 2131492915;

    public static final int fragment_login = 2131492916;

    public static final int fragment_polifarmasi = 2131492917;

    public static final int fragment_yeniilacekle = 2131492918;

    public static final int item = 2131492919;

    public static final int item2 = 2131492920;

    private layout() {
    }
  }

  public static final class menu {
    public static final int bottom_navmenu = 2131558400;

    private menu() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_foreground = 2131623937;

    public static final int ic_launcher_round = 2131623938;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int actvfilterhint = 2131755035;

    public static final int app_name = 2131755037;

    public static final int cardinfo = 2131755041;

    public static final int helpertext1 = 2131755051;

    public static final int ilac_adi = 2131755054;

    public static final int searchilaclar = 2131755134;

    private string() {
    }
  }

  public static final class style {
    public static final int Theme_PoliFarmasi2 = 2131821154;

    private style() {
    }
  }

  public static final class xml {
    public static final int backup_rules = 2131951616;

    public static final int data_extraction_rules = 2131951617;

    private xml() {
    }
  }
}
