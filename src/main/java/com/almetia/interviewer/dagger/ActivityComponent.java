/*
 * Activity-scoped Dagger subcomponent that performs field injection into the app's activities and
 * fragments. An instance comes from ApplicationComponent.plus with an ActivityModule wrapping one
 * Activity. Each screen's object graph therefore sees that Activity plus whatever bindings the
 * parent component exposes from AppModule. Each inject overload fills the @Inject members declared
 * on its parameter type. The screen decides when to call it, and that call must come before any
 * injected field is read.
 */
package com.almetia.interviewer.dagger;

import com.almetia.interviewer.ui.ChatTestActivity;
import com.almetia.interviewer.ui.addr.ComAddrActivity;
import com.almetia.interviewer.ui.addr.ComAddrListActivity;
import com.almetia.interviewer.ui.addr.SelMapAddrActivity;
import com.almetia.interviewer.ui.apply.ApplyListActivity;
import com.almetia.interviewer.ui.certification_company.AuthCompanyActivity;
import com.almetia.interviewer.ui.certification_company.CertificationCompanyActivity;
import com.almetia.interviewer.ui.certification_company.ComHomePageActivity;
import com.almetia.interviewer.ui.certification_company.EditAuthCompanyActivity;
import com.almetia.interviewer.ui.certification_company.SelAuthActivity;
import com.almetia.interviewer.ui.certification_company.SelectCityActivity;
import com.almetia.interviewer.ui.certification_company.SelectIndustryActivity;
import com.almetia.interviewer.ui.certification_company.SelectJob2Activity;
import com.almetia.interviewer.ui.certification_company.SelectJobActivity;
import com.almetia.interviewer.ui.certification_company.fragment.AuthDetailInfoFragment;
import com.almetia.interviewer.ui.certification_company.fragment.IndustrialInfoFragment;
import com.almetia.interviewer.ui.emp_into.EmpInputActivity;
import com.almetia.interviewer.ui.emp_manager.EmpDetailActivity;
import com.almetia.interviewer.ui.emp_manager.EmpLeaveActivity;
import com.almetia.interviewer.ui.emp_manager.EmpManagerListActivity;
import com.almetia.interviewer.ui.emp_manager.fragment.EmpManagerListFragment;
import com.almetia.interviewer.ui.interview_history.DeviceInterviewListActivity;
import com.almetia.interviewer.ui.interview_history.DeviceInterviewListActivity2;
import com.almetia.interviewer.ui.interview_history.fragment.DeviceInterviewListFragment;
import com.almetia.interviewer.ui.job_manager.JobDetailActivity;
import com.almetia.interviewer.ui.job_manager.fragment.JobManagerFragment;
import com.almetia.interviewer.ui.login.LoginActivity;
import com.almetia.interviewer.ui.login.forget_password.ForgetPasswordActivity;
import com.almetia.interviewer.ui.login.register.RegisterActivity;
import com.almetia.interviewer.ui.main.MainActivity;
import com.almetia.interviewer.ui.main.MainYXZCActivity;
import com.almetia.interviewer.ui.main.MoreZhcActivity;
import com.almetia.interviewer.ui.main.PersonnelInfoActivity;
import com.almetia.interviewer.ui.main.fragment.ChastListFragment;
import com.almetia.interviewer.ui.main.fragment.MainFragment;
import com.almetia.interviewer.ui.main.fragment.MainNewFragment;
import com.almetia.interviewer.ui.main.fragment.MainYXZCFragment;
import com.almetia.interviewer.ui.main.fragment.MsgTabFragment;
import com.almetia.interviewer.ui.main.fragment.PersonListFragment;
import com.almetia.interviewer.ui.main.fragment.PersonSubListFragment;
import com.almetia.interviewer.ui.main.fragment.PersonnelFragment;
import com.almetia.interviewer.ui.main.fragment.PoorPeopleFragment;
import com.almetia.interviewer.ui.main.fragment.ResumeMsgFragment;
import com.almetia.interviewer.ui.main.fragment.SystemMsgFragment;
import com.almetia.interviewer.ui.main.fragment.ZhengCeFragment;
import com.almetia.interviewer.ui.message_center.MessageCenterActivity;
import com.almetia.interviewer.ui.message_center.system_message.SystemMessageActivity;
import com.almetia.interviewer.ui.release_job.ReleaseJobActivity;
import com.almetia.interviewer.ui.release_job.SelectJobIndustryActivity;
import com.almetia.interviewer.ui.release_job.SelectWelfareActivity;
import com.almetia.interviewer.ui.report.ReportActivity;
import com.almetia.interviewer.ui.reward_list.RewardListActivity;
import com.almetia.interviewer.ui.reward_list.fragment.RewardListFragment;
import com.almetia.interviewer.ui.send_cv.DeliveryNewProgressActivity;
import com.almetia.interviewer.ui.send_cv.NewCVListActivity;
import com.almetia.interviewer.ui.send_cv.ResumeListActivity;
import com.almetia.interviewer.ui.send_cv.cv_info.CVInfoActivity;
import com.almetia.interviewer.ui.send_cv.cv_info.DeviceCVInfoActivity;
import com.almetia.interviewer.ui.send_cv.cv_info.UserInfoActivity;
import com.almetia.interviewer.ui.send_cv.fragment.DeliveryListFragment;
import com.almetia.interviewer.ui.send_cv.fragment.ResumeListFragment;
import com.almetia.interviewer.ui.send_cv.fragment.ResumeSubListFragment;
import com.almetia.interviewer.ui.send_cv.resume_info.InviteExaminationActivity;
import com.almetia.interviewer.ui.send_cv.resume_info.ResumeInfoActivity;
import com.almetia.interviewer.ui.send_cv.resume_info.ResumeRenCaiListInfoActivity;
import com.almetia.interviewer.ui.setting.SettingActivity;
import com.almetia.interviewer.ui.setting.about_me.AboutMeActivity;
import com.almetia.interviewer.ui.setting.about_me.YYzzActivity;
import com.almetia.interviewer.ui.setting.about_ous.AboutOusActivity;
import com.almetia.interviewer.ui.setting.modify_password.ModifyPasswordActivity;
import com.almetia.interviewer.ui.setting.modify_phone.ModifyPhoneActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = {ActivityModule.class})
public interface ActivityComponent {

    // A single-argument void method on a component is a members-injection method, and the overload
    // is picked by the argument's static type when the caller compiles. A class with no overload
    // of its own that extends a listed class gets the superclass overload, so only the
    // superclass's @Inject members are set. Any other unlisted class fails to compile at the call.
    // A new injectable screen therefore needs its own method here.
    void inject(ChatTestActivity chatTestActivity);

    void inject(ComAddrActivity activity);

    void inject(ComAddrListActivity activity);

    void inject(SelMapAddrActivity activity);

    void inject(ApplyListActivity activity);

    void inject(AuthCompanyActivity activity);

    void inject(CertificationCompanyActivity activity);

    void inject(ComHomePageActivity activity);

    void inject(EditAuthCompanyActivity activity);

    void inject(SelAuthActivity activity);

    void inject(SelectCityActivity activity);

    void inject(SelectIndustryActivity activity);

    void inject(SelectJob2Activity activity);

    void inject(SelectJobActivity activity);

    // Fragments use the same component type as activities. The Activity a fragment receives is
    // whichever one was wrapped by the ActivityModule of the component instance it is injected
    // through.
    void inject(AuthDetailInfoFragment fragment);

    void inject(IndustrialInfoFragment fragment);

    void inject(EmpInputActivity activity);

    void inject(EmpDetailActivity activity);

    void inject(EmpLeaveActivity activity);

    void inject(EmpManagerListActivity activity);

    void inject(EmpManagerListFragment fragment);

    // DeviceInterviewListActivity2 and DeviceInterviewListActivity each need their own entry.
    // One's method fills only the members visible on its own parameter type.
    void inject(DeviceInterviewListActivity2 activity);

    void inject(DeviceInterviewListActivity activity);

    void inject(DeviceInterviewListFragment fragment);

    void inject(JobDetailActivity activity);

    void inject(JobManagerFragment fragment);

    void inject(LoginActivity activity);

    void inject(ForgetPasswordActivity activity);

    void inject(RegisterActivity activity);

    void inject(MainActivity activity);

    void inject(MainYXZCActivity activity);

    void inject(MoreZhcActivity activity);

    void inject(PersonnelInfoActivity activity);


    // List fragments and their sub-list counterparts, such as PersonListFragment and
    // PersonSubListFragment, are injected only through their own overloads. Neither is reached
    // through the other's method unless one extends the other.
    void inject(ChastListFragment fragment);

    void inject(MainFragment fragment);

    void inject(MainNewFragment fragment);

    void inject(MainYXZCFragment fragment);

    void inject(MsgTabFragment fragment);

    void inject(PersonListFragment fragment);

    void inject(PersonSubListFragment fragment);

    void inject(PersonnelFragment fragment);

    void inject(PoorPeopleFragment fragment);

    void inject(ResumeMsgFragment fragment);

    void inject(SystemMsgFragment fragment);

    void inject(ZhengCeFragment fragment);


    void inject(MessageCenterActivity activity);

    void inject(SystemMessageActivity activity);

    void inject(ReleaseJobActivity activity);

    void inject(SelectJobIndustryActivity activity);

    void inject(SelectWelfareActivity activity);

    void inject(ReportActivity activity);

    void inject(RewardListActivity activity);

    void inject(RewardListFragment fragment);


    void inject(DeliveryNewProgressActivity activity);


    void inject(NewCVListActivity activity);

    void inject(ResumeListActivity activity);

    void inject(CVInfoActivity activity);

    void inject(DeviceCVInfoActivity activity);

    void inject(UserInfoActivity activity);

    void inject(DeliveryListFragment fragment);

    void inject(ResumeListFragment fragment);

    void inject(ResumeSubListFragment fragment);

    void inject(InviteExaminationActivity activity);

    void inject(ResumeInfoActivity activity);

    void inject(ResumeRenCaiListInfoActivity activity);

    void inject(SettingActivity activity);

    void inject(AboutMeActivity activity);

    void inject(YYzzActivity activity);

    void inject(AboutOusActivity activity);

    void inject(ModifyPasswordActivity activity);

    // Declaration order here has no effect, because Dagger resolves every overload on its own.
    // Listing a type twice would be a duplicate method signature, which Java rejects.
    void inject(ModifyPhoneActivity activity);
}
