/*
 * Wraps the injected APIService so the rest of the app reaches its backend calls through one
 * injectable object. Each public method hands its arguments to the APIService method of the same
 * or a similar name and returns that method's Observable as is. No threading, caching, retry,
 * validation or error mapping happens here, so subscribing, scheduling and handling failures are
 * left to callers. Most calls carry a service name, a session token, a sign string and a timestamp
 * from the caller, though several omit some of these. Only getResumeListResult and
 * getYaoQingMianShi choose between two endpoints, and only getLoginResult2 and getUpdateResult
 * drop an argument before forwarding.
 */
package com.almetia.interviewer.base;

import com.almetia.interviewer.http.APIService;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.LocationMsgResult;
import com.almetia.interviewer.model.MainDateResult;
import com.almetia.interviewer.model.MainListDateResult;
import com.almetia.interviewer.model.PonitLocationResult;
import com.almetia.interviewer.model.ResumeMsgResult;
import com.almetia.interviewer.model.SystemMsgResult;
import com.almetia.interviewer.model.UpDataResult;
import com.almetia.interviewer.model.about_ous.AboutOusResult;
import com.almetia.interviewer.model.apply.ApplyResult;
import com.almetia.interviewer.model.certification_company.AllSelPersonJobResult;
import com.almetia.interviewer.model.certification_company.AlljobResult;
import com.almetia.interviewer.model.certification_company.AuthComResult;
import com.almetia.interviewer.model.certification_company.CertificationInfoResult;
import com.almetia.interviewer.model.certification_company.ComPageResult;
import com.almetia.interviewer.model.certification_company.SimpTypeResult;
import com.almetia.interviewer.model.certification_company.YyzzResult;
import com.almetia.interviewer.model.common.GetUploadTokenResult;
import com.almetia.interviewer.model.cv.CVInfo;
import com.almetia.interviewer.model.cv.DeliveryListResult;
import com.almetia.interviewer.model.cv.DeliveryNewListResult;
import com.almetia.interviewer.model.cv.UserInfoResult;
import com.almetia.interviewer.model.emp_manageer.EmpDetailResult;
import com.almetia.interviewer.model.emp_manageer.EmpManagerResult;
import com.almetia.interviewer.model.industry.SelectIndustryList;
import com.almetia.interviewer.model.job.JobDetailResult;
import com.almetia.interviewer.model.job.JobInfoNewResult;
import com.almetia.interviewer.model.job.JobManagerListNewResult;
import com.almetia.interviewer.model.job.JobManagerListResult;
import com.almetia.interviewer.model.location.SelectLocationList;
import com.almetia.interviewer.model.login.LoginResult;
import com.almetia.interviewer.model.login.SmsCodeResult;
import com.almetia.interviewer.model.message.MessageUnreadResult;
import com.almetia.interviewer.model.message.SystemMessageResult;
import com.almetia.interviewer.model.reward.RewardListResult;
import com.almetia.interviewer.model.yujiang.PersonalInfoResult;
import com.almetia.interviewer.model.yujiang.PersonalResult;
import com.almetia.interviewer.model.zc.BannerResult;
import com.almetia.interviewer.model.zc.DXYLResult;
import com.almetia.interviewer.model.zc.MenuResult;
import com.almetia.interviewer.model.zc.PoorPeopleListResult;
import com.almetia.interviewer.ui.addr.ComAddrListResult;
import com.almetia.interviewer.ui.certification_company.mode.JobListResult;
import com.almetia.interviewer.ui.certification_company.mode.SelUrlResult;
import com.almetia.interviewer.ui.release_job.CateSelSearchResult;
import com.almetia.interviewer.ui.release_job.IndustryList;
import com.almetia.interviewer.ui.release_job.IndustrySubList;
import com.almetia.interviewer.ui.release_job.WelfareListModle;
import com.almetia.interviewer.ui.send_cv.DeliveryDetailResult;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.ComJobListResult;
import com.almetia.interviewer.ui.send_cv.resume_info.modle.ResumeInfoResult;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The annotation asks the injector to keep one instance per scope. The class holds nothing but a
 * final reference, so a shared instance carries no per-caller state between uses.
 */
@Singleton
public class DataManager {
    /**
     * This is the sole dependency. It is set once in the constructor and never reassigned, and
     * every method reads it and nothing else.
     */
    private final APIService apiService;

    /**
     * The injector supplies APIService through this constructor, so a test can pass a stub and see
     * exactly which endpoint each method reaches and with which arguments.
     */
    @Inject
    public DataManager(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * This overload adds an int type ahead of phone. Use getSmsCode when the endpoint takes no
     * type.
     */
    public Observable<SmsCodeResult> getSmsCode2(String service, int type, String phone, String sign, long timestamp) {
        // The return type is the same SmsCodeResult as getSmsCode, so callers can handle both
        // overloads through one path. type is forwarded between service and phone without any
        // check.
        return apiService.getSmsCode2(service, type, phone, sign, timestamp);
    }

    /**
     * phone is forwarded as given, and no format or emptiness check happens in this class. Any
     * rejection can only come back through the Observable that APIService returns.
     */
    public Observable<SmsCodeResult> getSmsCode(String service, String phone, String sign, long timestamp) {
        return apiService.getSmsCode(service, phone, sign, timestamp);
    }

    /**
     * account, password and code go through unchanged. This layer does no hashing or trimming, so
     * any such step has to happen before the call.
     */
    public Observable<BaseResult> getRegisterResult(String service, String account, String password, String code, String sign, long timestamp) {
        return apiService.getRegisterResult(service, account, password, code, sign, timestamp);
    }

    /**
     * device is forwarded unchanged along with the credentials. LoginResult is also what
     * getLoginResult2 returns, so code-based and password-based login can feed the same handler.
     */
    public Observable<LoginResult> getLoginResult(String service, String account, String password, String device, String sign, long timestamp) {
        return apiService.getLoginResult(service, account, password, device, sign, timestamp);
    }

    /**
     * service is accepted only to match the getLoginResult signature. It is not forwarded, so the
     * request carries account, code, device, sign and timestamp only.
     */
    public Observable<LoginResult> getLoginResult2(String service, String account, String code, String device, String sign, long timestamp) {
        // In this layout code sits where getLoginResult has password. device, sign and timestamp
        // keep their relative order after it.
        return apiService.getLoginResult2(account, code, device, sign, timestamp);
    }

    public Observable<BaseResult> getForgetPasswordResult(String service, String account, String password, String code, String sign, long timestamp) {
        // This has the same argument shape as getRegisterResult and differs only in the endpoint,
        // so calling the wrong one of the two would still compile.
        return apiService.getForgetPasswordResult(service, account, password, code, sign, timestamp);
    }

    public Observable<BaseResult> getLoginOutResult(String service, String token, String sign, long timestamp) {
        // This sends service, token, sign and timestamp, whereas getLoginOffResult sends token
        // alone.
        return apiService.getLoginOutResult(service, token, sign, timestamp);
    }

    /**
     * This call sends only token, with no sign or timestamp.
     */
    public Observable<BaseResult> getLoginOffResult(String token) {
        return apiService.getLoginOffResult(token);
    }

    /**
     * No service is sent here, only token, sign and timestamp.
     */
    public Observable<BaseResult> noticeResult(String token, String sign, long timestamp) {
        return apiService.noticeResult(token, sign, timestamp);
    }

    public Observable<JobListResult> getSelectJobListResult(String service, String keyword, String sign, long timestamp) {
        // No token is sent, so at this layer the lookup is not tied to a session. keyword passes
        // through exactly as typed, empty or not.
        return apiService.getSelectJobListResult(service, keyword, sign, timestamp);
    }

    public Observable<BaseResult> getChangePhoneResult(String service, String token, String new_phone, String verify_code, String sign, long timestamp) {
        // new_phone and verify_code are adjacent Strings, so swapping them compiles. Keep the new
        // number first.
        return apiService.getChangePhoneResult(service, token, new_phone, verify_code, sign, timestamp);
    }

    public Observable<BaseResult> getChangePasswordResult(String service, String token, String old_password, String new_password_1, String new_password_2, String sign, long timestamp) {
        // Both copies of the new password are forwarded. No check that new_password_1 equals
        // new_password_2 happens here, so a mismatch reaches the server unless the caller catches
        // it.
        return apiService.getChangePasswordResult(service, token, old_password, new_password_1, new_password_2, sign, timestamp);
    }

    public Observable<SystemMessageResult> getMessageListResult(String service, String token, int page, int count, String sign, long timestamp) {
        // page and count sit before sign, the usual layout for list calls in this class.
        // getSystemMsgList and getResumeMsgList instead put them after timestamp.
        return apiService.getMessageListResult(service, token, page, count, sign, timestamp);
    }

    public Observable<MessageUnreadResult> getMessageUnreadResult(String service, String token, String sign, long timestamp) {
        return apiService.getMessageUnreadResult(service, token, sign, timestamp);
    }

    public Observable<BaseResult> getReadSystemMessageResult(String action, String token, String sign, long timestamp) {
        // The first argument is named action rather than service but takes the same position, and
        // it is forwarded unchanged. getReadCVMessageResult below has the identical layout.
        return apiService.getReadSystemMessageResult(action, token, sign, timestamp);
    }

    public Observable<BaseResult> getReadCVMessageResult(String action, String token, String sign, long timestamp) {
        return apiService.getReadCVMessageResult(action, token, sign, timestamp);
    }

    public Observable<CertificationInfoResult> getCertificationInfoResult(String service, String token, String sign, long timestamp) {
        // This call and getCompanyInfoResult take identical arguments and share the
        // CertificationInfoResult type. Only the APIService method they reach differs.
        return apiService.getCertificationInfoResult(service, token, sign, timestamp);
    }

    public Observable<CertificationInfoResult> getCompanyInfoResult(String service, String token, String sign, long timestamp) {
        return apiService.getCompanyInfoResult(service, token, sign, timestamp);
    }

    public Observable<SimpTypeResult> getTypeListResult(String service, String token, String sign, long timestamp) {
        return apiService.getTypeListResult(service, token, sign, timestamp);
    }

    /**
     * No service is sent for this call.
     */
    public Observable<AllSelPersonJobResult> getJobTypeResult(String token, String sign, long timestamp) {
        return apiService.getJobTypeResult(token, sign, timestamp);
    }

    public Observable<AuthComResult> getAuthDetailResult(String service, String token, String sign, long timestamp) {
        return apiService.getAuthDetailResult(service, token, sign, timestamp);
    }

    public Observable<ComPageResult> getComPageDetailResult(String service, String token, String sign, long timestamp) {
        return apiService.getComPageDetailResult(service, token, sign, timestamp);
    }

    /**
     * token comes after category and source here, not right after service.
     */
    public Observable<SelUrlResult> getAuthUrlResult(String service, int category, int source, String token, String sign, long timestamp) {
        // category and source are adjacent ints, so passing them in reverse would compile without
        // a warning.
        return apiService.getAuthUrlResult(service, category, source, token, sign, timestamp);
    }

    public Observable<YyzzResult> getYYzzResult(String service, String token, String url,
                                                String sign, long timestamp) {
        // Only a reference string called url is sent for the licence data. No file or bytes pass
        // through this method.
        return apiService.getYYzzResult(service, token, url, sign, timestamp);
    }

    /**
     * timestamp comes before page and count here, not last. Swapping these arguments would
     * still compile if the longs and ints were mixed up carefully, so check the order.
     */
    public Observable<SystemMsgResult> getSystemMsgList(String service, String token, String sign,
                                                        long timestamp, int page, int count) {
        return apiService.getSystemMsgList(service, token, sign, timestamp, page, count);
    }

    public Observable<SystemMsgResult> getMessageCount(String service, String token, String sign,
                                                       long timestamp) {
        // This shares SystemMsgResult with getSystemMsgList and sends the same leading four
        // arguments, but without page or count.
        return apiService.getMessageCount(service, token, sign, timestamp);
    }

    public Observable<BaseResult> getCertificationCompanyResult(String service, String token, String logo,
                                                                String companyName, String type, String companySize,
                                                                String contact, String contactNumber, String industry_id,
                                                                String profile, String province, String city,
                                                                String area, String address, String license,
                                                                String longitude, String latitude, String sign, long timestamp) {
        // There are nineteen arguments, all Strings except timestamp, so a misplaced field
        // compiles silently. The order must match APIService exactly, including longitude before
        // latitude and the province, city, area run.
        return apiService.getCertificationCompanyResult(service, token, logo, companyName, type,
                companySize, contact, contactNumber, industry_id, profile, province, city, area, address, license, longitude, latitude, sign, timestamp);
    }

    /**
     * All numeric job fields are Strings here, unlike
     * addJobInfo, which takes ints. The order must match APIService one-for-one.
     */
    public Observable<BaseResult> getJobAddResult(String service, String token, String id,
                                                  String jobs_id, String category, String money_inter,
                                                  String province, String city, String area,
                                                  String address, String longitude, String latitude,
                                                  String weal, String work_age, String education,
                                                  String work_rules, String jobs_conditions, String job_imgs,
                                                  String detail_address, String sign,long timestamp) {
        // There are twenty-one arguments. address and detail_address are separate fields,
        // longitude comes before latitude, and job_imgs carries the images as one String.
        return apiService.getJobAddResult(service, token, id, jobs_id, category, money_inter,
                province,city,area, address, longitude, latitude, weal,work_age, education, work_rules,
                jobs_conditions, job_imgs, detail_address,sign, timestamp);
    }

    public Observable<BaseResult> addJobInfo(String service, String token, String name, int jobs_id,
                                             String work_rules,String jobs_conditions, int work_age, int education,int money_inter,int address_id, String weal, int recruit_num,
                                             int is_sync, String images,String sign, long timestamp) {
        // There are sixteen arguments. work_age, education, money_inter and address_id are four
        // adjacent ints, so swapping any two compiles. A single address_id stands where
        // getJobAddResult takes province, city, area and coordinates.
        return apiService.addJobInfo(service, token, name, jobs_id, work_rules,jobs_conditions,
                work_age, education,money_inter,address_id, weal, recruit_num, is_sync, images,
                sign, timestamp);
    }

    /**
     * Same layout as addJobInfo, with the job id inserted after token and before name.
     */
    public Observable<BaseResult> edtJobInfo(String service, String token, int id, String name, int jobs_id,
                                             String work_rules,String jobs_conditions, int work_age, int education,int money_inter,int address_id, String weal, int recruit_num,
                                             int is_sync, String images,String sign, long timestamp) {
        // id is an int here, while getJobAddPreResult takes a job id as a String, so callers
        // moving between the two calls may need to convert.
        return apiService.edtJobInfo(service, token, id, name, jobs_id, work_rules,jobs_conditions,
                work_age, education,money_inter,address_id, weal, recruit_num, is_sync, images,
                sign, timestamp);
    }

    public Observable<JobInfoNewResult> getJobAddPreResult(String service, String token, String id, String sign, long timestamp) {
        return apiService.getJobAddPreResult(service, token, id, sign, timestamp);
    }

    public Observable<GetUploadTokenResult> getUploadTokenResult(String service, String token, String sign, long timestamp) {
        // This only fetches GetUploadTokenResult. The upload itself does not pass through this
        // class.
        return apiService.getUploadTokenResult(service, token, sign, timestamp);
    }

    /**
     * The region codes are ints here. There are twenty-five
     * positional arguments, so keep the order identical to APIService.
     */
    public Observable<BaseResult> upCompanyInfoResult(String service, String token, int is_submit, String logo, String companyName,
                                                      String weal, int type, int industry_id, int companySize,
                                                      int province, int city, int area,
                                                      String address, String start_time, String legal,
                                                      String register_money, String register_date, String license,
                                                      String profile, String contact, String contactNumber,
                                                      String images, String credit_code, String sign,
                                                      long timestamp) {
        // province, city and area are ints here, while getCertificationCompanyResult sends them as
        // Strings. is_submit comes right after token.
        return apiService.upCompanyInfoResult(service, token, is_submit, logo, companyName,
                weal, type, industry_id, companySize,
                province, city, area,
                address, start_time, legal,
                register_money, register_date, license,
                profile, contact, contactNumber,
                images, credit_code, sign,
                timestamp);
    }

    public Observable<BaseResult> editBaseInfoResult(String service, String token, String logo, String weal,
                                                     int industry_id, int companySize, int province,
                                                     int city, int area, String address,
                                                     String start_time, String profile, String contact,
                                                     String contactNumber, String images, String credit_code,
                                                     String sign,long timestamp) {
        // There are eighteen arguments. They are upCompanyInfoResult's fields without is_submit,
        // companyName, type, legal, register_money, register_date or license, and the rest keep
        // the same relative order.
        return apiService.editBaseInfoResult(service, token, logo, weal, industry_id, companySize, province, city,
                area, address, start_time, profile, contact, contactNumber, images, credit_code, sign, timestamp);
    }

    public Observable<BaseResult> editIndustrialResult(String service, String token, String companyName, int type,
                                                       String legal, String register_money, String register_date,
                                                       String license, String legal_idcard,
                                                       String credit_code, String sign, long timestamp) {
        // This carries the registration fields that editBaseInfoResult leaves out, plus
        // legal_idcard, which upCompanyInfoResult does not take. credit_code is in both edit
        // calls.
        return apiService.editIndustrialResult(service, token, companyName, type, legal, register_money, register_date,
                license, legal_idcard, credit_code, sign, timestamp);
    }

    public Observable<PoorPeopleListResult> getPoorPeopleResult(String service, int area, int page, int count, String sign, long timestamp) {
        // No token is sent, and area is an int. page and count are forwarded without bounds
        // checks, so a zero or negative value reaches the server as is.
        return apiService.getPoorPeopleResult(service, area, page, count, sign, timestamp);
    }

    public Observable<BannerResult> getBannerResult(String service, int area, String sign, long timestamp) {
        // As with getPoorPeopleResult, only service, area, sign and timestamp are sent, with no
        // token. getMenu_DXYL_Result below uses the same four.
        return apiService.getBannerResult(service, area, sign, timestamp);
    }

    public Observable<DXYLResult> getMenu_DXYL_Result(String service, int area, String sign, long timestamp) {
        return apiService.getMenu_DXYL_Result(service, area, sign, timestamp);
    }

    public Observable<MenuResult> getMenuResult(String service, String token, String type, int page, int count, String sign, long timestamp) {
        // type is a String and comes before page and count.
        return apiService.getMenuResult(service, token, type, page, count, sign, timestamp);
    }

    public Observable<MainDateResult> getMainDate(String service, String token, String type, int app_type, String sign, long timestamp) {
        // type and app_type are separate: type is a String and app_type an int, both forwarded
        // unchanged.
        return apiService.getMainDate(service, token, type, app_type, sign, timestamp);
    }

    public Observable<MainListDateResult> getMainListDate(String service, String token, int page, int count, String name, String sign, long timestamp) {
        // name comes after page and count. An empty or null name is forwarded as is, since nothing
        // here checks it.
        return apiService.getMainListDate(service, token, page, count, name, sign, timestamp);
    }

    public Observable<BaseResult> getReadNews(String service, String token, int id, String sign, long timestamp) {
        // The item id is an int here, unlike the String ids used by the job detail and job action
        // calls.
        return apiService.getReadNews(service, token, id, sign, timestamp);
    }

    public Observable<PersonalResult> getPersonnelListResult(String service, String token, int page, int count, String sign, long timestamp) {
        // This is the unfiltered list. getPersonneSublList adds sort_type and five filter Strings
        // on the same result type.
        return apiService.getPersonnelListResult(service, token, page, count, sign, timestamp);
    }

    /**
     * timestamp sits in the middle of the list, before the job type, education, work age and money
     * filters, not last.
     */
    public Observable<PersonalResult> getPersonneSublList(String service, String token, int page,
                                                          int count, String sort_type, String sign,
                                                          long timestamp, String job_type, String education,
                                                          String work_age, String start_money, String end_money) {
        // job_type, education, work_age, start_money and end_money are five adjacent Strings, so
        // swapping any of them compiles. Keep start_money before end_money.
        return apiService.getPersonneSublList(service, token, page, count, sort_type, sign,
                timestamp, job_type, education, work_age, start_money, end_money);
    }

    public Observable<BaseResult> bindDeviceResult(String service, String token, String device, String device_type,
                                                   String sign, long timestamp) {
        // device and device_type are adjacent Strings, with device first. Swapping them would
        // compile.
        return apiService.bindDeviceResult(service, token, device, device_type, sign, timestamp);
    }

    /**
     * sign is accepted but not forwarded. The update check sends only token and timestamp.
     */
    public Observable<UpDataResult> getUpdateResult(String token, String sign, long timestamp) {
        return apiService.getUpdateResult(token, timestamp);
    }

    /**
     * getJobCancelTopResult, getJobSetTopResult, getJobTurnOffResult and getJobTurnOnResult share
     * one layout with a String id. Only the endpoint separates them, so the method name is the
     * only guard against calling the wrong action.
     */
    public Observable<BaseResult> getJobCancelTopResult(String service, String token, String id, String sign, long timestamp) {
        return apiService.getJobCancelTopResult(service, token, id, sign, timestamp);
    }

    public Observable<JobDetailResult> getJobDetailResult(String service, String token, String id, String sign, long timestamp) {
        // id is a String. This returns JobDetailResult, while getJobAddPreResult takes the same
        // arguments but returns JobInfoNewResult.
        return apiService.getJobDetailResult(service, token, id, sign, timestamp);
    }

    public Observable<JobManagerListNewResult> getJobListResult(String service, String token, int page,
                                                                int count, String status, String keyword, String sign, long timestamp) {
        // This takes the same eight arguments as getJobListResult2 but returns
        // JobManagerListNewResult. Pick between the two by the result type the caller expects.
        return apiService.getJobListResult(service, token, page, count, status, keyword, sign, timestamp);
    }

    public Observable<JobManagerListResult> getJobListResult2(String service, String token, int page,
                                                              int count, String status, String keyword, String sign, long timestamp) {
        // This has the same inputs as getJobListResult but returns the older-named
        // JobManagerListResult type.
        return apiService.getJobListResult2(service, token, page, count, status, keyword, sign, timestamp);
    }

    public Observable<AlljobResult> getAllJobListResult(String token, String sign, long timestamp) {
        // No service is sent. The result is AlljobResult, not the JobListResult that
        // getSelectJobListResult returns.
        return apiService.getAllJobListResult(token, sign, timestamp);
    }

    /**
     * sex is an int. birthday and entry_time are passed as Strings, so the format is up to
     * the caller.
     */
    public Observable<BaseResult> inputEmpResult(String service, String token, int interview_id, String name, int sex, String birthday,
                                                 String phone, String idcard,
                                                 String idcard_address, String idcard_font_url, String idcard_back_url,
                                                 String entry_time,
                                                 int job_id, String sign, long timestamp) {
        // There are fifteen arguments, with interview_id and job_id as ints at opposite ends.
        // idcard_font_url and idcard_back_url are adjacent Strings, so keep them in that order.
        return apiService.inputEmpResult(service, token, interview_id, name, sex, birthday,
                phone, idcard, idcard_address, idcard_font_url, idcard_back_url,
                entry_time, job_id, sign, timestamp);
    }

    public Observable<BaseResult> getJobGetFiltrationListResult(String service, String token, String sign, long timestamp) {
        // The result is typed only as BaseResult, so callers see only what BaseResult models.
        return apiService.getJobGetFiltrationListResult(service, token, sign, timestamp);
    }

    public Observable<BaseResult> getJobSetTopResult(String service, String token, String id, String sign, long timestamp) {
        return apiService.getJobSetTopResult(service, token, id, sign, timestamp);
    }

    public Observable<BaseResult> getJobTurnOffResult(String service, String token, String id, String sign, long timestamp) {
        return apiService.getJobTurnOffResult(service, token, id, sign, timestamp);
    }

    public Observable<BaseResult> getJobTurnOnResult(String service, String token, String id, String sign, long timestamp) {
        return apiService.getJobTurnOnResult(service, token, id, sign, timestamp);
    }

    public Observable<SelectLocationList> getProcitionResult(String service, String id, String sign,
                                                             long timestamp) {
        // id is a String and no token is sent, so the lookup does not depend on a session.
        return apiService.getProcitionResult(service, id, sign, timestamp);
    }

    public Observable<SelectIndustryList> getCompanyGetIndustryListResult(String service, String token,
                                                                          String keyword, String sign, long timestamp) {
        // keyword is forwarded unchanged, and an empty keyword is sent as is.
        return apiService.getCompanyGetIndustryListResult(service, token, keyword, sign, timestamp);
    }

    public Observable<AboutOusResult> getCommonSettingAboutUsResult(String service, String sign, long timestamp) {
        // No token is sent, only service, sign and timestamp.
        return apiService.getCommonSettingAboutUsResult(service, sign, timestamp);
    }

    public Observable<CVInfo> getServerInterviewGetDetail(String service, String token, String interview_id, String sign,
                                                          long timestamp) {
        // interview_id is a String here, while toIsInterview and toIsInterview2 take it as an int.
        return apiService.getServerInterviewGetDetail(service, token, interview_id, sign, timestamp);
    }

    public Observable<ResumeInfoResult> getResumeInfo(String token, String id, String sign,
                                                      long timestamp) {
        // Like getResumeRenCaiInfo, this sends no service and returns ResumeInfoResult. The two
        // differ only in the endpoint they reach.
        return apiService.getResumeInfo(token, id, sign, timestamp);
    }

    public Observable<ResumeInfoResult> getResumeRenCaiInfo(String token, String id,
                                                            String sign, long timestamp) {
        return apiService.getResumeRenCaiInfo(token, id, sign, timestamp);
    }

    public Observable<BaseResult> getYaoQingInfo(String token, String id, String job_id,
                                                 String sign, long timestamp) {
        // id and job_id are adjacent Strings, so swapping them compiles. No service is sent.
        return apiService.getYaoQingInfo(token, id, job_id, sign, timestamp);
    }

    public Observable<ComJobListResult> getJobList(String token, String sign, long timestamp) {
        // This is a token-only list call with no page or count, returning ComJobListResult.
        return apiService.getJobList(token, sign, timestamp);
    }

    public Observable<UserInfoResult> getServerUserDetail(String service, String token, String id,
                                                          String sign, long timestamp) {
        // id is a String here, while getPersonalInfoResult takes an int id in the same position.
        return apiService.getServerUserDetail(service, token, id, sign, timestamp);
    }

    public Observable<PersonalInfoResult> getPersonalInfoResult(String service, String token, int id, String sign,
                                                                long timestamp) {
        return apiService.getPersonalInfoResult(service, token, id, sign, timestamp);
    }

    public Observable<ApplyResult> getServerApplyList(String service, String token, int page,
                                                      int count, String sign, long timestamp) {
        // The public name differs from the APIService method it calls, getServerApply. The
        // arguments pass through in the same order.
        return apiService.getServerApply(service, token, page, count, sign, timestamp);
    }

    public Observable<DeliveryListResult> getServerInterviewListResult(String service, String token,
                                                                       int page, int count, String job_id, String status,
                                                                       String keyword, String device_type, String is_connect, String sign,
                                                                       long timestamp) {
        // There are eleven arguments. job_id, status, keyword, device_type and is_connect are
        // adjacent Strings after page and count, so the order must be kept exactly.
        return apiService.getServerInterviewListResult(service, token, page, count, job_id, status,
                keyword, device_type, is_connect, sign, timestamp);
    }

    /**
     * type -1 means "no type filter". For -1 the overload without a type parameter is used,
     * so no type value goes to the server. Any other value, including 0, is sent as a filter. No
     * service is sent on either path.
     */
    public Observable<DeliveryNewListResult> getResumeListResult(String token, int page, int count,
                                                                 int status, int type, String job_id, String education,
                                                                 String keyword, String sign, long timestamp) {
        // Only the exact value -1 drops the filter. Other negative numbers are still sent as
        // type.
        if (type != -1) {
            // Filter path: type goes between status and job_id. For example, type 2 reaches the
            // server as a type filter, and so does 0.
            return apiService.getResumeListResult(token, page, count, status, type, job_id, education,
                    keyword, sign, timestamp);
        } else {
            // No-filter path: the same arguments minus type, in the same order. This is reached
            // only when type equals -1.
            return apiService.getResumeListResult(token, page, count, status, job_id, education,
                    keyword, sign, timestamp);
        }
    }


    public Observable<BaseResult> getBuHeShi(String token, int id, int status,
                                             String sign, long timestamp) {
        // id and status are both ints and adjacent, so swapping them compiles. status is passed
        // through with no range check.
        return apiService.getBuHeShi(token, id, status, sign, timestamp);
    }

    /**
     * isAgain picks the endpoint: false sends a first interview invitation, true sends a repeat
     * invitation. Both take identical arguments.
     */
    public Observable<BaseResult> getYaoQingMianShi(String token, boolean isAgain, int id, int status, String interview_time,
                                                    int interview_type, String contact,
                                                    String phone, int province, int city,
                                                    int area, String longitude, String latitude,
                                                    String address, String detail_address, String sign,
                                                    long timestamp) {
        // For example, isAgain false reaches getYaoQingMianShi and true reaches
        // getYaoQingMianShiAgain. The same sixteen arguments are forwarded on both branches, and
        // isAgain itself is not sent.
        if (!isAgain) {
            return apiService.getYaoQingMianShi(token, id, status, interview_time,
                    interview_type, contact,
                    phone, province, city,
                    area, longitude, latitude,
                    address, detail_address, sign,
                    timestamp);
        } else {
            return apiService.getYaoQingMianShiAgain(token, id, status, interview_time,
                    interview_type, contact,
                    phone, province, city,
                    area, longitude, latitude,
                    address, detail_address, sign,
                    timestamp);
        }
    }

    public Observable<BaseResult> getHasPass(String token, int id, int status,
                                             String sign, long timestamp) {
        // This uses the same layout as getBuHeShi: token, an int id, an int status, sign and
        // timestamp.
        return apiService.getHasPass(token, id, status, sign, timestamp);
    }

    public Observable<BaseResult> getAllRead(String token, int status, String sign,
                                             long timestamp) {
        // Only a status is sent, with no id, whereas getAllRead2 sends neither.
        return apiService.getAllRead(token, status, sign, timestamp);
    }

    public Observable<BaseResult> getInvComplete(String token, int id, String sign,
                                                 long timestamp) {
        // This takes an int id and no service, the same layout as getMsgRead below.
        return apiService.getInvComplete(token, id, sign, timestamp);
    }

    public Observable<BaseResult> getMsgRead(String token, int id, String sign,
                                             long timestamp) {
        return apiService.getMsgRead(token, id, sign, timestamp);
    }

    /**
     * Same as getAllRead but without a status.
     */
    public Observable<BaseResult> getAllRead2(String token, String sign,
                                              long timestamp) {
        return apiService.getAllRead2(token, sign, timestamp);
    }

    public Observable<BaseResult> getServerInterviewMarkUnsuitableDetail(String service, String token, String interview_id,
                                                                         String sign, long timestamp) {
        // interview_id is a String. getServerInterviewInviteInterview below has the identical
        // layout and differs only in the endpoint.
        return apiService.getServerInterviewMarkUnsuitableDetail(service, token, interview_id, sign, timestamp);
    }

    public Observable<BaseResult> getServerInterviewInviteInterview(String service, String token, String interview_id,
                                                                    String sign, long timestamp) {
        return apiService.getServerInterviewInviteInterview(service, token, interview_id, sign, timestamp);
    }

    public Observable<BaseResult> getServerInterviewInterviewResult(String service, String token, String id,
                                                                    String starts_time, String ispass, String device_type,
                                                                    String sign, long timestamp) {
        // starts_time, ispass and device_type are all Strings. ispass is not a boolean here, so
        // the caller decides how the pass result is written.
        return apiService.getServerInterviewInterviewResult(service, token, id, starts_time, ispass, device_type, sign, timestamp);
    }

    public Observable<BaseResult> toIsInterview(String service, String token,
                                                int interview_id, String sign, long timestamp) {
        // This and toIsInterview2 have identical signatures and differ only in the APIService
        // method called.
        return apiService.toIsInterview(service, token, interview_id, sign, timestamp);
    }

    public Observable<BaseResult> toIsInterview2(String service, String token,
                                                 int interview_id, String sign, long timestamp) {
        return apiService.toIsInterview2(service, token, interview_id, sign, timestamp);
    }

    public Observable<EmpManagerResult> getEmpManagerList(String service, String token, int page,
                                                          int count, String status, String keyword,
                                                          String sign, long timestamp) {
        // status and keyword are Strings after page and count, the same layout as getRewardList
        // and getJobListResult.
        return apiService.getEmpManagerList(service, token, page, count,
                status, keyword, sign, timestamp);
    }

    public Observable<EmpDetailResult> getEmpDetail(String service, String token, int employee_id,
                                                    String sign, long timestamp) {
        // employee_id is an int, the same type getEmpLeave uses for it.
        return apiService.getEmpDetail(service, token, employee_id, sign, timestamp);
    }

    public Observable<ComAddrListResult> getComAddrList(String service, String token,
                                                        int page, int count, String sign, long timestamp) {
        // This is paged like the other lists, with page and count before sign.
        return apiService.getComAddrList(service, token, page, count, sign, timestamp);
    }

    public Observable<BaseResult> delComAddr(String service, String token, int id,
                                             String sign, long timestamp) {
        // id is an int, in the same position after token that editComAddr uses.
        return apiService.delComAddr(service, token, id, sign, timestamp);
    }

    /**
     * Only timestamp, sign and coordinates are sent, with no service or token. lat and lng are
     * Strings here.
     */
    public Observable<LocationMsgResult> getAddrByLat(String timestamp, String sign,
                                                      String lat, String lng) {
        // timestamp is a String here, not the long that most calls take, so callers must convert
        // it before calling.
        return apiService.getAddrByLat(timestamp, sign, lat, lng);
    }

    /**
     * The address is sent as free text, with no service or token.
     */
    public Observable<PonitLocationResult> getPointByAddr(String timestamp, String sign, String address) {
        // timestamp is a String here too, and it comes first rather than last.
        return apiService.getPointByAddr(timestamp, sign, address);
    }

    public Observable<BaseResult> addComAddr(String service, String token, int province, int city, int area,
                                             String address, String detail_address, String longitude, String latitude,
                                             String sign, long timestamp) {
        // province, city and area are ints. longitude comes before latitude, the reverse of
        // getAddrByLat's lat, lng order.
        return apiService.addComAddr(service, token, province, city, area,
                address, detail_address, longitude, latitude, sign, timestamp);
    }

    public Observable<BaseResult> editComAddr(String service, String token, int id,
                                              int province, int city, int area,
                                              String address, String detail_address, String longitude, String latitude,
                                              String sign, long timestamp) {
        // This is the same as addComAddr with an int id inserted after token.
        return apiService.editComAddr(service, token, id,
                province, city, area,
                address, detail_address, longitude, latitude, sign, timestamp);
    }


    public Observable<BaseResult> getEmpLeave(String service, String token, int employee_id, int leave_type,
                                              String leave_time, String leave_reason, String sign, long timestamp) {
        // leave_type is an int, while leave_time and leave_reason are Strings forwarded without
        // any format check.
        return apiService.getEmpLeave(service, token, employee_id, leave_type, leave_time, leave_reason, sign, timestamp);
    }

    public Observable<RewardListResult> getRewardList(String service, String token, int page, int count,
                                                      String status, String keyword, String sign, long timestamp) {
        return apiService.getRewardList(service, token, page, count, status, keyword, sign, timestamp);
    }

    public Observable<BaseResult> setReward(String service, String token, int id, int status,
                                            String reason, String sign, long timestamp) {
        // id and status are adjacent ints. reason is a free-text String forwarded unchanged.
        return apiService.setReward(service, token, id, status, reason, sign, timestamp);
    }

    public Observable<CateSelSearchResult> getSelCateSearchResult(String timestamp, String sign, String keyword,
                                                                  int page, int count) {
        // No service or token is sent. timestamp is a String and comes first, and page and count
        // come last.
        return apiService.getSelCateSearchResult(timestamp, sign, keyword, page, count);
    }

    /**
     * The order is sign, timestamp, page, count: page and count come last, unlike the other list
     * calls, which put them before sign. Both are int, so a swap compiles without error.
     */
    public Observable<ResumeMsgResult> getResumeMsgList(String service, String token, String sign,
                                                        long timestamp, int page, int count) {
        return apiService.getResumeMsgList(service, token, sign, timestamp, page, count);
    }

    public Observable<WelfareListModle> getWelfareList(String timestamp, String sign) {
        // Only a String timestamp and sign are sent, in that order.
        return apiService.getWelfareList(timestamp, sign);
    }

    public Observable<DeliveryDetailResult> getDeliveryDetail(String token, String id, String sign,
                                                              long timestamp) {
        // id is a String and no service is sent.
        return apiService.getDeliveryDetail(token, id, sign, timestamp);
    }

    public Observable<IndustryList> getIndustryListResult(String timestamp, String sign) {
        // This takes only a String timestamp and sign. getIndustryListResult2 adds pid, page and
        // count for the sub-list.
        return apiService.getIndustryListResult(timestamp, sign);
    }

    /**
     * pid is a String while page and count are ints.
     */
    public Observable<IndustrySubList> getIndustryListResult2(String timestamp, String sign, String pid,
                                                              int page, int count) {
        return apiService.getIndustryListResult2(timestamp, sign, pid, page, count);
    }

    /**
     * Only token, avatar, sign and timestamp are sent.
     */
    public Observable<BaseResult> editUserHead(String token, String avatar, String sign,
                                               long timestamp) {
        return apiService.editUserHead(token, avatar, sign, timestamp);
    }
}
