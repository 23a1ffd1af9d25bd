package com.torvario;

public final class R {
  private R() {}

  public static final class color {
    public static int ic_launcher_background=0x7f0600b0;

    private color() {}
  }

  public static final class drawable {
    public static int node_modules_reactnativecalendars_src_calendar_img_next=0x7f08016f;
    public static int node_modules_reactnativecalendars_src_calendar_img_previous=0x7f080170;
    public static int node_modules_reactnativecalendars_src_img_down=0x7f080171;
    public static int node_modules_reactnativecalendars_src_img_up=0x7f080172;
    public static int node_modules_reactnativepaper_src_assets_backchevron=0x7f080173;
    public static int node_modules_reactnativetoastmessage_src_assets_icons_close=0x7f080174;
    public static int node_modules_reactnativetoastmessage_src_assets_icons_error=0x7f080175;
    public static int node_modules_reactnativetoastmessage_src_assets_icons_info=0x7f080176;
    public static int node_modules_reactnativetoastmessage_src_assets_icons_success=0x7f080177;
    public static int node_modules_reactnavigation_stack_src_views_assets_backicon=0x7f080178;
    public static int node_modules_reactnavigation_stack_src_views_assets_backiconmask=0x7f080179;
    public static int node_modules_yz1311_reactnativewheelpicker_src_resource_trash=0x7f08017a;
    public static int rn_edit_text_material=0x7f08018a;
    public static int src_assets_images_booking_ic_component_tick=0x7f08018c;
    public static int src_assets_images_booking_ic_customer_service=0x7f08018d;
    public static int src_assets_images_booking_ic_pending_confirm=0x7f08018e;
    public static int src_assets_images_booking_ic_submit_form=0x7f08018f;
    public static int src_assets_images_common_appointmentcircle=0x7f080190;
    public static int src_assets_images_common_appointmentcircleright=0x7f080191;
    public static int src_assets_images_common_bell=0x7f080192;
    public static int src_assets_images_common_buildingtitleicon=0x7f080193;
    public static int src_assets_images_common_cancel=0x7f080194;
    public static int src_assets_images_common_central_block=0x7f080195;
    public static int src_assets_images_common_chevrondown=0x7f080196;
    public static int src_assets_images_common_chevronup=0x7f080197;
    public static int src_assets_images_common_collapse_up_arrow=0x7f080198;
    public static int src_assets_images_common_comingsoon=0x7f080199;
    public static int src_assets_images_common_darkcirclenavigate=0x7f08019a;
    public static int src_assets_images_common_datetitleicon=0x7f08019b;
    public static int src_assets_images_common_default_placeholder=0x7f08019c;
    public static int src_assets_images_common_dollartitleicon=0x7f08019d;
    public static int src_assets_images_common_down_arrow=0x7f08019e;
    public static int src_assets_images_common_down_green_arrow=0x7f08019f;
    public static int src_assets_images_common_ellipse_3=0x7f0801a0;
    public static int src_assets_images_common_ellipse_4=0x7f0801a1;
    public static int src_assets_images_common_expand_down_arrow=0x7f0801a2;
    public static int src_assets_images_common_female=0x7f0801a3;
    public static int src_assets_images_common_filtering_icon=0x7f0801a4;
    public static int src_assets_images_common_greenarrow=0x7f0801a5;
    public static int src_assets_images_common_group3304=0x7f0801a6;
    public static int src_assets_images_common_group4949=0x7f0801a7;
    public static int src_assets_images_common_healthcaretitleicon=0x7f0801a8;
    public static int src_assets_images_common_hkt_black=0x7f0801a9;
    public static int src_assets_images_common_hkt_green=0x7f0801aa;
    public static int src_assets_images_common_hkt_white=0x7f0801ab;
    public static int src_assets_images_common_ic_down_arrow_grey=0x7f0801ac;
    public static int src_assets_images_common_ic_download=0x7f0801ad;
    public static int src_assets_images_common_ic_email=0x7f0801ae;
    public static int src_assets_images_common_ic_fax=0x7f0801af;
    public static int src_assets_images_common_ic_featured=0x7f0801b0;
    public static int src_assets_images_common_ic_flash_alert=0x7f0801b1;
    public static int src_assets_images_common_ic_green_right_nav=0x7f0801b2;
    public static int src_assets_images_common_ic_grey_clear=0x7f0801b3;
    public static int src_assets_images_common_ic_info=0x7f0801b4;
    public static int src_assets_images_common_ic_map_pin=0x7f0801b5;
    public static int src_assets_images_common_ic_more=0x7f0801b6;
    public static int src_assets_images_common_ic_non_designated_doctor=0x7f0801b7;
    public static int src_assets_images_common_ic_option_selected=0x7f0801b8;
    public static int src_assets_images_common_ic_option_unselected=0x7f0801b9;
    public static int src_assets_images_common_ic_phone=0x7f0801ba;
    public static int src_assets_images_common_ic_pin=0x7f0801bb;
    public static int src_assets_images_common_ic_popup_warning=0x7f0801bc;
    public static int src_assets_images_common_ic_send_message=0x7f0801bd;
    public static int src_assets_images_common_ic_time=0x7f0801be;
    public static int src_assets_images_common_ic_up_arrow_grey=0x7f0801bf;
    public static int src_assets_images_common_ic_whatsapp=0x7f0801c0;
    public static int src_assets_images_common_locationtitleicon=0x7f0801c1;
    public static int src_assets_images_common_loginbtn=0x7f0801c2;
    public static int src_assets_images_common_logouticon=0x7f0801c3;
    public static int src_assets_images_common_male=0x7f0801c4;
    public static int src_assets_images_common_muchrequest=0x7f0801c5;
    public static int src_assets_images_common_nav_back=0x7f0801c6;
    public static int src_assets_images_common_nav_right_arrow=0x7f0801c7;
    public static int src_assets_images_common_navigateback=0x7f0801c8;
    public static int src_assets_images_common_news_item_green_arrow=0x7f0801c9;
    public static int src_assets_images_common_orange_gradient=0x7f0801ca;
    public static int src_assets_images_common_profilebtn=0x7f0801cb;
    public static int src_assets_images_common_qr_code=0x7f0801cc;
    public static int src_assets_images_common_qr_square_bg=0x7f0801cd;
    public static int src_assets_images_common_refnumtitleicon=0x7f0801ce;
    public static int src_assets_images_common_request_login=0x7f0801cf;
    public static int src_assets_images_common_reusedatapopup=0x7f0801d0;
    public static int src_assets_images_common_right_light_green_arrow=0x7f0801d1;
    public static int src_assets_images_common_rightarrow=0x7f0801d2;
    public static int src_assets_images_common_scan_qr=0x7f0801d3;
    public static int src_assets_images_common_scan_qr_code_binding=0x7f0801d4;
    public static int src_assets_images_common_search=0x7f0801d5;
    public static int src_assets_images_common_shadow_rectangle=0x7f0801d6;
    public static int src_assets_images_common_share=0x7f0801d7;
    public static int src_assets_images_common_tick=0x7f0801d8;
    public static int src_assets_images_common_tick_icon_disable=0x7f0801d9;
    public static int src_assets_images_common_tick_icon_enable=0x7f0801da;
    public static int src_assets_images_common_timetitleicon=0x7f0801db;
    public static int src_assets_images_common_tooltip=0x7f0801dc;
    public static int src_assets_images_common_toparrow=0x7f0801dd;
    public static int src_assets_images_common_topbanner=0x7f0801de;
    public static int src_assets_images_common_topbannernight=0x7f0801df;
    public static int src_assets_images_common_usertitleicon=0x7f0801e0;
    public static int src_assets_images_common_verifybtn=0x7f0801e1;
    public static int src_assets_images_common_white_right_arrow=0x7f0801e2;
    public static int src_assets_images_floatingbutton_ic_floating_button_default=0x7f0801e3;
    public static int src_assets_images_floatingbutton_queuefloatingbutton=0x7f0801e4;
    public static int src_assets_images_home_ic_quick_access_health_articles=0x7f0801e5;
    public static int src_assets_images_home_ic_quick_access_our_doctors=0x7f0801e6;
    public static int src_assets_images_home_ic_quick_access_our_facilities=0x7f0801e7;
    public static int src_assets_images_home_ic_quick_access_our_specialties=0x7f0801e8;
    public static int src_assets_images_home_ic_quick_access_service_charge=0x7f0801e9;
    public static int src_assets_images_home_ic_quick_access_technologies=0x7f0801ea;
    public static int src_assets_images_login_email_cover=0x7f0801eb;
    public static int src_assets_images_login_i_am_smart_icon=0x7f0801ec;
    public static int src_assets_images_login_i_am_smart_logo=0x7f0801ed;
    public static int src_assets_images_login_iam_smart_dark=0x7f0801ee;
    public static int src_assets_images_login_ic_arrow_down=0x7f0801ef;
    public static int src_assets_images_login_ic_clear_field=0x7f0801f0;
    public static int src_assets_images_login_ic_code_correct=0x7f0801f1;
    public static int src_assets_images_login_ic_code_incorrect=0x7f0801f2;
    public static int src_assets_images_login_ic_delete=0x7f0801f3;
    public static int src_assets_images_login_ic_down_dark_arrow=0x7f0801f4;
    public static int src_assets_images_login_ic_face_id=0x7f0801f5;
    public static int src_assets_images_login_ic_pw_eye=0x7f0801f6;
    public static int src_assets_images_login_ic_pw_eye_close=0x7f0801f7;
    public static int src_assets_images_login_ic_remember_login_id=0x7f0801f8;
    public static int src_assets_images_login_ic_step_tick=0x7f0801f9;
    public static int src_assets_images_login_ic_touch_id=0x7f0801fa;
    public static int src_assets_images_login_ic_user=0x7f0801fb;
    public static int src_assets_images_login_tick=0x7f0801fc;
    public static int src_assets_images_more_ic_contact_us_email=0x7f0801fd;
    public static int src_assets_images_more_ic_contact_us_fax=0x7f0801fe;
    public static int src_assets_images_more_ic_contact_us_location=0x7f0801ff;
    public static int src_assets_images_more_ic_contact_us_open_hour=0x7f080200;
    public static int src_assets_images_more_ic_contact_us_tel=0x7f080201;
    public static int src_assets_images_more_ic_contact_us_whatsapp=0x7f080202;
    public static int src_assets_images_more_ic_more_about_us=0x7f080203;
    public static int src_assets_images_more_ic_more_contact_us=0x7f080204;
    public static int src_assets_images_more_ic_more_enquiry=0x7f080205;
    public static int src_assets_images_more_ic_more_faq=0x7f080206;
    public static int src_assets_images_more_ic_more_health_articles=0x7f080207;
    public static int src_assets_images_more_ic_more_privacy=0x7f080208;
    public static int src_assets_images_more_ic_more_profile=0x7f080209;
    public static int src_assets_images_more_ic_more_setting=0x7f08020a;
    public static int src_assets_images_more_ic_more_tac=0x7f08020b;
    public static int src_assets_images_myappointment_group_4=0x7f08020c;
    public static int src_assets_images_myappointment_ic_detail=0x7f08020d;
    public static int src_assets_images_myappointment_ic_down_arrow=0x7f08020e;
    public static int src_assets_images_myappointment_ic_green_right_arrow=0x7f08020f;
    public static int src_assets_images_myappointment_ic_left_arrow=0x7f080210;
    public static int src_assets_images_myappointment_ic_right_arrow=0x7f080211;
    public static int src_assets_images_myappointment_ic_up_arrow=0x7f080212;
    public static int src_assets_images_navigation_ic_back=0x7f080213;
    public static int src_assets_images_navigation_ic_tab_appointment=0x7f080214;
    public static int src_assets_images_navigation_ic_tab_health_info=0x7f080215;
    public static int src_assets_images_navigation_ic_tab_health_info_selected=0x7f080216;
    public static int src_assets_images_navigation_ic_tab_home=0x7f080217;
    public static int src_assets_images_navigation_ic_tab_home_selected=0x7f080218;
    public static int src_assets_images_navigation_ic_tab_more=0x7f080219;
    public static int src_assets_images_navigation_ic_tab_more_selected=0x7f08021a;
    public static int src_assets_images_navigation_ic_tab_my_appointment=0x7f08021b;
    public static int src_assets_images_navigation_ic_tab_my_appointment_selected=0x7f08021c;
    public static int src_assets_images_navigation_ic_tab_my_report=0x7f08021d;
    public static int src_assets_images_navigation_ic_tab_my_report_selected=0x7f08021e;
    public static int src_assets_images_notification_ic_right_green_arrow=0x7f08021f;
    public static int src_assets_images_ourdoctor_ic_doctor_cert=0x7f080220;
    public static int src_assets_images_ourdoctor_ic_doctor_location=0x7f080221;
    public static int src_assets_images_ourdoctor_ic_doctor_title=0x7f080222;
    public static int src_assets_images_placeholder_place_holder_detail=0x7f080223;
    public static int src_assets_images_placeholder_place_holder_list_thumbnail=0x7f080224;
    public static int src_assets_images_placeholder_place_holder_user_thumbnail=0x7f080225;
    public static int src_assets_images_profile_ic_chain=0x7f080226;
    public static int src_assets_images_profile_ic_edit=0x7f080227;
    public static int src_assets_images_profile_ic_green_edit_icon=0x7f080228;
    public static int src_assets_images_profile_ic_lock_icon=0x7f080229;
    public static int src_assets_images_profile_ic_orange_tick=0x7f08022a;
    public static int src_assets_images_profile_ic_profile_female=0x7f08022b;
    public static int src_assets_images_profile_ic_profile_male=0x7f08022c;
    public static int src_assets_images_profile_ic_qr_code=0x7f08022d;
    public static int src_assets_images_profile_orange_background=0x7f08022e;
    public static int src_assets_images_profile_orange_gradient=0x7f08022f;
    public static int src_assets_images_profile_qr_code_bg=0x7f080230;
    public static int src_assets_images_servicecharges_ic_accommodation_charges=0x7f080231;
    public static int src_assets_images_servicecharges_ic_operating_theatre=0x7f080232;
    public static int src_assets_images_servicecharges_ic_price_list=0x7f080233;
    public static int src_assets_images_servicecharges_ic_request_record=0x7f080234;
    public static int src_assets_images_servicecharges_ic_ward_round_fee=0x7f080235;

    private drawable() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port=0x7f0b0018;

    private integer() {}
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0e0000;
    public static int ic_launcher_foreground=0x7f0e0001;
    public static int ic_launcher_round=0x7f0e0002;

    private mipmap() {}
  }

  public static final class raw {
    public static int cms_cert=0x7f100000;

    private raw() {}
  }

  public static final class string {
    public static int app_name=0x7f110022;
    public static int asset_statements=0x7f110024;
    public static int default_web_client_id=0x7f11005f;
    public static int gcm_defaultSenderId=0x7f1100ac;
    public static int google_api_key=0x7f1100ae;
    public static int google_app_id=0x7f1100af;
    public static int google_crash_reporting_api_key=0x7f1100b0;
    public static int google_storage_bucket=0x7f1100b1;
    public static int project_id=0x7f1100f8;

    private string() {}
  }

  public static final class style {
    public static int AppTheme=0x7f120009;

    private style() {}
  }

  public static final class xml {
    public static int network_security_config=0x7f140002;

    private xml() {}
  }
}
