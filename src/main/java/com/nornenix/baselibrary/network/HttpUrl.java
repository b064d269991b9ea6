/*
 * Holds the server endpoint addresses as constants in one interface, so every field is implicitly
 * public static final. Most values are relative paths under "api/" or "common/", some with a
 * version segment such as "v2/". They have no leading slash, which fits the trailing "/" of every
 * HttpUrlB base, so joining a base and a path leaves exactly one separator. A few fields are
 * complete URLs instead: ten are built from HttpUrlB.baseUrl when the interface is initialized,
 * and three are literal https addresses on other hosts.
 */
package com.nornenix.baselibrary.network;

public interface HttpUrl {
    /**
     * Each literal path is a compile-time constant, so the compiler copies its text into every
     * class that reads it. After editing a value, rebuild every module that uses this interface,
     * or its compiled code keeps the old path. Reading a literal field also does not initialize
     * the interface.
     */
    String customerServiceList = "api/customerservice_list";
    /**
     * The "common/" and "api/" prefixes are separate route trees that reuse the same tails, so the
     * prefix is part of the route and cannot be swapped.
     */
    String commonArticleList = "common/article_list";
    String createUser = "api/create_user";
    String educationPharmacopeiaSearch = "api/education_pharmacopeia_search";
    String phoneConsultcDetail = "api/phone_consultc_detail";
    String routeStatistics = "api/route_statistics";
    String departments = "api/departments";
    String warehouseList = "api/warehouse_list";
    String saveArchive = "api/save_archive";
    String educationPharmacopeiaCatalogue = "api/education_pharmacopeia_catalogue";
    String videoConsultcDetail = "api/video_consultc_detail";
    String commonlyUsedDose = "api/commonly_used_dose";
    /**
     * getAreas, getAreasV2 and commonGetAreas all end in get_areas but name three different
     * routes: plain under "api/", with "v2/" inserted after "api/", and under "common/". The
     * constant a caller picks decides which one is reached.
     */
    String getAreas = "api/get_areas";
    String imagesVisitList = "api/images_visit_list";
    String addMedicalRecord = "api/add_medical_record";
    String educationPharmacopeiaDetail = "api/education_pharmacopeia_detail";
    String callVideoConsultc = "api/call_video_consultc";
    String setDecoctingMethod = "api/set_decocting_method";
    /**
     * The version is its own path segment placed directly after "api/", never a suffix on the
     * route name. The field names instead mark it with a trailing V2, V3 or V4.
     */
    String getAreasV2 = "api/v2/get_areas";
    String visitConfirm = "api/visit_confirm";
    String medicalRecordDetail = "api/medical_record_detail";
    String educationCollect = "api/education_collect";
    String checkVideoConsultc = "api/check_video_consultc";
    String deleteDecoctingMethod = "api/delete_decocting_method";
    String commonGetAreas = "common/get_areas";
    String visitRefuse = "api/visit_refuse";
    String deleteMedicalRecord = "api/delete_medical_record";
    String educationSearch = "api/education_search";
    String haltVideoConsultc = "api/halt_video_consultc";
    String getDecoctingMethod = "api/get_decocting_method";
    String getHospitals = "api/get_hospitals";
    String cancelDiagnosis = "api/cancel_diagnosis";
    String shareIndex = "api/share_index";
    String educationCollectList = "api/education_collect_list";
    String consultcExtraMenu = "api/consultc_extra_menu";
    String checkWarehouseBySeedType = "api/check_warehouse_by_seed_type";
    String saveCredential = "api/save_credential";
    String imageVisitCount = "api/image_visit_count";
	String recipeDetailV2 = "api/v2/recipe_detail";
	String pointInfo = "api/point_info";
	String changePhoneConsultcNumber = "api/change_phone_consultc_number";
	String getSeedWarehouseCarts = "api/get_seed_warehouse_carts";
	String saveDoctorInfo = "api/save_doctorinfo";
	String photoNumber = "api/photo_number";
	/**
	 * Unlike the other relative paths, this one ends with "/", so whatever is concatenated after
	 * it becomes a further path segment. Appending 5 gives api/recipe_delete/5.
	 */
	String recipeDelete = "api/recipe_delete/";
	String taskInfo = "api/task_info";
	String haltPhoneConsultcRefund = "api/halt_phone_consultc_refund";
	String commonGetImgConfig = "common/get_img_config";
	String certificatesList = "common/certificates_list";
	String textVisitListV2 = "api/v2/text_visit_list";
	String recipeNoStock = "api/recipe_no_stock";
	String pointLogs = "api/point_logs";
	String haltPhoneConsultc = "api/halt_phone_consultc";
	String returnMedicineBySth = "api/return_medicine_by_sth";
	String inviteList = "api/invite_list";
	String prescriptionEdit = "api/prescription_edit";
	String recipeTypelist = "api/recipe_typelist";
	String noSubscribePatients = "api/no_subscribe_patients";
	String chineseMedicineReplace = "api/chinese_medicine_replace";
	String checkInviteMobile = "api/check_invite_mobile";
	String forgotPassword = "api/forgot_password";
	String prescriptionCancel = "api/prescription_cancel";
	String recipeListV2 = "api/v2/recipe_list";
	String delSubscribePatients = "api/del_subscribe_patients";
	String indexBasics = "api/index_basics";
	String handleScan = "api/handle_scan";
	String saveDoctorMobile = "api/save_doctor_mobile";
	String prescriptionDelete = "api/prescription_delete";
	String recipeShare = "api/recipe_share";
	String myNewPatient = "api/my_new_patient";
	String backLogV2 = "api/v2/back_log";
	String prescriptionConfig = "api/prescription_config";
	String resetPassword = "api/reset_password";
	/**
	 * getArchiveList keeps get_ in both its field name and its path, while archiveListV2 drops it
	 * from the field name but keeps it in the path as v2/get_archive_list.
	 */
	String getArchiveList = "api/get_archive_list";
	String searchRecipeV2 = "api/v2/search_recipe";
	String saveIdentity = "api/save_identity";
	String patientPrescriptedList = "api/patient_prescripted_list";
	String getAlibabaToken = "api/get_alibaba_token";
	String schedulingDetail = "api/scheduling_detail";
	/**
	 * A versioned path can also use a different route name. The field is visitListNewV3, but the
	 * path segment is get_visit_list_new, with a get_ prefix the field name leaves out.
	 */
	String visitListNewV3 = "api/v3/get_visit_list_new";
	String searchChineseMedicineV2 = "api/v2/search_chinese_medicine";
	String savePhysician = "api/save_physician";
	String revisitList = "api/revisit_list";
	String checkShareRecipe = "api/check_share_recipe";
	String schedulingSave = "api/scheduling_save";
	/**
	 * URL paths are case-sensitive, so mixed case such as visitList here, or nativePay in
	 * getNativePay, must stay exactly as written. Changing the case would name a different route.
	 */
	String getChatVisitList = "api/get_chat_visitList";
	String checkChinesemedicine = "api/check_chinesemedicine";
	String returnIdCardInfoByImg = "api/return_id_card_info_by_img";
	String saveRecipeByPrescriptionId = "api/save_recipe_by_prescription_id";
	String checkProcessReduce = "api/check_process_reduce";
	String configChargeSave = "api/config_charge_save";
	String seedTypeListV2 = "api/v2/get_seed_type_list";
	String medicineRecommend = "api/medicine_recommend";
	String upPopup = "api/up_popup";
	String prescriptionDetailWechatPush = "api/prescription_detail_wechat_push";
	String getGfExtraInfo = "api/get_gf_extra_info";
	String visitTemplatesV2 = "api/v2/get_visit_templates";
	/**
	 * warehouseList and warehouseListV4 are not one path with a number added. The first is
	 * warehouse_list and the second is v4/get_warehouse_list.
	 */
	String warehouseListV4 = "api/v4/get_warehouse_list";
	String getCommonChineseMedicine = "api/get_common_chinese_medicine";
	String doctorCredentialImages = "api/doctor_credential_images";
	String configList = "api/config_list";
	String prescriptionDiscount = "api/prescription_discount";
	String getVisitTemplates = "api/get_visit_templates";
	String saveRecipe = "api/save_recipe";
	String getChineseMedicineCategories = "api/get_chinese_medicine_categories";
	String alipaySave = "api/alipay_save";
	String newIncomesV3 = "api/v3/new_incomes";
	String commonWxPrescriptionShareUrl = "common/get_wx_prescription_share_url";
	String showComplaint = "api/show_complaint";
	String diagnosis = "api/diagnosis";
	String taxList = "api/tax_list";
	String myCustomize = "api/my_customize";
	String newIncomesDetailV3 = "api/v3/new_incomes_detail";
	String getProfessionalTitles = "api/get_professional_titles";
	String visitTemplatesDetail = "api/visit_templates_detail";
	String prescriptionEditSubmit = "api/prescription_edit_submit";
	String incomeAppListNew = "api/income_app_list_new";
	String archiveListV2 = "api/v2/get_archive_list";
	String paymentListV2 = "api/v2/payment_list";
	String doctorRecipeSave = "api/doctor_recipe_save";
	String visitTemplatesSavedDetail = "api/visit_templates_saved_detail";
	String createArchive = "api/create_archive";
	String orderPayList = "api/order_pay_list";
	String homeCustomize = "api/home_customize";
	String getDecocting = "api/get_decocting";
	String doctorRecipePreview = "api/doctor_recipe_preview";
	String saveVisitTemplatesV2 = "api/v2/save_visit_templates";
	String outlayList = "api/outlay_list";
	String promotionList = "api/promotion_list";
	String newSystemMessages = "api/new_system_messages";
	String patientEducationList = "api/patient_education_list";
	String doctorNoticeConfig = "api/doctor_notice_config";
	String visitTemplatesConfig = "api/visit_templates_config";
	String doctorPromotionDetailed = "api/doctor_promotion_detailed";
	String arrive = "api/arrive";
	String patientPeriod = "api/patient_period";
	String doctorCard = "api/doctor_card";
	String tencentUsersig = "api/tencent_usersig";
	String deleteVisitTemplates = "api/delete_visit_templates";
	String textVisitDetailV2 = "api/v2/text_visit_detail";
	String incomeType = "api/income_type";
	String studentAdd = "api/student_add";
	String setMedicineCarts = "api/set_medicine_carts";
	String unreadPatientList = "api/unread_patient_list";
	String getVisitTemplatesCreate = "api/get_visit_templates_create";
	String photoCreate = "api/photo_create";
	String incomeAppDetailNewOther = "api/income_app_detail_new_other";
	String doctorStudentRoles = "api/doctor_student_roles";
	String getMedicineCarts = "api/get_medicine_carts";
	String clickServiceGroup = "api/click_service_group";
	String visitTemplateTypeListV2 = "api/v2/visit_template_type_list";
	String photoList = "api/photo_list";
	String systemConfigList = "common/system_config_list";
	String studentSave = "api/student_save";
	String checkMedicineCarts = "api/check_medicine_carts";
	String videoConsultcSecond = "api/video_consultc_second";
	String setDoctorVisitTemplateSend = "api/set_doctor_visit_template_send";
	String photoPreipheralStatus = "api/photo_preipheral_status";
	String cashTax = "api/cash_tax";
	String studentList = "api/student_list";
	String getIcons = "api/get_icons";
	String remindUpdateArchive = "api/remind_update_archive";
	/**
	 * These full URLs read HttpUrlB.baseUrl once, when this interface is initialized. So they
	 * use the base set by then (the production base, or the one the app's server setting put there
	 * at start) rather than currentBaseUrl(), and a later assignment to baseUrl does not change them. Because baseUrl is not final, they are not compile-time
	 * constants and are not inlined into callers.
	 */
	String doctorProtocolArticleUrl = HttpUrlB.baseUrl + "common/article_detail?slug=doctor-protocol";
	/**
	 * Reading a literal path never initializes this interface. So the first read of one of these
	 * ten computed URLs runs the initializer and captures whatever HttpUrlB.baseUrl holds at that
	 * moment.
	 */
	String privacyPolicyArticleUrl = HttpUrlB.baseUrl + "common/article_detail?slug=privacy-policy";
	String collectionListArticleUrl = HttpUrlB.baseUrl + "common/article_detail?slug=collection-list";
	String sharedListArticleUrl = HttpUrlB.baseUrl + "common/article_detail?slug=shared-list";
	/**
	 * Ends with "id=" and carries no value yet; appending 21 yields exactly the text of
	 * articleDetail21Url.
	 */
	String articleDetailByIdPrefix = HttpUrlB.baseUrl + "common/article_detail?id=";
	String aboutUsArticleUrl = HttpUrlB.baseUrl + "common/article_detail?slug=about-us";
	/**
	 * These four fix the id in the query string, while the URLs above select an article with a
	 * slug parameter. All of them go to the same common/article_detail route on the base captured
	 * at initialization.
	 */
	String articleDetail21Url = HttpUrlB.baseUrl + "common/article_detail?id=21";
	String articleDetail22Url = HttpUrlB.baseUrl + "common/article_detail?id=22";
	String articleDetail61Url = HttpUrlB.baseUrl + "common/article_detail?id=61";
	String articleDetail77Url = HttpUrlB.baseUrl + "common/article_detail?id=77";
	/**
	 * From here on the values are plain literals again, so unlike the article URLs above they are
	 * inlined and do not depend on when the interface is initialized.
	 */
	String saveReply = "api/save_reply";
    String photoPreipheralViews = "api/photo_preipheral_views";
	String cashV2 = "api/v2/cash";
    String studentPrescriptionList = "api/student_prescription_list";
	String historyPrescriptionList = "api/history_prescription_list";
	String doctorConsultationListInit = "api/doctor_consultation_list_init";
	String patientShield = "api/patient_shield";
    String photoPreipheralConfirm = "api/photo_preipheral_confirm";
    String cashAppList = "api/cash_app_list";
    String studentPrescriptionCheck = "api/student_prescription_check";
    String getComplaintList = "api/get_complaint_list";
	String ignoreBackLog = "api/ignore_back_log";
	String patientShieldList = "api/patient_shield_list";
    String photoPreipheralDelete = "api/photo_preipheral_delete";
    String couponList = "api/coupon_list";
    String studentPrescriptionCheckAction = "api/student_prescription_check_action";
    String cancelAccount = "api/cancel_account";
    String addDoctorNotice = "api/add_doctor_notice";
    String patientComplaint = "api/patient_complaint";
    String photoPreipheralEdit = "api/photo_preipheral_edit";
    String checkBankcard = "api/check_bankcard";
    String studentBasics = "api/student_basics";
    String searchDisease = "api/search_disease";
    String doctorNoticeList = "api/doctor_notice_list";
    String patientComplaintSave = "api/patient_complaint_save";
    String photoPreipheralSecretEdit = "api/photo_preipheral_secret_edit";
    String bankCardSave = "api/bank_card_save";
    String doctorBasics = "api/doctor_basics";
    String createComplaintLog = "api/create_complaint_log";
    String deleteDoctorNotice = "api/delete_doctor_notice";
    String slideList = "api/slide_list";
    String userAddressList = "api/user_address_list";
	String monthStatistics = "api/month_statistics";
    String smsPatientPay = "api/sms_patient_pay";
	String pdetailWechatUrl = "api/pdetail_wechat_url";
	String doctorNoticeCount = "api/doctor_notice_count";
    String slideAd = "api/slide_ad";
    String addressList = "api/address_list";
    String yearStatistics = "api/year_statistics";
    String chatRongMessages = "api/chat_rong_messages";
    String cashConfigList = "api/cash_config_list";
    String doctorDataStatistics = "api/doctor_data_statistics";
    String systemMessageType = "api/system_message_type";
    String userAddressCreate = "api/user_address_create";
	/**
	 * Both the unversioned month_statistics path and this v3 one are declared, as with
	 * year_statistics, so the constant chosen decides which server route is called.
	 */
	String monthStatisticsV3 = "api/v3/month_statistics";
	String imLogList = "api/im_log_list";
	String getAuthInfo = "api/get_auth_info";
	String getCollegeServiceGroup = "api/get_college_service_group";
    /**
     * Already a full https URL on its own host, so it is not relative to any base and does not
     * follow the environment HttpUrlB.currentBaseUrl() selects. Prepending a base to it would
     * produce a broken address.
     */
    String recipeImage = "https://admin.clinic.example/storage/images/recipe.png";
	String systemMessageList = "api/system_message_list";
	String userAddressDel = "api/user_address_del";
    String yearStatisticsV3 = "api/v3/year_statistics";
    String collegeGroupConfig = "api/college_group_config";
    String getAlipayUserInfo = "api/get_alipay_user_info";
    String doctorFollowers = "api/doctor_followers";
    /**
     * Same form as recipeImage: an absolute image address on the same host, differing only in the
     * file name.
     */
    String prescriptionImage = "https://admin.clinic.example/storage/images/prescription.png";
    String systemMessageAllRead = "api/system_message_all_read";
    String addressDel = "api/address_del";
    String orderStatisticalsList = "api/order_statisticals_list";
    String settlementSave = "api/settlement_save";
    String getTextConfig = "api/get_text_config";
    String getPatientMedicalRecords = "api/get_patient_medical_records";
    /**
     * An absolute URL on a public government host with no api/ or common/ prefix. Like the image
     * URLs, it stands outside the base-plus-path scheme.
     */
    String icpFilingUrl = "https://beian.miit.gov.cn";
	String systemMessageRead = "api/system_message_read";
	String prescriptionEditAddress = "api/prescription_editaddress";
    String userConsultc = "api/user_consultc";
	String settlementBill = "api/settlement_bill";
	String alipayUnbind = "api/alipay_unbind";
    String simplifyVisitList = "api/simplify_visit_list";
    String proclamation = "api/proclamation";
    String prescriptionPay = "api/prescription_pay";
    String effectiveConsultc = "api/effective_consultc";
	String settlementItem = "api/settlement_item";
	String commonGetGroupInfo = "common/get_group_info";
	String recordsDetails = "api/records_details";
    String login = "api/login";
    String circleNumber = "api/circle_number";
    String getFreight = "api/get_freight";
    String haltConsultc = "api/halt_consultc";
	String bankList = "api/bank_list";
	String pushMessageSettings = "api/push_message_settings";
	String saveRecordsComment = "api/save_records_comment";
    String smsLogin = "api/sms_login";
    String proclamationSave = "api/proclamation_save";
    String orderCreate = "api/order_create";
    String haltConsultcMsg = "api/halt_consultc_msg";
    String archiveBasics = "api/archive_basics";
    String configSave = "api/config_save";
    String getRecordsCommentList = "api/get_records_comment_list";
    String loginSendsms = "api/login_sendsms";
    String circleList = "api/circle_list";
    String orderInfo = "api/order_info";
    String replyList = "api/reply_list";
    String getNativePay = "api/get_nativePay";
    String savePrivacyAgree = "api/save_privacy_agree";
    String searchShareUsers = "api/search_share_users";
    String register = "api/register";
    String circleSave = "api/circle_save";
	String orderSharePay = "api/order_share_pay";
	String sendWechatMssage = "api/send_wechat_mssage";
    String prescriptionsConfigForm = "api/prescriptions_config_form";
    String diseaseServicePlan = "api/disease_service_plan";
	String homeSearch = "api/home_search";
	String rongToken = "api/rong_token";
    String circleDel = "api/circle_del";
    String orderUnifyV2 = "api/v2/order_unify";
    String archinesInfo = "api/archines_info";
	String prescriptionsConfigSave = "api/prescriptions_config_save";
	String sendConsultcFreeNum = "api/send_consultc_free_num";
	String checkVisitDetailV2 = "api/v2/check_visit_detail";
	String doctorInfo = "api/doctor_info";
	/**
	 * Besides the versioned api paths, this is the only relative path with more than one segment
	 * after its prefix, so its whole text is needed, not just a route name.
	 */
	String commonFileUpload = "common/file/upload";
	String orderAlipayUnify = "api/order_alipay_unify";
    String getServiceInfo = "api/get_service_info";
    String checkFreight = "api/check_freight";
    String doctorGroupList = "api/doctor_group_list";
    String addAccordToIndex = "api/add_accord_to_index";
    String myGroupList = "api/my_group_list";
	String commonNewsendSmsCode = "common/newsend_sms_code";
	String commonAppConfigUsage = "common/app_config_usage";
	String articleList = "api/article_list";
	String commonAppAndroidDoctorVersion = "common/app_android_doctor_version";
	String searchDoctorPatient = "api/search_doctor_patient";
	String accordRecipeShare = "api/accord_recipe_share";
	String myGroupSave = "api/my_group_save";
	String doctorMobileCheck = "api/doctor_mobile_check";
	String orderIntegralPay = "api/order_integral_pay";
	String categorieList = "api/categorie_list";
	String dailySignin = "api/daily_signin";
	String setDoctorPatient = "api/set_doctor_patient";
	String openIndex = "api/open_index";
	String myGroupPatientEdit = "api/my_group_patient_edit";
	String setSignImg = "api/set_sign_img";
	String diagnosisForm = "api/diagnosis_form";
	String educationMedicineSearch = "api/education_medicine_search";
	String commonGetWebsocketUrl = "common/get_websocket_url";
	String replaceAddressList = "api/replace_address_list";
	String openDepartments = "api/open_departments";
	String setChatfree = "api/set_chatfree";
	String getSignImg = "api/get_sign_img";
	String commonAppConfigUsageNumber = "common/app_config_usage_number";
	String educationMedicineAttrs = "api/education_medicine_attrs";
	String getFaceToFaceQrcode = "api/get_face_to_face_qrcode";
	String createAddress = "api/create_address";
	String openDoctorList = "api/open_doctor_list";
	String myPatientEdit = "api/my_patient_edit";
	String addFeedback = "api/add_feedback";
	String checkCoupons = "api/check_coupons";
	String educationRecipeSearch = "api/education_recipe_search";
	String doctorSocket = "api/doctor_socket";
	String replaceAddressDel = "api/replace_address_del";
	String openDoctorDetail = "api/open_doctor_detail";
	String showPatient = "api/show_patient";
	String feedackList = "api/feedack_list";
	String createSimpleArchive = "api/create_simple_archive";
	String educationRecipeCategories = "api/education_recipe_categories";
	String consultcList = "api/consultc_list";
	String commonAddressParse = "common/address_parse";
	String myGroupPatient = "api/my_group_patient";
	String myFeedbackDetail = "api/my_feedback_detail";
	String checkUser = "api/check_user";
	String educationRecipeSource = "api/education_recipe_source";
	String callPhoneConsultc = "api/call_phone_consultc";
	/**
	 * The order of fields carries no meaning, because none of the computed URLs depends on another
	 * field. A new path can go anywhere, but it must keep the same form, an api/ or common/ prefix
	 * with no leading slash, to join cleanly with the HttpUrlB bases.
	 */
	String commonChildOrderDetail = "common/child_order_detail";

}
