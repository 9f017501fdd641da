/*
 * Maps Android layout resource ids to generated data binding classes and builds the binding for a
 * tagged root view. A static table turns each R.layout id into a local number from 1 to 285.
 * getDataBinder looks up that number, requires the root view to carry a tag, and passes the number
 * to one of six bindLayouts methods, chosen by blocks of fifty. Inside that method a switch
 * compares the tag with the expected literal and constructs the binding. getLayoutId goes the
 * other way, recovering a layout id from a tag string through reflection on R.layout and the same
 * table. collectDependencies names one further mapper from the androidx base adapters library.
 */
package br.com.velrerix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BibleFragmentBinding;
import app.databinding.PreachListAlternativeItemBinding;
import app.databinding.LiveDetailReactionItemBinding;
import app.databinding.BottomSheetDialogBinding;
import app.databinding.DownloadRatingItemBinding;
import app.databinding.PreachSeriesHighlightedItemBinding;
import app.databinding.ReportCellMeetingParticipantItemBinding;
import app.databinding.PreachSeriesListAlternativeItemBinding;
import app.databinding.PersonalDataPhoneBinding;
import app.databinding.PaymentnewPaymentCoreAdditionalInfoBinding;

/**
 * Every lookup relies on two numberings agreeing: the value of each LAYOUT_ constant and the case
 * labels in the bindLayouts method whose range covers that value. Adding a layout therefore takes
 * three edits: a new constant, a put in the static block, and a case in the matching method. Leave
 * out the put and getDataBinder returns null because the id is unknown. Leave out the case and the
 * id is routed correctly but falls through the switch, so the result is null as well.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. A layout numbered 0 could not be told apart from an unknown id in the "> 0" tests of
   * getLayoutId and getDataBinder.
   */
  private static final int LAYOUT_ABOUTTHEAPPACTIVITY = 1;

  private static final int LAYOUT_ACTIVITYBANKACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYPENDINGPAYMENT = 5;

  private static final int LAYOUT_ACTIVITYPROFILECHAT = 6;

  private static final int LAYOUT_ACTIVITYPROFILEMENU = 7;

  private static final int LAYOUT_ACTIVITYTERMSOFUSE = 8;

  private static final int LAYOUT_ACTIVITYYOUTUBE = 9;

  private static final int LAYOUT_APPNEWSDIALOGCONTENT = 10;

  private static final int LAYOUT_APPNEWSDIALOGFRAGMENT = 11;

  private static final int LAYOUT_BASELAYOUT = 12;

  private static final int LAYOUT_BASELAYOUTNOTOOLBAR = 13;

  private static final int LAYOUT_BIBLEFRAGMENT = 14;

  private static final int LAYOUT_CHANGEEMAILACTIVITY = 15;

  private static final int LAYOUT_CHANGEEMAILFRAGMENT = 16;

  private static final int LAYOUT_CHANGEEMAILTOKENFRAGMENT = 17;

  private static final int LAYOUT_CHOOSETERTIARYGROUPACTIVITY = 18;

  private static final int LAYOUT_CHOOSETERTIARYGROUPITEM = 19;

  private static final int LAYOUT_CONFIRMPASSWORDFRAGMENT = 20;

  private static final int LAYOUT_CONFIRMPROFILEACTIONDIALOG = 21;

  private static final int LAYOUT_CUSTOMPROGRESSBAR = 22;

  private static final int LAYOUT_DASHBOARDCELLACTIVITY = 23;

  private static final int LAYOUT_DELETEACCOUNTDIALOGFRAGMENT = 24;

  private static final int LAYOUT_DELETEACCOUNTDIALOGFRAGMENTSUCCESS = 25;

  private static final int LAYOUT_DELETEACCOUNTRVITEM = 26;

  private static final int LAYOUT_DELETEACCOUNTRVITEMWITHINPUT = 27;

  private static final int LAYOUT_DIALOGCHANGEEMAILSUCCESS = 28;

  private static final int LAYOUT_DIALOGMIGRATELOGINWITHFACEBOOK = 29;

  private static final int LAYOUT_DONATIONCREDITCARDHEADERITEM = 30;

  private static final int LAYOUT_DONATIONCREDITCARDITEM = 31;

  private static final int LAYOUT_DONATIONSSEARCHFRAGMENT = 32;

  private static final int LAYOUT_DONATIONSVIEWERROR = 33;

  private static final int LAYOUT_DOWNLOADCATEGORIESERROR = 34;

  private static final int LAYOUT_DOWNLOADCATEGORIESLOADING = 35;

  private static final int LAYOUT_DOWNLOADDETAILACTIVITY = 36;

  private static final int LAYOUT_DOWNLOADFOLDERCONTENTACTIVITY = 37;

  private static final int LAYOUT_DOWNLOADFOLDERCONTENTFRAGMENT = 38;

  private static final int LAYOUT_DOWNLOADFOLDERITEM = 39;

  private static final int LAYOUT_DOWNLOADFOLDERLISTFRAGMENT = 40;

  private static final int LAYOUT_DOWNLOADHOMEACTIVITY = 41;

  private static final int LAYOUT_DOWNLOADHOMEFRAGMENT = 42;

  private static final int LAYOUT_DOWNLOADLISTFRAGMENT = 43;

  private static final int LAYOUT_DOWNLOADLISTITEM = 44;

  private static final int LAYOUT_DOWNLOADLISTITEMRESUMED = 45;

  private static final int LAYOUT_DOWNLOADRATINGITEM = 46;

  private static final int LAYOUT_DOWNLOADSEARCHFRAGMENT = 47;

  private static final int LAYOUT_DOWNLOADVIEWEMPTY = 48;

  private static final int LAYOUT_DOWNLOADVIEWEMPTYSEARCH = 49;

  /**
   * Value 50 is the last one handled by bindLayouts1To50, because (50 - 1) / 50 is 0 in integer
   * division. Renumbering must keep each constant inside the range of the method that holds its
   * case.
   */
  private static final int LAYOUT_DOWNLOADVIEWERROR = 50;

  /**
   * (51 - 1) / 50 is 1, so this value opens the range of bindLayouts51To100. If a value moves
   * across a block boundary, its case must move to the other method too, or getDataBinder will
   * return null for it.
   */
  private static final int LAYOUT_EVENTCALENDARACTIVITY = 51;

  private static final int LAYOUT_EVENTCALENDARFRAGMENT = 52;

  private static final int LAYOUT_EVENTCALENDARITEM = 53;

  private static final int LAYOUT_EVENTCALENDARMONTHITEM = 54;

  private static final int LAYOUT_EVENTCALENDARVIEWEMPTYLIST = 55;

  private static final int LAYOUT_EVENTCONTACTFRAGMENT = 56;

  private static final int LAYOUT_EVENTDETAILACTIVITY = 57;

  private static final int LAYOUT_EVENTDETAILFRAGMENT = 58;

  private static final int LAYOUT_EVENTDETAILTIMESCHEDULEACTIONITEM = 59;

  private static final int LAYOUT_EVENTHIGHLIGHTEDFRAGMENT = 60;

  private static final int LAYOUT_EVENTHIGHLIGHTEDITEM = 61;

  private static final int LAYOUT_EVENTHOMEACTIVITY = 62;

  private static final int LAYOUT_EVENTHOMEFRAGMENT = 63;

  private static final int LAYOUT_EVENTHOMEFRAGMENTNEW = 64;

  private static final int LAYOUT_EVENTHOMEFRAGMENTTOOLBAR = 65;

  private static final int LAYOUT_EVENTLISTACTIVITY = 66;

  private static final int LAYOUT_EVENTLISTFILTERACTIVITY = 67;

  private static final int LAYOUT_EVENTLISTFILTERCATEGORYITEM = 68;

  private static final int LAYOUT_EVENTLISTFILTERITEM = 69;

  private static final int LAYOUT_EVENTLISTFILTERONESELECTABLEITEM = 70;

  private static final int LAYOUT_EVENTLISTFILTERSELECTABLEITEM = 71;

  private static final int LAYOUT_EVENTLISTFILTERTOOLBAR = 72;

  private static final int LAYOUT_EVENTLISTFRAGMENT = 73;

  private static final int LAYOUT_EVENTREGULARITEM = 74;

  private static final int LAYOUT_EVENTSPEAKERINFOFRAGMENT = 75;

  private static final int LAYOUT_EVENTSPEAKERITEM = 76;

  private static final int LAYOUT_EVENTSPEAKERSFRAGMENT = 77;

  private static final int LAYOUT_EVENTTICKETBUYERINFOVIEWERROR = 78;

  private static final int LAYOUT_EVENTTICKETDETAILBUYERINFOITEM = 79;

  private static final int LAYOUT_EVENTTICKETDETAILFRAGMENT = 80;

  private static final int LAYOUT_EVENTTICKETDETAILITEM = 81;

  private static final int LAYOUT_EVENTTICKETDETAILQRCODEITEM = 82;

  private static final int LAYOUT_EVENTTICKETDETAILQRCODESOLOITEM = 83;

  private static final int LAYOUT_EVENTTICKETDETAILTRANSACTIONITEM = 84;

  private static final int LAYOUT_EVENTTICKETDETAILVIEWPAGER = 85;

  private static final int LAYOUT_EVENTTICKETPURCHASEACTIVITY = 86;

  private static final int LAYOUT_EVENTTICKETPURCHASEBILLETITEM = 87;

  private static final int LAYOUT_EVENTTICKETPURCHASEINFOFIELDSCHOICESVIEW = 88;

  private static final int LAYOUT_EVENTTICKETPURCHASEINFOFIELDSCUSTOMVIEW = 89;

  private static final int LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXT = 90;

  private static final int LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXTINTERNATIONALPHONE = 91;

  private static final int LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXTWITHDATEDIALOG = 92;

  private static final int LAYOUT_EVENTTICKETPURCHASEINFOFIELDSUPLOADVIEW = 93;

  private static final int LAYOUT_EVENTTICKETPURCHASEPAYMENTFRAGMENT = 94;

  private static final int LAYOUT_EVENTTICKETPURCHASEPIXITEM = 95;

  private static final int LAYOUT_EVENTTICKETPURCHASESELECTTICKETSFRAGMENT = 96;

  private static final int LAYOUT_EVENTTICKETPURCHASETICKETINFOFRAGMENT = 97;

  private static final int LAYOUT_EVENTTICKETPURCHASETICKETPAYMENTITEM = 98;

  private static final int LAYOUT_EVENTTICKETTYPEINFOITEM = 99;

  /**
   * (100 - 1) / 50 is still 1, so 100 is the last value handled by bindLayouts51To100. The "- 1"
   * in the routing formula is what keeps exact multiples of fifty in the lower block.
   */
  private static final int LAYOUT_EVENTTICKETTYPEITEM = 100;

  /**
   * (101 - 1) / 50 is 2, which routes this value and the next forty-nine to bindLayouts101To150.
   */
  private static final int LAYOUT_EVENTTIMESCHEDULEACTIONITEM = 101;

  private static final int LAYOUT_EVENTTIMESCHEDULEDAYITEM = 102;

  private static final int LAYOUT_EVENTTIMESCHEDULEFRAGMENT = 103;

  private static final int LAYOUT_EVENTTIMESCHEDULEINFOFRAGMENT = 104;

  private static final int LAYOUT_EVENTTRANSACTIONITEM = 105;

  private static final int LAYOUT_EVENTTRANSACTIONLISTACTIVITY = 106;

  private static final int LAYOUT_EVENTTRANSACTIONTICKETITEM = 107;

  private static final int LAYOUT_EVENTVIEWEMPTY = 108;

  private static final int LAYOUT_EVENTVIEWEMPTYSIMPLE = 109;

  private static final int LAYOUT_EVENTVIEWERROR = 110;

  private static final int LAYOUT_EVENTVIEWERRORSIMPLE = 111;

  private static final int LAYOUT_FEELINGBUTTONVIEW = 112;

  private static final int LAYOUT_FEELINGITEM = 113;

  private static final int LAYOUT_FEELINGMAINDIALOG = 114;

  private static final int LAYOUT_FEELINGPRAYDIALOG = 115;

  private static final int LAYOUT_FEELINGSUCCESSDIALOG = 116;

  private static final int LAYOUT_FEELINGTESTIMONYDIALOG = 117;

  private static final int LAYOUT_FRAGMENTCONFIRMPROFILE = 118;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 119;

  private static final int LAYOUT_FRAGMENTCREATEYOURACCOUNTBOTTOMSHEETDIALOG = 120;

  private static final int LAYOUT_FRAGMENTDIALOGANONYMOUSPRAYER = 121;

  private static final int LAYOUT_FRAGMENTDONATIONINFO = 122;

  private static final int LAYOUT_FRAGMENTDONATIONPAYMENTOPTIONS = 123;

  private static final int LAYOUT_FRAGMENTDONATIONVALUE = 124;

  private static final int LAYOUT_FRAGMENTDONATIONS = 125;

  private static final int LAYOUT_FRAGMENTDOWNLOADLIMIT = 126;

  private static final int LAYOUT_FRAGMENTDOWNLOADLIST = 127;

  private static final int LAYOUT_FRAGMENTEVENTTICKETPURCHASEBUYER = 128;

  private static final int LAYOUT_FRAGMENTHOMEPRAYERREQUEST = 129;

  private static final int LAYOUT_FRAGMENTHOMEPRODONATIONS = 130;

  private static final int LAYOUT_FRAGMENTLOGINBOTTOMSHEETDIALOG = 131;

  private static final int LAYOUT_FRAGMENTNEWS = 132;

  private static final int LAYOUT_FRAGMENTPROFILECONFIGURATION = 133;

  private static final int LAYOUT_FRAGMENTPROFILEEMAILANDPASSWORD = 134;

  private static final int LAYOUT_FRAGMENTREGISTRATIONCOMPLETEWITHOUTLOGGEDUSERBOTTOMSHEETDIALOG = 135;

  private static final int LAYOUT_FRAGMENTTERMSOFUSE = 136;

  private static final int LAYOUT_GOOGLEBUTTON = 137;

  private static final int LAYOUT_HOMEMENUGRIDLARGEITEM = 138;

  private static final int LAYOUT_HOMEMENUGRIDSMALLITEM = 139;

  private static final int LAYOUT_HOMEMENULINEARITEM = 140;

  private static final int LAYOUT_HOMEPROACTIVITY = 141;

  private static final int LAYOUT_HOMEPROCONTACTUSFRAGMENT = 142;

  private static final int LAYOUT_HOMEPRODOWNLOADSFRAGMENT = 143;

  private static final int LAYOUT_HOMEPROFRAGMENT = 144;

  private static final int LAYOUT_HOMEPROGRIDNEWSITEM = 145;

  private static final int LAYOUT_HOMEPROHORIZONTALNEWSITEM = 146;

  private static final int LAYOUT_HOMEPROHORIZONTALNEWSSEEMOREITEM = 147;

  private static final int LAYOUT_HOMEPROLIVEFRAGMENT = 148;

  private static final int LAYOUT_HOMEPRONEWSFRAGMENT = 149;

  /**
   * 150 gives (150 - 1) / 50 = 2 and closes the third block.
   */
  private static final int LAYOUT_IMAGEPICKERDIALOGFRAGMENT = 150;

  /**
   * (151 - 1) / 50 is 3, so numbers from here to 200 are handled by bindLayouts151To200. This
   * constant is paired in the static block with the resource velrerix_player_view, and its case
   * tests that resource's tag, not a tag spelled after the constant.
   */
  private static final int LAYOUT_INCHURCHPLAYERVIEW = 151;

  private static final int LAYOUT_ITEMBANKACCOUNT = 152;

  private static final int LAYOUT_ITEMTERMSOFUSER = 153;

  private static final int LAYOUT_LIVEDETAILACCEPTJESUSFRAGMENT = 154;

  private static final int LAYOUT_LIVEDETAILACTIVITY = 155;

  private static final int LAYOUT_LIVEDETAILASKFORPRAYERFRAGMENT = 156;

  private static final int LAYOUT_LIVEDETAILDONATIONFRAGMENT = 157;

  private static final int LAYOUT_LIVEDETAILDONATIONTYPEITEM = 158;

  private static final int LAYOUT_LIVEDETAILHOMEFRAGMENT = 159;

  private static final int LAYOUT_LIVEDETAILREACTIONITEM = 160;

  private static final int LAYOUT_LIVEDETAILVIDEOCONTROLS = 161;

  private static final int LAYOUT_LIVEHOMECHANNELITEM = 162;

  private static final int LAYOUT_LIVEHOMEFRAGMENT = 163;

  private static final int LAYOUT_LIVEHOMETRANSMISSIONITEM = 164;

  private static final int LAYOUT_LOADSTATEITEM = 165;

  private static final int LAYOUT_MATERIALCELLACTIVITY = 166;

  private static final int LAYOUT_MATERIALCELLDETAILACTIVITY = 167;

  private static final int LAYOUT_MATERIALCELLITEM = 168;

  private static final int LAYOUT_MIGRATEFACEBOOKACCOUNTACTIVITY = 169;

  private static final int LAYOUT_MIGRATEFACEBOOKACCOUNTFRAGMENT = 170;

  private static final int LAYOUT_NEWSDETAILFRAGMENT = 171;

  private static final int LAYOUT_NEWSITEM = 172;

  private static final int LAYOUT_PAGESTATEITEM = 173;

  private static final int LAYOUT_PANELNEWSDIALOGCONTENT = 174;

  private static final int LAYOUT_PANELNEWSDIALOGFRAGMENT = 175;

  private static final int LAYOUT_PAYMENTNEWBILLETSUCCESSFRAGMENT = 176;

  private static final int LAYOUT_PAYMENTNEWCREDITCARDHEADERITEM = 177;

  private static final int LAYOUT_PAYMENTNEWCREDITCARDITEM = 178;

  private static final int LAYOUT_PAYMENTNEWCREDITCARDSUCCESSFRAGMENT = 179;

  private static final int LAYOUT_PAYMENTNEWDONATIONOPTIONSFRAGMENT = 180;

  private static final int LAYOUT_PAYMENTNEWLOADINGFRAGMENT = 181;

  private static final int LAYOUT_PAYMENTNEWPAYMENTCOREADDITIONALINFO = 182;

  private static final int LAYOUT_PAYMENTNEWPAYMENTCOREFRAGMENT = 183;

  private static final int LAYOUT_PAYMENTNEWPAYMENTDONATIONVALUEFRAGMENT = 184;

  private static final int LAYOUT_PAYMENTNEWPAYMENTFRAGMENT = 185;

  private static final int LAYOUT_PAYMENTNEWPIXSUCCESSFRAGMENT = 186;

  private static final int LAYOUT_PHOTODETAILACTIVITY = 187;

  /**
   * This constant's alphabetical place puts it between the PHOTO constant at 187 and the PROFILE
   * constants from 214. It and the following PREACH-named constants up to 213 are paired in the
   * static block and in their cases with dallatix_ resources. For that reason those resources do
   * not appear in alphabetical order of resource name.
   */
  private static final int LAYOUT_PREACHDETAILACTIVITY = 188;

  private static final int LAYOUT_PREACHDETAILAUDIOFRAGMENT = 189;

  private static final int LAYOUT_PREACHDETAILFRAGMENT = 190;

  private static final int LAYOUT_PREACHDETAILTEXTFRAGMENT = 191;

  private static final int LAYOUT_PREACHFILTERACTIVITY = 192;

  private static final int LAYOUT_PREACHHIGHLIGHTEDHOMEITEM = 193;

  private static final int LAYOUT_PREACHHOMEACTIVITY = 194;

  private static final int LAYOUT_PREACHHOMEFRAGMENT = 195;

  private static final int LAYOUT_PREACHLISTALTERNATIVEITEM = 196;

  private static final int LAYOUT_PREACHLISTFRAGMENT = 197;

  private static final int LAYOUT_PREACHLISTITEM = 198;

  private static final int LAYOUT_PREACHSEARCHACTIVITY = 199;

  /**
   * 200 gives (200 - 1) / 50 = 3, the last value handled by bindLayouts151To200.
   */
  private static final int LAYOUT_PREACHSERIESDETAILACTIVITY = 200;

  /**
   * (201 - 1) / 50 is 4, the first value routed to bindLayouts201To250.
   */
  private static final int LAYOUT_PREACHSERIESDETAILFRAGMENT = 201;

  private static final int LAYOUT_PREACHSERIESFILTERFRAGMENT = 202;

  private static final int LAYOUT_PREACHSERIESFILTERSELECTABLEITEM = 203;

  private static final int LAYOUT_PREACHSERIESHIGHLIGHTEDITEM = 204;

  private static final int LAYOUT_PREACHSERIESHIGHLIGHTEDLISTFRAGMENT = 205;

  private static final int LAYOUT_PREACHSERIESLISTALTERNATIVEITEM = 206;

  private static final int LAYOUT_PREACHSERIESLISTFILTERITEM = 207;

  private static final int LAYOUT_PREACHSERIESLISTFRAGMENT = 208;

  private static final int LAYOUT_PREACHSERIESLISTITEM = 209;

  private static final int LAYOUT_PREACHSERIESSEARCHFRAGMENT = 210;

  private static final int LAYOUT_PREACHVIEWEMPTY = 211;

  private static final int LAYOUT_PREACHVIEWERROR = 212;

  private static final int LAYOUT_PREACHVIEWLOAD = 213;

  private static final int LAYOUT_PROFILECHATCHURCHITEM = 214;

  private static final int LAYOUT_PROFILECHATINFOFRAGMENT = 215;

  private static final int LAYOUT_PROFILECHATUSERITEM = 216;

  private static final int LAYOUT_PROFILECONFIGURATIONACTIVITY = 217;

  private static final int LAYOUT_PROFILECUSTOMVIEWADDRESS = 218;

  private static final int LAYOUT_PROFILECUSTOMVIEWCHECKBOX = 219;

  private static final int LAYOUT_PROFILECUSTOMVIEWCHOICEITEM = 220;

  private static final int LAYOUT_PROFILECUSTOMVIEWCHOICES = 221;

  private static final int LAYOUT_PROFILECUSTOMVIEWCHURCH = 222;

  private static final int LAYOUT_PROFILECUSTOMVIEWCHURCHTERTIARYGROUPITEM = 223;

  private static final int LAYOUT_PROFILECUSTOMVIEWCPF = 224;

  private static final int LAYOUT_PROFILECUSTOMVIEWDATE = 225;

  private static final int LAYOUT_PROFILECUSTOMVIEWLAYOUTDESCRIPTION = 226;

  private static final int LAYOUT_PROFILECUSTOMVIEWLAYOUTTITLE = 227;

  private static final int LAYOUT_PROFILECUSTOMVIEWNUMBER = 228;

  private static final int LAYOUT_PROFILECUSTOMVIEWPLACEOFBIRTH = 229;

  private static final int LAYOUT_PROFILECUSTOMVIEWTEXT = 230;

  private static final int LAYOUT_PROFILECUSTOMVIEWUPLOADDOCUMENTS = 231;

  private static final int LAYOUT_PROFILECUSTOMVIEWUPLOADDOCUMENTSSUCCESSVIEW = 232;

  private static final int LAYOUT_PROFILECUSTOMVIEWWARNING = 233;

  private static final int LAYOUT_PROFILEFINISHEDEDITFLOWDIALOG = 234;

  private static final int LAYOUT_PROFILEFINISHEDFLOWDIALOG = 235;

  private static final int LAYOUT_PROFILEFINISHEDLASTFLOWDIALOG = 236;

  private static final int LAYOUT_PROFILEFLOWACTIVITY = 237;

  private static final int LAYOUT_PROFILEFLOWSTEPELEMENTS = 238;

  private static final int LAYOUT_PROFILEFRAGMENT = 239;

  private static final int LAYOUT_PROFILEGENERICITEMFRAGMENT = 240;

  private static final int LAYOUT_PROFILEHOMEACTIVITY = 241;

  private static final int LAYOUT_PROFILEHOMEFLOWFILLEDINFOITEM = 242;

  private static final int LAYOUT_PROFILEHOMEFLOWITEM = 243;

  private static final int LAYOUT_PROFILEHOMESENDINGDIALOG = 244;

  private static final int LAYOUT_PROFILEMENUACTIVITY = 245;

  private static final int LAYOUT_PROFILEPENDENCYDIALOG = 246;

  private static final int LAYOUT_REPORTCELLMEETINGACTIVITY = 247;

  private static final int LAYOUT_REPORTCELLMEETINGCANCELACTIVITY = 248;

  private static final int LAYOUT_REPORTCELLMEETINGDETAILACTIVITY = 249;

  /**
   * 250 gives (250 - 1) / 50 = 4 and closes the fifth block.
   */
  private static final int LAYOUT_REPORTCELLMEETINGDETAILPARTICIPANTSVISITORSITEM = 250;

  /**
   * (251 - 1) / 50 is 5, the index of the last block, handled by bindLayouts251To285.
   */
  private static final int LAYOUT_REPORTCELLMEETINGITEM = 251;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERACTIVITY = 252;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERADDMEMBERACTIVITY = 253;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTEROBSERVATIONFRAGMENT = 254;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSFRAGMENT = 255;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSVISITORSACCEPTJESUSITEM = 256;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSVISITORSITEM = 257;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERSEARCHMEMBERACTIVITY = 258;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERSEARCHMEMBERITEM = 259;

  private static final int LAYOUT_REPORTCELLMEETINGREGISTERVISITORSFRAGMENT = 260;

  private static final int LAYOUT_SEARCHFRAGMENT = 261;

  private static final int LAYOUT_SEARCHLISTITEM = 262;

  private static final int LAYOUT_SEARCHVIEWEMPTY = 263;

  private static final int LAYOUT_SETTINGSACTIVITY = 264;

  private static final int LAYOUT_SETTINGSFRAGMENT = 265;

  private static final int LAYOUT_SETTINGSMENUARGSITEM = 266;

  private static final int LAYOUT_SETTINGSMENUSIMPLEITEM = 267;

  private static final int LAYOUT_SHAREBOTTOMVIEW = 268;

  private static final int LAYOUT_SMALLGROUPSTARCOMPONENT = 269;

  private static final int LAYOUT_SMALLGROUPSTARCOMPONENTFRAGMENT = 270;

  private static final int LAYOUT_SMALLGROUPTAGCOMPONENT = 271;

  private static final int LAYOUT_SMALLGROUPTAGCOMPONENTITEM = 272;

  private static final int LAYOUT_STATUSITEM = 273;

  private static final int LAYOUT_STEPPERITEM = 274;

  /**
   * The 2 belongs to the resource name stepper_item_2. It is separate from the "_0" variant suffix
   * that ends every tag checked here.
   */
  private static final int LAYOUT_STEPPERITEM2 = 275;

  private static final int LAYOUT_TOOLBARDEFAULT = 276;

  private static final int LAYOUT_TOOLBARPROFILEHOME = 277;

  private static final int LAYOUT_TOOLBARWITHINSETSTART = 278;

  private static final int LAYOUT_TOOLBARWITHPADDINGONLEFT = 279;

  private static final int LAYOUT_TOOLBARWITHSPACESTART = 280;

  private static final int LAYOUT_VIEWEMPTY = 281;

  private static final int LAYOUT_VIEWEMPTYCENTRALIZED = 282;

  private static final int LAYOUT_VIEWERROR = 283;

  private static final int LAYOUT_VIEWERRORBINDING = 284;

  /**
   * 285 is the highest value. (285 - 1) / 50 is 5, which is the largest methodIndex getDataBinder
   * tests, and 285 is also the initial capacity of the table below.
   */
  private static final int LAYOUT_VIEWLOAD = 285;

  /**
   * Keys are R.layout resource ids and values are the local numbers 1 to 285. The constructor
   * argument is only a starting capacity, equal to the number of puts in the static block, so the
   * array does not need to grow while it is filled. This class only reads the table after
   * initialization.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(285);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any method here can read it. Each put pairs one resource with one constant. If a resource
    // were put twice, SparseIntArray keeps the later value. A layout never put maps to 0 and is
    // treated as unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_the_app_activity, LAYOUT_ABOUTTHEAPPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_account, LAYOUT_ACTIVITYBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_payment, LAYOUT_ACTIVITYPENDINGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_chat, LAYOUT_ACTIVITYPROFILECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_menu, LAYOUT_ACTIVITYPROFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_of_use, LAYOUT_ACTIVITYTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube, LAYOUT_ACTIVITYYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_news_dialog_content, LAYOUT_APPNEWSDIALOGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_news_dialog_fragment, LAYOUT_APPNEWSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout, LAYOUT_BASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_no_toolbar, LAYOUT_BASELAYOUTNOTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bible_fragment, LAYOUT_BIBLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_email_activity, LAYOUT_CHANGEEMAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_email_fragment, LAYOUT_CHANGEEMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_email_token_fragment, LAYOUT_CHANGEEMAILTOKENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_tertiary_group_activity, LAYOUT_CHOOSETERTIARYGROUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_tertiary_group_item, LAYOUT_CHOOSETERTIARYGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_password_fragment, LAYOUT_CONFIRMPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_profile_action_dialog, LAYOUT_CONFIRMPROFILEACTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_progress_bar, LAYOUT_CUSTOMPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_cell_activity, LAYOUT_DASHBOARDCELLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_account_dialog_fragment, LAYOUT_DELETEACCOUNTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_account_dialog_fragment_success, LAYOUT_DELETEACCOUNTDIALOGFRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_account_rv_item, LAYOUT_DELETEACCOUNTRVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_account_rv_item_with_input, LAYOUT_DELETEACCOUNTRVITEMWITHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_email_success, LAYOUT_DIALOGCHANGEEMAILSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_migrate_login_with_facebook, LAYOUT_DIALOGMIGRATELOGINWITHFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.donation_credit_card_header_item, LAYOUT_DONATIONCREDITCARDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.donation_credit_card_item, LAYOUT_DONATIONCREDITCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.donations_search_fragment, LAYOUT_DONATIONSSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.donations_view_error, LAYOUT_DONATIONSVIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_categories_error, LAYOUT_DOWNLOADCATEGORIESERROR);
    // This resource is numbered 35, and the case for 35 builds the same binding class that the
    // case for profile_flow_step_elements (238) builds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_categories_loading, LAYOUT_DOWNLOADCATEGORIESLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_detail_activity, LAYOUT_DOWNLOADDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_folder_content_activity, LAYOUT_DOWNLOADFOLDERCONTENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_folder_content_fragment, LAYOUT_DOWNLOADFOLDERCONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_folder_item, LAYOUT_DOWNLOADFOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_folder_list_fragment, LAYOUT_DOWNLOADFOLDERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_home_activity, LAYOUT_DOWNLOADHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_home_fragment, LAYOUT_DOWNLOADHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_list_fragment, LAYOUT_DOWNLOADLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_list_item, LAYOUT_DOWNLOADLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_list_item_resumed, LAYOUT_DOWNLOADLISTITEMRESUMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_rating_item, LAYOUT_DOWNLOADRATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_search_fragment, LAYOUT_DOWNLOADSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_view_empty, LAYOUT_DOWNLOADVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_view_empty_search, LAYOUT_DOWNLOADVIEWEMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_view_error, LAYOUT_DOWNLOADVIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_calendar_activity, LAYOUT_EVENTCALENDARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_calendar_fragment, LAYOUT_EVENTCALENDARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_calendar_item, LAYOUT_EVENTCALENDARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_calendar_month_item, LAYOUT_EVENTCALENDARMONTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_calendar_view_empty_list, LAYOUT_EVENTCALENDARVIEWEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_contact_fragment, LAYOUT_EVENTCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_detail_activity, LAYOUT_EVENTDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_detail_fragment, LAYOUT_EVENTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_detail_time_schedule_action_item, LAYOUT_EVENTDETAILTIMESCHEDULEACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_highlighted_fragment, LAYOUT_EVENTHIGHLIGHTEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_highlighted_item, LAYOUT_EVENTHIGHLIGHTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_home_activity, LAYOUT_EVENTHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_home_fragment, LAYOUT_EVENTHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_home_fragment_new, LAYOUT_EVENTHOMEFRAGMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_home_fragment_toolbar, LAYOUT_EVENTHOMEFRAGMENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_activity, LAYOUT_EVENTLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_filter_activity, LAYOUT_EVENTLISTFILTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_filter_category_item, LAYOUT_EVENTLISTFILTERCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_filter_item, LAYOUT_EVENTLISTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_filter_one_selectable_item, LAYOUT_EVENTLISTFILTERONESELECTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_filter_selectable_item, LAYOUT_EVENTLISTFILTERSELECTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_filter_toolbar, LAYOUT_EVENTLISTFILTERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_fragment, LAYOUT_EVENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_regular_item, LAYOUT_EVENTREGULARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_speaker_info_fragment, LAYOUT_EVENTSPEAKERINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_speaker_item, LAYOUT_EVENTSPEAKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_speakers_fragment, LAYOUT_EVENTSPEAKERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_buyer_info_view_error, LAYOUT_EVENTTICKETBUYERINFOVIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_buyer_info_item, LAYOUT_EVENTTICKETDETAILBUYERINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_fragment, LAYOUT_EVENTTICKETDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_item, LAYOUT_EVENTTICKETDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_qr_code_item, LAYOUT_EVENTTICKETDETAILQRCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_qr_code_solo_item, LAYOUT_EVENTTICKETDETAILQRCODESOLOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_transaction_item, LAYOUT_EVENTTICKETDETAILTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_detail_view_pager, LAYOUT_EVENTTICKETDETAILVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_activity, LAYOUT_EVENTTICKETPURCHASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_billet_item, LAYOUT_EVENTTICKETPURCHASEBILLETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_info_fields_choices_view, LAYOUT_EVENTTICKETPURCHASEINFOFIELDSCHOICESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_info_fields_custom_view, LAYOUT_EVENTTICKETPURCHASEINFOFIELDSCUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_info_fields_edit_text, LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_info_fields_edit_text_international_phone, LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXTINTERNATIONALPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_info_fields_edit_text_with_date_dialog, LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXTWITHDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_info_fields_upload_view, LAYOUT_EVENTTICKETPURCHASEINFOFIELDSUPLOADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_payment_fragment, LAYOUT_EVENTTICKETPURCHASEPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_pix_item, LAYOUT_EVENTTICKETPURCHASEPIXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_select_tickets_fragment, LAYOUT_EVENTTICKETPURCHASESELECTTICKETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_ticket_info_fragment, LAYOUT_EVENTTICKETPURCHASETICKETINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_purchase_ticket_payment_item, LAYOUT_EVENTTICKETPURCHASETICKETPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_type_info_item, LAYOUT_EVENTTICKETTYPEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_ticket_type_item, LAYOUT_EVENTTICKETTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_time_schedule_action_item, LAYOUT_EVENTTIMESCHEDULEACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_time_schedule_day_item, LAYOUT_EVENTTIMESCHEDULEDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_time_schedule_fragment, LAYOUT_EVENTTIMESCHEDULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_time_schedule_info_fragment, LAYOUT_EVENTTIMESCHEDULEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_transaction_item, LAYOUT_EVENTTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_transaction_list_activity, LAYOUT_EVENTTRANSACTIONLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_transaction_ticket_item, LAYOUT_EVENTTRANSACTIONTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_view_empty, LAYOUT_EVENTVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_view_empty_simple, LAYOUT_EVENTVIEWEMPTYSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_view_error, LAYOUT_EVENTVIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_view_error_simple, LAYOUT_EVENTVIEWERRORSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_button_view, LAYOUT_FEELINGBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_item, LAYOUT_FEELINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_main_dialog, LAYOUT_FEELINGMAINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_pray_dialog, LAYOUT_FEELINGPRAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_success_dialog, LAYOUT_FEELINGSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeling_testimony_dialog, LAYOUT_FEELINGTESTIMONYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_profile, LAYOUT_FRAGMENTCONFIRMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_your_account_bottom_sheet_dialog, LAYOUT_FRAGMENTCREATEYOURACCOUNTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_anonymous_prayer, LAYOUT_FRAGMENTDIALOGANONYMOUSPRAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation_info, LAYOUT_FRAGMENTDONATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation_payment_options, LAYOUT_FRAGMENTDONATIONPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation_value, LAYOUT_FRAGMENTDONATIONVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donations, LAYOUT_FRAGMENTDONATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_limit, LAYOUT_FRAGMENTDOWNLOADLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_list, LAYOUT_FRAGMENTDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_ticket_purchase_buyer, LAYOUT_FRAGMENTEVENTTICKETPURCHASEBUYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_prayer_request, LAYOUT_FRAGMENTHOMEPRAYERREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_pro_donations, LAYOUT_FRAGMENTHOMEPRODONATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_bottom_sheet_dialog, LAYOUT_FRAGMENTLOGINBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_configuration, LAYOUT_FRAGMENTPROFILECONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_email_and_password, LAYOUT_FRAGMENTPROFILEEMAILANDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_complete_without_logged_user_bottom_sheet_dialog, LAYOUT_FRAGMENTREGISTRATIONCOMPLETEWITHOUTLOGGEDUSERBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_of_use, LAYOUT_FRAGMENTTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.google_button, LAYOUT_GOOGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_menu_grid_large_item, LAYOUT_HOMEMENUGRIDLARGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_menu_grid_small_item, LAYOUT_HOMEMENUGRIDSMALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_menu_linear_item, LAYOUT_HOMEMENULINEARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_activity, LAYOUT_HOMEPROACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_contact_us_fragment, LAYOUT_HOMEPROCONTACTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_downloads_fragment, LAYOUT_HOMEPRODOWNLOADSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_fragment, LAYOUT_HOMEPROFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_grid_news_item, LAYOUT_HOMEPROGRIDNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_horizontal_news_item, LAYOUT_HOMEPROHORIZONTALNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_horizontal_news_see_more_item, LAYOUT_HOMEPROHORIZONTALNEWSSEEMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_live_fragment, LAYOUT_HOMEPROLIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pro_news_fragment, LAYOUT_HOMEPRONEWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_picker_dialog_fragment, LAYOUT_IMAGEPICKERDIALOGFRAGMENT);
    // Here the pairing of resource and constant does not follow the constant's name. getDataBinder
    // uses only this put, so the case for value 151 must test the tag
    // "layout/velrerix_player_view_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.velrerix_player_view, LAYOUT_INCHURCHPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_account, LAYOUT_ITEMBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_terms_of_user, LAYOUT_ITEMTERMSOFUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_accept_jesus_fragment, LAYOUT_LIVEDETAILACCEPTJESUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_activity, LAYOUT_LIVEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_ask_for_prayer_fragment, LAYOUT_LIVEDETAILASKFORPRAYERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_donation_fragment, LAYOUT_LIVEDETAILDONATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_donation_type_item, LAYOUT_LIVEDETAILDONATIONTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_home_fragment, LAYOUT_LIVEDETAILHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_reaction_item, LAYOUT_LIVEDETAILREACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_video_controls, LAYOUT_LIVEDETAILVIDEOCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_home_channel_item, LAYOUT_LIVEHOMECHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_home_fragment, LAYOUT_LIVEHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_home_transmission_item, LAYOUT_LIVEHOMETRANSMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_state_item, LAYOUT_LOADSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_cell_activity, LAYOUT_MATERIALCELLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_cell_detail_activity, LAYOUT_MATERIALCELLDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_cell_item, LAYOUT_MATERIALCELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.migrate_facebook_account_activity, LAYOUT_MIGRATEFACEBOOKACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.migrate_facebook_account_fragment, LAYOUT_MIGRATEFACEBOOKACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_fragment, LAYOUT_NEWSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item, LAYOUT_NEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_state_item, LAYOUT_PAGESTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panel_news_dialog_content, LAYOUT_PANELNEWSDIALOGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panel_news_dialog_fragment, LAYOUT_PANELNEWSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_billet_success_fragment, LAYOUT_PAYMENTNEWBILLETSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_credit_card_header_item, LAYOUT_PAYMENTNEWCREDITCARDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_credit_card_item, LAYOUT_PAYMENTNEWCREDITCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_credit_card_success_fragment, LAYOUT_PAYMENTNEWCREDITCARDSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_donation_options_fragment, LAYOUT_PAYMENTNEWDONATIONOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_loading_fragment, LAYOUT_PAYMENTNEWLOADINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_payment_core_additional_info, LAYOUT_PAYMENTNEWPAYMENTCOREADDITIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_payment_core_fragment, LAYOUT_PAYMENTNEWPAYMENTCOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_payment_donation_value_fragment, LAYOUT_PAYMENTNEWPAYMENTDONATIONVALUEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_payment_fragment, LAYOUT_PAYMENTNEWPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paymentnew_pix_success_fragment, LAYOUT_PAYMENTNEWPIXSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_detail_activity, LAYOUT_PHOTODETAILACTIVITY);
    // From this put through dallatix_view_load, the PREACH-named constants 188 to 213 are bound to
    // dallatix_ resources. Their cases compare against tags built from these resource names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_detail_activity, LAYOUT_PREACHDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_detail_audio_fragment, LAYOUT_PREACHDETAILAUDIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_detail_fragment, LAYOUT_PREACHDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_detail_text_fragment, LAYOUT_PREACHDETAILTEXTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_filter_activity, LAYOUT_PREACHFILTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_highlighted_home_item, LAYOUT_PREACHHIGHLIGHTEDHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_home_activity, LAYOUT_PREACHHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_home_fragment, LAYOUT_PREACHHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_list_alternative_item, LAYOUT_PREACHLISTALTERNATIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_list_fragment, LAYOUT_PREACHLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_list_item, LAYOUT_PREACHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_search_activity, LAYOUT_PREACHSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_series_detail_activity, LAYOUT_PREACHSERIESDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_series_detail_fragment, LAYOUT_PREACHSERIESDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_series_filter_fragment, LAYOUT_PREACHSERIESFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_series_filter_selectable_item, LAYOUT_PREACHSERIESFILTERSELECTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_series_highlighted_item, LAYOUT_PREACHSERIESHIGHLIGHTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_series_highlighted_list_fragment, LAYOUT_PREACHSERIESHIGHLIGHTEDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_series_list_alternative_item, LAYOUT_PREACHSERIESLISTALTERNATIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_series_list_filter_item, LAYOUT_PREACHSERIESLISTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_series_list_fragment, LAYOUT_PREACHSERIESLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_series_list_item, LAYOUT_PREACHSERIESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_series_search_fragment, LAYOUT_PREACHSERIESSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_view_empty, LAYOUT_PREACHVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_view_error, LAYOUT_PREACHVIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dallatix_view_load, LAYOUT_PREACHVIEWLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_chat_church_item, LAYOUT_PROFILECHATCHURCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_chat_info_fragment, LAYOUT_PROFILECHATINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_chat_user_item, LAYOUT_PROFILECHATUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_configuration_activity, LAYOUT_PROFILECONFIGURATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_address, LAYOUT_PROFILECUSTOMVIEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_checkbox, LAYOUT_PROFILECUSTOMVIEWCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_choice_item, LAYOUT_PROFILECUSTOMVIEWCHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_choices, LAYOUT_PROFILECUSTOMVIEWCHOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_church, LAYOUT_PROFILECUSTOMVIEWCHURCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_church_tertiary_group_item, LAYOUT_PROFILECUSTOMVIEWCHURCHTERTIARYGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_cpf, LAYOUT_PROFILECUSTOMVIEWCPF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_date, LAYOUT_PROFILECUSTOMVIEWDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_layout_description, LAYOUT_PROFILECUSTOMVIEWLAYOUTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_layout_title, LAYOUT_PROFILECUSTOMVIEWLAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_number, LAYOUT_PROFILECUSTOMVIEWNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_place_of_birth, LAYOUT_PROFILECUSTOMVIEWPLACEOFBIRTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_text, LAYOUT_PROFILECUSTOMVIEWTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_upload_documents, LAYOUT_PROFILECUSTOMVIEWUPLOADDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_upload_documents_success_view, LAYOUT_PROFILECUSTOMVIEWUPLOADDOCUMENTSSUCCESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_custom_view_warning, LAYOUT_PROFILECUSTOMVIEWWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_finished_edit_flow_dialog, LAYOUT_PROFILEFINISHEDEDITFLOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_finished_flow_dialog, LAYOUT_PROFILEFINISHEDFLOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_finished_last_flow_dialog, LAYOUT_PROFILEFINISHEDLASTFLOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_flow_activity, LAYOUT_PROFILEFLOWACTIVITY);
    // Number 238 falls in the fifth block: (238 - 1) / 50 is 4. Its case constructs
    // LinearLayoutBinding, the class also built for download_categories_loading.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_flow_step_elements, LAYOUT_PROFILEFLOWSTEPELEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_generic_item_fragment, LAYOUT_PROFILEGENERICITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_home_activity, LAYOUT_PROFILEHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_home_flow_filled_info_item, LAYOUT_PROFILEHOMEFLOWFILLEDINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_home_flow_item, LAYOUT_PROFILEHOMEFLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_home_sending_dialog, LAYOUT_PROFILEHOMESENDINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_menu_activity, LAYOUT_PROFILEMENUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_pendency_dialog, LAYOUT_PROFILEPENDENCYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_activity, LAYOUT_REPORTCELLMEETINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_cancel_activity, LAYOUT_REPORTCELLMEETINGCANCELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_detail_activity, LAYOUT_REPORTCELLMEETINGDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_detail_participants_visitors_item, LAYOUT_REPORTCELLMEETINGDETAILPARTICIPANTSVISITORSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_item, LAYOUT_REPORTCELLMEETINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_activity, LAYOUT_REPORTCELLMEETINGREGISTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_add_member_activity, LAYOUT_REPORTCELLMEETINGREGISTERADDMEMBERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_observation_fragment, LAYOUT_REPORTCELLMEETINGREGISTEROBSERVATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_participants_fragment, LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_participants_visitors_accept_jesus_item, LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSVISITORSACCEPTJESUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_participants_visitors_item, LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSVISITORSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_search_member_activity, LAYOUT_REPORTCELLMEETINGREGISTERSEARCHMEMBERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_search_member_item, LAYOUT_REPORTCELLMEETINGREGISTERSEARCHMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_cell_meeting_register_visitors_fragment, LAYOUT_REPORTCELLMEETINGREGISTERVISITORSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_list_item, LAYOUT_SEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_view_empty, LAYOUT_SEARCHVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_menu_args_item, LAYOUT_SETTINGSMENUARGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_menu_simple_item, LAYOUT_SETTINGSMENUSIMPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_bottom_view, LAYOUT_SHAREBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_group_star_component, LAYOUT_SMALLGROUPSTARCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_group_star_component_fragment, LAYOUT_SMALLGROUPSTARCOMPONENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_group_tag_component, LAYOUT_SMALLGROUPTAGCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_group_tag_component_item, LAYOUT_SMALLGROUPTAGCOMPONENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_item, LAYOUT_STATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stepper_item, LAYOUT_STEPPERITEM);
    // The expected tag for this resource is "layout/stepper_item_2_0". getLayoutId cuts only at
    // the last underscore, so the name it recovers keeps the trailing "_2".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stepper_item_2, LAYOUT_STEPPERITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_default, LAYOUT_TOOLBARDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_profile_home, LAYOUT_TOOLBARPROFILEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_inset_start, LAYOUT_TOOLBARWITHINSETSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_padding_on_left, LAYOUT_TOOLBARWITHPADDINGONLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_space_start, LAYOUT_TOOLBARWITHSPACESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_centralized, LAYOUT_VIEWEMPTYCENTRALIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error, LAYOUT_VIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_binding, LAYOUT_VIEWERRORBINDING);
    // Last of 285 puts, one for each local number from 1 to 285.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_load, LAYOUT_VIEWLOAD);
  }

  /**
   * The layout id for a root view's tag such as "layout/view_empty_0": the name between "layout/"
   * and the "_0" variant suffix, as R names it; 0 when the tag is not one of this module's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Three inputs return 0 before any reflection: a null tag, a tag without the "layout/" prefix,
    // and a tag whose last underscore sits at index 7 or earlier. Index 7 is the first character
    // after the seven-character prefix, so "layout/_0" would leave an empty name. A tag with no
    // underscore at all gives -1.
    if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') <= 7) {
      return 0;
    }
    try {
      // Worked example: for "layout/view_empty_0" the last underscore is at index 17, so
      // substring(7, 17) is "view_empty". getField then finds the static field
      // R.layout.view_empty, and getInt(null) reads it, passing null because a static field needs
      // no instance. A tag with no variant suffix, such as "layout/view_empty", would be cut at
      // its own last underscore and look up "view" instead.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
      // The reflected id is returned only when the static table holds it. A field that exists in
      // R.layout but has no binding in this mapper still yields 0. The value returned is the
      // resource id, not the local number used by the switches.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // ReflectiveOperationException covers NoSuchFieldException, for a name with no R.layout
      // field, and IllegalAccessException. Both give the same 0 that an unknown tag gets.
      return 0;
    }
  }

  /** The bindings of this module use bare variable ids and keep no names for them, so none is known. */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null without looking at localId, for any value including 0 or negatives.
    return null;
  }

  /**
   * Builds a new list on each call, with capacity 1 for its single entry. The androidx data
   * binding runtime also consults the mappers returned here, so layouts and ids of the base
   * adapters library are resolved by that library's own mapper rather than by the table in this
   * class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one,
    // and importing it would clash with the declaring class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Unknown layout ids give null without reading the view at all. For a known id, the root view
   * must carry a tag. A missing tag raises RuntimeException here, while a tag that is present but
   * wrong is rejected later by the chosen switch with IllegalArgumentException. A null view throws
   * NullPointerException only when the id is known, because only then is getTag called.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The argument is an R.layout resource id. The lookup converts it to the local number that the
    // case labels use, or to 0 when the table lacks it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down so the selected case can compare it with its own
      // expected string. The view itself goes to the binding constructor unchanged.
      final Object tag = view.getTag();
      // A null tag is stopped here, before dispatch, for every known layout. The equals calls in
      // the switches are made on the literal and would return false for null rather than throw, so
      // without this check a missing tag would surface as IllegalArgumentException instead of
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50, each handled by its own method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers for the division: local 1 gives 0 / 50 = 0, local 50 gives 49 / 50 = 0,
      // local 51 gives 50 / 50 = 1, and local 285 gives 284 / 50 = 5. Subtracting 1 first keeps
      // 50, 100, 150, 200 and 250 in the lower block of each pair.
      if(methodIndex == 0) {
        return bindLayouts1To50(component, view, localizedLayoutId, tag);
      }
      // Local numbers 51 to 100 land here.
      if(methodIndex == 1) {
        return bindLayouts51To100(component, view, localizedLayoutId, tag);
      }
      // Local numbers 101 to 150 land here.
      if(methodIndex == 2) {
        return bindLayouts101To150(component, view, localizedLayoutId, tag);
      }
      // Local numbers 151 to 200 land here.
      if(methodIndex == 3) {
        return bindLayouts151To200(component, view, localizedLayoutId, tag);
      }
      // Local numbers 201 to 250 land here.
      if(methodIndex == 4) {
        return bindLayouts201To250(component, view, localizedLayoutId, tag);
      }
      // Index 5 is the last block and holds only the thirty-five numbers 251 to 285. A local
      // number above 300 would give index 6, which no branch tests, so it would fall through to
      // null.
      if(methodIndex == 5) {
        return bindLayouts251To285(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id is not in the table, or when a methodIndex has no branch. Null
    // here means this mapper produced no binding for the id.
    return null;
  }

  /**
   * Only the first element's tag is examined. A null or empty array returns null. A known layout
   * whose first view has no tag throws. Every other path also returns null, since no binding is
   * constructed in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause an index
    // error below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the tag with the literal
   * "layout/<resource>_0" and either builds that resource's binding or throws
   * IllegalArgumentException naming the resource and the tag it received. The method is public, so
   * a direct caller passing a number from another block skips the switch and gets null rather than
   * an exception.
   */
  public final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are the private static final int constants declared above, which are
    // compile-time constants as a switch on int requires.
    switch(localizedLayoutId) {
      // Local 1: (1 - 1) / 50 = 0 routes here. The expected tag is the resource name between
      // "layout/" and the "_0" suffix, the same text getLayoutId would extract from it.
      case  LAYOUT_ABOUTTHEAPPACTIVITY: {
        // equals is called on the string literal, so the test compares content and cannot throw
        // for any tag type. An Integer or other non-String tag simply fails it and reaches the
        // throw.
        if ("layout/about_the_app_activity_0".equals(tag)) {
          return new app.databinding.AboutAppBinding(component, view);
        }
        // Throwing here, instead of returning null, separates a known layout with a wrong tag from
        // an unknown layout, which getDataBinder answers with null. The message carries the
        // received tag for diagnosis.
        throw new IllegalArgumentException("The tag for about_the_app_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKACCOUNT: {
        if ("layout/activity_bank_account_0".equals(tag)) {
          return new app.databinding.BankAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_account is invalid. Received: " + tag);
      }
      // Local 3. Tag comparison is exact and case-sensitive, so a tag differing only in letter
      // case, or with trailing spaces, reaches the throw.
      case  LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new app.databinding.DeleteAccountBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new app.databinding.LoginActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDINGPAYMENT: {
        if ("layout/activity_pending_payment_0".equals(tag)) {
          return new app.databinding.HomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILECHAT: {
        if ("layout/activity_profile_chat_0".equals(tag)) {
          return new app.databinding.ProfileChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEMENU: {
        if ("layout/activity_profile_menu_0".equals(tag)) {
          return new app.databinding.ProfileMenuBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSOFUSE: {
        if ("layout/activity_terms_of_use_0".equals(tag)) {
          return new app.databinding.TermsOfUseBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_of_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUTUBE: {
        if ("layout/activity_youtube_0".equals(tag)) {
          return new app.databinding.YoutubePlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube is invalid. Received: " + tag);
      }
      case  LAYOUT_APPNEWSDIALOGCONTENT: {
        if ("layout/app_news_dialog_content_0".equals(tag)) {
          return new app.databinding.AppNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_news_dialog_content is invalid. Received: " + tag);
      }
      case  LAYOUT_APPNEWSDIALOGFRAGMENT: {
        if ("layout/app_news_dialog_fragment_0".equals(tag)) {
          return new app.databinding.AppNewsDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for app_news_dialog_fragment is invalid. Received: " + tag);
      }
      // Local 12 pairs with base_layout, and local 13 pairs with base_layout_no_toolbar. Their
      // tags differ only in the added "_no_toolbar", and each case accepts only its own full
      // string.
      case  LAYOUT_BASELAYOUT: {
        if ("layout/base_layout_0".equals(tag)) {
          return new app.databinding.ContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BASELAYOUTNOTOOLBAR: {
        if ("layout/base_layout_no_toolbar_0".equals(tag)) {
          return new app.databinding.BaseLayoutFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_layout_no_toolbar is invalid. Received: " + tag);
      }
      // Local 14. BibleFragmentBinding is imported by simple name at the top of the file, while
      // most other cases here write the app.databinding package out in full. Both forms name a
      // class in that package, and renaming it touches the import as well.
      case  LAYOUT_BIBLEFRAGMENT: {
        if ("layout/bible_fragment_0".equals(tag)) {
          return new BibleFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bible_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEEMAILACTIVITY: {
        if ("layout/change_email_activity_0".equals(tag)) {
          return new app.databinding.ChangeEmailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for change_email_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEEMAILFRAGMENT: {
        if ("layout/change_email_fragment_0".equals(tag)) {
          return new app.databinding.ChangeEmailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for change_email_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEEMAILTOKENFRAGMENT: {
        if ("layout/change_email_token_fragment_0".equals(tag)) {
          return new app.databinding.ConfirmationTokenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for change_email_token_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSETERTIARYGROUPACTIVITY: {
        if ("layout/choose_tertiary_group_activity_0".equals(tag)) {
          return new app.databinding.ChooseWelleLixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_tertiary_group_activity is invalid. Received: " + tag);
      }
      // Local 19: (19 - 1) / 50 = 0.
      case  LAYOUT_CHOOSETERTIARYGROUPITEM: {
        if ("layout/choose_tertiary_group_item_0".equals(tag)) {
          return new app.databinding.ChurchChoiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_tertiary_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMPASSWORDFRAGMENT: {
        if ("layout/confirm_password_fragment_0".equals(tag)) {
          return new app.databinding.ConfirmPasswordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_password_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMPROFILEACTIONDIALOG: {
        if ("layout/confirm_profile_action_dialog_0".equals(tag)) {
          return new app.databinding.DialogMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_profile_action_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPROGRESSBAR: {
        if ("layout/custom_progress_bar_0".equals(tag)) {
          return new app.databinding.SeekBarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDCELLACTIVITY: {
        if ("layout/dashboard_cell_activity_0".equals(tag)) {
          return new app.databinding.DashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_cell_activity is invalid. Received: " + tag);
      }
      // Local 24 and local 25 have resources where one name is a prefix of the other,
      // delete_account_dialog_fragment and delete_account_dialog_fragment_success. Whole-string
      // equality keeps their tags from being confused.
      case  LAYOUT_DELETEACCOUNTDIALOGFRAGMENT: {
        if ("layout/delete_account_dialog_fragment_0".equals(tag)) {
          return new app.databinding.DialogCheckBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DELETEACCOUNTDIALOGFRAGMENTSUCCESS: {
        if ("layout/delete_account_dialog_fragment_success_0".equals(tag)) {
          return new app.databinding.DialogWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_dialog_fragment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DELETEACCOUNTRVITEM: {
        if ("layout/delete_account_rv_item_0".equals(tag)) {
          return new app.databinding.FilterRadioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_rv_item is invalid. Received: " + tag);
      }
      // Local 27, resource delete_account_rv_item_with_input. Its tag contains several
      // underscores, and only the final "_0" is the variant suffix.
      case  LAYOUT_DELETEACCOUNTRVITEMWITHINPUT: {
        if ("layout/delete_account_rv_item_with_input_0".equals(tag)) {
          return new app.databinding.TextInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_rv_item_with_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEEMAILSUCCESS: {
        if ("layout/dialog_change_email_success_0".equals(tag)) {
          return new app.databinding.SuccessDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_email_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMIGRATELOGINWITHFACEBOOK: {
        if ("layout/dialog_migrate_login_with_facebook_0".equals(tag)) {
          return new app.databinding.AddEmailPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_migrate_login_with_facebook is invalid. Received: " + tag);
      }
      case  LAYOUT_DONATIONCREDITCARDHEADERITEM: {
        if ("layout/donation_credit_card_header_item_0".equals(tag)) {
          return new app.databinding.AddCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for donation_credit_card_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DONATIONCREDITCARDITEM: {
        if ("layout/donation_credit_card_item_0".equals(tag)) {
          return new app.databinding.CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for donation_credit_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DONATIONSSEARCHFRAGMENT: {
        if ("layout/donations_search_fragment_0".equals(tag)) {
          return new app.databinding.DonationsSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for donations_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DONATIONSVIEWERROR: {
        if ("layout/donations_view_error_0".equals(tag)) {
          return new app.databinding.ErrorRetryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for donations_view_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADCATEGORIESERROR: {
        if ("layout/download_categories_error_0".equals(tag)) {
          return new app.databinding.RetryErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_categories_error is invalid. Received: " + tag);
      }
      // Local 35. app.databinding.LinearLayoutBinding built here is also built for
      // profile_flow_step_elements at local 238. A change to that class's constructor or fields
      // affects both layouts.
      case  LAYOUT_DOWNLOADCATEGORIESLOADING: {
        if ("layout/download_categories_loading_0".equals(tag)) {
          return new app.databinding.LinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_categories_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADDETAILACTIVITY: {
        if ("layout/download_detail_activity_0".equals(tag)) {
          return new app.databinding.DownloadDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for download_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADFOLDERCONTENTACTIVITY: {
        if ("layout/download_folder_content_activity_0".equals(tag)) {
          return new app.databinding.DownloadFolderFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_folder_content_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADFOLDERCONTENTFRAGMENT: {
        if ("layout/download_folder_content_fragment_0".equals(tag)) {
          return new app.databinding.DownloadListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_folder_content_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADFOLDERITEM: {
        if ("layout/download_folder_item_0".equals(tag)) {
          return new app.databinding.DownloadFolderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for download_folder_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADFOLDERLISTFRAGMENT: {
        if ("layout/download_folder_list_fragment_0".equals(tag)) {
          return new app.databinding.EventListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_folder_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADHOMEACTIVITY: {
        if ("layout/download_home_activity_0".equals(tag)) {
          return new app.databinding.DownloadHomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADHOMEFRAGMENT: {
        if ("layout/download_home_fragment_0".equals(tag)) {
          return new app.databinding.DownloadHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADLISTFRAGMENT: {
        if ("layout/download_list_fragment_0".equals(tag)) {
          return new app.databinding.DownloadListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for download_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADLISTITEM: {
        if ("layout/download_list_item_0".equals(tag)) {
          return new app.databinding.DownloadListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for download_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADLISTITEMRESUMED: {
        if ("layout/download_list_item_resumed_0".equals(tag)) {
          return new app.databinding.DownloadItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_list_item_resumed is invalid. Received: " + tag);
      }
      // Local 46. DownloadRatingItemBinding is one of the classes imported by simple name rather
      // than written fully qualified.
      case  LAYOUT_DOWNLOADRATINGITEM: {
        if ("layout/download_rating_item_0".equals(tag)) {
          return new DownloadRatingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_rating_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADSEARCHFRAGMENT: {
        if ("layout/download_search_fragment_0".equals(tag)) {
          return new app.databinding.DownloadSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_search_fragment is invalid. Received: " + tag);
      }
      // Local 48 and local 49 share the prefix download_view_empty. The second resource adds
      // "_search", so its tag is "layout/download_view_empty_search_0".
      case  LAYOUT_DOWNLOADVIEWEMPTY: {
        if ("layout/download_view_empty_0".equals(tag)) {
          return new app.databinding.EventViewEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADVIEWEMPTYSEARCH: {
        if ("layout/download_view_empty_search_0".equals(tag)) {
          return new app.databinding.EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_view_empty_search is invalid. Received: " + tag);
      }
      // Local 50 is the last case of this block. Local 51 onward goes to bindLayouts51To100 and
      // never reaches this switch through getDataBinder.
      case  LAYOUT_DOWNLOADVIEWERROR: {
        if ("layout/download_view_error_0".equals(tag)) {
          return new app.databinding.ErrorViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_view_error is invalid. Received: " + tag);
      }
    }
    // Reached only by a direct call with a number outside 1 to 50, because every case above either
    // returns or throws.
    return null;
  }

  /**
   * Handles local numbers 51 to 100. Every resource in this block begins with event_. As in the
   * other blocks, a matching tag returns a new binding, a mismatched tag throws, and a number with
   * no case returns null.
   */
  public final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local 51: (51 - 1) / 50 = 1, the first value past the first block's limit.
      case  LAYOUT_EVENTCALENDARACTIVITY: {
        if ("layout/event_calendar_activity_0".equals(tag)) {
          return new app.databinding.EventCalendarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCALENDARFRAGMENT: {
        if ("layout/event_calendar_fragment_0".equals(tag)) {
          return new app.databinding.EventCalendarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCALENDARITEM: {
        if ("layout/event_calendar_item_0".equals(tag)) {
          return new app.databinding.EventItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCALENDARMONTHITEM: {
        if ("layout/event_calendar_month_item_0".equals(tag)) {
          return new app.databinding.EventCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_month_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCALENDARVIEWEMPTYLIST: {
        if ("layout/event_calendar_view_empty_list_0".equals(tag)) {
          return new app.databinding.EventCalendarNoEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_calendar_view_empty_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCONTACTFRAGMENT: {
        if ("layout/event_contact_fragment_0".equals(tag)) {
          return new app.databinding.EventContactBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_contact_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTDETAILACTIVITY: {
        if ("layout/event_detail_activity_0".equals(tag)) {
          return new app.databinding.EventDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTDETAILFRAGMENT: {
        if ("layout/event_detail_fragment_0".equals(tag)) {
          return new app.databinding.EventDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTDETAILTIMESCHEDULEACTIONITEM: {
        if ("layout/event_detail_time_schedule_action_item_0".equals(tag)) {
          return new app.databinding.EventItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_time_schedule_action_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTHIGHLIGHTEDFRAGMENT: {
        if ("layout/event_highlighted_fragment_0".equals(tag)) {
          return new app.databinding.EventHighlightedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_highlighted_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTHIGHLIGHTEDITEM: {
        if ("layout/event_highlighted_item_0".equals(tag)) {
          return new app.databinding.EventHighlightedItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_highlighted_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTHOMEACTIVITY: {
        if ("layout/event_home_activity_0".equals(tag)) {
          return new app.databinding.EventHomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_home_activity is invalid. Received: " + tag);
      }
      // Local 63, 64 and 65 all start with event_home_fragment. Only the exact tag of each
      // resource, such as "layout/event_home_fragment_new_0" for 64, reaches its own constructor.
      case  LAYOUT_EVENTHOMEFRAGMENT: {
        if ("layout/event_home_fragment_0".equals(tag)) {
          return new app.databinding.EventHomeFragmentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for event_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTHOMEFRAGMENTNEW: {
        if ("layout/event_home_fragment_new_0".equals(tag)) {
          return new app.databinding.ComposeHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_home_fragment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTHOMEFRAGMENTTOOLBAR: {
        if ("layout/event_home_fragment_toolbar_0".equals(tag)) {
          return new app.databinding.ToolbarAppBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_home_fragment_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTACTIVITY: {
        if ("layout/event_list_activity_0".equals(tag)) {
          return new app.databinding.EventListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTFILTERACTIVITY: {
        if ("layout/event_list_filter_activity_0".equals(tag)) {
          return new app.databinding.EventListFilterFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTFILTERCATEGORYITEM: {
        if ("layout/event_list_filter_category_item_0".equals(tag)) {
          return new app.databinding.EventFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTFILTERITEM: {
        if ("layout/event_list_filter_item_0".equals(tag)) {
          return new app.databinding.EventFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTFILTERONESELECTABLEITEM: {
        if ("layout/event_list_filter_one_selectable_item_0".equals(tag)) {
          return new app.databinding.EventSubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_one_selectable_item is invalid. Received: " + tag);
      }
      // Local 71: (71 - 1) / 50 = 1.
      case  LAYOUT_EVENTLISTFILTERSELECTABLEITEM: {
        if ("layout/event_list_filter_selectable_item_0".equals(tag)) {
          return new app.databinding.EventListFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_selectable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTFILTERTOOLBAR: {
        if ("layout/event_list_filter_toolbar_0".equals(tag)) {
          return new app.databinding.AppBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_filter_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTFRAGMENT: {
        if ("layout/event_list_fragment_0".equals(tag)) {
          return new app.databinding.EventListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTREGULARITEM: {
        if ("layout/event_regular_item_0".equals(tag)) {
          return new app.databinding.EventRegularItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_regular_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTSPEAKERINFOFRAGMENT: {
        if ("layout/event_speaker_info_fragment_0".equals(tag)) {
          return new app.databinding.EventDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for event_speaker_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTSPEAKERITEM: {
        if ("layout/event_speaker_item_0".equals(tag)) {
          return new app.databinding.EventSpeakerItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_speaker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTSPEAKERSFRAGMENT: {
        if ("layout/event_speakers_fragment_0".equals(tag)) {
          return new app.databinding.EventSpeakerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_speakers_fragment is invalid. Received: " + tag);
      }
      // Local 78. The throw message names the resource event_ticket_buyer_info_view_error, which
      // is also the text getLayoutId would recover from the accepted tag.
      case  LAYOUT_EVENTTICKETBUYERINFOVIEWERROR: {
        if ("layout/event_ticket_buyer_info_view_error_0".equals(tag)) {
          return new app.databinding.RetryErrorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_buyer_info_view_error is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETDETAILBUYERINFOITEM: {
        if ("layout/event_ticket_detail_buyer_info_item_0".equals(tag)) {
          return new app.databinding.KeyValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_buyer_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETDETAILFRAGMENT: {
        if ("layout/event_ticket_detail_fragment_0".equals(tag)) {
          return new app.databinding.TicketDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETDETAILITEM: {
        if ("layout/event_ticket_detail_item_0".equals(tag)) {
          return new app.databinding.TicketDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETDETAILQRCODEITEM: {
        if ("layout/event_ticket_detail_qr_code_item_0".equals(tag)) {
          return new app.databinding.TicketItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_qr_code_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETDETAILQRCODESOLOITEM: {
        if ("layout/event_ticket_detail_qr_code_solo_item_0".equals(tag)) {
          return new app.databinding.EventTicketDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_qr_code_solo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETDETAILTRANSACTIONITEM: {
        if ("layout/event_ticket_detail_transaction_item_0".equals(tag)) {
          return new app.databinding.EventTicketDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_transaction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETDETAILVIEWPAGER: {
        if ("layout/event_ticket_detail_view_pager_0".equals(tag)) {
          return new app.databinding.ViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_detail_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASEACTIVITY: {
        if ("layout/event_ticket_purchase_activity_0".equals(tag)) {
          return new app.databinding.TicketPurchaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASEBILLETITEM: {
        if ("layout/event_ticket_purchase_billet_item_0".equals(tag)) {
          return new app.databinding.EventTicketBilletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_billet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASEINFOFIELDSCHOICESVIEW: {
        if ("layout/event_ticket_purchase_info_fields_choices_view_0".equals(tag)) {
          return new app.databinding.TicketPurchaseInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_choices_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASEINFOFIELDSCUSTOMVIEW: {
        if ("layout/event_ticket_purchase_info_fields_custom_view_0".equals(tag)) {
          return new app.databinding.EventTicketInfoFieldsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_custom_view is invalid. Received: " + tag);
      }
      // Local 90, 91 and 92 share the prefix event_ticket_purchase_info_fields_edit_text. The
      // three tags differ only after that prefix, so each must match in full.
      case  LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXT: {
        if ("layout/event_ticket_purchase_info_fields_edit_text_0".equals(tag)) {
          return new app.databinding.EventInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_edit_text is invalid. Received: " + tag);
      }
      // Local 91. PersonalDataPhoneBinding is imported by simple name. Its tag,
      // "layout/event_ticket_purchase_info_fields_edit_text_international_phone_0", is among the
      // longest in this block.
      case  LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXTINTERNATIONALPHONE: {
        if ("layout/event_ticket_purchase_info_fields_edit_text_international_phone_0".equals(tag)) {
          return new PersonalDataPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_edit_text_international_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASEINFOFIELDSEDITTEXTWITHDATEDIALOG: {
        if ("layout/event_ticket_purchase_info_fields_edit_text_with_date_dialog_0".equals(tag)) {
          return new app.databinding.TextFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_edit_text_with_date_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASEINFOFIELDSUPLOADVIEW: {
        if ("layout/event_ticket_purchase_info_fields_upload_view_0".equals(tag)) {
          return new app.databinding.TicketPurchaseInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_info_fields_upload_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASEPAYMENTFRAGMENT: {
        if ("layout/event_ticket_purchase_payment_fragment_0".equals(tag)) {
          return new app.databinding.TicketPurchasePaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_payment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASEPIXITEM: {
        if ("layout/event_ticket_purchase_pix_item_0".equals(tag)) {
          return new app.databinding.PixPurchaseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_pix_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASESELECTTICKETSFRAGMENT: {
        if ("layout/event_ticket_purchase_select_tickets_fragment_0".equals(tag)) {
          return new app.databinding.EventTicketPurchaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_select_tickets_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASETICKETINFOFRAGMENT: {
        if ("layout/event_ticket_purchase_ticket_info_fragment_0".equals(tag)) {
          return new app.databinding.EventTicketPurchaseBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_ticket_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETPURCHASETICKETPAYMENTITEM: {
        if ("layout/event_ticket_purchase_ticket_payment_item_0".equals(tag)) {
          return new app.databinding.EventSpeakerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_purchase_ticket_payment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTICKETTYPEINFOITEM: {
        if ("layout/event_ticket_type_info_item_0".equals(tag)) {
          return new app.databinding.TicketInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_type_info_item is invalid. Received: " + tag);
      }
      // Local 100: (100 - 1) / 50 = 1, so this is the last number handled by this method.
      case  LAYOUT_EVENTTICKETTYPEITEM: {
        if ("layout/event_ticket_type_item_0".equals(tag)) {
          return new app.databinding.EventTicketTypeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_ticket_type_item is invalid. Received: " + tag);
      }
    }
    // Only a direct call with a number outside 51 to 100 ends here.
    return null;
  }

  /**
   * Handles local numbers 101 to 150, from event_time_schedule_action_item to
   * image_picker_dialog_fragment. Same contract as the other blocks: exact tag, new binding,
   * IllegalArgumentException on mismatch, null for a number without a case.
   */
  public final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local 101: (101 - 1) / 50 = 2. The resource is event_time_schedule_action_item, a
      // different resource from event_detail_time_schedule_action_item at local 59 in the previous
      // block.
      case  LAYOUT_EVENTTIMESCHEDULEACTIONITEM: {
        if ("layout/event_time_schedule_action_item_0".equals(tag)) {
          return new app.databinding.EventScheduleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_time_schedule_action_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTIMESCHEDULEDAYITEM: {
        if ("layout/event_time_schedule_day_item_0".equals(tag)) {
          return new app.databinding.EventTimeSchedulerDayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_time_schedule_day_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTIMESCHEDULEFRAGMENT: {
        if ("layout/event_time_schedule_fragment_0".equals(tag)) {
          return new app.databinding.EventTimeScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_time_schedule_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTIMESCHEDULEINFOFRAGMENT: {
        if ("layout/event_time_schedule_info_fragment_0".equals(tag)) {
          return new app.databinding.EventDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for event_time_schedule_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTRANSACTIONITEM: {
        if ("layout/event_transaction_item_0".equals(tag)) {
          return new app.databinding.TransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_transaction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTRANSACTIONLISTACTIVITY: {
        if ("layout/event_transaction_list_activity_0".equals(tag)) {
          return new app.databinding.EventTransactionListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for event_transaction_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTTRANSACTIONTICKETITEM: {
        if ("layout/event_transaction_ticket_item_0".equals(tag)) {
          return new app.databinding.TicketItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_transaction_ticket_item is invalid. Received: " + tag);
      }
      // Local 108 to 111 cover event_view_empty, event_view_empty_simple, event_view_error and
      // event_view_error_simple. Each longer name contains the shorter one as a prefix, which the
      // whole-string test keeps apart.
      case  LAYOUT_EVENTVIEWEMPTY: {
        if ("layout/event_view_empty_0".equals(tag)) {
          return new app.databinding.EmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTVIEWEMPTYSIMPLE: {
        if ("layout/event_view_empty_simple_0".equals(tag)) {
          return new app.databinding.TicketTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_view_empty_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTVIEWERROR: {
        if ("layout/event_view_error_0".equals(tag)) {
          return new app.databinding.ErrorStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_view_error is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTVIEWERRORSIMPLE: {
        if ("layout/event_view_error_simple_0".equals(tag)) {
          return new app.databinding.RetryButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_view_error_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_FEELINGBUTTONVIEW: {
        if ("layout/feeling_button_view_0".equals(tag)) {
          return new app.databinding.FeelingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feeling_button_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FEELINGITEM: {
        if ("layout/feeling_item_0".equals(tag)) {
          return new app.databinding.FeelingPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feeling_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEELINGMAINDIALOG: {
        if ("layout/feeling_main_dialog_0".equals(tag)) {
          return new app.databinding.FeelingMainDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for feeling_main_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FEELINGPRAYDIALOG: {
        if ("layout/feeling_pray_dialog_0".equals(tag)) {
          return new app.databinding.FeelingPrayDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for feeling_pray_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FEELINGSUCCESSDIALOG: {
        if ("layout/feeling_success_dialog_0".equals(tag)) {
          return new app.databinding.FeelingSuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feeling_success_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FEELINGTESTIMONYDIALOG: {
        if ("layout/feeling_testimony_dialog_0".equals(tag)) {
          return new app.databinding.FeelingTestimonyDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for feeling_testimony_dialog is invalid. Received: " + tag);
      }
      // Local 118: (118 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTCONFIRMPROFILE: {
        if ("layout/fragment_confirm_profile_0".equals(tag)) {
          return new app.databinding.ConfirmProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new app.databinding.ContactUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEYOURACCOUNTBOTTOMSHEETDIALOG: {
        if ("layout/fragment_create_your_account_bottom_sheet_dialog_0".equals(tag)) {
          return new app.databinding.EventTicketPurchaseBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_your_account_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGANONYMOUSPRAYER: {
        if ("layout/fragment_dialog_anonymous_prayer_0".equals(tag)) {
          return new app.databinding.AnonymousFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_anonymous_prayer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATIONINFO: {
        if ("layout/fragment_donation_info_0".equals(tag)) {
          return new app.databinding.DonationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATIONPAYMENTOPTIONS: {
        if ("layout/fragment_donation_payment_options_0".equals(tag)) {
          return new app.databinding.DonationOptionsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_payment_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATIONVALUE: {
        if ("layout/fragment_donation_value_0".equals(tag)) {
          return new app.databinding.DonationOptionsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_value is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATIONS: {
        if ("layout/fragment_donations_0".equals(tag)) {
          return new app.databinding.DonationBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADLIMIT: {
        if ("layout/fragment_download_limit_0".equals(tag)) {
          return new app.databinding.DownloadLimitBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADLIST: {
        if ("layout/fragment_download_list_0".equals(tag)) {
          return new app.databinding.DownloadListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTTICKETPURCHASEBUYER: {
        if ("layout/fragment_event_ticket_purchase_buyer_0".equals(tag)) {
          return new app.databinding.EventTicketPurchaseBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_ticket_purchase_buyer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPRAYERREQUEST: {
        if ("layout/fragment_home_prayer_request_0".equals(tag)) {
          return new app.databinding.LiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_prayer_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPRODONATIONS: {
        if ("layout/fragment_home_pro_donations_0".equals(tag)) {
          return new app.databinding.DonationsHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_pro_donations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINBOTTOMSHEETDIALOG: {
        if ("layout/fragment_login_bottom_sheet_dialog_0".equals(tag)) {
          return new app.databinding.LoginFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new app.databinding.NewsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECONFIGURATION: {
        if ("layout/fragment_profile_configuration_0".equals(tag)) {
          return new app.databinding.ProfileConfigurationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEMAILANDPASSWORD: {
        if ("layout/fragment_profile_email_and_password_0".equals(tag)) {
          return new app.databinding.ProfileEmailPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_email_and_password is invalid. Received: " + tag);
      }
      // Local 135. BottomSheetDialogBinding, constructed in the next block, is imported by simple
      // name. The tag is the whole resource name plus "_0".
      case  LAYOUT_FRAGMENTREGISTRATIONCOMPLETEWITHOUTLOGGEDUSERBOTTOMSHEETDIALOG: {
        if ("layout/fragment_registration_complete_without_logged_user_bottom_sheet_dialog_0".equals(tag)) {
          return new BottomSheetDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_complete_without_logged_user_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSOFUSE: {
        if ("layout/fragment_terms_of_use_0".equals(tag)) {
          return new app.databinding.TermsOfUseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_of_use is invalid. Received: " + tag);
      }
      case  LAYOUT_GOOGLEBUTTON: {
        if ("layout/google_button_0".equals(tag)) {
          return new app.databinding.GoogleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for google_button is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMENUGRIDLARGEITEM: {
        if ("layout/home_menu_grid_large_item_0".equals(tag)) {
          return new app.databinding.EventTicketViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_menu_grid_large_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMENUGRIDSMALLITEM: {
        if ("layout/home_menu_grid_small_item_0".equals(tag)) {
          return new app.databinding.CardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_menu_grid_small_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMENULINEARITEM: {
        if ("layout/home_menu_linear_item_0".equals(tag)) {
          return new app.databinding.FeatureCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_menu_linear_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPROACTIVITY: {
        if ("layout/home_pro_activity_0".equals(tag)) {
          return new app.databinding.HomeBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_activity is invalid. Received: " + tag);
      }
      // Local 142, home_pro_contact_us_fragment, is a different resource from fragment_contact_us
      // at local 119. Each has its own tag and constructor.
      case  LAYOUT_HOMEPROCONTACTUSFRAGMENT: {
        if ("layout/home_pro_contact_us_fragment_0".equals(tag)) {
          return new app.databinding.ContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_contact_us_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPRODOWNLOADSFRAGMENT: {
        if ("layout/home_pro_downloads_fragment_0".equals(tag)) {
          return new app.databinding.DownloadHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_downloads_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPROFRAGMENT: {
        if ("layout/home_pro_fragment_0".equals(tag)) {
          return new app.databinding.HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPROGRIDNEWSITEM: {
        if ("layout/home_pro_grid_news_item_0".equals(tag)) {
          return new app.databinding.NewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_grid_news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPROHORIZONTALNEWSITEM: {
        if ("layout/home_pro_horizontal_news_item_0".equals(tag)) {
          return new app.databinding.HomeNewsExclusiveCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_horizontal_news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPROHORIZONTALNEWSSEEMOREITEM: {
        if ("layout/home_pro_horizontal_news_see_more_item_0".equals(tag)) {
          return new app.databinding.MaterialCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_horizontal_news_see_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPROLIVEFRAGMENT: {
        if ("layout/home_pro_live_fragment_0".equals(tag)) {
          return new app.databinding.SyvoNixLiveBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_live_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPRONEWSFRAGMENT: {
        if ("layout/home_pro_news_fragment_0".equals(tag)) {
          return new app.databinding.NewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_pro_news_fragment is invalid. Received: " + tag);
      }
      // Local 150: (150 - 1) / 50 = 2, the last number handled here.
      case  LAYOUT_IMAGEPICKERDIALOGFRAGMENT: {
        if ("layout/image_picker_dialog_fragment_0".equals(tag)) {
          return new app.databinding.ImagePickerDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for image_picker_dialog_fragment is invalid. Received: " + tag);
      }
    }
    // Only a direct call with a number outside 101 to 150 ends here.
    return null;
  }

  /**
   * Handles local numbers 151 to 200. Within this range, from 188 on, the PREACH-named constants
   * are checked against dallatix_ tags.
   */
  public final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local 151: (151 - 1) / 50 = 3. The tag checked is velrerix_player_view's, matching the put
      // that assigned 151 to that resource.
      case  LAYOUT_INCHURCHPLAYERVIEW: {
        if ("layout/velrerix_player_view_0".equals(tag)) {
          return new app.databinding.YouTubeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for velrerix_player_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKACCOUNT: {
        if ("layout/item_bank_account_0".equals(tag)) {
          return new app.databinding.BankAccountBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTERMSOFUSER: {
        if ("layout/item_terms_of_user_0".equals(tag)) {
          return new app.databinding.TermsOfUseBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_terms_of_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDETAILACCEPTJESUSFRAGMENT: {
        if ("layout/live_detail_accept_jesus_fragment_0".equals(tag)) {
          return new app.databinding.LiveDetailAcceptJesusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_accept_jesus_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDETAILACTIVITY: {
        if ("layout/live_detail_activity_0".equals(tag)) {
          return new app.databinding.LiveDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDETAILASKFORPRAYERFRAGMENT: {
        if ("layout/live_detail_ask_for_prayer_fragment_0".equals(tag)) {
          return new app.databinding.LiveDetailAskForPrayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_ask_for_prayer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDETAILDONATIONFRAGMENT: {
        if ("layout/live_detail_donation_fragment_0".equals(tag)) {
          return new app.databinding.LiveDetailDonationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_donation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDETAILDONATIONTYPEITEM: {
        if ("layout/live_detail_donation_type_item_0".equals(tag)) {
          return new app.databinding.SingleButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_donation_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDETAILHOMEFRAGMENT: {
        if ("layout/live_detail_home_fragment_0".equals(tag)) {
          return new app.databinding.LiveTransmissionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_home_fragment is invalid. Received: " + tag);
      }
      // Local 160. LiveDetailReactionItemBinding is imported by simple name.
      case  LAYOUT_LIVEDETAILREACTIONITEM: {
        if ("layout/live_detail_reaction_item_0".equals(tag)) {
          return new LiveDetailReactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_reaction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDETAILVIDEOCONTROLS: {
        if ("layout/live_detail_video_controls_0".equals(tag)) {
          return new app.databinding.LiveDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for live_detail_video_controls is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEHOMECHANNELITEM: {
        if ("layout/live_home_channel_item_0".equals(tag)) {
          return new app.databinding.LiveChannelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_home_channel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEHOMEFRAGMENT: {
        if ("layout/live_home_fragment_0".equals(tag)) {
          return new app.databinding.LiveHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for live_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEHOMETRANSMISSIONITEM: {
        if ("layout/live_home_transmission_item_0".equals(tag)) {
          return new app.databinding.LiveHomeTransmissionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for live_home_transmission_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADSTATEITEM: {
        if ("layout/load_state_item_0".equals(tag)) {
          return new app.databinding.ProgressTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for load_state_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALCELLACTIVITY: {
        if ("layout/material_cell_activity_0".equals(tag)) {
          return new app.databinding.MaterialsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for material_cell_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALCELLDETAILACTIVITY: {
        if ("layout/material_cell_detail_activity_0".equals(tag)) {
          return new app.databinding.TalmeRixDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for material_cell_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALCELLITEM: {
        if ("layout/material_cell_item_0".equals(tag)) {
          return new app.databinding.MaterialCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for material_cell_item is invalid. Received: " + tag);
      }
      // Local 169: (169 - 1) / 50 = 3.
      case  LAYOUT_MIGRATEFACEBOOKACCOUNTACTIVITY: {
        if ("layout/migrate_facebook_account_activity_0".equals(tag)) {
          return new app.databinding.FragmentContainerBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for migrate_facebook_account_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MIGRATEFACEBOOKACCOUNTFRAGMENT: {
        if ("layout/migrate_facebook_account_fragment_0".equals(tag)) {
          return new app.databinding.ChangeEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for migrate_facebook_account_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSDETAILFRAGMENT: {
        if ("layout/news_detail_fragment_0".equals(tag)) {
          return new app.databinding.NewsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for news_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSITEM: {
        if ("layout/news_item_0".equals(tag)) {
          return new app.databinding.NewsItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGESTATEITEM: {
        if ("layout/page_state_item_0".equals(tag)) {
          return new app.databinding.RetryStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for page_state_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PANELNEWSDIALOGCONTENT: {
        if ("layout/panel_news_dialog_content_0".equals(tag)) {
          return new app.databinding.PanelNewsDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for panel_news_dialog_content is invalid. Received: " + tag);
      }
      case  LAYOUT_PANELNEWSDIALOGFRAGMENT: {
        if ("layout/panel_news_dialog_fragment_0".equals(tag)) {
          return new app.databinding.PanelNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for panel_news_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWBILLETSUCCESSFRAGMENT: {
        if ("layout/paymentnew_billet_success_fragment_0".equals(tag)) {
          return new app.databinding.PaymentSuccessBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_billet_success_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWCREDITCARDHEADERITEM: {
        if ("layout/paymentnew_credit_card_header_item_0".equals(tag)) {
          return new app.databinding.AddCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_credit_card_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWCREDITCARDITEM: {
        if ("layout/paymentnew_credit_card_item_0".equals(tag)) {
          return new app.databinding.CreditCardFlagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_credit_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWCREDITCARDSUCCESSFRAGMENT: {
        if ("layout/paymentnew_credit_card_success_fragment_0".equals(tag)) {
          return new app.databinding.PaymentSuccessBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_credit_card_success_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWDONATIONOPTIONSFRAGMENT: {
        if ("layout/paymentnew_donation_options_fragment_0".equals(tag)) {
          return new app.databinding.PaymentBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_donation_options_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWLOADINGFRAGMENT: {
        if ("layout/paymentnew_loading_fragment_0".equals(tag)) {
          return new app.databinding.CoordinatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_loading_fragment is invalid. Received: " + tag);
      }
      // Local 182. PaymentnewPaymentCoreAdditionalInfoBinding is imported by simple name. Its
      // resource name paymentnew_payment_core_additional_info is a prefix-sibling of
      // paymentnew_payment_core_fragment at 183.
      case  LAYOUT_PAYMENTNEWPAYMENTCOREADDITIONALINFO: {
        if ("layout/paymentnew_payment_core_additional_info_0".equals(tag)) {
          return new PaymentnewPaymentCoreAdditionalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_payment_core_additional_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWPAYMENTCOREFRAGMENT: {
        if ("layout/paymentnew_payment_core_fragment_0".equals(tag)) {
          return new app.databinding.PaymentOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_payment_core_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWPAYMENTDONATIONVALUEFRAGMENT: {
        if ("layout/paymentnew_payment_donation_value_fragment_0".equals(tag)) {
          return new app.databinding.PaymentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_payment_donation_value_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWPAYMENTFRAGMENT: {
        if ("layout/paymentnew_payment_fragment_0".equals(tag)) {
          return new app.databinding.PaymentNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_payment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTNEWPIXSUCCESSFRAGMENT: {
        if ("layout/paymentnew_pix_success_fragment_0".equals(tag)) {
          return new app.databinding.PaymentSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for paymentnew_pix_success_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTODETAILACTIVITY: {
        if ("layout/photo_detail_activity_0".equals(tag)) {
          return new app.databinding.ToolbarPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_detail_activity is invalid. Received: " + tag);
      }
      // Local 188 is the first PREACH-named case. Its tag is "layout/dallatix_detail_activity_0",
      // following the resource paired with it in the static block.
      case  LAYOUT_PREACHDETAILACTIVITY: {
        if ("layout/dallatix_detail_activity_0".equals(tag)) {
          return new app.databinding.DallatixDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHDETAILAUDIOFRAGMENT: {
        if ("layout/dallatix_detail_audio_fragment_0".equals(tag)) {
          return new app.databinding.DallatixDetailAudioBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_detail_audio_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHDETAILFRAGMENT: {
        if ("layout/dallatix_detail_fragment_0".equals(tag)) {
          return new app.databinding.DallatixDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHDETAILTEXTFRAGMENT: {
        if ("layout/dallatix_detail_text_fragment_0".equals(tag)) {
          return new app.databinding.DallatixDetailTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_detail_text_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHFILTERACTIVITY: {
        if ("layout/dallatix_filter_activity_0".equals(tag)) {
          return new app.databinding.DallatixFilterFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_filter_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHHIGHLIGHTEDHOMEITEM: {
        if ("layout/dallatix_highlighted_home_item_0".equals(tag)) {
          return new app.databinding.DallatixItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_highlighted_home_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHHOMEACTIVITY: {
        if ("layout/dallatix_home_activity_0".equals(tag)) {
          return new app.databinding.DallatixHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHHOMEFRAGMENT: {
        if ("layout/dallatix_home_fragment_0".equals(tag)) {
          return new app.databinding.DallatixHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_home_fragment is invalid. Received: " + tag);
      }
      // Local 196. PreachListAlternativeItemBinding is imported by simple name, and the tag it
      // needs is "layout/dallatix_list_alternative_item_0".
      case  LAYOUT_PREACHLISTALTERNATIVEITEM: {
        if ("layout/dallatix_list_alternative_item_0".equals(tag)) {
          return new PreachListAlternativeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_list_alternative_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHLISTFRAGMENT: {
        if ("layout/dallatix_list_fragment_0".equals(tag)) {
          return new app.databinding.DallatixListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHLISTITEM: {
        if ("layout/dallatix_list_item_0".equals(tag)) {
          return new app.databinding.DallatixListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHSEARCHACTIVITY: {
        if ("layout/dallatix_search_activity_0".equals(tag)) {
          return new app.databinding.DallatixSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_search_activity is invalid. Received: " + tag);
      }
      // Local 200: (200 - 1) / 50 = 3, the last number handled here.
      case  LAYOUT_PREACHSERIESDETAILACTIVITY: {
        if ("layout/dallatix_series_detail_activity_0".equals(tag)) {
          return new app.databinding.ObvoTroDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_detail_activity is invalid. Received: " + tag);
      }
    }
    // Only a direct call with a number outside 151 to 200 ends here.
    return null;
  }

  /**
   * Handles local numbers 201 to 250. It covers the remaining dallatix_ resources up to 213, the
   * profile_ resources, and the first report_cell_meeting_ resources.
   */
  public final ViewDataBinding bindLayouts201To250(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local 201: (201 - 1) / 50 = 4.
      case  LAYOUT_PREACHSERIESDETAILFRAGMENT: {
        if ("layout/dallatix_series_detail_fragment_0".equals(tag)) {
          return new app.databinding.ObvoTroDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHSERIESFILTERFRAGMENT: {
        if ("layout/dallatix_series_filter_fragment_0".equals(tag)) {
          return new app.databinding.ObvoTroFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHSERIESFILTERSELECTABLEITEM: {
        if ("layout/dallatix_series_filter_selectable_item_0".equals(tag)) {
          return new app.databinding.EventListFilterSelectableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_filter_selectable_item is invalid. Received: " + tag);
      }
      // Local 204. PreachSeriesHighlightedItemBinding is imported by simple name, as is the class
      // built for local 206.
      case  LAYOUT_PREACHSERIESHIGHLIGHTEDITEM: {
        if ("layout/dallatix_series_highlighted_item_0".equals(tag)) {
          return new PreachSeriesHighlightedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_highlighted_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHSERIESHIGHLIGHTEDLISTFRAGMENT: {
        if ("layout/dallatix_series_highlighted_list_fragment_0".equals(tag)) {
          return new app.databinding.ObvoTroHighlightedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_highlighted_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHSERIESLISTALTERNATIVEITEM: {
        if ("layout/dallatix_series_list_alternative_item_0".equals(tag)) {
          return new PreachSeriesListAlternativeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_list_alternative_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHSERIESLISTFILTERITEM: {
        if ("layout/dallatix_series_list_filter_item_0".equals(tag)) {
          return new app.databinding.EventFilterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_list_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHSERIESLISTFRAGMENT: {
        if ("layout/dallatix_series_list_fragment_0".equals(tag)) {
          return new app.databinding.ObvoTroListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_list_fragment is invalid. Received: " + tag);
      }
      // Local 209. This one is written as app.databinding.PreachSeriesListItemBinding, with the
      // package in full, even though similarly named classes for 204 and 206 are imported.
      case  LAYOUT_PREACHSERIESLISTITEM: {
        if ("layout/dallatix_series_list_item_0".equals(tag)) {
          return new app.databinding.PreachSeriesListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHSERIESSEARCHFRAGMENT: {
        if ("layout/dallatix_series_search_fragment_0".equals(tag)) {
          return new app.databinding.ObvoTroListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_series_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHVIEWEMPTY: {
        if ("layout/dallatix_view_empty_0".equals(tag)) {
          return new app.databinding.EventEmptyImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_PREACHVIEWERROR: {
        if ("layout/dallatix_view_error_0".equals(tag)) {
          return new app.databinding.ErrorMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_view_error is invalid. Received: " + tag);
      }
      // Local 213 is the last PREACH-named case. Its tag is "layout/dallatix_view_load_0".
      case  LAYOUT_PREACHVIEWLOAD: {
        if ("layout/dallatix_view_load_0".equals(tag)) {
          return new app.databinding.DallatixListLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dallatix_view_load is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECHATCHURCHITEM: {
        if ("layout/profile_chat_church_item_0".equals(tag)) {
          return new app.databinding.ProfileChatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_chat_church_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECHATINFOFRAGMENT: {
        if ("layout/profile_chat_info_fragment_0".equals(tag)) {
          return new app.databinding.ProfileChatInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_chat_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECHATUSERITEM: {
        if ("layout/profile_chat_user_item_0".equals(tag)) {
          return new app.databinding.ProfileChatBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_chat_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECONFIGURATIONACTIVITY: {
        if ("layout/profile_configuration_activity_0".equals(tag)) {
          return new app.databinding.ToolbarContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_configuration_activity is invalid. Received: " + tag);
      }
      // Local 218 to 233 are the profile_custom_view_ resources. Each case accepts only its own
      // full tag, such as "layout/profile_custom_view_address_0".
      case  LAYOUT_PROFILECUSTOMVIEWADDRESS: {
        if ("layout/profile_custom_view_address_0".equals(tag)) {
          return new app.databinding.ProfileStepAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_address is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECUSTOMVIEWCHECKBOX: {
        if ("layout/profile_custom_view_checkbox_0".equals(tag)) {
          return new app.databinding.CheckableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECUSTOMVIEWCHOICEITEM: {
        if ("layout/profile_custom_view_choice_item_0".equals(tag)) {
          return new app.databinding.RadioCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_choice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECUSTOMVIEWCHOICES: {
        if ("layout/profile_custom_view_choices_0".equals(tag)) {
          return new app.databinding.ProfileCustomViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_choices is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECUSTOMVIEWCHURCH: {
        if ("layout/profile_custom_view_church_0".equals(tag)) {
          return new app.databinding.ProfileStepChurchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_church is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECUSTOMVIEWCHURCHTERTIARYGROUPITEM: {
        if ("layout/profile_custom_view_church_tertiary_group_item_0".equals(tag)) {
          return new app.databinding.ProfileCustomViewChurchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_church_tertiary_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECUSTOMVIEWCPF: {
        if ("layout/profile_custom_view_cpf_0".equals(tag)) {
          return new app.databinding.ProfileStepCpfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_cpf is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECUSTOMVIEWDATE: {
        if ("layout/profile_custom_view_date_0".equals(tag)) {
          return new app.databinding.ProfileDatePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_date is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECUSTOMVIEWLAYOUTDESCRIPTION: {
        if ("layout/profile_custom_view_layout_description_0".equals(tag)) {
          return new app.databinding.SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_layout_description is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECUSTOMVIEWLAYOUTTITLE: {
        if ("layout/profile_custom_view_layout_title_0".equals(tag)) {
          return new app.databinding.ProfileChatTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_layout_title is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECUSTOMVIEWNUMBER: {
        if ("layout/profile_custom_view_number_0".equals(tag)) {
          return new app.databinding.ProfileCustomViewNumberBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_number is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECUSTOMVIEWPLACEOFBIRTH: {
        if ("layout/profile_custom_view_place_of_birth_0".equals(tag)) {
          return new app.databinding.ProfilePlaceOfBirthBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_place_of_birth is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECUSTOMVIEWTEXT: {
        if ("layout/profile_custom_view_text_0".equals(tag)) {
          return new app.databinding.ProfileCustomViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_text is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECUSTOMVIEWUPLOADDOCUMENTS: {
        if ("layout/profile_custom_view_upload_documents_0".equals(tag)) {
          return new app.databinding.ProfileCustomViewUploadDocumentsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_upload_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECUSTOMVIEWUPLOADDOCUMENTSSUCCESSVIEW: {
        if ("layout/profile_custom_view_upload_documents_success_view_0".equals(tag)) {
          return new app.databinding.EventListFilterSelectableBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_upload_documents_success_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECUSTOMVIEWWARNING: {
        if ("layout/profile_custom_view_warning_0".equals(tag)) {
          return new app.databinding.CustomWarningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_custom_view_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFINISHEDEDITFLOWDIALOG: {
        if ("layout/profile_finished_edit_flow_dialog_0".equals(tag)) {
          return new app.databinding.ProfileFinishedFlowDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_finished_edit_flow_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFINISHEDFLOWDIALOG: {
        if ("layout/profile_finished_flow_dialog_0".equals(tag)) {
          return new app.databinding.ProfileFinishedDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_finished_flow_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFINISHEDLASTFLOWDIALOG: {
        if ("layout/profile_finished_last_flow_dialog_0".equals(tag)) {
          return new app.databinding.ProfileFinishedFlowDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_finished_last_flow_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFLOWACTIVITY: {
        if ("layout/profile_flow_activity_0".equals(tag)) {
          return new app.databinding.ProfileFlowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_flow_activity is invalid. Received: " + tag);
      }
      // Local 238. The same LinearLayoutBinding class is built here and for
      // download_categories_loading at local 35. The two tags are distinct, so each layout still
      // needs its own case.
      case  LAYOUT_PROFILEFLOWSTEPELEMENTS: {
        if ("layout/profile_flow_step_elements_0".equals(tag)) {
          return new app.databinding.LinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_flow_step_elements is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new app.databinding.ProfileFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEGENERICITEMFRAGMENT: {
        if ("layout/profile_generic_item_fragment_0".equals(tag)) {
          return new app.databinding.ProfileGenericItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_generic_item_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEHOMEACTIVITY: {
        if ("layout/profile_home_activity_0".equals(tag)) {
          return new app.databinding.ProfileHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEHOMEFLOWFILLEDINFOITEM: {
        if ("layout/profile_home_flow_filled_info_item_0".equals(tag)) {
          return new app.databinding.ProfileHomeFilledInfoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_home_flow_filled_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEHOMEFLOWITEM: {
        if ("layout/profile_home_flow_item_0".equals(tag)) {
          return new app.databinding.ProfileHomeFlowItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_home_flow_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEHOMESENDINGDIALOG: {
        if ("layout/profile_home_sending_dialog_0".equals(tag)) {
          return new app.databinding.ProgressMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_home_sending_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEMENUACTIVITY: {
        if ("layout/profile_menu_activity_0".equals(tag)) {
          return new app.databinding.ProfileHomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_menu_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPENDENCYDIALOG: {
        if ("layout/profile_pendency_dialog_0".equals(tag)) {
          return new app.databinding.DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_pendency_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGACTIVITY: {
        if ("layout/report_cell_meeting_activity_0".equals(tag)) {
          return new app.databinding.MeetingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGCANCELACTIVITY: {
        if ("layout/report_cell_meeting_cancel_activity_0".equals(tag)) {
          return new app.databinding.ReportCellMeetingCancelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_cancel_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGDETAILACTIVITY: {
        if ("layout/report_cell_meeting_detail_activity_0".equals(tag)) {
          return new app.databinding.ReportCellMeetingDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_detail_activity is invalid. Received: " + tag);
      }
      // Local 250: (250 - 1) / 50 = 4, the last number handled here.
      case  LAYOUT_REPORTCELLMEETINGDETAILPARTICIPANTSVISITORSITEM: {
        if ("layout/report_cell_meeting_detail_participants_visitors_item_0".equals(tag)) {
          return new app.databinding.ReportCellMeetingMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_detail_participants_visitors_item is invalid. Received: " + tag);
      }
    }
    // Only a direct call with a number outside 201 to 250 ends here.
    return null;
  }

  /**
   * Handles the final thirty-five local numbers, 251 to 285. A new layout numbered 286 or above
   * would need either a case here and a larger upper bound, or a new method and a methodIndex 6
   * branch in getDataBinder.
   */
  public final ViewDataBinding bindLayouts251To285(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local 251: (251 - 1) / 50 = 5.
      case  LAYOUT_REPORTCELLMEETINGITEM: {
        if ("layout/report_cell_meeting_item_0".equals(tag)) {
          return new app.databinding.ReportCellMeetingItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGREGISTERACTIVITY: {
        if ("layout/report_cell_meeting_register_activity_0".equals(tag)) {
          return new app.databinding.ReportCellMeetingRegisterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGREGISTERADDMEMBERACTIVITY: {
        if ("layout/report_cell_meeting_register_add_member_activity_0".equals(tag)) {
          return new app.databinding.ReportCellMeetingRegisterAddMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_add_member_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGREGISTEROBSERVATIONFRAGMENT: {
        if ("layout/report_cell_meeting_register_observation_fragment_0".equals(tag)) {
          return new app.databinding.ReportCellMeetingRegisterObservationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_observation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSFRAGMENT: {
        if ("layout/report_cell_meeting_register_participants_fragment_0".equals(tag)) {
          return new app.databinding.ReportCellMeetingRegisterBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_participants_fragment is invalid. Received: " + tag);
      }
      // Local 256. ReportCellMeetingParticipantItemBinding is imported by simple name. Its tag is
      // the longest in this block.
      case  LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSVISITORSACCEPTJESUSITEM: {
        if ("layout/report_cell_meeting_register_participants_visitors_accept_jesus_item_0".equals(tag)) {
          return new ReportCellMeetingParticipantItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_participants_visitors_accept_jesus_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGREGISTERPARTICIPANTSVISITORSITEM: {
        if ("layout/report_cell_meeting_register_participants_visitors_item_0".equals(tag)) {
          return new app.databinding.ReportCellMeetingMemberItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_participants_visitors_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGREGISTERSEARCHMEMBERACTIVITY: {
        if ("layout/report_cell_meeting_register_search_member_activity_0".equals(tag)) {
          return new app.databinding.ReportCellMeetingRegisterSearchMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_search_member_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGREGISTERSEARCHMEMBERITEM: {
        if ("layout/report_cell_meeting_register_search_member_item_0".equals(tag)) {
          return new app.databinding.ProfileImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_search_member_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCELLMEETINGREGISTERVISITORSFRAGMENT: {
        if ("layout/report_cell_meeting_register_visitors_fragment_0".equals(tag)) {
          return new app.databinding.ReportCellMeetingRegisterVisitorsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for report_cell_meeting_register_visitors_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAGMENT: {
        if ("layout/search_fragment_0".equals(tag)) {
          return new app.databinding.SearchFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLISTITEM: {
        if ("layout/search_list_item_0".equals(tag)) {
          return new app.databinding.SearchListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for search_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHVIEWEMPTY: {
        if ("layout/search_view_empty_0".equals(tag)) {
          return new app.databinding.EventEmptyImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for search_view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSACTIVITY: {
        if ("layout/settings_activity_0".equals(tag)) {
          return new app.databinding.SettingsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSFRAGMENT: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new app.databinding.SettingsMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      // Local 266 and local 267 are the two settings_menu_ items. Each tag is tested separately.
      case  LAYOUT_SETTINGSMENUARGSITEM: {
        if ("layout/settings_menu_args_item_0".equals(tag)) {
          return new app.databinding.SettingsMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_menu_args_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSMENUSIMPLEITEM: {
        if ("layout/settings_menu_simple_item_0".equals(tag)) {
          return new app.databinding.SettingsMenuArgsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_menu_simple_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREBOTTOMVIEW: {
        if ("layout/share_bottom_view_0".equals(tag)) {
          return new app.databinding.ShareBottomViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for share_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SMALLGROUPSTARCOMPONENT: {
        if ("layout/small_group_star_component_0".equals(tag)) {
          return new app.databinding.ComponentExclusiveContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for small_group_star_component is invalid. Received: " + tag);
      }
      case  LAYOUT_SMALLGROUPSTARCOMPONENTFRAGMENT: {
        if ("layout/small_group_star_component_fragment_0".equals(tag)) {
          return new app.databinding.FragmentExclusiveContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for small_group_star_component_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SMALLGROUPTAGCOMPONENT: {
        if ("layout/small_group_tag_component_0".equals(tag)) {
          return new app.databinding.SmallGroupExclusiveComponentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for small_group_tag_component is invalid. Received: " + tag);
      }
      case  LAYOUT_SMALLGROUPTAGCOMPONENTITEM: {
        if ("layout/small_group_tag_component_item_0".equals(tag)) {
          return new app.databinding.EventFilterItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for small_group_tag_component_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSITEM: {
        if ("layout/status_item_0".equals(tag)) {
          return new app.databinding.StatusMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for status_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STEPPERITEM: {
        if ("layout/stepper_item_0".equals(tag)) {
          return new app.databinding.StepperItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stepper_item is invalid. Received: " + tag);
      }
      // Local 275. The expected tag "layout/stepper_item_2_0" ends in "_2_0": the "_2" belongs to
      // the resource name and only the final "_0" is the variant suffix.
      case  LAYOUT_STEPPERITEM2: {
        if ("layout/stepper_item_2_0".equals(tag)) {
          return new app.databinding.SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stepper_item_2 is invalid. Received: " + tag);
      }
      // Local 276 to 280 are the toolbar_ resources. Each case accepts only its own resource's
      // tag.
      case  LAYOUT_TOOLBARDEFAULT: {
        if ("layout/toolbar_default_0".equals(tag)) {
          return new app.databinding.AppBarToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_default is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARPROFILEHOME: {
        if ("layout/toolbar_profile_home_0".equals(tag)) {
          return new app.databinding.AppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_profile_home is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHINSETSTART: {
        if ("layout/toolbar_with_inset_start_0".equals(tag)) {
          return new app.databinding.ToolbarAppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_inset_start is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHPADDINGONLEFT: {
        if ("layout/toolbar_with_padding_on_left_0".equals(tag)) {
          return new app.databinding.AppBarToolbarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_padding_on_left is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHSPACESTART: {
        if ("layout/toolbar_with_space_start_0".equals(tag)) {
          return new app.databinding.AppBarToolbarBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_space_start is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTY: {
        if ("layout/view_empty_0".equals(tag)) {
          return new app.databinding.EmptyViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYCENTRALIZED: {
        if ("layout/view_empty_centralized_0".equals(tag)) {
          return new app.databinding.EventViewEmptyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_centralized is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWERROR: {
        if ("layout/view_error_0".equals(tag)) {
          return new app.databinding.ErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWERRORBINDING: {
        if ("layout/view_error_binding_0".equals(tag)) {
          return new app.databinding.RetryButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error_binding is invalid. Received: " + tag);
      }
      // Local 285: (285 - 1) / 50 = 5, the highest number in the table and the last case of the
      // last block.
      case  LAYOUT_VIEWLOAD: {
        if ("layout/view_load_0".equals(tag)) {
          return new app.databinding.LoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_load is invalid. Received: " + tag);
      }
    }
    // Only a direct call with a number outside 251 to 285 ends here.
    return null;
  }
}
