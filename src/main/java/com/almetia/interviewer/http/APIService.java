package com.almetia.interviewer.http;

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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * API 接口
 */

public interface APIService {

    // 获取验证码
    @FormUrlEncoded
    @POST("/?s=Server_SendSms.SendSms/")
    Observable<SmsCodeResult> getSmsCode(@Field("service") String service,
                                         @Field("phone") String phone,
                                         @Field("sign") String sign,
                                         @Field("timestamp") long timestamp);

    // 获取验证码（按类型）
    @FormUrlEncoded
    @POST("/?s=Server_Login.sendCode/")
    Observable<SmsCodeResult> getSmsCode2(@Field("service") String service,
                                          @Field("type") int type,
                                          @Field("phone") String phone,
                                          @Field("sign") String sign,
                                          @Field("timestamp") long timestamp);

    // 登录
    @FormUrlEncoded
    @POST("/?s=Server_Login.Login/")
    Observable<LoginResult> getLoginResult(@Field("service") String service,
                                           @Field("account") String account,
                                           @Field("password") String password,
                                           @Field("device") String device,
                                           @Field("sign") String sign,
                                           @Field("timestamp") long timestamp);

    // 验证码登录
    @FormUrlEncoded
    @POST("/?s=Server_Login.Login")
    Observable<LoginResult> getLoginResult2(@Field("account") String account,
                                            @Field("code") String code,
                                            @Field("device") String device,
                                            @Field("sign") String sign,
                                            @Field("timestamp") long timestamp);

    // 退出登录
    @FormUrlEncoded
    @POST("/?s=Server_Login.ServerExit/")
    Observable<BaseResult> getLoginOutResult(@Field("service") String service,
                                           @Field("token") String token,
                                           @Field("sign") String sign,
                                           @Field("timestamp") long timestamp);

    // 首页
    @FormUrlEncoded
    @POST("/?s=Server_Index.home/")
    Observable<MainDateResult> getMainDate(@Field("service") String service,
                                           @Field("token") String token,
                                           @Field("type") String type,
                                           @Field("app_type") int app_type,
                                           @Field("sign") String sign,
                                           @Field("timestamp") long timestamp);

    // 服务端首页
    @FormUrlEncoded
    @POST("/?s=Web_Index.menu/")
    Observable<MainListDateResult> getMainListDate(@Field("service") String service,
                                                   @Field("token") String token,
                                                   @Field("page") int page,
                                                   @Field("count") int count,
                                                   @Field("name") String name,
                                                   @Field("sign") String sign,
                                                   @Field("timestamp") long timestamp);


    // 获取招工列表
    @FormUrlEncoded
    @POST("/?s=Server_ResumeLog.list")
    Observable<DeliveryNewListResult> getResumeListResult(@Field("token") String token,
                                                          @Field("page") int page,
                                                          @Field("count") int count,
                                                          @Field("status") int status,
                                                          @Field("type") int type,
                                                          @Field("job_id") String job_id,
                                                          @Field("education") String education,
                                                          @Field("keyword") String keyword,
                                                          @Field("sign") String sign,
                                                          @Field("timestamp") long timestamp);

    // 获取人才列表
    @FormUrlEncoded
    @POST("/?s=Server_ResumeLog.list")
    Observable<DeliveryNewListResult> getResumeListResult(@Field("token") String token,
                                                          @Field("page") int page,
                                                          @Field("count") int count,
                                                          @Field("status") int status,
                                                          @Field("job_id") String job_id,
                                                          @Field("education") String education,
                                                          @Field("keyword") String keyword,
                                                          @Field("sign") String sign,
                                                          @Field("timestamp") long timestamp);

    // 简历详情 - 招工
    @FormUrlEncoded
    @POST("/?s=Server_ResumeLog.info")
    Observable<ResumeInfoResult> getResumeInfo(@Field("token") String token,
                                                          @Field("id") String id,
                                                          @Field("sign") String sign,
                                                          @Field("timestamp") long timestamp);

    // 简历详情 - 人才
    @FormUrlEncoded
    @POST("/?s=Server_Resume.talentInfo")
    Observable<ResumeInfoResult> getResumeRenCaiInfo(@Field("token") String token,
                                           @Field("id") String id,
                                           @Field("sign") String sign,
                                           @Field("timestamp") long timestamp);

    // 面试 - 业务 - 投递
    @FormUrlEncoded
    @POST("/?s=Server_Interview.List/")
    Observable<DeliveryListResult> getServerInterviewListResult(@Field("service") String service,
                                                                @Field("token") String token,
                                                                @Field("page") int page,
                                                                @Field("count") int count,
                                                                @Field("job_id") String job_id,
                                                                @Field("status") String status,
                                                                @Field("keyword") String keyword,
                                                                @Field("device_type") String device_type,
                                                                @Field("is_connect") String is_connect,
                                                                @Field("sign") String sign,
                                                                @Field("timestamp") long timestamp);


    // 面试 - 业务 - 投递 - 明细
    @FormUrlEncoded
    @POST("/?s=Server_Interview.info/")
    Observable<CVInfo> getServerInterviewGetDetail(@Field("service") String service,
                                                   @Field("token") String token,
                                                   @Field("interview_id") String interview_id,
                                                   @Field("sign") String sign,
                                                   @Field("timestamp") long timestamp);


    // 面试 - 标记不合适
    @FormUrlEncoded
    @POST("/?s=Server_Interview.MarkUnsuitable/")
    Observable<BaseResult> getServerInterviewMarkUnsuitableDetail(@Field("service") String service,
                                                                  @Field("token") String token,
                                                                  @Field("interview_id") String interview_id,
                                                                  @Field("sign") String sign,
                                                                  @Field("timestamp") long timestamp);



    // 面试流程 - 邀请面试
    @FormUrlEncoded
    @POST("/?s=Server_Interview.InviteInterview/")
    Observable<BaseResult> getServerInterviewInviteInterview(@Field("service") String service,
                                                             @Field("token") String token,
                                                             @Field("interview_id") String interview_id,
                                                             @Field("sign") String sign,
                                                             @Field("timestamp") long timestamp);

    // 面试流程 - 面试结果
    @FormUrlEncoded
    @POST("/?s=Server_Interview.InterviewResult/")
    Observable<BaseResult> getServerInterviewInterviewResult(@Field("service") String service,
                                                             @Field("token") String token,
                                                             @Field("id") String id,
                                                             @Field("starts_time") String starts_time,
                                                             @Field("ispass") String ispass,
                                                             @Field("device_type") String device_type,
                                                             @Field("sign") String sign,
                                                             @Field("timestamp") long timestamp);

    // 求职者详情
    @FormUrlEncoded
    @POST("/?s=Server_Resume.info/")
    Observable<UserInfoResult> getServerUserDetail(@Field("service") String service,
                                                   @Field("token") String token,
                                                   @Field("id") String id,
                                                   @Field("sign") String sign,
                                                   @Field("timestamp") long timestamp);


    // 完善资料被邀面试
    @FormUrlEncoded
    @POST("/?s=Server_Interview.interview_id/")
    Observable<BaseResult> toIsInterview2(@Field("service") String service,
                                          @Field("token") String token,
                                          @Field("interview_id") int interview_id,
                                          @Field("sign") String sign,
                                          @Field("timestamp") long timestamp);


    // 投递 - 完成
    @FormUrlEncoded
    @POST("/?s=Server_ResumeLog.complete")
    Observable<BaseResult> getInvComplete(@Field("token") String token,
                                                  @Field("id") int id,
                                                  @Field("sign") String sign,
                                                  @Field("timestamp") long timestamp);

    // 投递 - 详情
    @FormUrlEncoded
    @POST("/?s=Server_ResumeLog.interview")
    Observable<DeliveryDetailResult> getDeliveryDetail(@Field("token") String token,
                                                       @Field("id") String id,
                                                       @Field("sign") String sign,
                                                       @Field("timestamp") long timestamp);


    // 简历列表 -- 人才查看通过
    @FormUrlEncoded
    @POST("/?s=Server_ResumeLog.isPass")
    Observable<BaseResult> getHasPass(@Field("token") String token,
                                       @Field("id") int id,
                                       @Field("status") int status,
                                       @Field("sign") String sign,
                                       @Field("timestamp") long timestamp);

    // 简历列表 -- 人才查看不通过
    @FormUrlEncoded
    @POST("/?s=Server_ResumeLog.operation")
    Observable<BaseResult> getBuHeShi(@Field("token") String token,
                                      @Field("id") int id,
                                      @Field("status") int status,
                                      @Field("sign") String sign,
                                      @Field("timestamp") long timestamp);

    // 简历列表 -- 邀请面试
    @FormUrlEncoded
    @POST("/?s=Server_ResumeLog.operation")
    Observable<BaseResult> getYaoQingMianShi(@Field("token") String token,
                                             @Field("id") int id,
                                             @Field("status") int status,
                                             @Field("interview_time") String interview_time,
                                             @Field("interview_type") int type,
                                             @Field("contact") String contact,
                                             @Field("phone") String phone,
                                             @Field("province") int province,
                                             @Field("city") int city,
                                             @Field("area") int area,
                                             @Field("longitude") String longitude,
                                             @Field("latitude") String latitude,
                                             @Field("address") String address,
                                             @Field("detail_address") String detail_address,
                                             @Field("sign") String sign,
                                              @Field("timestamp") long timestamp);

    // 简历列表 -- 重新邀请面试
    @FormUrlEncoded
    @POST("/?s=Server_ResumeLog.againInvite")
    Observable<BaseResult> getYaoQingMianShiAgain(@Field("token") String token,
                                             @Field("id") int id,
                                             @Field("status") int status,
                                             @Field("interview_time") String interview_time,
                                             @Field("interview_type") int type,
                                             @Field("contact") String contact,
                                             @Field("phone") String phone,
                                             @Field("province") int province,
                                             @Field("city") int city,
                                             @Field("area") int area,
                                             @Field("longitude") String longitude,
                                             @Field("latitude") String latitude,
                                             @Field("address") String address,
                                             @Field("detail_address") String detail_address,
                                             @Field("sign") String sign,
                                             @Field("timestamp") long timestamp);

    // 简历详情 - 人才 - 邀请面试
    @FormUrlEncoded
    @POST("/?s=Server_Resume.invite")
    Observable<BaseResult> getYaoQingInfo(@Field("token") String token,
                                          @Field("id") String id,
                                          @Field("job_id") String job_id,
                                          @Field("sign") String sign,
                                          @Field("timestamp") long timestamp);

    // 邀请面试
    @FormUrlEncoded
    @POST("/?s=Server_Interview.IsInterview/")
    Observable<BaseResult> toIsInterview(@Field("service") String service,
                                         @Field("token") String token,
                                         @Field("interview_id") int interview_id,
                                         @Field("sign") String sign,
                                         @Field("timestamp") long timestamp);

    // 邀请面试 -- 转业务 入职
    @FormUrlEncoded
    @POST("/?s=Server_Employee.Entry/")
    Observable<BaseResult> inputEmpResult(@Field("service") String service,
                                         @Field("token") String token,
                                          @Field("interview_id") int interview_id,
                                          @Field("name") String name,
                                          @Field("sex") int sex,
                                          @Field("birthday") String birthday,
                                          @Field("phone") String phone,
                                          @Field("idcard") String idcard,
                                          @Field("idcard_address") String idcard_address,
                                          @Field("idcard_font_url") String idcard_font_url,
                                          @Field("idcard_back_url") String idcard_back_url,
                                          @Field("entry_time") String entry_time,
                                          @Field("job_id") int job_id,
                                         @Field("sign") String sign,
                                         @Field("timestamp") long timestamp);

    // 入职信息列表
    @FormUrlEncoded
    @POST("/?s=Server_EntryInfo.List/")
    Observable<ApplyResult> getServerApply(@Field("service") String service,
                                           @Field("token") String token,
                                           @Field("page") int page,
                                           @Field("count") int count,
                                           @Field("sign") String sign,
                                           @Field("timestamp") long timestamp);

    // 检查升级
    @FormUrlEncoded
    @POST("/?s=Terminal_AppUp.Upload")
    Observable<UpDataResult> getUpdateResult(@Field("token") String token,
                                             @Field("timestamp") long timestamp);

    // 注册
    @FormUrlEncoded
    @POST("/?s=Server_Login.Register/")
    Observable<BaseResult> getRegisterResult(@Field("service") String service,
                                             @Field("account") String account,
                                             @Field("password") String password,
                                             @Field("code") String code,
                                             @Field("sign") String sign,
                                             @Field("timestamp") long timestamp);

    // 修改密码
    @FormUrlEncoded
    @POST("/?s=Server_Setting.EditPassword/")
    Observable<BaseResult> getChangePasswordResult(@Field("service") String service,
                                                   @Field("token") String token,
                                                   @Field("old_password") String old_password,
                                                   @Field("new_password_1") String new_password_1,
                                                   @Field("new_password_2") String new_password_2,
                                                   @Field("sign") String sign,
                                                   @Field("timestamp") long timestamp);

    // 修改手机号
    @FormUrlEncoded
    @POST("/?s=Server_Setting.EditPhone/")
    Observable<BaseResult> getChangePhoneResult(@Field("service") String service,
                                                @Field("token") String token,
                                                @Field("new_phone") String new_phone,
                                                @Field("verify_code") String verify_code,
                                                @Field("sign") String sign,
                                                @Field("timestamp") long timestamp);

    // 登出
    @FormUrlEncoded
    @POST("/?s=Server_Login.Logoff")
    Observable<BaseResult> getLoginOffResult(@Field("token") String token);

    // 忘记密码
    @FormUrlEncoded
    @POST("/?s=Server_Login.EditPassword/")
    Observable<BaseResult> getForgetPasswordResult(@Field("service") String service,
                                                   @Field("account") String account,
                                                   @Field("password") String password,
                                                   @Field("code") String code,
                                                   @Field("sign") String sign,
                                                   @Field("timestamp") long timestamp);

    // 保存用户头像
    @FormUrlEncoded
    @POST("/?s=User_Center.updateAvatar")
    Observable<BaseResult> editUserHead(@Field("token") String token,
                                        @Field("avatar") String avatar,
                                        @Field("sign") String sign,
                                        @Field("timestamp") long timestamp);

    // 获取上传token
    @FormUrlEncoded
    @POST("/?s=Common_UploadImg.GetUpToken/")
    Observable<GetUploadTokenResult> getUploadTokenResult(@Field("service") String service,
                                                          @Field("token") String token,
                                                          @Field("sign") String sign,
                                                          @Field("timestamp") long timestamp);

    // 获取菜单列表
    @FormUrlEncoded
    @POST("/?s=Server_Menu.List/")
    Observable<MenuResult> getMenuResult(@Field("service") String service,
                                         @Field("token") String token,
                                         @Field("type") String type,
                                         @Field("page") int page,
                                         @Field("count") int count,
                                         @Field("sign") String sign,
                                         @Field("timestamp") long timestamp);

    // 获取工贫人员列表
    @FormUrlEncoded
    @POST("/?s=Terminal_Employee.List/")
    Observable<PoorPeopleListResult> getPoorPeopleResult(@Field("service") String service,
                                                         @Field("area") int area,
                                                         @Field("page") int page,
                                                         @Field("count") int count,
                                                         @Field("sign") String sign,
                                                         @Field("timestamp") long timestamp);

    // 获取轮播图列表
    @FormUrlEncoded
    @POST("/?s=Terminal_Banner.List/")
    Observable<BannerResult> getBannerResult(@Field("service") String service,
                                             @Field("area") int area,
                                             @Field("sign") String sign,
                                             @Field("timestamp") long timestamp);
    // 获取人才列表（筛选）
    @FormUrlEncoded
    @POST("/?s=Server_Resume.talent")
    Observable<PersonalResult> getPersonneSublList(@Field("service") String service,
                                                   @Field("token") String token,
                                                   @Field("page") int page,
                                                   @Field("count") int count,
                                                   @Field("sort_type") String sort_type,
                                                   @Field("sign") String sign,
                                                   @Field("timestamp") long timestamp,
                                                   @Field("job_type") String job_type,
                                                   @Field("education") String education,
                                                   @Field("work_age") String work_age,
                                                   @Field("start_money") String start_money,
                                                   @Field("end_money") String end_money);

    // 获取个人信息列表
    @FormUrlEncoded
    @POST("/?s=App.Server_Info.List/")
    Observable<PersonalResult> getPersonnelListResult(@Field("service") String service,
                                                      @Field("token") String token,
                                                      @Field("page") int page,
                                                      @Field("count") int count,
                                                      @Field("sign") String sign,
                                                      @Field("timestamp") long timestamp);

    // 获取个人信息详情
    @FormUrlEncoded
    @POST("/?s=App.Server_Info.Detail/")
    Observable<PersonalInfoResult> getPersonalInfoResult(@Field("service") String service,
                                                         @Field("token") String token,
                                                         @Field("id") int id,
                                                         @Field("sign") String sign,
                                                         @Field("timestamp") long timestamp);

    // 获取标杆信息
    @FormUrlEncoded
    @POST("/?s=Terminal_Menu.Pacesetter/")
    Observable<DXYLResult> getMenu_DXYL_Result(@Field("service") String service,
                                               @Field("area") int area,
                                               @Field("sign") String sign,
                                               @Field("timestamp") long timestamp);

    // 提交企业认证信息
    @FormUrlEncoded
    @POST("/?s=Server_Company.CompanyLicense/")
    Observable<BaseResult> getCertificationCompanyResult(@Field("service") String service,
                                                                 @Field("token") String token,
                                                                 @Field("logo") String logo,
                                                                 @Field("companyName") String companyName,
                                                                 @Field("type") String type,
                                                                 @Field("companySize") String companySize,
                                                                 @Field("contact") String contact,
                                                                 @Field("contactNumber") String contactNumber,
                                                                 @Field("industry_id") String industry_id,
                                                                 @Field("profile") String profile,
                                                                 @Field("province") String province,
                                                                 @Field("city") String city,
                                                                 @Field("area") String area,
                                                                 @Field("address") String address,
                                                                 @Field("license") String license,
                                                                 @Field("longitude") String longitude,
                                                                 @Field("latitude") String latitude,
                                                                 @Field("sign") String sign,
                                                                 @Field("timestamp") long timestamp);

    // 获取职位列表
    @FormUrlEncoded
    @POST("/?s=Server_Job.List/")
    Observable<JobManagerListResult> getJobListResult2(@Field("service") String service,
                                                      @Field("token") String token,
                                                      @Field("page") int page,
                                                      @Field("count") int count,
                                                      @Field("status") String status,
                                                      @Field("keyword") String keyword,
                                                      @Field("sign") String sign,
                                                      @Field("timestamp") long timestamp);

    // 提交发布职位所需的字段
    @FormUrlEncoded
    @POST("/?s=Server_Job.AddJob/")
    Observable<BaseResult> getJobAddResult(@Field("service") String service,
                                           @Field("token") String token,
                                           @Field("id") String id,
                                           @Field("jobs_id") String jobs_id,
                                           @Field("category") String category,
                                           @Field("money_inter") String money_inter,
                                           @Field("province") String province,
                                           @Field("city") String city,
                                           @Field("area") String area,
                                           @Field("address") String address,
                                           @Field("longitude") String longitude,
                                           @Field("latitude") String latitude,
                                           @Field("weal") String weal,
                                           @Field("work_age") String work_age,
                                           @Field("education") String education,
                                           @Field("work_rules") String work_rules,
                                           @Field("jobs_conditions") String jobs_conditions,
                                           @Field("job_imgs") String job_imgs,
                                           @Field("detail_address") String detail_address,
                                           @Field("sign") String sign,
                                           @Field("timestamp") long timestamp) ;

    // 获取职位详情
    @FormUrlEncoded
    @POST("/?s=Server_JobNew.info/")
    Observable<JobDetailResult> getJobDetailResult(@Field("service") String service,
                                             @Field("token") String token,
                                             @Field("id") String id,
                                             @Field("sign") String sign,
                                             @Field("timestamp") long timestamp) ;

    // 职位取消置顶
    @FormUrlEncoded
    @POST("/?s=Server_Job.CancelTop/")
    Observable<BaseResult> getJobCancelTopResult(@Field("service") String service,
                                                 @Field("token") String token,
                                                 @Field("id") String id,
                                                 @Field("sign") String sign,
                                                 @Field("timestamp") long timestamp);

    // 职位置顶
    @FormUrlEncoded
    @POST("/?s=Server_Job.SetTop/")
    Observable<BaseResult> getJobSetTopResult(@Field("service") String service,
                                              @Field("token") String token,
                                              @Field("id") String id,
                                              @Field("sign") String sign,
                                              @Field("timestamp") long timestamp);

    // 职位关闭
    @FormUrlEncoded
    @POST("/?s=Server_Job.TurnOff/")
    Observable<BaseResult> getJobTurnOffResult(@Field("service") String service,
                                               @Field("token") String token,
                                               @Field("id") String id,
                                               @Field("sign") String sign,
                                               @Field("timestamp") long timestamp);

    // 职位开启
    @FormUrlEncoded
    @POST("/?s=Server_Job.TurnOn/")
    Observable<BaseResult> getJobTurnOnResult(@Field("service") String service,
                                              @Field("token") String token,
                                              @Field("id") String id,
                                              @Field("sign") String sign,
                                              @Field("timestamp") long timestamp);

    // 职位筛选列表
    @FormUrlEncoded
    @POST("/?s=Server_Job.GetFiltrationList/")
    Observable<BaseResult> getJobGetFiltrationListResult(@Field("service") String service,
                                                         @Field("token") String token,
                                                         @Field("sign") String sign,
                                                         @Field("timestamp") long timestamp);

    // 职位类型筛选列表
    @FormUrlEncoded
    @POST("/?s=Common_JobType.GetFiltrationList/")
    Observable<JobListResult> getSelectJobListResult(@Field("service") String service,
                                                     @Field("keyword") String keyword,
                                                     @Field("sign") String sign,
                                                     @Field("timestamp") long timestamp);

    // 获取认证企业详情信息
    @FormUrlEncoded
    @POST("/?s=Server_Company.GetDetail/")
    Observable<CertificationInfoResult> getCertificationInfoResult(@Field("service") String service,
                                                                   @Field("token") String token,
                                                                   @Field("sign") String sign,
                                                                   @Field("timestamp") long timestamp);

    // 企业信息获取详情
    @FormUrlEncoded
    @POST("/?s=Server_CompanyNew.info/")
    Observable<CertificationInfoResult> getCompanyInfoResult(@Field("service") String service,
                                                             @Field("token") String token,
                                                             @Field("sign") String sign,
                                                                   @Field("timestamp") long timestamp);

    // 企业行业列表
    @FormUrlEncoded
    @POST("/?s=Web_Common.companyIndustry/")
    Observable<SelectIndustryList> getCompanyGetIndustryListResult(@Field("service") String service,
                                                                   @Field("token") String token,
                                                                   @Field("keyword") String keyword,
                                                                   @Field("sign") String sign,
                                                                   @Field("timestamp") long timestamp);

    // 企业信息保存
    @FormUrlEncoded
    @POST("/?s=Server_CompanyNew.edit/")
    Observable<BaseResult> editIndustrialResult(@Field("service") String service,
                                                @Field("token") String token,
                                                @Field("companyName") String companyName,
                                                @Field("type") int type,
                                                @Field("legal") String legal,
                                                @Field("register_money") String register_money,
                                                @Field("register_date") String register_date,
                                                @Field("license") String license,
                                                @Field("legal_idcard") String legal_idcard,
                                                @Field("credit_code") String credit_code,
                                                @Field("sign") String sign,
                                                @Field("timestamp") long timestamp);

    // 基本信息保存
    @FormUrlEncoded
    @POST("/?s=Server_CompanyNew.edit/")
    Observable<BaseResult> editBaseInfoResult(@Field("service") String service,
                                                @Field("token") String token,
                                                @Field("logo") String logo,
                                                @Field("weal") String weal,
                                                @Field("industry_id") int industry_id,
                                                @Field("companySize") int companySize,
                                                @Field("province") int province,
                                                @Field("city") int city,
                                                @Field("area") int area,
                                                @Field("address") String address,
                                                @Field("start_time") String start_time,
                                                @Field("profile") String profile,
                                                @Field("contact") String contact,
                                                @Field("contactNumber") String contactNumber,
                                                @Field("images") String images,
                                                @Field("credit_code") String credit_code,
                                                @Field("sign") String sign,
                                                @Field("timestamp") long timestamp);

    // 信息绑定推送
    @FormUrlEncoded
    @POST("/?s=Common_PushDevice.BindingDevice/")
    Observable<BaseResult> bindDeviceResult(@Field("service") String service,
                                            @Field("token") String token,
                                            @Field("device") String device,
                                            @Field("device_type") String device_type,
                                            @Field("sign") String sign,
                                            @Field("timestamp") long timestamp);

    // 获取站内信
    @FormUrlEncoded
    @POST("/?s=User_Message.MessageHomePage/")
    Observable<MessageUnreadResult> getMessageUnreadResult(@Field("service") String service,
                                                           @Field("token") String token,
                                                           @Field("sign") String sign,
                                                           @Field("timestamp") long timestamp);

    // 获取系统消息列表
    @FormUrlEncoded
    @POST("/?s=User_Message.SystemMessageList/")
    Observable<SystemMessageResult> getMessageListResult(@Field("service") String service,
                                                         @Field("token") String token,
                                                         @Field("page") int page,
                                                         @Field("count") int count,
                                                         @Field("sign") String sign,
                                                         @Field("timestamp") long timestamp);

    // 标记系统消息已读
    @FormUrlEncoded
    @POST("/api/v1/message/message_list.php/")
    Observable<BaseResult> getReadSystemMessageResult(@Field("action") String action,
                                                      @Field("token") String token,
                                                      @Field("sign") String sign,
                                                      @Field("timestamp") long timestamp);

    // 标记站内已读
    @FormUrlEncoded
    @POST("/api/v1/message/message_list.php/")
    Observable<BaseResult> getReadCVMessageResult(@Field("action") String action,
                                                  @Field("token") String token,
                                                  @Field("sign") String sign,
                                                  @Field("timestamp") long timestamp);

    // 获取职位列表
    @FormUrlEncoded
    @POST("/?s=Server_JobNew.list")
    Observable<ComJobListResult> getJobList(@Field("token") String token,
                                            @Field("sign") String sign,
                                            @Field("timestamp") long timestamp);


    // 通知
    @FormUrlEncoded
    @POST("/?s=Server_Login.Notice")
    Observable<BaseResult> noticeResult(@Field("token") String token,
                                        @Field("sign") String sign,
                                        @Field("timestamp") long timestamp);

    // 根据坐标获取地址
    @FormUrlEncoded
    @POST("?s=Common_District.getAdcode")
    Observable<LocationMsgResult> getAddrByLat(@Field("timestamp") String timestamp,
                                                @Field("sign") String sign,
                                                @Field("lat") String lat,
                                                @Field("lng") String lng);


    // 根据地址获取坐标
    @FormUrlEncoded
    @POST("/?s=Common_District.getPoint")
    Observable<PonitLocationResult> getPointByAddr(@Query("timestamp") String timestamp,
                                                   @Query("sign") String sign,
                                                   @Field("address") String address);


    // 简历全部标记已读
    @FormUrlEncoded
    @POST("/?s=Server_ResumeLog.tagIsRead")
    Observable<BaseResult> getAllRead(@Field("token") String token,
                                      @Field("status") int status,
                                      @Field("sign") String sign,
                                      @Field("timestamp") long timestamp);

    // 职位管理列表
    @FormUrlEncoded
    @POST("/?s=Server_JobNew.List/")
    Observable<JobManagerListNewResult> getJobListResult(@Field("service") String service,
                                                         @Field("token") String token,
                                                         @Field("page") int page,
                                                         @Field("count") int count,
                                                         @Field("status") String status,
                                                         @Field("keyword") String keyword,
                                                         @Field("sign") String sign,
                                                         @Field("timestamp") long timestamp);

    // 消息全部已读
    @FormUrlEncoded
    @POST("/?s=Server_Message.allRead")
    Observable<BaseResult> getAllRead2(@Field("token") String token,
                                       @Field("sign") String sign,
                                       @Field("timestamp") long timestamp);

    // 悬赏列表
    @FormUrlEncoded
    @POST("/?s=Server_Reward.List/")
    Observable<RewardListResult> getRewardList(@Field("service") String service,
                                               @Field("token") String token,
                                               @Field("page") int page,
                                               @Field("count") int count,
                                               @Field("status") String status,
                                               @Field("keyword") String keyword,
                                               @Field("sign") String sign,
                                               @Field("timestamp") long timestamp);


    // 职位列表
    @FormUrlEncoded
    @POST("/?s=Server_JobNew.allJob")
    Observable<AlljobResult> getAllJobListResult(@Field("token") String token,
                                                 @Field("sign") String sign,
                                                 @Field("timestamp") long timestamp);

    // 悬赏审核
    @FormUrlEncoded
    @POST("/?s=Server_Reward.Check/")
    Observable<BaseResult> setReward(@Field("service") String service,
                                     @Field("token") String token,
                                     @Field("id") int id,
                                     @Field("status") int status,
                                     @Field("reason") String reason,
                                     @Field("sign") String sign,
                                     @Field("timestamp") long timestamp);

    // 员工列表
    @FormUrlEncoded
    @POST("/?s=Server_Employee.List/")
    Observable<EmpManagerResult> getEmpManagerList(@Field("service") String service,
                                                   @Field("token") String token,
                                                   @Field("page") int page,
                                                   @Field("count") int count,
                                                   @Field("status") String status,
                                                   @Field("keyword") String keyword,
                                                   @Field("sign") String sign,
                                                   @Field("timestamp") long timestamp);


    // 入职 - 离职
    @FormUrlEncoded
    @POST("/?s=Server_Employee.Leave/")
    Observable<BaseResult> getEmpLeave(@Field("service") String service,
                                        @Field("token") String token,
                                        @Field("employee_id") int employee_id,
                                        @Field("leave_type") int leave_type,
                                        @Field("leave_time") String leave_time,
                                        @Field("leave_reason") String leave_reason,
                                        @Field("sign") String sign,
                                        @Field("timestamp") long timestamp);


    // 入职 - 明细
    @FormUrlEncoded
    @POST("/?s=Server_Employee.Info/")
    Observable<EmpDetailResult> getEmpDetail(@Field("service") String service,
                                             @Field("token") String token,
                                             @Field("employee_id") int employee_id,
                                             @Field("sign") String sign,
                                             @Field("timestamp") long timestamp);

    // 获取认证链接
    @FormUrlEncoded
    @POST("/?s=Server_CompanyNew.cert/")
    Observable<SelUrlResult> getAuthUrlResult(@Field("service") String service,
                                              @Field("category") int category,
                                              @Field("source") int source,
                                              @Field("token") String token,
                                              @Field("sign") String sign,
                                              @Field("timestamp") long timestamp);

    // 获取认证信息
    @FormUrlEncoded
    @POST("/?s=Server_CompanyNew.info/")
    Observable<AuthComResult> getAuthDetailResult(@Field("service") String service,
                                              @Field("token") String token,
                                              @Field("sign") String sign,
                                              @Field("timestamp") long timestamp);

    // 营业执照识别
    @FormUrlEncoded
    @POST("/?s=Common_Baidu.license/")
    Observable<YyzzResult> getYYzzResult(@Field("service") String service,
                                         @Field("token") String token,
                                         @Field("url") String url,
                                         @Field("sign") String sign,
                                         @Field("timestamp") long timestamp);

    // 获取职位类型
    @FormUrlEncoded
    @POST("/?s=Server_JobNew.inJobType")
    Observable<AllSelPersonJobResult> getJobTypeResult(@Field("token") String token,
                                         @Field("sign") String sign,
                                         @Field("timestamp") long timestamp);

    // 招聘端职位信息
    @FormUrlEncoded
    @POST("/?s=Server_JobNew.info/")
    Observable<JobInfoNewResult> getJobAddPreResult(@Field("service") String service,
                                                         @Field("token") String token,
                                                         @Field("id") String id,
                                                         @Field("sign") String sign,
                                                         @Field("timestamp") long timestamp);

    // 招聘端新增职位
    @FormUrlEncoded
    @POST("/?s=Server_JobNew.add/")
    Observable<BaseResult> addJobInfo(@Field("service") String service,
                                      @Field("token") String token,
                                      @Field("name") String name,
                                      @Field("jobs_id") int jobs_id,
                                      @Field("work_rules") String work_rules,
                                      @Field("jobs_conditions") String jobs_conditions,
                                      @Field("work_age") int work_age,
                                      @Field("education") int education,
                                      @Field("money_inter") int money_inter,
                                      @Field("address_id") int address_id,
                                      @Field("weal") String weal,
                                      @Field("recruit_num") int recruit_num,
                                      @Field("is_sync") int is_sync,
                                      @Field("images") String images,
                                      @Field("sign") String sign,
                                      @Field("timestamp") long timestamp);

    // 招聘端修改职位
    @FormUrlEncoded
    @POST("/?s=Server_JobNew.edit/")
    Observable<BaseResult> edtJobInfo(@Field("service") String service,
                                      @Field("token") String token,
                                      @Field("id") int id,
                                      @Field("name") String name,
                                      @Field("jobs_id") int jobs_id,
                                      @Field("work_rules") String work_rules,
                                      @Field("jobs_conditions") String jobs_conditions,
                                      @Field("work_age") int work_age,
                                      @Field("education") int education,
                                      @Field("money_inter") int money_inter,
                                      @Field("address_id") int address_id,
                                      @Field("weal") String weal,
                                      @Field("recruit_num") int recruit_num,
                                      @Field("is_sync") int is_sync,
                                      @Field("images") String images,
                                      @Field("sign") String sign,
                                      @Field("timestamp") long timestamp);

    // 企业地址列表
    @FormUrlEncoded
    @POST("/?s=Server_CompanyAddress.List/")
    Observable<ComAddrListResult> getComAddrList(@Field("service") String service,
                                                 @Field("token") String token,
                                                 @Field("page") int page,
                                                 @Field("count") int count,
                                                 @Field("sign") String sign,
                                                 @Field("timestamp") long timestamp);

    // 企业地址添加
    @FormUrlEncoded
    @POST("/?s=Server_CompanyAddress.List/")
    Observable<BaseResult> addComAddr(@Field("service") String service,
                                 @Field("token") String token,
                                 @Field("province") int province,
                                 @Field("city") int city,
                                 @Field("area") int area,
                                 @Field("address") String address,
                                 @Field("detail_address") String detail_address,
                                 @Field("longitude") String longitude,
                                 @Field("latitude") String latitude,
                                 @Field("sign") String sign,
                                 @Field("timestamp") long timestamp);

    // 企业地址删除
    @FormUrlEncoded
    @POST("/?s=Server_CompanyAddress.delete/")
    Observable<BaseResult> delComAddr(@Field("service") String service,
                                      @Field("token") String token,
                                      @Field("id") int id,
                                      @Field("sign") String sign,
                                      @Field("timestamp") long timestamp);

    // 企业地址更新
    @FormUrlEncoded
    @POST("/?s=Server_CompanyAddress.edit/")
    Observable<BaseResult> editComAddr(@Field("service") String service,
                                      @Field("token") String token,
                                      @Field("id") int id,
                                      @Field("province") int province,
                                      @Field("city") int city,
                                      @Field("area") int area,
                                      @Field("address") String address,
                                      @Field("detail_address") String detail_address,
                                      @Field("longitude") String longitude,
                                      @Field("latitude") String latitude,
                                      @Field("sign") String sign,
                                      @Field("timestamp") long timestamp);

    // 关于我们
    @FormUrlEncoded
    @POST("/?s=Common_Setting.AboutUs/")
    Observable<AboutOusResult> getCommonSettingAboutUsResult(@Field("service") String service,
                                                             @Field("sign") String sign,
                                                             @Field("timestamp") long timestamp);

    // 企业页面详情获取
    @FormUrlEncoded
    @POST("/?s=Server_CompanyNew.info/")
    Observable<ComPageResult> getComPageDetailResult(@Field("service") String service,
                                                         @Field("token") String token,
                                                         @Field("sign") String sign,
                                                         @Field("timestamp") long timestamp);

    // 更新认证信息
    @FormUrlEncoded
    @POST("/?s=Server_CompanyNew.edit/")
    Observable<BaseResult> upCompanyInfoResult(@Field("service") String service,
                                                         @Field("token") String token,
                                               @Field("is_submit") int is_submit,
                                               @Field("logo") String logo,
                                               @Field("companyName") String companyName,
                                               @Field("weal") String weal,
                                               @Field("type") int type,
                                               @Field("industry_id") int industry_id,
                                               @Field("companySize") int companySize,
                                               @Field("province") int province,
                                               @Field("city") int city,
                                               @Field("area") int area,
                                               @Field("address") String address,
                                               @Field("start_time") String start_time,
                                               @Field("legal") String legal,
                                               @Field("register_money") String register_money,
                                               @Field("register_date") String register_date,
                                               @Field("license") String license,
                                               @Field("profile") String profile,
                                               @Field("contact") String contact,
                                               @Field("contactNumber") String contactNumber,
                                               @Field("images") String images,
                                               @Field("credit_code") String credit_code,
                                                @Field("sign") String sign,
                                                 @Field("timestamp") long timestamp);

    //获取下级区域列表
    @FormUrlEncoded
    @POST("/?s=Common_District.GetChildren/")
    Observable<SelectLocationList> getProcitionResult(@Field("service") String service,
                                                     @Field("id") String id,
                                                     @Field("sign") String sign,
                                                     @Field("timestamp") long timestamp);

    //获取一级行业分类表
    @GET("common/param/category")
    Observable<IndustryList> getIndustryListResult(@Query("timestamp") String timestamp,
                                                   @Query("sign") String sign);

    //获取二级行业分类表
    @GET("common/param/getCategory")
    Observable<IndustrySubList> getIndustryListResult2(@Query("timestamp") String timestamp,
                                                       @Query("sign") String sign,
                                                       @Query("pid") String pid,
                                                       @Query("page") int page,
                                                       @Query("count") int count);

    //行业分类搜索
    @GET("common/param/categorySearch")
    Observable<CateSelSearchResult> getSelCateSearchResult(@Query("timestamp") String timestamp,
                                                           @Query("sign") String sign,
                                                           @Query("keyword") String keyword,
                                                           @Query("page") int page,
                                                           @Query("count") int count);
    //福利列表
    @FormUrlEncoded
    @POST("/?s=Web_Common.weal")
    Observable<WelfareListModle> getWelfareList(@Field("timestamp") String timestamp,
                                          @Field("sign") String sign);

    //通用类型列表
    @FormUrlEncoded
    @POST("/?s=Web_Common.all/")
    Observable<SimpTypeResult> getTypeListResult(@Field("service") String service,
                                                 @Field("token") String token,
                                                 @Field("sign") String sign,
                                                 @Field("timestamp") long timestamp);

    // 消息通知
    @FormUrlEncoded
    @POST("/?s=Server_Message.notice/")
    Observable<SystemMsgResult> getSystemMsgList(@Field("service") String service,
                                                 @Field("token") String token,
                                                 @Field("sign") String sign,
                                                 @Field("timestamp") long timestamp,
                                                 @Field("page") int page,
                                                 @Field("count") long count);

    // 获取简历消息分组
    @FormUrlEncoded
    @POST("/?s=Server_Message.resume/")
    Observable<ResumeMsgResult> getResumeMsgList(@Field("service") String service,
                                                 @Field("token") String token,
                                                 @Field("sign") String sign,
                                                 @Field("timestamp") long timestamp,
                                                 @Field("page") int page,
                                                 @Field("count") long count);

    // 消息数量
    @FormUrlEncoded
    @POST("/?s=Server_Message.messageCount/")
    Observable<SystemMsgResult> getMessageCount(@Field("service") String service,
                                                 @Field("token") String token,
                                                 @Field("sign") String sign,
                                                 @Field("timestamp") long timestamp);

    // 已读简历消息
    @FormUrlEncoded
    @POST("/?s=Server_Message.read")
    Observable<BaseResult> getMsgRead(@Field("token") String token,
                                                @Field("id") int id,
                                                @Field("sign") String sign,
                                                @Field("timestamp") long timestamp);

    // 已读站内信
    @FormUrlEncoded
    @POST("/?s=Web_Index.menu/")
    Observable<BaseResult> getReadNews(@Field("service") String service,
                                       @Field("token") String token,
                                       @Field("id") int id,
                                       @Field("sign") String sign,
                                       @Field("timestamp") long timestamp);

}
