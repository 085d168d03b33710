/*
 * Builds and sends signed requests to the backend and hands each resulting RxJava stream to an
 * observer supplied by the caller. Most request methods read the clock once and put a service
 * name, the stored login token and the request fields into a HashMap. They turn that map into a
 * sign string with SignUtil, usually hash it with MD5Utils, and pass the same values plus the
 * digest and timestamp to the injected DataManager, which returns an Observable. setSubscribe then
 * subscribes to that Observable on a background scheduler and delivers results on the Android main
 * thread. Apart from the DataManager, the only shared input is the token, which getToken reads
 * from SPUtils on every call, so no method here depends on an earlier call having been made.
 */
package com.almetia.interviewer.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.DataManager;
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
import com.almetia.interviewer.utils.MD5Utils;
import com.almetia.interviewer.utils.SPUtils;
import com.almetia.interviewer.utils.SignUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds no mutable state of its own. Every request method returns void and reports its outcome
 * only through the observer passed in, so a caller must supply an observer that handles onError as
 * well as onNext.
 */
public class HttpEngine {
    /**
     * Each request method calls exactly one method of this object and forwards the Observable it
     * returns. Signing happens here, before the call, so the DataManager receives finished values
     * and does not need to know how the digest was made.
     */
    private final DataManager dataManager;

    @Inject
    public HttpEngine(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * >获取短信验证码
     */
    public void getSmsCode(String mobile, Observer<SmsCodeResult> subscriber) {
        // The clock is read once and the same value is used in the signed map and in the
        // DataManager call. Reading it twice could put two different milliseconds into the
        // signature and the request.
        long time = System.currentTimeMillis();
        // Only the entries put into this map take part in the signature. A key added here but not
        // passed to the DataManager, or passed but not added here, makes the signed set differ
        // from the sent set.
        Map<String, Object> parmas = new HashMap<>();
        // The service name appears twice, once here and once as the first DataManager argument,
        // and both copies must be changed together.
        parmas.put("service", "App.Server_SendSms.SendSms");
        parmas.put("phone", mobile);
        parmas.put("timestamp", time);
        // SignUtil.getSign turns the whole map into one string. That string is then hashed by
        // MD5Utils in the call below, so only the digest is sent.
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getSmsCode("App.Server_SendSms.SendSms", mobile, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >获取短信验证码
     */
    public void getSmsCode(String mobile, int type, Observer<SmsCodeResult> subscriber) {
        // This overload adds a numeric type and targets Server_Login.sendCode rather than the
        // App.Server_SendSms service. It goes through getSmsCode2 on the DataManager, where type
        // is passed before mobile even though the parameters here take mobile first.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Login.sendCode");
        parmas.put("phone", mobile);
        parmas.put("type", type);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        // The positional order is service, type, mobile, digest, time. Swapping type and mobile
        // would not compile, because one is an int and the other a String, so this order is
        // checked by the compiler.
        setSubscribe(dataManager.getSmsCode2("Server_Login.sendCode", type, mobile, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >注册
     */
    public void getRegister(String mobile, String password, String smsCode, Observer<BaseResult> subscriber) {
        // The registration request signs account, password and timestamp under
        // Server_Login.Register. The mobile number is signed under the key account, the same key
        // that login and password reset use.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Login.Register");
        parmas.put("account", mobile);
        parmas.put("password", password);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        // Argument order to getRegisterResult is mobile, password, smsCode. All three are Strings,
        // so a swap would still compile and send the wrong value in each field.
        setSubscribe(dataManager.getRegisterResult("Server_Login.Register", mobile, password, smsCode, sign, time), subscriber);
    }

    /**
     * >登录
     */
    public void getLogin(String username, String password, Observer<LoginResult> subscriber) {
        // Password login. The device value "1" appears both in the signed map and as a literal
        // argument below.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Login.Login");
        parmas.put("account", username);
        parmas.put("password", password);
        // If this literal changes, the "1" passed to getLoginResult must change with it. Otherwise
        // the sent device value differs from the signed one.
        parmas.put("device", "1");
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getLoginResult("Server_Login.Login", username, password, "1", MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >验证码登录
     */
    public void loginCode(String phone, String code, Observer<LoginResult> subscriber) {
        // Code login uses the same Server_Login.Login service as password login. It signs code in
        // place of password and goes through getLoginResult2, so the two login paths differ only
        // in that field and in the DataManager method they call.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Login.Login");
        parmas.put("account", phone);
        parmas.put("code", code);
        parmas.put("device", "1");
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getLoginResult2("Server_Login.Login", phone, code, "1", MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >忘记密码
     */
    public void getForgetPassword(String mobile, String password, String smsCode, Observer<BaseResult> subscriber) {
        // Password reset. Here the verification code is signed under the key code, alongside the
        // new password and the account.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Login.EditPassword");
        parmas.put("account", mobile);
        parmas.put("code", smsCode);
        parmas.put("password", password);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        // The map holds code before password, but a HashMap keeps no insertion order, so only the
        // positional call decides the order. That call passes mobile, password, smsCode, and
        // swapping the two String arguments would compile and send the wrong value in each field.
        setSubscribe(dataManager.getForgetPasswordResult("Server_Login.EditPassword", mobile, password, smsCode, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >退出登录
     */
    public void getLoginOut(Observer<BaseResult> subscriber) {
        // Logout signs only the service name, the stored token and the timestamp.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "App.Server_Login.ServerExit");
        // getToken is called again for the DataManager argument. Both calls read the same stored
        // value unless it changes in between, and both give null when no token is stored.
        parmas.put("token", getToken());
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getLoginOutResult("App.Server_Login.ServerExit", getToken(), MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >注销账号
     */
    public void getLoginOffResult(Observer<BaseResult> subscriber) {
        // Account deletion sends only the stored token. No timestamp, map or digest is built for
        // this request, unlike the other calls in this class.
        setSubscribe(dataManager.getLoginOffResult(getToken()), subscriber);
    }

    /**
     * >推送生效
     */
    public void noticeResult(Observer<BaseResult> subscriber) {
        // No service name is put into this map or passed to the DataManager. The signature covers
        // only the token and the timestamp, and the endpoint is chosen by the DataManager method
        // noticeResult itself.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", getToken());
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.noticeResult(getToken(), MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 岗位类别搜索
     *
     * @param subscriber
     */
    public void getSelectJobListResult(String keyword, Observer<JobListResult> subscriber) {
        // The keyword search for job categories signs no token, only the service name, the keyword
        // and the timestamp. The keyword enters the signed map exactly as given, including an
        // empty value.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Common_JobType.GetFiltrationList");
        parmas.put("keyword", keyword);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getSelectJobListResult("Common_JobType.GetFiltrationList", keyword, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 修改密码
     *
     * @param subscriber
     */
    public void getChangePasswordResult(String old_password, String new_password_1, String new_password_2, Observer<BaseResult> subscriber) {
        // Password change. All three password values are signed and sent as given; this method
        // does not compare the two new passwords with each other.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Setting.EditPassword");
        parmas.put("token", getToken());
        parmas.put("old_password", old_password);
        parmas.put("new_password_1", new_password_1);
        parmas.put("new_password_2", new_password_2);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        // The three password Strings are passed positionally as old, new, new-again. Reordering
        // them compiles silently and would send the wrong value in each field.
        setSubscribe(dataManager.getChangePasswordResult("Server_Setting.EditPassword", getToken(), old_password, new_password_1, new_password_2, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >更换手机号
     *
     * @param subscriber
     */
    public void getChangePhoneResult(String new_phone, String verify_code, Observer<BaseResult> subscriber) {
        // Phone change signs the new number and its verification code under new_phone and
        // verify_code.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Setting.EditPhone");
        parmas.put("token", getToken());
        parmas.put("new_phone", new_phone);
        parmas.put("verify_code", verify_code);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getChangePhoneResult("Server_Setting.EditPhone", getToken(), new_phone, verify_code, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >消息列表
     *
     * @param subscriber
     */
    public void getMessageListResult(int page, int count, Observer<SystemMessageResult> subscriber) {
        // This list request keeps no timestamp entry in the signed map, yet time is still passed
        // to the DataManager. Its digest is also upper-cased before sending.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "App.User_Message.SystemMessageList");
        parmas.put("token", getToken());
        parmas.put("page", page);
        parmas.put("count", count);
        String sign = SignUtil.getSign(parmas);
        // toUpperCase applies to whatever string MD5Utils returns. For example, a digest
        // containing lowercase letters such as "ab" is sent as "AB", while digits are unchanged.
        setSubscribe(dataManager.getMessageListResult("App.User_Message.SystemMessageList", getToken(), page, count, MD5Utils.getStringMD5(sign).toUpperCase(), time), subscriber);
    }

    /**
     * >消息未读数量
     *
     * @param subscriber
     */
    public void getMessageUnreadResult(Observer<MessageUnreadResult> subscriber) {
        // Same signing shape as the message list: service and token only, no timestamp in the map,
        // and an upper-cased digest. The result type is MessageUnreadResult.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "App.User_Message.MessageHomePage");
        parmas.put("token", getToken());
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getMessageUnreadResult("App.User_Message.MessageHomePage", getToken(), MD5Utils.getStringMD5(sign).toUpperCase(), time), subscriber);
    }

    /**
     * >读取系统消息
     *
     * @param subscriber
     */
    public void getReadSystemMessageResult(String bid, Observer<BaseResult> subscriber) {
        // Marks a system message as read. The caller's bid is used as the service name in both the
        // signed map and the first DataManager argument, so the caller chooses the endpoint.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        // Because bid fills the service slot, a null bid is signed and passed on as the service
        // name. This method does not check it.
        parmas.put("service", bid);
        parmas.put("token", getToken());
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getReadSystemMessageResult(bid, getToken(), MD5Utils.getStringMD5(sign).toUpperCase(), time), subscriber);
    }

    /**
     * Same shape as getReadSystemMessageResult, with bid again acting as the service name, no
     * timestamp in the map and an upper-cased digest. The only difference is that it goes through
     * getReadCVMessageResult on the DataManager.
     */
    public void getReadCVMessageResult(String bid, Observer<BaseResult> subscriber) {
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", bid);
        parmas.put("token", getToken());
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getReadCVMessageResult(bid, getToken(), MD5Utils.getStringMD5(sign).toUpperCase(), time), subscriber);
    }

    /**
     * >获取认证信息 个人认证
     *
     * @param subscriber
     */
    public void getCertificationInfoResult(Observer<CertificationInfoResult> subscriber) {
        // Fetches certification details from Server_Company.GetDetail with the usual service,
        // token and timestamp signature.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Company.GetDetail");
        parmas.put("token", getToken());
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getCertificationInfoResult("Server_Company.GetDetail", getToken(), MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >获取认证信息 企业信息
     *
     * @param subscriber
     */
    public void getCompanyInfoResult(Observer<CertificationInfoResult> subscriber) {
        // Server_CompanyNew.info is also the service for getAuthDetailResult and
        // getComPageDetailResult. The three methods build identical signatures and differ only in
        // the DataManager method and the result type the response is parsed into.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_CompanyNew.info");
        parmas.put("token", getToken());
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getCompanyInfoResult("Server_CompanyNew.info", getToken(), MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 个人认证 >获取行企批量查询初始数据
     *
     * @param subscriber
     */
    public void getTypeListResult(Observer<SimpTypeResult> subscriber) {
        // Fetches shared lookup data from Web_Common.all. Only the service name, token and
        // timestamp are signed.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Web_Common.all");
        parmas.put("token", getToken());
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getTypeListResult("Web_Common.all", getToken(), MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >获取全部个人认证岗位
     *
     * @param subscriber
     */
    public void getJobTypeResult(Observer<AllSelPersonJobResult> subscriber) {
        // No service name is signed or passed here. The DataManager method getJobTypeResult
        // carries the endpoint, and the signature covers only the token and the timestamp.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", getToken());
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getJobTypeResult(getToken(), MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >查看企业认证信息
     *
     * @param subscriber
     */
    public void getAuthDetailResult(Observer<AuthComResult> subscriber) {
        // Same request as getCompanyInfoResult; the response is parsed as AuthComResult instead.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_CompanyNew.info");
        parmas.put("token", getToken());
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getAuthDetailResult("Server_CompanyNew.info", getToken(), MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >查看企业信息
     *
     * @param subscriber
     */
    public void getComPageDetailResult(Observer<ComPageResult> subscriber) {
        // Same request again; the response is parsed as ComPageResult.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_CompanyNew.info");
        parmas.put("token", getToken());
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getComPageDetailResult("Server_CompanyNew.info", getToken(), MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >获取企业认证跳转URL
     *
     * @param subscriber
     */
    public void getAuthUrlResult(int category, int source, Observer<SelUrlResult> subscriber) {
        // category and source are ints that are both signed and sent. The DataManager receives
        // them before the token, which is a different order from the map entries.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_CompanyNew.cert");
        parmas.put("token", getToken());
        parmas.put("category", category);
        parmas.put("source", source);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        // Positional order is service, category, source, token, digest, time. category and source
        // are both ints, so swapping them compiles and would silently exchange their values.
        setSubscribe(dataManager.getAuthUrlResult("Server_CompanyNew.cert", category, source, getToken(), MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >获取营业执照图片信息
     *
     * @param subscriber
     */
    public void getYYzzResult(String url, Observer<YyzzResult> subscriber) {
        // Sends an image URL to the Common_Baidu.license service. The DataManager receives the URL
        // after the token.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Common_Baidu.license");
        parmas.put("token", getToken());
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getYYzzResult("Common_Baidu.license", getToken(), url, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * System notice list. The size parameter is signed under the key count, and the DataManager
     * receives page and size after the digest and time, not before them as most list calls here
     * do.
     */
    public void getSystemMsgList(int page, int size, Observer<SystemMsgResult> subscriber) {
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Message.notice");
        parmas.put("token", getToken());
        parmas.put("page", page);
        parmas.put("count", size);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getSystemMsgList("Server_Message.notice", getToken(), MD5Utils.getStringMD5(sign), time, page, size), subscriber);
    }

    /**
     * Fetches the message count from Server_Message.messageCount. The response is parsed into the
     * same SystemMsgResult type as getSystemMsgList.
     */
    public void getMessageCount(Observer<SystemMsgResult> subscriber) {
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Message.messageCount");
        parmas.put("token", getToken());
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getMessageCount("Server_Message.messageCount", getToken(), MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >企业营业执照认证
     *
     * @param subscriber
     */
    public void getCertificationCompanyResult(String logo, String companyName, String type, String companySize,
                                              String contact, String contactNumber, String industry_id, String profile, String province, String city, String area, String address,
                                              String license, String longitude, String latitude, Observer<BaseResult> subscriber) {
        // All fifteen company fields are both signed and sent under Server_Company.CompanyLicense.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Company.CompanyLicense");
        parmas.put("token", getToken());
        parmas.put("logo", logo);
        parmas.put("companyName", companyName);
        parmas.put("type", type);
        parmas.put("companySize", companySize);
        parmas.put("contact", contact);
        parmas.put("contactNumber", contactNumber);
        parmas.put("industry_id", industry_id);
        parmas.put("profile", profile);
        parmas.put("province", province);
        parmas.put("city", city);
        parmas.put("area", area);
        parmas.put("address", address);
        parmas.put("license", license);
        parmas.put("longitude", longitude);
        parmas.put("latitude", latitude);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        // The positional order here must follow this method's parameter order. Every field is a
        // String, so any swap compiles and would silently put a value under the wrong field.
        setSubscribe(dataManager.getCertificationCompanyResult("Server_Company.CompanyLicense", getToken(), logo, companyName,
                type, companySize, contact, contactNumber, industry_id, profile, province, city, area, address, license, longitude, latitude, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >添加岗位
     *
     * @param subscriber
     */
    public void getJobAddResult(String id, String jobs_id, String category, String money_inter, String province, String city, String area,
                                String address, String longitude, String latitude, String weal, String work_age, String education, String work_rules, String jobs_conditions,
                                String job_imgs, String detail_address, Observer<BaseResult> subscriber) {
        // Legacy job creation through Server_Job.AddJob. All seventeen fields are Strings and
        // every one is both signed and sent.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Job.AddJob");
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("jobs_id", jobs_id);
        parmas.put("category", category);
        parmas.put("money_inter", money_inter);
        parmas.put("province", province);
        parmas.put("city", city);
        parmas.put("area", area);
        parmas.put("address", address);
        parmas.put("longitude", longitude);
        parmas.put("latitude", latitude);
        parmas.put("weal", weal);
        parmas.put("work_age", work_age);
        parmas.put("education", education);
        parmas.put("work_rules", work_rules);
        parmas.put("jobs_conditions", jobs_conditions);
        parmas.put("job_imgs", job_imgs);
        parmas.put("detail_address", detail_address);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        // As with the company form, every argument is a String, so the order must mirror the map
        // entries exactly. Two coordinates such as longitude and latitude swapped by mistake would
        // still compile.
        setSubscribe(dataManager.getJobAddResult("Server_Job.AddJob", getToken(), id, jobs_id, category, money_inter, province, city, area, address, longitude, latitude,
                weal, work_age, education, work_rules, jobs_conditions, job_imgs, detail_address, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >添加岗位
     *
     * @param subscriber
     */
    public void addJobInfo(String name, int job_type_id, String work_rules, String jobs_conditions, int work_age,
                           int work_degree, int money_id, int address_id, String weal, int recruit_num, int is_sync, String images, Observer<BaseResult> subscriber) {
        // Creates a job through Server_JobNew.add. Some signed keys differ from the parameter
        // names: job_type_id is signed as jobs_id, work_degree as education and money_id as
        // money_inter. A maintainer matching server fields must look at the keys, not the
        // parameter names.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_JobNew.add");
        parmas.put("token", getToken());
        parmas.put("name", name);
        parmas.put("jobs_id", job_type_id);
        parmas.put("work_rules", work_rules);
        parmas.put("jobs_conditions", jobs_conditions);
        parmas.put("work_age", work_age);
        parmas.put("education", work_degree);
        parmas.put("money_inter", money_id);
        parmas.put("address_id", address_id);
        parmas.put("weal", weal);
        parmas.put("recruit_num", recruit_num);
        parmas.put("is_sync", is_sync);
        parmas.put("images", images);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        // The ints work_age, work_degree, money_id, address_id, recruit_num and is_sync are passed
        // positionally. Swapping two of them compiles and would silently send the wrong value
        // under each field.
        setSubscribe(dataManager.addJobInfo("Server_JobNew.add", getToken(), name, job_type_id, work_rules,
                jobs_conditions, work_age, work_degree, money_id, address_id, weal, recruit_num, is_sync, images, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >编辑岗位
     *
     * @param subscriber
     */
    public void edtJobInfo(int id, String name, int job_type_id, String work_rules, String jobs_conditions, int work_age,
                           int work_degree, int money_id, int address_id, String weal, int recruit_num, int is_sync, String images, Observer<BaseResult> subscriber) {
        // Edits a job through Server_JobNew.edit. It carries the same fields and the same key
        // renames as addJobInfo, plus the numeric job id, which is placed first in both the map
        // and the DataManager call.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_JobNew.edit");
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("name", name);
        parmas.put("jobs_id", job_type_id);
        parmas.put("work_rules", work_rules);
        parmas.put("jobs_conditions", jobs_conditions);
        parmas.put("work_age", work_age);
        parmas.put("education", work_degree);
        parmas.put("money_inter", money_id);
        parmas.put("address_id", address_id);
        parmas.put("weal", weal);
        parmas.put("recruit_num", recruit_num);
        parmas.put("is_sync", is_sync);
        parmas.put("images", images);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.edtJobInfo("Server_JobNew.edit", getToken(), id, name, job_type_id, work_rules,
                jobs_conditions, work_age, work_degree, money_id, address_id, weal, recruit_num, is_sync, images, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >获取岗位信息
     *
     * @param id
     */
    public void getJobAddPreResult(String id, Observer<JobInfoNewResult> subscriber) {
        // Loads one job from Server_JobNew.info for editing. The String id is signed as is, and
        // getJobDetailResult calls the same service but parses the response as JobDetailResult
        // instead of JobInfoNewResult.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_JobNew.info");
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getJobAddPreResult("Server_JobNew.info", getToken(), id, MD5Utils.getStringMD5(sign), time), subscriber);
    }


    /**
     * 获取上传凭证
     */
    public void getUploadTokenResult(Observer<GetUploadTokenResult> subscriber) {
        // Fetches an upload credential from App.Common_UploadImg.GetUpToken, signed with only the
        // service name, token and timestamp.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "App.Common_UploadImg.GetUpToken");
        parmas.put("token", getToken());
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getUploadTokenResult("App.Common_UploadImg.GetUpToken", getToken(), MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * Sends the whole company profile to Server_CompanyNew.edit with every field signed, including
     * the is_submit flag. editIndustrialResult and editBaseInfoResult call the same service with
     * smaller subsets of these fields.
     */
    public void upCompanyInfoResult(int is_submit, String logo, String companyName, String weal, int type, int industry_id,
                                    int companySize, int province, int city, int area, String address, String start_time,
                                    String legal, String register_money, String register_date, String license, String profile, String contact, String contactNumber, String images,
                                    String credit_code, Observer<BaseResult> subscriber) {
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_CompanyNew.edit");
        parmas.put("token", getToken());
        parmas.put("is_submit", is_submit);
        parmas.put("logo", logo);
        parmas.put("companyName", companyName);
        parmas.put("weal", weal);
        parmas.put("type", type);
        parmas.put("industry_id", industry_id);
        parmas.put("companySize", companySize);
        parmas.put("province", province);
        parmas.put("city", city);
        parmas.put("area", area);
        parmas.put("address", address);
        parmas.put("start_time", start_time);
        parmas.put("legal", legal);
        parmas.put("register_money", register_money);
        parmas.put("register_date", register_date);
        parmas.put("license", license);
        parmas.put("profile", profile);
        parmas.put("contact", contact);
        parmas.put("contactNumber", contactNumber);
        parmas.put("images", images);
        parmas.put("credit_code", credit_code);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        // Twenty-one values follow the token, as a mix of ints and Strings. Neighbouring values of
        // the same type, such as province, city and area, or contact and contactNumber, can be
        // swapped without a compile error.
        setSubscribe(dataManager.upCompanyInfoResult("Server_CompanyNew.edit", getToken(), is_submit, logo, companyName, weal, type, industry_id,
                companySize, province, city, area, address, start_time, legal, register_money, register_date, license, profile, contact, contactNumber,
                images, credit_code, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * Sends only the registration fields to Server_CompanyNew.edit, together with legal_idcard,
     * which upCompanyInfoResult does not send. The company type is an int here.
     */
    public void editIndustrialResult(String companyName, int type, String legal, String register_money, String register_date,
                                     String license, String legal_idcard, String credit_code, Observer<BaseResult> subscriber) {
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_CompanyNew.edit");
        parmas.put("token", getToken());
        parmas.put("companyName", companyName);
        parmas.put("type", type);
        parmas.put("legal", legal);
        parmas.put("register_money", register_money);
        parmas.put("register_date", register_date);
        parmas.put("license", license);
        parmas.put("legal_idcard", legal_idcard);
        parmas.put("credit_code", credit_code);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.editIndustrialResult("Server_CompanyNew.edit", getToken(), companyName, type, legal, register_money,
                register_date, license, legal_idcard, credit_code, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * Sends the profile, address and contact fields to Server_CompanyNew.edit. credit_code is the
     * only business field it shares with editIndustrialResult.
     */
    public void editBaseInfoResult(String logo, String weal, int industry_id, int companySize,
                                   int province, int city, int area, String address, String start_time, String profile, String contact, String contactNumber, String images,
                                   String credit_code, Observer<BaseResult> subscriber) {
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_CompanyNew.edit");
        parmas.put("token", getToken());
        parmas.put("logo", logo);
        parmas.put("weal", weal);
        parmas.put("industry_id", industry_id);
        parmas.put("companySize", companySize);
        parmas.put("province", province);
        parmas.put("city", city);
        parmas.put("area", area);
        parmas.put("address", address);
        parmas.put("start_time", start_time);
        parmas.put("profile", profile);
        parmas.put("contact", contact);
        parmas.put("contactNumber", contactNumber);
        parmas.put("images", images);
        parmas.put("credit_code", credit_code);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.editBaseInfoResult("Server_CompanyNew.edit", getToken(),
                logo, weal, industry_id, companySize, province, city, area, address, start_time, profile,
                contact, contactNumber, images, credit_code, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >获取特岗人员列表
     *
     * @param subscriber
     */
    public void getPoorPeopleResult(int area, int page, int count, Observer<PoorPeopleListResult> subscriber) {
        // Lists people for an area from App.Terminal_Employee.List. No token is signed or sent,
        // only the area, the paging values and the timestamp.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "App.Terminal_Employee.List");
        parmas.put("area", area);
        parmas.put("page", page);
        parmas.put("count", count);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getPoorPeopleResult("App.Terminal_Employee.List", area, page, count, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >获取轮波图
     *
     * @param subscriber
     */
    public void getBannerResult(int area, Observer<BannerResult> subscriber) {
        // Loads banners for an area from App.Terminal_Banner.List. Like the people list, this
        // request carries no token.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "App.Terminal_Banner.List");
        parmas.put("area", area);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getBannerResult("App.Terminal_Banner.List", area, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >获取涵县英雄
     *
     * @param subscriber
     */
    public void getMenu_DXYL_Result(int area, Observer<DXYLResult> subscriber) {
        // Loads menu entries for an area from App.Terminal_Menu.Pacesetter, again signing only the
        // service name, area and timestamp.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "App.Terminal_Menu.Pacesetter");
        parmas.put("area", area);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getMenu_DXYL_Result("App.Terminal_Menu.Pacesetter", area, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >获取首页menu
     *
     * @param subscriber
     */
    public void getMenuResult(String token, String type, int page, int count, Observer<MenuResult> subscriber) {
        // The caller supplies the token instead of the value from getToken, so whatever the caller
        // passes, null included, is what gets signed and sent.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "App.Server_Menu.List");
        // token is signed; type is sent without being signed.
        parmas.put("token", token);
        parmas.put("page", page);
        parmas.put("count", count);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getMenuResult("App.Server_Menu.List", token, type, page, count, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 获取任务列表
     *
     * @param subscriber
     */
    public void getMainDate(String type, int appType, Observer<MainDateResult> subscriber) {
        // Home screen data from Server_Index.home. appType is signed under the key app_type, and
        // the String type is signed and sent alongside it.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Index.home");
        parmas.put("token", getToken());
        parmas.put("type", type);
        parmas.put("app_type", appType);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getMainDate("Server_Index.home", getToken(), type, appType, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 获取任务列表
     *
     * @param subscriber
     */
    public void getMainListDate(int page, int count, String name, Observer<MainListDateResult> subscriber) {
        // Paged menu list from Web_Index.menu. name is signed like the paging values, so a filter
        // change produces a different digest.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Web_Index.menu");
        parmas.put("token", getToken());
        parmas.put("page", page);
        parmas.put("count", count);
        parmas.put("name", name);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getMainListDate("Web_Index.menu", getToken(), page, count, name, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 阅读资讯
     *
     * @param subscriber
     */
    public void getReadNews(int id, Observer<BaseResult> subscriber) {
        // Fetches an article from Web_Index.article_info by its numeric id. The same id is signed
        // and sent.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Web_Index.article_info");
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getReadNews("Web_Index.article_info", getToken(), id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 获取人才列表
     *
     * @param subscriber
     */
    public void getPersonnelListResult(String token, int page, int count, Observer<PersonalResult> subscriber) {
        // Paged talent list from App.Server_Info.List. Like getMenuResult, it takes the token from
        // the caller rather than from getToken.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "App.Server_Info.List");
        parmas.put("token", token);
        parmas.put("page", page);
        parmas.put("count", count);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getPersonnelListResult("App.Server_Info.List", token, page, count, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 获取人才列表二级
     *
     * @param subscriber
     */
    public void getPersonneSublList(String token, int page, int count, String sort_types, String job_type
            , String xueli, String work_ages, String start_money, String endmoney, Observer<PersonalResult> subscriber) {
        // Filtered talent list from Server_Resume.talent. Several filters are signed under
        // different keys: sort_types as sort_type, xueli as education, work_ages as work_age and
        // endmoney as end_money.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Resume.talent");
        parmas.put("token", token);
        parmas.put("page", page);
        parmas.put("count", count);
        parmas.put("sort_type", sort_types);
        parmas.put("job_type", job_type);
        parmas.put("education", xueli);
        parmas.put("work_age", work_ages);
        parmas.put("start_money", start_money);
        parmas.put("end_money", endmoney);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        // The DataManager receives sort_types, then the digest and time, then the other filters.
        // This order differs from this method's parameters, and all the filters are Strings, so a
        // misplaced one would still compile.
        setSubscribe(dataManager.getPersonneSublList("Server_Resume.talent", token, page, count, sort_types, MD5Utils.getStringMD5(sign), time
                , job_type, xueli, work_ages, start_money, endmoney), subscriber);
    }

    /**
     * 岗位-->取消置顶
     *
     * @param subscriber
     */
    public void getJobCancelTopResult(String id, Observer<BaseResult> subscriber) {
        // Removes a job's pinned state through Server_Job.CancelTop. The job id is a String and is
        // signed as given.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Job.CancelTop");
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getJobCancelTopResult("Server_Job.CancelTop", getToken(), id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 岗位--查看岗位详情
     *
     * @param subscriber
     */
    public void getJobDetailResult(String id, Observer<JobDetailResult> subscriber) {
        // Job details from Server_JobNew.info. This is the same service and signature as
        // getJobAddPreResult, parsed as JobDetailResult.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_JobNew.info");
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getJobDetailResult("Server_JobNew.info", getToken(), id, MD5Utils.getStringMD5(sign), time), subscriber);
    }


    /**
     * 岗位--岗位列表
     *
     * @param subscriber
     */
    public void getJobListResult(int page, int count, String status, String keyword, Observer<JobManagerListNewResult> subscriber) {
        // Paged job list from Server_JobNew.List. status and keyword are Strings and are signed
        // even when empty.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_JobNew.List");
        parmas.put("token", getToken());
        parmas.put("page", page);
        parmas.put("count", count);
        parmas.put("status", status);
        parmas.put("keyword", keyword);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getJobListResult("Server_JobNew.List", getToken(), page, count, status, keyword, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 岗位--岗位列表(旧
     *
     * @param subscriber
     */
    public void getJobListResult2(int page, int count, String status, String keyword, Observer<JobManagerListResult> subscriber) {
        // Same inputs and signature as getJobListResult, sent to Server_Job.List instead and
        // parsed as JobManagerListResult.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Job.List");
        parmas.put("token", getToken());
        parmas.put("page", page);
        parmas.put("count", count);
        parmas.put("status", status);
        parmas.put("keyword", keyword);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getJobListResult2("Server_Job.List", getToken(), page, count, status, keyword, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 岗位发布 所有岗位
     *
     * @param subscriber
     */
    public void getAllJobListResult(Observer<AlljobResult> subscriber) {
        // No service name here either. getAllJobListResult on the DataManager carries the
        // endpoint, and only the token and timestamp are signed.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", getToken());
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getAllJobListResult(getToken(), MD5Utils.getStringMD5(sign), time), subscriber);
    }


    /**
     * >录入员工基本信息
     *
     * @param subscriber
     */
    public void inputEmpResult(int interview_id, String name, int sex, String birthday, String phone, String idcard, String idcard_address,
                               String idcard_font_url, String idcard_back_url, String entry_time, int job_id, Observer<BaseResult> subscriber) {
        // Records a new employee through Server_Employee.Entry. sex, interview_id and job_id are
        // ints, while the two ID-card image fields are Strings signed under idcard_font_url and
        // idcard_back_url.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Employee.Entry");
        parmas.put("token", getToken());
        parmas.put("interview_id", interview_id);
        parmas.put("name", name);
        parmas.put("sex", sex);
        parmas.put("birthday", birthday);
        parmas.put("phone", phone);
        parmas.put("idcard", idcard);
        parmas.put("idcard_address", idcard_address);
        parmas.put("idcard_font_url", idcard_font_url);
        parmas.put("idcard_back_url", idcard_back_url);
        parmas.put("entry_time", entry_time);
        parmas.put("job_id", job_id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        // Ten Strings sit between the ints in this call, so keeping the order in line with the map
        // is the only protection against a value landing under the wrong field.
        setSubscribe(dataManager.inputEmpResult("Server_Employee.Entry", getToken(), interview_id, name,
                sex, birthday, phone, idcard, idcard_address, idcard_font_url, idcard_back_url, entry_time, job_id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >岗位搜索标签
     *
     * @param subscriber
     */
    public void getJobGetFiltrationListResult(Observer<BaseResult> subscriber) {
        // Fetches the search filter labels from Server_Job.GetFiltrationList. The response is
        // parsed only as BaseResult, not as a dedicated type.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Job.GetFiltrationList");
        parmas.put("token", getToken());
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getJobGetFiltrationListResult("Server_Job.GetFiltrationList", getToken(), MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 岗位-->置顶
     *
     * @param subscriber
     */
    public void getJobSetTopResult(String id, Observer<BaseResult> subscriber) {
        // Pins a job through Server_Job.SetTop. This request has the same token-plus-String-id
        // shape as CancelTop, TurnOff and TurnOn.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Job.SetTop");
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getJobSetTopResult("Server_Job.SetTop", getToken(), id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 岗位-->关闭岗位
     *
     * @param subscriber
     */
    public void getJobTurnOffResult(String id, Observer<BaseResult> subscriber) {
        // Closes a job through Server_Job.TurnOff, using the same signature as the other
        // single-job actions.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Job.TurnOff");
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getJobTurnOffResult("Server_Job.TurnOff", getToken(), id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 岗位-->有效岗位
     *
     * @param subscriber
     */
    public void getJobTurnOnResult(String id, Observer<BaseResult> subscriber) {
        // Reopens a job through Server_Job.TurnOn, signed the same way as TurnOff.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Job.TurnOn");
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getJobTurnOnResult("Server_Job.TurnOn", getToken(), id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 查询省市区
     *
     * @param subscriber
     */
    public void getProcitionResult(String id, Observer<SelectLocationList> subscriber) {
        // Returns the child regions of the given region id from Common_District.GetChildren. No
        // token is signed, so this request carries no login.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Common_District.GetChildren");
        parmas.put("id", id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getProcitionResult("Common_District.GetChildren", id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 绑定设备号
     *
     * @param subscriber
     */
    public void bindDevice(String token, String device, String deviceType, Observer<BaseResult> subscriber) {
        // Binds a push device. The caller passes the token, and deviceType is signed under
        // device_type.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("action", "App.Common_PushDevice.BindingDevice");
        // In this request the map uses "action" rather than "service".
        parmas.put("token", token);
        parmas.put("device", device);
        parmas.put("device_type", deviceType);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.bindDeviceResult("App.Common_PushDevice.BindingDevice", token, device, deviceType, MD5Utils.getStringMD5(sign), time), subscriber);
    }


    /**
     * 更新app
     *
     * @param subscriber
     */
    public void getUpdateResult(Observer<UpDataResult> subscriber) {
        // Update check. No service name is signed, only the token and the timestamp.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", getToken());
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getUpdateResult(getToken(), MD5Utils.getStringMD5(sign), time), subscriber);
    }


    /**
     * 获取所属行业
     *
     * @param subscriber
     */
    public void getCompanyGetIndustryListResult(String keyword, Observer<SelectIndustryList> subscriber) {
        // Searches company industries on Web_Common.companyIndustry. The keyword is signed and
        // sent alongside the token.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Web_Common.companyIndustry");
        parmas.put("token", getToken());
        parmas.put("keyword", keyword);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getCompanyGetIndustryListResult("Web_Common.companyIndustry", getToken(), keyword, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * The about page needs no login. Only the service name and the timestamp are signed, and no
     * token is sent.
     */
    public void getCommonSettingAboutUsResult(Observer<AboutOusResult> subscriber) {
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Common_Setting.AboutUs");
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getCommonSettingAboutUsResult("Common_Setting.AboutUs", MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >获取简历信息
     *
     * @param subscriber
     */
    public void getServerInterviewGetDetail(String interview_id, Observer<CVInfo> subscriber) {
        // Loads an interview record from Server_Interview.info. interview_id is a String here,
        // whereas toIsInterview takes it as an int.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Interview.info");
        parmas.put("token",   getToken());
        parmas.put("interview_id", interview_id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getServerInterviewGetDetail("Server_Interview.info", getToken(),
                interview_id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 获取简历
     *
     * @param subscriber
     */
    public void getResumeInfo(String id, Observer<ResumeInfoResult> subscriber) {
        // No service name is signed here. getResumeInfo on the DataManager carries the endpoint,
        // and the signature covers the token, the id and the timestamp.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getResumeInfo(getToken(), id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 获取人才库简历详情
     *
     * @param subscriber
     */
    public void getResumeRenCaiInfo(String id, Observer<ResumeInfoResult> subscriber) {
        // Same signed fields as getResumeInfo, sent through getResumeRenCaiInfo and parsed into
        // the same ResumeInfoResult type.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getResumeRenCaiInfo(getToken(), id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 发送邀请
     *
     * @param subscriber
     */
    public void getYaoQingInfo(String id, String job_id, Observer<BaseResult> subscriber) {
        // Sends an invitation that links a talent id to a job_id. Both are Strings and both are
        // signed, and the DataManager receives id before job_id.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("job_id", job_id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getYaoQingInfo(getToken(), id, job_id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 岗位列表
     *
     * @param subscriber
     */
    public void getJobList(Observer<ComJobListResult> subscriber) {
        // Lists the company's jobs with a token-and-timestamp signature only. The response is
        // parsed as ComJobListResult.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", getToken());
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getJobList(getToken(), MD5Utils.getStringMD5(sign), time), subscriber);
    }


    /**
     * >获取个人信息
     *
     * @param subscriber
     */
    public void getServerUserDetail(String userId, Observer<UserInfoResult> subscriber) {
        // The userId parameter is signed under the key id for Server_Resume.info.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Resume.info");
        parmas.put("token", getToken());
        parmas.put("id", userId);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getServerUserDetail("Server_Resume.info", getToken(), userId, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >获取个人信息
     *
     * @param subscriber
     */
    public void getPersonalInfo(int id, Observer<PersonalInfoResult> subscriber) {
        // Loads personal details from App.Server_Info.Detail by a numeric id. The same int is
        // signed and sent.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "App.Server_Info.Detail");
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getPersonalInfoResult("App.Server_Info.Detail", getToken(), id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >获取投递列表
     *
     * @param subscriber
     */
    public void getServerApplyList(int page, int count, Observer<ApplyResult> subscriber) {
        // Paged application list from App.Server_EntryInfo.List with the usual token, paging and
        // timestamp signature.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "App.Server_EntryInfo.List");
        parmas.put("token", getToken());
        parmas.put("page", page);
        parmas.put("count", count);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getServerApplyList("App.Server_EntryInfo.List", getToken(), page, count, MD5Utils.getStringMD5(sign), time), subscriber);
    }


    /**
     * 企信-->获取面试列表
     *
     * @param subscriber
     */
    public void getServerInterviewListResult(int page, int count, String job_id, String status, String keyword, String device_type,
                                             String is_connect, Observer<DeliveryListResult> subscriber) {
        // Paged interview list from Server_Interview.List, filtered by job_id, status and keyword.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Interview.List");
        parmas.put("token", getToken());
        parmas.put("page", page);
        parmas.put("count", count);
        parmas.put("job_id", job_id);
        parmas.put("status", status);
        parmas.put("keyword", keyword);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        // device_type and is_connect are sent but not signed. Only the fields put into the map above
        // take part in the signature.
        setSubscribe(dataManager.getServerInterviewListResult("Server_Interview.List", getToken(), page, count, job_id
                , status, keyword, device_type, is_connect, MD5Utils.getStringMD5(sign), time), subscriber);
    }


    /**
     * 简历
     *
     * @param subscriber
     */
    public void getResumeListResult(int page, int count, int status, int type, String job_id, String education, String keyword, Observer<DeliveryNewListResult> subscriber) {
        // Resume list. No service name is signed; the DataManager method resumes that role.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", getToken());
        parmas.put("page", page);
        parmas.put("count", count);
        parmas.put("status", status);
        // A type of -1 means no type filter, so the key is left out of the signed map. For
        // example, type 2 signs type=2, while type -1 signs no type entry at all; the DataManager
        // still receives -1 in both cases.
        if (type != -1) {
            parmas.put("type", type);
        }
        parmas.put("job_id", job_id);
        parmas.put("education", education);
        parmas.put("keyword", keyword);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getResumeListResult(getToken(), page, count, status, type, job_id, education, keyword, MD5Utils.getStringMD5(sign), time), subscriber);
    }


    /**
     * 设置不合适
     *
     * @param subscriber
     */
    public void getBuHeShi(int id, Observer<BaseResult> subscriber) {
        // Marks a record as unsuitable by sending status fixed at 1.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", getToken());
        parmas.put("id", id);
        // The fixed 1 is written here and again as a literal in the DataManager call. Both must
        // stay equal or the sent status will not match the signed one.
        parmas.put("status", 1);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getBuHeShi(getToken(), id, 1, MD5Utils.getStringMD5(sign), time), subscriber);
    }


    /**
     * 邀请面试
     *
     * @param subscriber
     */
    public void getYaoQingMianShi(boolean isAgain, int id, int status, String interview_time, int interview_type, String contact, String phone,
                                  int province, int city, int area, String longitude, String latitude, String address, String detail_address,
                                  Observer<BaseResult> subscriber) {
        // Interview invitation. Unlike getBuHeShi, the status comes from the caller and is signed
        // as given.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("status", status);
        parmas.put("interview_time", interview_time);
        parmas.put("interview_type", interview_type);
        parmas.put("contact", contact);
        parmas.put("phone", phone);
        parmas.put("province", province);
        parmas.put("city", city);
        parmas.put("area", area);
        parmas.put("longitude", longitude);
        parmas.put("latitude", latitude);
        parmas.put("address", address);
        parmas.put("detail_address", detail_address);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        // isAgain is passed to the data manager but is left out of the signed map.
        setSubscribe(dataManager.getYaoQingMianShi(getToken(), isAgain, id, status, interview_time, interview_type,
                contact, phone, province, city, area, longitude, latitude, address, detail_address
                , MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 初试、复试合格
     *
     * @param subscriber
     */
    public void getHasPass(int id, int status, Observer<BaseResult> subscriber) {
        // Pass result for a first or second round. The caller chooses status, and id and status
        // are both signed.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("status", status);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getHasPass(getToken(), id, status, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 所有消息已读
     *
     * @param subscriber
     */
    public void getAllRead(int status, Observer<BaseResult> subscriber) {
        // Marks all messages read. status is an int and is signed together with the token.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", getToken());
        parmas.put("status", status);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getAllRead(getToken(), status, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 一条消息已读
     *
     * @param subscriber
     */
    public void getMsgRead(int id, Observer<BaseResult> subscriber) {
        // Marks one message read by its numeric id.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getMsgRead(getToken(), id, MD5Utils.getStringMD5(sign), time), subscriber);
    }


    /**
     * 人才库消息已读
     *
     * @param subscriber
     */
    public void getAllRead2(Observer<BaseResult> subscriber) {
        // Marks all talent-pool messages read. No id or status is sent; only the token and the
        // timestamp are signed.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", getToken());
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getAllRead2(getToken(), MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 任务完成
     *
     * @param subscriber
     */
    public void getInvComplete(int id, Observer<BaseResult> subscriber) {
        // Completes a task by its numeric id, using the plain token, id and timestamp signature.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getInvComplete(getToken(), id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 判断是否投递过岗位
     *
     * @param subscriber
     */
    public void toIsInterview(int interview_id, Observer<BaseResult> subscriber) {
        // Checks whether an interview record exists through Server_Interview.IsInterview, passing
        // interview_id as an int.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Interview.IsInterview");
        parmas.put("token", getToken());
        parmas.put("interview_id", interview_id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.toIsInterview("Server_Interview.IsInterview", getToken(), interview_id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * Same request as toIsInterview but with the service string "Server_Interview.interview_id".
     * It goes through toIsInterview2 on the DataManager, and the parameters and signature are
     * otherwise identical.
     */
    public void toIsInterview2(int interview_id, Observer<BaseResult> subscriber) {
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Interview.interview_id");
        parmas.put("token", getToken());
        parmas.put("interview_id", interview_id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.toIsInterview2("Server_Interview.interview_id", getToken(), interview_id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 获取不合适理由
     *
     * @param subscriber
     */
    public void getServerInterviewMarkUnsuitableDetail(String interview_id, Observer<BaseResult> subscriber) {
        // Fetches unsuitability reasons for an interview from
        // App.Server_Interview.MarkUnsuitable.List. interview_id is a String here.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "App.Server_Interview.MarkUnsuitable.List");
        parmas.put("token", getToken());
        parmas.put("interview_id", interview_id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getServerInterviewMarkUnsuitableDetail("App.Server_Interview.MarkUnsuitable.List",
                getToken(), interview_id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 提交面试结果
     *
     * @param subscriber
     */
    public void getServerInterviewInterviewResult(String id, String starts_time, String ispass, String device_type, Observer<BaseResult> subscriber) {
        // Submits an interview outcome. Unlike getServerInterviewListResult, this request puts
        // device_type into the signed map.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "App.Server_Interview.InterviewResult");
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("starts_time", starts_time);
        parmas.put("ispass", ispass);
        parmas.put("device_type", device_type);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getServerInterviewInterviewResult("App.Server_Interview.InterviewResult",
                getToken(), id, starts_time, ispass, device_type, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 邀请面试
     *
     * @param subscriber
     */
    public void getServerInterviewInviteInterview(String interview_id, Observer<BaseResult> subscriber) {
        // Sends an interview invitation through App.Server_Interview.InviteInterview for the given
        // interview_id.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "App.Server_Interview.InviteInterview");
        parmas.put("token", getToken());
        parmas.put("interview_id", interview_id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getServerInterviewInviteInterview("App.Server_Interview.InviteInterview",
                getToken(), interview_id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 获取员工列表
     *
     * @param subscriber
     */
    public void getEmpManagerList(int page, int count, String status, String keyword, Observer<EmpManagerResult> subscriber) {
        // Paged employee list from Server_Employee.List. status and keyword are Strings and are
        // signed even when empty.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Employee.List");
        parmas.put("token", getToken());
        parmas.put("page", page);
        parmas.put("count", count);
        parmas.put("status", status);
        parmas.put("keyword", keyword);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getEmpManagerList("Server_Employee.List",
                getToken(), page, count, status, keyword, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 查看员工详情
     *
     * @param subscriber
     */
    public void getEmpDetail(int employee_id, Observer<EmpDetailResult> subscriber) {
        // Employee details from Server_Employee.Info. employee_id is an int, signed under the same
        // key name.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Employee.Info");
        parmas.put("token", getToken());
        parmas.put("employee_id", employee_id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getEmpDetail("Server_Employee.Info",
                getToken(), employee_id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 员工离职
     *
     * @param subscriber
     */
    public void getEmpLeave(int employee_id, int leave_type, String leave_time, String leave_reason, Observer<BaseResult> subscriber) {
        // Records an employee's departure. leave_type is an int, while leave_time and leave_reason
        // are Strings, and all three are signed.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Employee.Leave");
        parmas.put("token", getToken());
        parmas.put("employee_id", employee_id);
        parmas.put("leave_type", leave_type);
        parmas.put("leave_time", leave_time);
        parmas.put("leave_reason", leave_reason);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getEmpLeave("Server_Employee.Leave",
                getToken(), employee_id, leave_type, leave_time, leave_reason, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >获取奖励金列表
     *
     * @param subscriber
     */
    public void getRewardList(int page, int count, String status, String keyword, Observer<RewardListResult> subscriber) {
        // Paged reward list from Server_Reward.List, with the same filter shape as the employee
        // list.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Reward.List");
        parmas.put("token", getToken());
        parmas.put("page", page);
        parmas.put("count", count);
        parmas.put("status", status);
        parmas.put("keyword", keyword);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getRewardList("Server_Reward.List",
                getToken(), page, count, status, keyword, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >审核奖励金
     *
     * @param subscriber
     */
    public void setReward(int id, int status, String reason, Observer<BaseResult> subscriber) {
        // Approves or rejects a reward. The int status and the String reason are both signed, so
        // an empty reason still contributes its key to the digest.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Reward.Check");
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("status", status);
        parmas.put("reason", reason);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.setReward("Server_Reward.Check",
                getToken(), id, status, reason, MD5Utils.getStringMD5(sign), time), subscriber);
    }


    /**
     * >获取企信地址列表
     *
     * @param subscriber
     */
    public void getComAddrList(int page, int count, Observer<ComAddrListResult> subscriber) {
        // Paged list of company addresses from Server_CompanyAddress.List.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_CompanyAddress.List");
        parmas.put("token", getToken());
        parmas.put("page", page);
        parmas.put("count", count);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getComAddrList("Server_CompanyAddress.List",
                getToken(), page, count, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 删除企信地址
     *
     * @param subscriber
     */
    public void delComAddr(int id, Observer<BaseResult> subscriber) {
        // Deletes one company address by its numeric id through Server_CompanyAddress.delete.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_CompanyAddress.delete");
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.delComAddr("Server_CompanyAddress.delete",
                getToken(), id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >根据经纬度逆向查找地址信息
     *
     * @param subscriber
     */
    public void getAddrByLat(String latitude, String longitude, Observer<LocationMsgResult> subscriber) {
        // The timestamp is converted to a String once and that String is both signed and sent, so
        // the two stay identical. The DataManager receives time first, then the digest, then
        // latitude signed as lat and longitude signed as lng.
        String time = String.valueOf(System.currentTimeMillis());
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("lat", latitude);
        parmas.put("lng", longitude);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getAddrByLat(time, MD5Utils.getStringMD5(sign), latitude, longitude), subscriber);
    }

    /**
     * >根据地址信息正向查找经纬度
     *
     * @param subscriber
     */
    public void getPointByAddr(String address, Observer<PonitLocationResult> subscriber) {
        // Forward geocoding. It signs only the address and the String timestamp, with no token and
        // no service name.
        String time = String.valueOf(System.currentTimeMillis());
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("address", address);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getPointByAddr(time, MD5Utils.getStringMD5(sign), address), subscriber);
    }

    /**
     * >添加企信地址
     *
     * @param subscriber
     */
    public void addComAddr(int province, int city, int area, String address, String detail_address, String longitude, String latitude, Observer<BaseResult> subscriber) {
        // Adds a company address through Server_CompanyAddress.add. province, city and area are
        // ints, and the remaining location fields are Strings.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_CompanyAddress.add");
        parmas.put("token", getToken());
        parmas.put("province", province);
        parmas.put("city", city);
        parmas.put("area", area);
        parmas.put("address", address);
        parmas.put("detail_address", detail_address);
        parmas.put("longitude", longitude);
        parmas.put("latitude", latitude);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.addComAddr("Server_CompanyAddress.add",
                getToken(), province, city, area, address, detail_address, longitude, latitude, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >编辑企信地址
     *
     * @param subscriber
     */
    public void editComAddr(int id, int province, int city, int area, String address, String detail_address, String longitude, String latitude, Observer<BaseResult> subscriber) {
        // Same fields as addComAddr plus the address id, sent to Server_CompanyAddress.edit. The
        // id is placed first after the token in the DataManager call.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_CompanyAddress.edit");
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("province", province);
        parmas.put("city", city);
        parmas.put("area", area);
        parmas.put("address", address);
        parmas.put("detail_address", detail_address);
        parmas.put("longitude", longitude);
        parmas.put("latitude", latitude);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.editComAddr("Server_CompanyAddress.edit",
                getToken(), id, province, city, area, address, detail_address, longitude, latitude, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 获取一级行业分类
     *
     * @param subscriber
     */
    public void getIndustryList(Observer<IndustryList> subscriber) {
        // Top-level industries. Only the String timestamp is signed, so the digest depends on
        // nothing but the time.
        String time = String.valueOf(System.currentTimeMillis());
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getIndustryListResult(time, MD5Utils.getStringMD5(sign)), subscriber);
    }

    /**
     * 简历详情
     *
     * @param subscriber
     */
    public void getDeliveryDetail(String id, Observer<DeliveryDetailResult> subscriber) {
        // Resume delivery detail. No service name is signed; the token, the String id and the
        // timestamp form the signature.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", getToken());
        parmas.put("id", id);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getDeliveryDetail(getToken(), id, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * 搜索分类
     *
     * @param subscriber
     */
    public void getSelCateSearchResult(String keyword, int page, int count, Observer<CateSelSearchResult> subscriber) {
        // Category search with paging. No token is signed, and the DataManager receives time and
        // the digest before the keyword and paging values.
        String time = String.valueOf(System.currentTimeMillis());
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("keyword", keyword);
        parmas.put("page", page);
        parmas.put("count", count);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getSelCateSearchResult(time, MD5Utils.getStringMD5(sign), keyword, page, count), subscriber);
    }

    /**
     * 获取福利列表
     *
     * @param subscriber
     */
    public void getWelfareList(Observer<WelfareListModle> subscriber) {
        // Welfare options. As with getIndustryList, the only signed value is the String timestamp.
        String time = String.valueOf(System.currentTimeMillis());
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getWelfareList(time, MD5Utils.getStringMD5(sign)), subscriber);
    }

    /**
     * 获取二级行业
     *
     * @param subscriber
     */
    public void getIndustryList2(String id, int page, int count, Observer<IndustrySubList> subscriber) {
        // Second-level industries. The parent id is signed under the key pid, while the
        // DataManager receives it as a plain positional argument after the digest.
        String time = String.valueOf(System.currentTimeMillis());
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("pid", id);
        parmas.put("page", page);
        parmas.put("count", count);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getIndustryListResult2(time, MD5Utils.getStringMD5(sign), id, page, count), subscriber);
    }

    /**
     * Updates the user's avatar. No service name is signed; the token, the avatar value and the
     * timestamp form the signature.
     */
    public void editUserHead(String avatar, Observer<BaseResult> subscriber) {
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("token", getToken());
        parmas.put("avatar", avatar);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.editUserHead(getToken(), avatar, MD5Utils.getStringMD5(sign), time), subscriber);
    }

    /**
     * >获取简历消息列表
     *
     * @param subscriber
     */
    public void getResumeMsgList(int page, int count, Observer<ResumeMsgResult> subscriber) {
        // Paged resume messages from Server_Message.resume. Like getSystemMsgList, page and count
        // come after the digest and time in the DataManager call.
        long time = System.currentTimeMillis();
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("service", "Server_Message.resume");
        parmas.put("token", getToken());
        parmas.put("page", page);
        parmas.put("count", count);
        parmas.put("timestamp", time);
        String sign = SignUtil.getSign(parmas);
        setSubscribe(dataManager.getResumeMsgList("Server_Message.resume", getToken(), MD5Utils.getStringMD5(sign), time, page, count), subscriber);
    }

    /**
     * 在后台线程订阅，在主线程回调
     *
     * @param subscribe
     * @param subscriber
     */
    private static <T> void setSubscribe(Observable<T> subscribe, Observer<T> subscriber) {
        // Subscription happens on a background scheduler rather than the caller's thread, so a
        // call made from the UI thread does not block on the network. observeOn then delivers each
        // onNext, onError and onComplete on the Android main thread, so observers may touch views
        // but must not do heavy work there.
        subscribe
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取token
     *
     * @return
     */
    private String getToken() {
        // The token is read from storage on every call rather than cached, so a login or logout
        // takes effect on the next request. An empty stored value, which is also the default for a
        // missing key, comes back as null; for example, a stored "abc" is returned as "abc", while
        // a missing key gives null.
        String token = SPUtils.getString(BaseApplication.get(), "token", "");
        if (!token.equals("")) {
            return token;
        } else {
            return null;
        }
    }

    /**
     * 获取 DeviceToken
     *
     * @return
     */
    private String getDeviceToken() {
        // Same lookup as getToken, but under the key ym_push_token. An empty or missing value is
        // likewise turned into null.
        String token = SPUtils.getString(BaseApplication.get(), "ym_push_token", "");
        if (!token.equals("")) {
            return token;
        } else {
            return null;
        }
    }


    /**
     * 检测网络是否可用
     *
     * @return
     */
    public boolean isNetworkAvailable(Context context) {
        // Returns true only when a ConnectivityManager exists and it reports an active network
        // whose isAvailable() is true. A missing service, no active network or an unavailable
        // network all give false. The check is local to the device and does not confirm that the
        // backend can be reached.
        ConnectivityManager connectivity = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isAvailable()) {
                return true;
            }
        }
        return false;
    }

}
