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
 * Single shared gateway to the HTTP layer. Every method hands its arguments to the same-named
 * APIService call (getServerApplyList is the one exception) and returns that Observable without
 * changing it. Nothing here caches, retries or picks threads, so the subscriber must choose
 * schedulers and handle errors. A call's request and response behaviour belongs entirely to
 * APIService.
 */
@Singleton
public class DataManager {
    private final APIService apiService;

    @Inject
    public DataManager(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * This overload adds an int type ahead of mobile. Use getSmsCode when the endpoint takes no
     * type.
     */
    public Observable<SmsCodeResult> getSmsCode2(String deviceId, int type, String mobile, String sign, long timestamp) {
        return apiService.getSmsCode2(deviceId, type, mobile, sign, timestamp);
    }

    public Observable<SmsCodeResult> getSmsCode(String deviceId, String mobile, String sign, long timestamp) {
        return apiService.getSmsCode(deviceId, mobile, sign, timestamp);
    }

    public Observable<BaseResult> getRegisterResult(String deviceId, String mobile, String code, String areaCode, String sign, long timestamp) {
        return apiService.getRegisterResult(deviceId, mobile, code, areaCode, sign, timestamp);
    }

    public Observable<LoginResult> getLoginResult(String deviceId, String mobile, String code, String areaCode, String sign, long timestamp) {
        return apiService.getLoginResult(deviceId, mobile, code, areaCode, sign, timestamp);
    }

    /**
     * deviceId is accepted only to match the getLoginResult signature. It is not forwarded, so the
     * request carries mobile, code, areaCode, sign and timestamp only.
     */
    public Observable<LoginResult> getLoginResult2(String deviceId, String mobile, String code, String areaCode, String sign, long timestamp) {
        return apiService.getLoginResult2(mobile, code, areaCode, sign, timestamp);
    }

    public Observable<BaseResult> getForgetPasswordResult(String deviceId, String mobile, String code, String areaCode, String sign, long timestamp) {
        return apiService.getForgetPasswordResult(deviceId, mobile, code, areaCode, sign, timestamp);
    }

    public Observable<BaseResult> getLoginOutResult(String deviceId, String userToken, String sign, long timestamp) {
        return apiService.getLoginOutResult(deviceId, userToken, sign, timestamp);
    }

    /**
     * This call sends only deviceId, with no token, sign or timestamp.
     */
    public Observable<BaseResult> getLoginOffResult(String deviceId) {
        return apiService.getLoginOffResult(deviceId);
    }

    /**
     * No sign is sent here, only deviceId, userToken and timestamp.
     */
    public Observable<BaseResult> noticeResult(String deviceId, String userToken, long timestamp) {
        return apiService.noticeResult(deviceId, userToken, timestamp);
    }

    public Observable<JobListResult> getSelectJobListResult(String deviceId, String userToken, String sign, long timestamp) {
        return apiService.getSelectJobListResult(deviceId, userToken, sign, timestamp);
    }

    public Observable<BaseResult> getChangePhoneResult(String deviceId, String userToken, String mobile, String code, String sign, long timestamp) {
        return apiService.getChangePhoneResult(deviceId, userToken, mobile, code, sign, timestamp);
    }

    /**
     * sign comes before areaCode here, unlike most calls, where sign sits just before timestamp.
     * Keep this order when calling.
     */
    public Observable<BaseResult> getChangePasswordResult(String deviceId, String userToken, String oldPassword, String newPassword, String sign, String areaCode, long timestamp) {
        return apiService.getChangePasswordResult(deviceId, userToken, oldPassword, newPassword, sign, areaCode, timestamp);
    }

    public Observable<SystemMessageResult> getMessageListResult(String deviceId, String userToken, int type, int page, String sign, long timestamp) {
        return apiService.getMessageListResult(deviceId, userToken, type, page, sign, timestamp);
    }

    public Observable<MessageUnreadResult> getMessageUnreadResult(String deviceId, String userToken, String sign, long timestamp) {
        return apiService.getMessageUnreadResult(deviceId, userToken, sign, timestamp);
    }

    public Observable<BaseResult> getReadSystemMessageResult(String deviceId, String userToken, String sign, long timestamp) {
        return apiService.getReadSystemMessageResult(deviceId, userToken, sign, timestamp);
    }

    public Observable<BaseResult> getReadCVMessageResult(String deviceId, String userToken, String sign, long timestamp) {
        return apiService.getReadCVMessageResult(deviceId, userToken, sign, timestamp);
    }

    public Observable<CertificationInfoResult> getCertificationInfoResult(String deviceId, String userToken, String sign, long timestamp) {
        return apiService.getCertificationInfoResult(deviceId, userToken, sign, timestamp);
    }

    /**
     * Returns the same CertificationInfoResult type as getCertificationInfoResult, but goes
     * through a separate APIService call.
     */
    public Observable<CertificationInfoResult> getCompanyInfoResult(String deviceId, String userToken, String sign, long timestamp) {
        return apiService.getCompanyInfoResult(deviceId, userToken, sign, timestamp);
    }

    public Observable<SimpTypeResult> getTypeListResult(String deviceId, String userToken, String sign, long timestamp) {
        return apiService.getTypeListResult(deviceId, userToken, sign, timestamp);
    }

    /**
     * No sign is sent for this call.
     */
    public Observable<AllSelPersonJobResult> getJobTypeResult(String deviceId, String userToken, long timestamp) {
        return apiService.getJobTypeResult(deviceId, userToken, timestamp);
    }

    public Observable<AuthComResult> getAuthDetailResult(String deviceId, String userToken, String sign, long timestamp) {
        return apiService.getAuthDetailResult(deviceId, userToken, sign, timestamp);
    }

    public Observable<ComPageResult> getComPageDetailResult(String deviceId, String userToken, String sign, long timestamp) {
        return apiService.getComPageDetailResult(deviceId, userToken, sign, timestamp);
    }

    /**
     * Takes no userToken. The company is identified by companyId, and backUrl is passed through as
     * given.
     */
    public Observable<SelUrlResult> getAuthUrlResult(String deviceId, int type, int companyId, String wfcode, String backUrl, long timestamp) {
        return apiService.getAuthUrlResult(deviceId, type, companyId, wfcode, backUrl, timestamp);
    }

    public Observable<YyzzResult> getYYzzResult(String deviceId, String userToken, String businessIdentifier,
                                                String enterpriseName, long timestamp) {
        return apiService.getYYzzResult(deviceId, userToken, businessIdentifier, enterpriseName, timestamp);
    }

    /**
     * timestamp comes before page and pageSize here, not last. Swapping these arguments would
     * still compile if the longs and ints were mixed up carefully, so check the order.
     */
    public Observable<SystemMsgResult> getSystemMsgList(String deviceId, String userToken, String sign,
                                                        long timestamp, int page, int pageSize) {
        return apiService.getSystemMsgList(deviceId, userToken, sign, timestamp, page, pageSize);
    }

    /**
     * The response is parsed as SystemMsgResult, the same type as the message list.
     */
    public Observable<SystemMsgResult> getMessageCount(String deviceId, String userToken, String sign,
                                                       long timestamp) {
        return apiService.getMessageCount(deviceId, userToken, sign, timestamp);
    }

    /**
     * Nineteen positional strings go to APIService in exactly this order. Since they are all
     * String (except timestamp), a reordering compiles without error and silently sends values
     * under the wrong fields.
     */
    public Observable<BaseResult> getCertificationCompanyResult(String deviceId, String userToken, String companyName,
                                                                String companyIndustry, String companySize, String companyContact,
                                                                String companyContactPosition, String companyContactPhone, String companyLandline,
                                                                String companyAddress, String enterpriseDesc, String companyFile,
                                                                String eseal, String idCardFrontImg, String idCardBackImg,
                                                                String classId, String remark, String sign, long timestamp) {
        return apiService.getCertificationCompanyResult(deviceId, userToken, companyName, companyIndustry, companySize,
                companyContact, companyContactPosition, companyContactPhone, companyLandline, companyAddress, enterpriseDesc, companyFile, eseal, idCardFrontImg, idCardBackImg, classId, remark, sign, timestamp);
    }

    /**
     * All numeric job fields (salary bounds, codes, recruit count) are Strings here, unlike
     * addJobInfo, which takes ints. The order must match APIService one-for-one.
     */
    public Observable<BaseResult> getJobAddResult(String deviceId, String userToken, String accessToken,
                                                  String cid, String jobName, String jobUrgent,
                                                  String salaryUnit, String minSalary, String maxSalary,
                                                  String autoRefresh, String degreeCode, String experienceCode,
                                                  String numberOfRecruits, String imageUrl, String address,
                                                  String tag, String description, String workingHours,
                                                  String treatment, String provide,long timestamp) {
        return apiService.getJobAddResult(deviceId, userToken, accessToken, cid, jobName, jobUrgent,
                salaryUnit,minSalary,maxSalary, autoRefresh, degreeCode, experienceCode, numberOfRecruits,imageUrl, address, tag,
                description, workingHours, treatment,provide, timestamp);
    }

    /**
     * int fields are forwarded as is, so a caller that uses 0 for "unset" sends 0 to the server.
     */
    public Observable<BaseResult> addJobInfo(String deviceId, String userToken, String sign, int cid,
                                             String jobName,String jobImage, int minSalary, int maxSalary,int salaryUnit,int addRefresh, String tag, int degreeCode,
                                             int experienceCode, String description,String treatment, long timestamp) {
        return apiService.addJobInfo(deviceId, userToken, sign, cid, jobName,jobImage,
                minSalary, maxSalary,salaryUnit,addRefresh, tag, degreeCode, experienceCode, description,
                treatment, timestamp);
    }

    /**
     * Same layout as addJobInfo, with the job id inserted after userToken and before sign.
     */
    public Observable<BaseResult> edtJobInfo(String deviceId, String userToken, int id, String sign, int cid,
                                             String jobName,String jobImage, int minSalary, int maxSalary,int salaryUnit,int addRefresh, String tag, int degreeCode,
                                             int experienceCode, String description,String treatment, long timestamp) {
        return apiService.edtJobInfo(deviceId, userToken, id, sign, cid, jobName,jobImage,
                minSalary, maxSalary,salaryUnit,addRefresh, tag, degreeCode, experienceCode, description,
                treatment, timestamp);
    }

    /**
     * isNew is passed as a String flag, not a boolean.
     */
    public Observable<JobInfoNewResult> getJobAddPreResult(String deviceId, String userToken, String accessToken, String isNew, long timestamp) {
        return apiService.getJobAddPreResult(deviceId, userToken, accessToken, isNew, timestamp);
    }

    public Observable<GetUploadTokenResult> getUploadTokenResult(String deviceId, String userToken, String accessToken, long timestamp) {
        return apiService.getUploadTokenResult(deviceId, userToken, accessToken, timestamp);
    }

    /**
     * lat and lng are Strings here, while the region codes are ints. There are twenty-five
     * positional arguments, so keep the order identical to APIService.
     */
    public Observable<BaseResult> upCompanyInfoResult(String deviceId, String userToken, int id, String sign, String isLimitPeoperty,
                                                      String code, int degreeCode, int sizeCode, int industryCode,
                                                      int cityCode, int countyCode, int provinceCode,
                                                      String name, String address, String intro,
                                                      String contact, String contactPosition, String contactPhone,
                                                      String lat, String lng, String businessDetailed,
                                                      String invoiceName, String registerAddr, String registerPhone,
                                                      long timestamp) {
        return apiService.upCompanyInfoResult(deviceId, userToken, id, sign, isLimitPeoperty,
                code, degreeCode, sizeCode, industryCode,
                cityCode, countyCode, provinceCode,
                name, address, intro,
                contact, contactPosition, contactPhone,
                lat, lng, businessDetailed,
                invoiceName, registerAddr, registerPhone,
                timestamp);
    }

    /**
     * pp_account and the region ids are forwarded unchanged. classIds is a single String, so any
     * list must already be joined by the caller.
     */
    public Observable<BaseResult> editBaseInfoResult(String deviceId, String userToken, String classIds, String sign,
                                                     int provinceId, int cityId, int countyId,
                                                     int degreeCode, int sizeCode, String pp_account,
                                                     String contact, String contactPhone, String contactPosition,
                                                     String code, String name, String isLimitPeoperty,
                                                     String businessDetailed,long timestamp) {
        return apiService.editBaseInfoResult(deviceId, userToken, classIds, sign, provinceId, cityId, countyId, degreeCode,
                sizeCode, pp_account, contact, contactPhone, contactPosition, code, name, isLimitPeoperty, businessDetailed, timestamp);
    }

    /**
     * ids is a single String, so any joining of several ids is the caller's job.
     */
    public Observable<BaseResult> editIndustrialResult(String deviceId, String userToken, String ids, int sizeCode,
                                                       String contact, String contactPhone, String contactPosition,
                                                       String deviceNo, String name,
                                                       String isLimitPeoperty, String tel, long timestamp) {
        return apiService.editIndustrialResult(deviceId, userToken, ids, sizeCode, contact, contactPhone, contactPosition,
                deviceNo, name, isLimitPeoperty, tel, timestamp);
    }

    public Observable<PoorPeopleListResult> getPoorPeopleResult(String service, int area, int page, int count, String sign, long timestamp) {
        return apiService.getPoorPeopleResult(service, area, page, count, sign, timestamp);
    }

    public Observable<BannerResult> getBannerResult(String service, int area, String sign, long timestamp) {
        return apiService.getBannerResult(service, area, sign, timestamp);
    }

    public Observable<DXYLResult> getMenu_DXYL_Result(String service, int area, String sign, long timestamp) {
        return apiService.getMenu_DXYL_Result(service, area, sign, timestamp);
    }

    public Observable<MenuResult> getMenuResult(String service, String token, String type, int page, int count, String sign, long timestamp) {
        return apiService.getMenuResult(service, token, type, page, count, sign, timestamp);
    }

    public Observable<MainDateResult> getMainDate(String service, String token, String type, int app_type, String sign, long timestamp) {
        return apiService.getMainDate(service, token, type, app_type, sign, timestamp);
    }

    public Observable<MainListDateResult> getMainListDate(String service, String token, int page, int count, String name, String sign, long timestamp) {
        return apiService.getMainListDate(service, token, page, count, name, sign, timestamp);
    }

    public Observable<BaseResult> getReadNews(String service, String token, int id, String sign, long timestamp) {
        return apiService.getReadNews(service, token, id, sign, timestamp);
    }

    public Observable<PersonalResult> getPersonnelListResult(String deviceId, String userToken, int page, int currentTotal, String sign, long timestamp) {
        return apiService.getPersonnelListResult(deviceId, userToken, page, currentTotal, sign, timestamp);
    }

    /**
     * timestamp sits in the middle of the list, before the category and poverty filters, not last.
     * No sign is sent.
     */
    public Observable<PersonalResult> getPersonneSublList(String deviceId, String userToken, int page,
                                                          int currentTotal, String sName, String sTel,
                                                          long timestamp, String category_pid_personnel, String category_personnel,
                                                          String is_poverty_alleviation, String is_remove_poverty, String city_id) {
        return apiService.getPersonneSublList(deviceId, userToken, page, currentTotal, sName, sTel,
                timestamp, category_pid_personnel, category_personnel, is_poverty_alleviation, is_remove_poverty, city_id);
    }

    public Observable<BaseResult> bindDeviceResult(String service, String token, String device, String device_type,
                                                   String sign, long timestamp) {
        return apiService.bindDeviceResult(service, token, device, device_type, sign, timestamp);
    }

    /**
     * userToken is accepted but not forwarded. The update check sends only deviceId and timestamp.
     */
    public Observable<UpDataResult> getUpdateResult(String deviceId, String userToken, long timestamp) {
        return apiService.getUpdateResult(deviceId, timestamp);
    }

    public Observable<BaseResult> getJobCancelTopResult(String deviceId, String userToken, String jobId, String sign, long timestamp) {
        return apiService.getJobCancelTopResult(deviceId, userToken, jobId, sign, timestamp);
    }

    public Observable<JobDetailResult> getJobDetailResult(String deviceId, String userToken, String jobId, String sign, long timestamp) {
        return apiService.getJobDetailResult(deviceId, userToken, jobId, sign, timestamp);
    }

    /**
     * Same arguments as getJobListResult2, but it maps to a different APIService call and response
     * type (JobManagerListNewResult instead of JobManagerListResult).
     */
    public Observable<JobManagerListNewResult> getJobListResult(String deviceId, String userToken, int page,
                                                                int currentTotal, String sign, String cid, String jobName, long timestamp) {
        return apiService.getJobListResult(deviceId, userToken, page, currentTotal, sign, cid, jobName, timestamp);
    }

    public Observable<JobManagerListResult> getJobListResult2(String deviceId, String userToken, int page,
                                                              int currentTotal, String sign, String cid, String jobName, long timestamp) {
        return apiService.getJobListResult2(deviceId, userToken, page, currentTotal, sign, cid, jobName, timestamp);
    }

    public Observable<AlljobResult> getAllJobListResult(String deviceId, String userToken, long timestamp) {
        return apiService.getAllJobListResult(deviceId, userToken, timestamp);
    }

    /**
     * yes is an int flag. iaBeginTime and iaHiredate are passed as Strings, so the format is up to
     * the caller.
     */
    public Observable<BaseResult> inputEmpResult(String deviceId, String userToken, int id, String sign, int yes, String iaBeginTime,
                                                 String name, String entryReason,
                                                 String histroyAddr, String education, String workExperience,
                                                 String contact,
                                                 int iaEnterpriseId, String iaHiredate, long timestamp) {
        return apiService.inputEmpResult(deviceId, userToken, id, sign, yes, iaBeginTime,
                name, entryReason, histroyAddr, education, workExperience,
                contact, iaEnterpriseId, iaHiredate, timestamp);
    }

    public Observable<BaseResult> getJobGetFiltrationListResult(String deviceId, String userToken, String sign, long timestamp) {
        return apiService.getJobGetFiltrationListResult(deviceId, userToken, sign, timestamp);
    }

    public Observable<BaseResult> getJobSetTopResult(String deviceId, String userToken, String jobId, String sign, long timestamp) {
        return apiService.getJobSetTopResult(deviceId, userToken, jobId, sign, timestamp);
    }

    public Observable<BaseResult> getJobTurnOffResult(String deviceId, String userToken, String jobId, String sign, long timestamp) {
        return apiService.getJobTurnOffResult(deviceId, userToken, jobId, sign, timestamp);
    }

    public Observable<BaseResult> getJobTurnOnResult(String deviceId, String userToken, String jobId, String sign, long timestamp) {
        return apiService.getJobTurnOnResult(deviceId, userToken, jobId, sign, timestamp);
    }

    public Observable<SelectLocationList> getProcitionResult(String deviceId, String userToken, String sign,
                                                             long timestamp) {
        return apiService.getProcitionResult(deviceId, userToken, sign, timestamp);
    }

    /**
     * Two signatures are sent: sign and signStrTwo.
     */
    public Observable<SelectIndustryList> getCompanyGetIndustryListResult(String deviceId, String userToken,
                                                                          String sign, String signStrTwo, long timestamp) {
        return apiService.getCompanyGetIndustryListResult(deviceId, userToken, sign, signStrTwo, timestamp);
    }

    public Observable<AboutOusResult> getCommonSettingAboutUsResult(String deviceId, String userToken, long timestamp) {
        return apiService.getCommonSettingAboutUsResult(deviceId, userToken, timestamp);
    }

    public Observable<CVInfo> getServerInterviewGetDetail(String deviceId, String userToken, String sign, String deliveryId,
                                                          long timestamp) {
        return apiService.getServerInterviewGetDetail(deviceId, userToken, sign, deliveryId, timestamp);
    }

    public Observable<ResumeInfoResult> getResumeInfo(String deviceId, String userToken, String sign,
                                                      long timestamp) {
        return apiService.getResumeInfo(deviceId, userToken, sign, timestamp);
    }

    public Observable<ResumeInfoResult> getResumeRenCaiInfo(String deviceId, String userToken,
                                                            String sign, long timestamp) {
        return apiService.getResumeRenCaiInfo(deviceId, userToken, sign, timestamp);
    }

    public Observable<BaseResult> getYaoQingInfo(String deviceId, String userToken, String sign,
                                                 String data, long timestamp) {
        return apiService.getYaoQingInfo(deviceId, userToken, sign, data, timestamp);
    }

    public Observable<ComJobListResult> getJobList(String deviceId, String userToken, long timestamp) {
        return apiService.getJobList(deviceId, userToken, timestamp);
    }

    public Observable<UserInfoResult> getServerUserDetail(String deviceId, String userToken, String sign,
                                                          String deliveryId, long timestamp) {
        return apiService.getServerUserDetail(deviceId, userToken, sign, deliveryId, timestamp);
    }

    public Observable<PersonalInfoResult> getPersonalInfoResult(String deviceId, String userToken, int page, String sign,
                                                                long timestamp) {
        return apiService.getPersonalInfoResult(deviceId, userToken, page, sign, timestamp);
    }

    /**
     * Forwards to APIService.getServerApply. The method names differ, but the arguments are the
     * same and in the same order.
     */
    public Observable<ApplyResult> getServerApplyList(String deviceId, String userToken, int page,
                                                      int currentTotal, String sign, long timestamp) {
        return apiService.getServerApply(deviceId, userToken, page, currentTotal, sign, timestamp);
    }

    public Observable<DeliveryListResult> getServerInterviewListResult(String deviceId, String userToken,
                                                                       int page, int currentTotal, String jobId, String status,
                                                                       String sign, String last_time, String client_id, String filtration,
                                                                       long timestamp) {
        return apiService.getServerInterviewListResult(deviceId, userToken, page, currentTotal, jobId, status,
                sign, last_time, client_id, filtration, timestamp);
    }

    /**
     * status -1 means "no status filter". For -1 the overload without a status parameter is used,
     * so no status value goes to the server. Any other value, including 0, is sent as a filter. No
     * userToken or sign is sent on either path.
     */
    public Observable<DeliveryNewListResult> getResumeListResult(String deviceId, int page, int currentTotal,
                                                                 int jobId, int status, String last_time, String client_id,
                                                                 String filtration, String is_first, long timestamp) {
        // Only the exact value -1 drops the filter. Other negative numbers are still sent as
        // status.
        if (status != -1) {
            return apiService.getResumeListResult(deviceId, page, currentTotal, jobId, status, last_time, client_id,
                    filtration, is_first, timestamp);
        } else {
            return apiService.getResumeListResult(deviceId, page, currentTotal, jobId, last_time, client_id,
                    filtration, is_first, timestamp);
        }
    }


    public Observable<BaseResult> getBuHeShi(String deviceId, int id, int type,
                                             String errorReason, long timestamp) {
        return apiService.getBuHeShi(deviceId, id, type, errorReason, timestamp);
    }

    /**
     * isAgain picks the endpoint: false sends a first interview invitation, true sends a repeat
     * invitation. Both take identical arguments. contactPhone is an int, so the caller must fit
     * the value into that type before calling.
     */
    public Observable<BaseResult> getYaoQingMianShi(String deviceId, boolean isAgain, int id, int type, String interviewTime,
                                                    int siId, String addr,
                                                    String contact, int contactPhone, int interviewCarriage,
                                                    int interviewProcedure, String messageValue, String reason,
                                                    String planType, String hiredate, String entryRequirement,
                                                    long timestamp) {
        // The argument lists of both branches must stay identical. Add any new field to both
        // calls.
        if (!isAgain) {
            return apiService.getYaoQingMianShi(deviceId, id, type, interviewTime,
                    siId, addr,
                    contact, contactPhone, interviewCarriage,
                    interviewProcedure, messageValue, reason,
                    planType, hiredate, entryRequirement,
                    timestamp);
        } else {
            return apiService.getYaoQingMianShiAgain(deviceId, id, type, interviewTime,
                    siId, addr,
                    contact, contactPhone, interviewCarriage,
                    interviewProcedure, messageValue, reason,
                    planType, hiredate, entryRequirement,
                    timestamp);
        }
    }

    public Observable<BaseResult> getHasPass(String deviceId, int id, int type,
                                             String interviewTime, long timestamp) {
        return apiService.getHasPass(deviceId, id, type, interviewTime, timestamp);
    }

    /**
     * id comes before userToken here, the reverse of most calls. No sign is sent.
     */
    public Observable<BaseResult> getAllRead(String deviceId, int id, String userToken,
                                             long timestamp) {
        return apiService.getAllRead(deviceId, id, userToken, timestamp);
    }

    public Observable<BaseResult> getInvComplete(String deviceId, int id, String userToken,
                                                 long timestamp) {
        return apiService.getInvComplete(deviceId, id, userToken, timestamp);
    }

    public Observable<BaseResult> getMsgRead(String deviceId, int id, String userToken,
                                             long timestamp) {
        return apiService.getMsgRead(deviceId, id, userToken, timestamp);
    }

    /**
     * Same as getAllRead but without an id.
     */
    public Observable<BaseResult> getAllRead2(String deviceId, String userToken,
                                              long timestamp) {
        return apiService.getAllRead2(deviceId, userToken, timestamp);
    }

    public Observable<BaseResult> getServerInterviewMarkUnsuitableDetail(String deviceId, String userToken, String sign,
                                                                         String deliveryId, long timestamp) {
        return apiService.getServerInterviewMarkUnsuitableDetail(deviceId, userToken, sign, deliveryId, timestamp);
    }

    public Observable<BaseResult> getServerInterviewInviteInterview(String deviceId, String userToken, String sign,
                                                                    String deliveryId, long timestamp) {
        return apiService.getServerInterviewInviteInterview(deviceId, userToken, sign, deliveryId, timestamp);
    }

    public Observable<BaseResult> getServerInterviewInterviewResult(String deviceId, String userToken, String sign,
                                                                    String deliveryId, String result, String remark,
                                                                    String planType, long timestamp) {
        return apiService.getServerInterviewInterviewResult(deviceId, userToken, sign, deliveryId, result, remark, planType, timestamp);
    }

    public Observable<BaseResult> toIsInterview(String deviceId, String userToken,
                                                int id, String isInterviewed, long timestamp) {
        return apiService.toIsInterview(deviceId, userToken, id, isInterviewed, timestamp);
    }

    /**
     * Same arguments as toIsInterview, but it goes through a different APIService call.
     */
    public Observable<BaseResult> toIsInterview2(String deviceId, String userToken,
                                                 int id, String isInterviewed, long timestamp) {
        return apiService.toIsInterview2(deviceId, userToken, id, isInterviewed, timestamp);
    }

    public Observable<EmpManagerResult> getEmpManagerList(String deviceId, String mToken, int page,
                                                          int currentTotal, String cid, String name,
                                                          String sign, long timestamp) {
        return apiService.getEmpManagerList(deviceId, mToken, page, currentTotal,
                cid, name, sign, timestamp);
    }

    public Observable<EmpDetailResult> getEmpDetail(String deviceId, String mToken, int id,
                                                    String sign, long timestamp) {
        return apiService.getEmpDetail(deviceId, mToken, id, sign, timestamp);
    }

    public Observable<ComAddrListResult> getComAddrList(String deviceId, String mToken,
                                                        int page, int currentTotal, String sign, long timestamp) {
        return apiService.getComAddrList(deviceId, mToken, page, currentTotal, sign, timestamp);
    }

    public Observable<BaseResult> delComAddr(String deviceId, String mToken, int id,
                                             String sign, long timestamp) {
        return apiService.delComAddr(deviceId, mToken, id, sign, timestamp);
    }

    /**
     * Only deviceId, token and coordinates are sent, with no sign or timestamp. lat and lng are
     * Strings here.
     */
    public Observable<LocationMsgResult> getAddrByLat(String deviceId, String mToken,
                                                      String lat, String lng) {
        return apiService.getAddrByLat(deviceId, mToken, lat, lng);
    }

    /**
     * The address is sent as free text, with no sign or timestamp.
     */
    public Observable<PonitLocationResult> getPointByAddr(String deviceId, String mToken, String address) {
        return apiService.getPointByAddr(deviceId, mToken, address);
    }

    public Observable<BaseResult> addComAddr(String deviceId, String userToken, int cityCode, int countyCode, int provinceCode,
                                             String address, String sign, String name, long timestamp) {
        return apiService.addComAddr(deviceId, userToken, cityCode, countyCode, provinceCode,
                address, sign, name, timestamp);
    }

    public Observable<BaseResult> editComAddr(String deviceId, String userToken, int id,
                                              int cityCode, int countyCode, int provinceCode,
                                              String address, String sign, String name, long timestamp) {
        return apiService.editComAddr(deviceId, userToken, id,
                cityCode, countyCode, provinceCode,
                address, sign, name, timestamp);
    }


    public Observable<BaseResult> getEmpLeave(String deviceId, String userToken, int id, int leaveType,
                                              String leaveTime, String leaveRemark, String sign, long timestamp) {
        return apiService.getEmpLeave(deviceId, userToken, id, leaveType, leaveTime, leaveRemark, sign, timestamp);
    }

    /**
     * startTime, endTime and type are Strings, formatted by the caller. No sign is sent.
     */
    public Observable<RewardListResult> getRewardList(String deviceId, String mToken, int page, int currentTotal,
                                                      String startTime, String endTime, String type, long timestamp) {
        return apiService.getRewardList(deviceId, mToken, page, currentTotal, startTime, endTime, type, timestamp);
    }

    public Observable<BaseResult> setReward(String deviceId, String mToken, int num, int type,
                                            String name, String description, long timestamp) {
        return apiService.setReward(deviceId, mToken, num, type, name, description, timestamp);
    }

    /**
     * No timestamp or sign is sent. level and currentTotal are forwarded as given.
     */
    public Observable<CateSelSearchResult> getSelCateSearchResult(String deviceId, String mToken, String name,
                                                                  int level, int currentTotal) {
        return apiService.getSelCateSearchResult(deviceId, mToken, name, level, currentTotal);
    }

    /**
     * The order is sign, timestamp, currentTotal, page: page comes last, unlike the other list
     * calls, which put page before currentTotal. Both are int, so a swap compiles without error.
     */
    public Observable<ResumeMsgResult> getResumeMsgList(String deviceId, String userToken, String sign,
                                                        long timestamp, int currentTotal, int page) {
        return apiService.getResumeMsgList(deviceId, userToken, sign, timestamp, currentTotal, page);
    }

    public Observable<WelfareListModle> getWelfareList(String deviceId, String mToken) {
        return apiService.getWelfareList(deviceId, mToken);
    }

    public Observable<DeliveryDetailResult> getDeliveryDetail(String deviceId, String userToken, String sign,
                                                              long timestamp) {
        return apiService.getDeliveryDetail(deviceId, userToken, sign, timestamp);
    }

    public Observable<IndustryList> getIndustryListResult(String deviceId, String mToken) {
        return apiService.getIndustryListResult(deviceId, mToken);
    }

    /**
     * levelParentId is a String while level is an int. No timestamp is sent.
     */
    public Observable<IndustrySubList> getIndustryListResult2(String deviceId, String mToken, String levelParentId,
                                                              int currentTotal, int level) {
        return apiService.getIndustryListResult2(deviceId, mToken, levelParentId, currentTotal, level);
    }

    /**
     * Only deviceId, userToken, sign and timestamp are sent, with no image data or URL.
     */
    public Observable<BaseResult> editUserHead(String deviceId, String userToken, String sign,
                                               long timestamp) {
        return apiService.editUserHead(deviceId, userToken, sign, timestamp);
    }
}
