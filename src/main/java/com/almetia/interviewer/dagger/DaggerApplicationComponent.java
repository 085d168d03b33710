/*
 * Builds the app's object graph by hand, in the shape of a Dagger component. A Builder that
 * requires an AppModule produces the application-level component, which keeps one memoized
 * APIService and one DataManager built from it. Calling plus with an ActivityModule gives an inner
 * per-screen component whose inject methods give each activity or fragment a newly built
 * presenter. Each presenter gets its own new HttpEngine, and every HttpEngine wraps the outer
 * component's single DataManager. As a result, presenters are never shared, but the data layer
 * behind them is. initialize must set both providers before plus or any inject call can do useful
 * work.
 */
package com.almetia.interviewer.dagger;

import com.almetia.interviewer.base.DataManager;
import com.almetia.interviewer.base.DataManager_Factory;
import com.almetia.interviewer.http.APIService;
import com.almetia.interviewer.http.HttpEngine;
import com.almetia.interviewer.ui.ChatTestActivity;
import com.almetia.interviewer.ui.addr.ComAddrActivity;
import com.almetia.interviewer.ui.addr.ComAddrActivity_MembersInjector;
import com.almetia.interviewer.ui.addr.ComAddrListActivity;
import com.almetia.interviewer.ui.addr.ComAddrListActivity_MembersInjector;
import com.almetia.interviewer.ui.addr.ComAddrListPresenter;
import com.almetia.interviewer.ui.addr.SelMapAddrActivity;
import com.almetia.interviewer.ui.addr.SelMapAddrActivity_MembersInjector;
import com.almetia.interviewer.ui.apply.ApplyListActivity;
import com.almetia.interviewer.ui.apply.ApplyListActivity_MembersInjector;
import com.almetia.interviewer.ui.apply.ApplyListPresenter;
import com.almetia.interviewer.ui.certification_company.AuthCompanyActivity;
import com.almetia.interviewer.ui.certification_company.AuthCompanyActivity_MembersInjector;
import com.almetia.interviewer.ui.certification_company.CertificationCompanyActivity;
import com.almetia.interviewer.ui.certification_company.CertificationCompanyActivity_MembersInjector;
import com.almetia.interviewer.ui.certification_company.ComHomePageActivity;
import com.almetia.interviewer.ui.certification_company.ComHomePageActivity_MembersInjector;
import com.almetia.interviewer.ui.certification_company.EditAuthCompanyActivity;
import com.almetia.interviewer.ui.certification_company.EditAuthCompanyActivity_MembersInjector;
import com.almetia.interviewer.ui.certification_company.SelAuthActivity;
import com.almetia.interviewer.ui.certification_company.SelAuthActivity_MembersInjector;
import com.almetia.interviewer.ui.certification_company.SelectCityActivity;
import com.almetia.interviewer.ui.certification_company.SelectCityActivity_MembersInjector;
import com.almetia.interviewer.ui.certification_company.SelectIndustryActivity;
import com.almetia.interviewer.ui.certification_company.SelectIndustryActivity_MembersInjector;
import com.almetia.interviewer.ui.certification_company.SelectJob2Activity;
import com.almetia.interviewer.ui.certification_company.SelectJob2Activity_MembersInjector;
import com.almetia.interviewer.ui.certification_company.SelectJobActivity;
import com.almetia.interviewer.ui.certification_company.SelectJobActivity_MembersInjector;
import com.almetia.interviewer.ui.certification_company.fragment.AuthDetailInfoFragment;
import com.almetia.interviewer.ui.certification_company.fragment.AuthDetailInfoFragment_MembersInjector;
import com.almetia.interviewer.ui.certification_company.fragment.IndustrialInfoFragment;
import com.almetia.interviewer.ui.certification_company.fragment.IndustrialInfoFragment_MembersInjector;
import com.almetia.interviewer.ui.certification_company.presenter.AuthCompanyPresenter;
import com.almetia.interviewer.ui.certification_company.presenter.AuthEditCompanyPresenter;
import com.almetia.interviewer.ui.certification_company.presenter.AuthUrlPresenter;
import com.almetia.interviewer.ui.certification_company.presenter.CertificationCompanyPresenter;
import com.almetia.interviewer.ui.certification_company.presenter.ComHomePagePresenter;
import com.almetia.interviewer.ui.certification_company.presenter.SelectIndustryPresenter;
import com.almetia.interviewer.ui.certification_company.presenter.SelectJobPresenter;
import com.almetia.interviewer.ui.certification_company.presenter.SelectLocationPresenter;
import com.almetia.interviewer.ui.emp_into.EmpInputActivity;
import com.almetia.interviewer.ui.emp_into.EmpInputActivity_MembersInjector;
import com.almetia.interviewer.ui.emp_into.presenter.EmpInputPresenter;
import com.almetia.interviewer.ui.emp_manager.EmpDetailActivity;
import com.almetia.interviewer.ui.emp_manager.EmpDetailActivity_MembersInjector;
import com.almetia.interviewer.ui.emp_manager.EmpLeaveActivity;
import com.almetia.interviewer.ui.emp_manager.EmpLeaveActivity_MembersInjector;
import com.almetia.interviewer.ui.emp_manager.EmpManagerListActivity;
import com.almetia.interviewer.ui.emp_manager.fragment.EmpManagerListFragment;
import com.almetia.interviewer.ui.emp_manager.fragment.EmpManagerListFragment_MembersInjector;
import com.almetia.interviewer.ui.emp_manager.presenter.EmpDetailPresenter;
import com.almetia.interviewer.ui.emp_manager.presenter.EmpLeavePresenter;
import com.almetia.interviewer.ui.emp_manager.presenter.EmpManagerListPresenter;
import com.almetia.interviewer.ui.interview_history.DeviceInterviewListActivity;
import com.almetia.interviewer.ui.interview_history.DeviceInterviewListActivity2;
import com.almetia.interviewer.ui.interview_history.fragment.DeviceInterviewListFragment;
import com.almetia.interviewer.ui.interview_history.fragment.DeviceInterviewListFragment_MembersInjector;
import com.almetia.interviewer.ui.job_manager.JobDetailActivity;
import com.almetia.interviewer.ui.job_manager.JobDetailActivity_MembersInjector;
import com.almetia.interviewer.ui.job_manager.fragment.JobManagerFragment;
import com.almetia.interviewer.ui.job_manager.fragment.JobManagerFragment_MembersInjector;
import com.almetia.interviewer.ui.job_manager.presenter.JobDetailPresenter;
import com.almetia.interviewer.ui.job_manager.presenter.JobManagerPresenter;
import com.almetia.interviewer.ui.login.LoginActivity;
import com.almetia.interviewer.ui.login.LoginActivity_MembersInjector;
import com.almetia.interviewer.ui.login.LoginPresenter;
import com.almetia.interviewer.ui.login.forget_password.ForgetPasswordActivity;
import com.almetia.interviewer.ui.login.forget_password.ForgetPasswordActivity_MembersInjector;
import com.almetia.interviewer.ui.login.forget_password.ForgetPasswordPresenter;
import com.almetia.interviewer.ui.login.register.RegisterActivity;
import com.almetia.interviewer.ui.login.register.RegisterActivity_MembersInjector;
import com.almetia.interviewer.ui.login.register.RegisterPresenter;
import com.almetia.interviewer.ui.main.MainActivity;
import com.almetia.interviewer.ui.main.MainActivity_MembersInjector;
import com.almetia.interviewer.ui.main.MainYXZCActivity;
import com.almetia.interviewer.ui.main.MainYXZCActivity_MembersInjector;
import com.almetia.interviewer.ui.main.MoreZhcActivity;
import com.almetia.interviewer.ui.main.MoreZhcActivity_MembersInjector;
import com.almetia.interviewer.ui.main.PersonnelInfoActivity;
import com.almetia.interviewer.ui.main.PersonnelInfoActivity_MembersInjector;
import com.almetia.interviewer.ui.main.fragment.ChastListFragment;
import com.almetia.interviewer.ui.main.fragment.MainFragment;
import com.almetia.interviewer.ui.main.fragment.MainFragment_MembersInjector;
import com.almetia.interviewer.ui.main.fragment.MainNewFragment;
import com.almetia.interviewer.ui.main.fragment.MainNewFragment_MembersInjector;
import com.almetia.interviewer.ui.main.fragment.MainYXZCFragment;
import com.almetia.interviewer.ui.main.fragment.MainYXZCFragment_MembersInjector;
import com.almetia.interviewer.ui.main.fragment.MsgTabFragment;
import com.almetia.interviewer.ui.main.fragment.MsgTabFragment_MembersInjector;
import com.almetia.interviewer.ui.main.fragment.PersonListFragment;
import com.almetia.interviewer.ui.main.fragment.PersonListFragment_MembersInjector;
import com.almetia.interviewer.ui.main.fragment.PersonSubListFragment;
import com.almetia.interviewer.ui.main.fragment.PersonSubListFragment_MembersInjector;
import com.almetia.interviewer.ui.main.fragment.PersonnelFragment;
import com.almetia.interviewer.ui.main.fragment.PersonnelFragment_MembersInjector;
import com.almetia.interviewer.ui.main.fragment.PoorPeopleFragment;
import com.almetia.interviewer.ui.main.fragment.PoorPeopleFragment_MembersInjector;
import com.almetia.interviewer.ui.main.fragment.ResumeMsgFragment;
import com.almetia.interviewer.ui.main.fragment.ResumeMsgFragment_MembersInjector;
import com.almetia.interviewer.ui.main.fragment.SystemMsgFragment;
import com.almetia.interviewer.ui.main.fragment.SystemMsgFragment_MembersInjector;
import com.almetia.interviewer.ui.main.fragment.ZhengCeFragment;
import com.almetia.interviewer.ui.main.fragment.ZhengCeFragment_MembersInjector;
import com.almetia.interviewer.ui.main.presenter.HomeNewPresenter;
import com.almetia.interviewer.ui.main.presenter.HomePresenter;
import com.almetia.interviewer.ui.main.presenter.LngLatToAddrPresenter;
import com.almetia.interviewer.ui.main.presenter.MinePresenter;
import com.almetia.interviewer.ui.main.presenter.MsgNumPresenter;
import com.almetia.interviewer.ui.main.presenter.PersonnelInfoPresenter;
import com.almetia.interviewer.ui.main.presenter.PersonnelPresenter;
import com.almetia.interviewer.ui.main.presenter.PoorPeoplePresenter;
import com.almetia.interviewer.ui.main.presenter.ResumeMsgPresenter;
import com.almetia.interviewer.ui.main.presenter.SystemMsgPresenter;
import com.almetia.interviewer.ui.main.presenter.ZhengCePresenter;
import com.almetia.interviewer.ui.message_center.MessageCenterActivity;
import com.almetia.interviewer.ui.message_center.MessageCenterActivity_MembersInjector;
import com.almetia.interviewer.ui.message_center.presenter.MessageCenterPresenter;
import com.almetia.interviewer.ui.message_center.system_message.SystemMessageActivity;
import com.almetia.interviewer.ui.message_center.system_message.SystemMessageActivity_MembersInjector;
import com.almetia.interviewer.ui.message_center.system_message.presenter.SystemMessagePresenter;
import com.almetia.interviewer.ui.release_job.ReleaseJobActivity;
import com.almetia.interviewer.ui.release_job.ReleaseJobActivity_MembersInjector;
import com.almetia.interviewer.ui.release_job.SelectJobIndustryActivity;
import com.almetia.interviewer.ui.release_job.SelectJobIndustryActivity_MembersInjector;
import com.almetia.interviewer.ui.release_job.SelectWelfareActivity;
import com.almetia.interviewer.ui.release_job.SelectWelfareActivity_MembersInjector;
import com.almetia.interviewer.ui.release_job.presenter.ReleaseJobPresenter;
import com.almetia.interviewer.ui.release_job.presenter.SelectWelfarePresenter;
import com.almetia.interviewer.ui.report.ReportActivity;
import com.almetia.interviewer.ui.reward_list.RewardListActivity;
import com.almetia.interviewer.ui.reward_list.fragment.RewardListFragment;
import com.almetia.interviewer.ui.reward_list.fragment.RewardListFragment_MembersInjector;
import com.almetia.interviewer.ui.reward_list.presenter.RewardPresenter;
import com.almetia.interviewer.ui.send_cv.DeliveryNewProgressActivity;
import com.almetia.interviewer.ui.send_cv.DeliveryNewProgressActivity_MembersInjector;
import com.almetia.interviewer.ui.send_cv.DeliveryNewProgressPresenter;
import com.almetia.interviewer.ui.send_cv.NewCVListActivity;
import com.almetia.interviewer.ui.send_cv.NewCVListActivity_MembersInjector;
import com.almetia.interviewer.ui.send_cv.ResumeListActivity;
import com.almetia.interviewer.ui.send_cv.ResumeListActivity_MembersInjector;
import com.almetia.interviewer.ui.send_cv.SelPersonPresenter;
import com.almetia.interviewer.ui.send_cv.SelResumePresenter;
import com.almetia.interviewer.ui.send_cv.cv_info.CVInfoActivity;
import com.almetia.interviewer.ui.send_cv.cv_info.CVInfoActivity_MembersInjector;
import com.almetia.interviewer.ui.send_cv.cv_info.DeviceCVInfoActivity;
import com.almetia.interviewer.ui.send_cv.cv_info.DeviceCVInfoActivity_MembersInjector;
import com.almetia.interviewer.ui.send_cv.cv_info.UserInfoActivity;
import com.almetia.interviewer.ui.send_cv.cv_info.UserInfoActivity_MembersInjector;
import com.almetia.interviewer.ui.send_cv.cv_info.presenter.CVInfoPresenter;
import com.almetia.interviewer.ui.send_cv.fragment.DeliveryListFragment;
import com.almetia.interviewer.ui.send_cv.fragment.DeliveryListFragment_MembersInjector;
import com.almetia.interviewer.ui.send_cv.fragment.DeliveryListPresenter;
import com.almetia.interviewer.ui.send_cv.fragment.DeliveryNewListPresenter;
import com.almetia.interviewer.ui.send_cv.fragment.ResumeListFragment;
import com.almetia.interviewer.ui.send_cv.fragment.ResumeListFragment_MembersInjector;
import com.almetia.interviewer.ui.send_cv.fragment.ResumeSubListFragment;
import com.almetia.interviewer.ui.send_cv.resume_info.InviteExaminationActivity;
import com.almetia.interviewer.ui.send_cv.resume_info.InviteExaminationActivity_MembersInjector;
import com.almetia.interviewer.ui.send_cv.resume_info.ResumeInfoActivity;
import com.almetia.interviewer.ui.send_cv.resume_info.ResumeInfoActivity_MembersInjector;
import com.almetia.interviewer.ui.send_cv.resume_info.ResumeRenCaiListInfoActivity;
import com.almetia.interviewer.ui.send_cv.resume_info.ResumeRenCaiListInfoActivity_MembersInjector;
import com.almetia.interviewer.ui.send_cv.resume_info.p.ResumeInfoPresenter;
import com.almetia.interviewer.ui.send_cv.resume_info.p.ResumeRenCaiInfoPresenter;
import com.almetia.interviewer.ui.setting.SettingActivity;
import com.almetia.interviewer.ui.setting.SettingActivity_MembersInjector;
import com.almetia.interviewer.ui.setting.about_me.AboutMeActivity;
import com.almetia.interviewer.ui.setting.about_me.YYzzActivity;
import com.almetia.interviewer.ui.setting.about_ous.AboutOusActivity;
import com.almetia.interviewer.ui.setting.about_ous.AboutOusActivity_MembersInjector;
import com.almetia.interviewer.ui.setting.about_ous.AboutOusPresenter;
import com.almetia.interviewer.ui.setting.loginout.LoginOutPresenter;
import com.almetia.interviewer.ui.setting.modify_password.ModifyPasswordActivity;
import com.almetia.interviewer.ui.setting.modify_password.ModifyPasswordActivity_MembersInjector;
import com.almetia.interviewer.ui.setting.modify_password.ModifyPasswordPresenter;
import com.almetia.interviewer.ui.setting.modify_phone.ModifyPhoneActivity;
import com.almetia.interviewer.ui.setting.modify_phone.ModifyPhoneActivity_MembersInjector;
import com.almetia.interviewer.ui.setting.modify_phone.ModifyPhonePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-scoped component. Each instance owns its own pair of memoized providers, so two
 * components built through separate build calls hold two separate APIService and DataManager
 * objects, and presenters from one never see the other's data layer.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Memoized DataManager source built on provideAPIServiceProvider. getHttpEngine reads it for
     * every presenter, so all presenters made through any ActivityComponentImpl of this component
     * share one DataManager.
     */
    private Provider<DataManager> dataManagerProvider;
    /**
     * Memoized APIService source created from the builder's AppModule. In this file it is read
     * only by the DataManager factory in initialize, so the APIService is reached only through the
     * DataManager.
     */
    private Provider<APIService> provideAPIServiceProvider;

    /**
     * Reachable only from Builder.build, which has already rejected a missing appModule, so
     * initialize can pass builder.appModule on without checking it again.
     */
    private DaggerApplicationComponent(Builder builder) {

        // Setup happens here in full. The builder is not stored afterwards; only its appModule is
        // read, and only while the providers are being wired.
        initialize(builder);
    }

    /**
     * Entry point for creating the component. Each call returns a new, empty builder, and build on
     * it throws until appModule has been supplied.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns both provider fields. It runs inside the constructor, so no plus or inject call can
     * see the fields unset. Any new application-scoped binding must be wired here, before the
     * providers that depend on it.
     */
    private void initialize(final Builder builder) {

        // DoubleCheck wraps the factory, so the APIService is created on the first get and the
        // same object is returned afterwards. This holds even when two threads race on that first
        // call, because DoubleCheck locks around the first creation.
        this.provideAPIServiceProvider = DoubleCheck.provider(AppModule_ProvideAPIServiceFactory.create(builder.appModule));
        // Must stay after the line above. create receives the field's value at this moment, so
        // swapping the two lines would give the DataManager factory a null provider, and the first
        // get would fail. The DataManager is also created lazily on the first get and reused after
        // that.
        this.dataManagerProvider = DoubleCheck.provider(DataManager_Factory.create(provideAPIServiceProvider));

    }

    /**
     * Each call makes a new activity-level component and caches nothing. Every result still reads
     * the same outer providers, so two screens that each call plus share one DataManager and one
     * APIService.
     */
    @Override
    public ActivityComponent plus(ActivityModule module) {
        return new ActivityComponentImpl(module);
    }

    /**
     * Non-static inner class so that getHttpEngine can reach the enclosing component's
     * dataManagerProvider. It holds no fields, and every inject call builds that target's
     * dependencies from scratch, so reusing one instance for many screens carries no state between
     * them.
     */
    private final class ActivityComponentImpl implements ActivityComponent {


        private ActivityComponentImpl(ActivityModule module) {

        }


        /**
         * Builds a new HttpEngine on every call. Only the DataManager inside it is shared, so
         * per-engine state stays with the single presenter that owns that engine.
         */
        private HttpEngine getHttpEngine() {
            // get is called when the presenter is built, not when a request is made. Injecting any
            // screen that needs a presenter therefore creates the memoized DataManager if it does
            // not exist yet.
            return new HttpEngine(dataManagerProvider.get());
        }

        /**
         * All presenter getters below follow one pattern: each call returns a brand-new presenter
         * holding its own new HttpEngine. Two injections, even of the same screen class, never
         * share a presenter. HomePresenter is used only for MainYXZCFragment.
         */
        private HomePresenter getHomePresenter() {
            return new HomePresenter(getHttpEngine());
        }

        /**
         * Requested for both MainNewFragment and MoreZhcActivity, and each of these gets a
         * separate HomeNewPresenter.
         */
        private HomeNewPresenter getHomeNewPresenter() {
            return new HomeNewPresenter(getHttpEngine());
        }

        private LoginPresenter getLoginPresenter() {
            return new LoginPresenter(getHttpEngine());
        }

        /**
         * Requested by three targets: MainActivity, MainFragment and MainYXZCActivity. A fragment
         * hosted in one of those activities therefore holds a different MinePresenter from its
         * host, and anything one sets is not seen by the other.
         */
        private MinePresenter getMinePresenter() {
            return new MinePresenter(getHttpEngine());
        }


        private RegisterPresenter getRegisterPresenter() {
            return new RegisterPresenter(getHttpEngine());
        }

        private ForgetPasswordPresenter getForgetPasswordPresenter() {
            return new ForgetPasswordPresenter(getHttpEngine());
        }

        /**
         * Used only for SelectCityActivity.
         */
        private SelectLocationPresenter getSelectLocationPresenter() {
            return new SelectLocationPresenter(getHttpEngine());
        }

        /**
         * Used only for SettingActivity.
         */
        private LoginOutPresenter getLoginOutPresenter() {
            return new LoginOutPresenter(getHttpEngine());
        }

        private AboutOusPresenter getAboutOusPresenter() {
            return new AboutOusPresenter(getHttpEngine());
        }

        private ModifyPasswordPresenter getModifyPasswordPresenter() {
            return new ModifyPasswordPresenter(getHttpEngine());
        }

        private ModifyPhonePresenter getModifyPhonePresenter() {
            return new ModifyPhonePresenter(getHttpEngine());
        }

        private CertificationCompanyPresenter getCertificationCompanyPresenter() {
            return new CertificationCompanyPresenter(getHttpEngine());
        }

        /**
         * The same presenter type serves SelectJobActivity and SelectJob2Activity. Opening both
         * screens creates two separate instances, each with its own HttpEngine.
         */
        private SelectJobPresenter getSelectJobPresenter() {
            return new SelectJobPresenter(getHttpEngine());
        }

        /**
         * This is the certification_company SelectIndustryPresenter, used for
         * SelectIndustryActivity. It is not the release_job class of the same simple name built by
         * getSelectIndustryPresenter2.
         */
        private SelectIndustryPresenter getSelectIndustryPresenter() {
            return new SelectIndustryPresenter(getHttpEngine());
        }

        private JobManagerPresenter getJobManagerPresenter() {
            return new JobManagerPresenter(getHttpEngine());
        }

        /**
         * Serves three targets: DeviceInterviewListFragment, DeliveryListFragment and
         * NewCVListActivity. Each gets its own instance.
         */
        private DeliveryListPresenter getDeliveryListPresenter() {
            return new DeliveryListPresenter(getHttpEngine());
        }

        private MessageCenterPresenter getMessageCenterPresenter() {
            return new MessageCenterPresenter(getHttpEngine());
        }

        private SystemMessagePresenter getSystemMessagePresenter() {
            return new SystemMessagePresenter(getHttpEngine());
        }

        private ReleaseJobPresenter getReleaseJobPresenter() {
            return new ReleaseJobPresenter(getHttpEngine());
        }

        /**
         * Serves CVInfoActivity, UserInfoActivity and DeviceCVInfoActivity, each with an instance
         * of its own.
         */
        private CVInfoPresenter getCVInfoPresenter() {
            return new CVInfoPresenter(getHttpEngine());
        }


        private ApplyListPresenter getApplyListPresenter() {
            return new ApplyListPresenter(getHttpEngine());
        }

        private JobDetailPresenter getJobDetailPresenter() {
            return new JobDetailPresenter(getHttpEngine());
        }

        private SelectWelfarePresenter getSelectWelfarePresenter() {
            return new SelectWelfarePresenter(getHttpEngine());
        }

        private SelResumePresenter getSelResumePresenter() {
            return new SelResumePresenter(getHttpEngine());
        }

        private AuthUrlPresenter getAuthUrlPresenter() {
            return new AuthUrlPresenter(getHttpEngine());
        }

        private PoorPeoplePresenter getPoorPeoplePresenter() {
            return new PoorPeoplePresenter(getHttpEngine());
        }

        private ZhengCePresenter getZhengCePresenter(){
            return new ZhengCePresenter(getHttpEngine());
        }

        /**
         * Serves both PersonnelFragment and PersonSubListFragment, one instance apiece.
         */
        private PersonnelPresenter getPersonnelPresenter() {
            return new PersonnelPresenter(getHttpEngine());
        }

        private PersonnelInfoPresenter getPersonnelInfoPresenter(){
            return new PersonnelInfoPresenter(getHttpEngine());
        }

        private EmpInputPresenter getEmpInputPresenter(){
            return new EmpInputPresenter(getHttpEngine());
        }

        private EmpManagerListPresenter getEmpManagerListPresenter(){
            return new EmpManagerListPresenter(getHttpEngine());
        }

        private EmpDetailPresenter getEmpDetailPresenter(){
            return new EmpDetailPresenter(getHttpEngine());
        }

        private EmpLeavePresenter getEmpLeavePresenter(){
            return new EmpLeavePresenter(getHttpEngine());
        }

        private RewardPresenter getRewardPresenter(){
            return new RewardPresenter(getHttpEngine());
        }

        private ResumeMsgPresenter getResumeMsgPresenter() {
            return new ResumeMsgPresenter(getHttpEngine());
        }

        private MsgNumPresenter getMsgNumPresenter() {
            return new MsgNumPresenter(getHttpEngine());
        }

        private SystemMsgPresenter getSystemMsgPresenter() {
            return new SystemMsgPresenter(getHttpEngine());
        }

        /**
         * Used only for PersonListFragment.
         */
        private SelPersonPresenter getSelPersonPresenter() {
            return new SelPersonPresenter(getHttpEngine());
        }

        /**
         * Serves AuthCompanyActivity and EditAuthCompanyActivity, each with a separate instance.
         */
        private AuthCompanyPresenter getAuthCompanyPresenter(){
            return new AuthCompanyPresenter(getHttpEngine());
        }

        private ComHomePagePresenter getComHomePagePresenter(){
            return new ComHomePagePresenter(getHttpEngine());
        }

        /**
         * Serves ComAddrListActivity and ComAddrActivity, one instance each.
         */
        private ComAddrListPresenter getComAddrListPresenter(){
            return new ComAddrListPresenter(getHttpEngine());
        }

        /**
         * Used only for ResumeListFragment.
         */
        private DeliveryNewListPresenter getDeliveryNewListPresenter(){
            return new DeliveryNewListPresenter(getHttpEngine());
        }

        /**
         * Serves ResumeInfoActivity and InviteExaminationActivity, each with a separate instance.
         */
        private ResumeInfoPresenter getResumeInfoPresenter(){
            return new ResumeInfoPresenter(getHttpEngine());
        }

        private ResumeRenCaiInfoPresenter getResumeRenCaiInfoPresenter(){
            return new ResumeRenCaiInfoPresenter(getHttpEngine());
        }

        private DeliveryNewProgressPresenter getDeliveryNewProgressPresenter(){
            return new DeliveryNewProgressPresenter(getHttpEngine());
        }

        /**
         * Given to AuthDetailInfoFragment and IndustrialInfoFragment. The two fragments get
         * separate instances, so results loaded through one are not visible through the other.
         */
        private AuthEditCompanyPresenter getAuthEditCompanyPresenter(){
            return new AuthEditCompanyPresenter(getHttpEngine());
        }

        /**
         * Used only for SelMapAddrActivity.
         */
        private LngLatToAddrPresenter getLngLatToAddrPresenter(){
            return new LngLatToAddrPresenter(getHttpEngine());
        }

        /**
         * Fully qualified because the imported SelectIndustryPresenter is the
         * certification_company one. This release_job class is built only for
         * SelectJobIndustryActivity.
         */
        private com.almetia.interviewer.ui.release_job.presenter.SelectIndustryPresenter getSelectIndustryPresenter2(){
            return new com.almetia.interviewer.ui.release_job.presenter.SelectIndustryPresenter(getHttpEngine());
        }

        /**
         * Does no injection and leaves the activity unchanged. It exists so callers can call
         * inject on every screen type the same way.
         */
        @Override
        public void inject(ChatTestActivity activity) {

        }

        /**
         * Each public overload only passes the call on to a private inject helper. The helper's
         * returned instance is ignored; the target is changed in place.
         */
        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        @Override
        public void inject(MainFragment mainFragment) {
            injectMainFragment(mainFragment);
        }

        /**
         * The members injector sets the presenter on an already built object, so the presenter is
         * not yet present during the activity's constructor or field initializers, only after this
         * call returns.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            LoginActivity_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
            return instance;
        }

        @Override
        public void inject(AuthDetailInfoFragment authDetailInfoFragment) {
            injectAuthDetailInfoFragment(authDetailInfoFragment);
        }

        @Override
        public void inject(IndustrialInfoFragment industrialInfoFragment) {
            injectIndustrialInfoFragment(industrialInfoFragment);
        }

        /**
         * Receives its own AuthEditCompanyPresenter, separate from the one given to
         * IndustrialInfoFragment.
         */
        private AuthDetailInfoFragment injectAuthDetailInfoFragment(AuthDetailInfoFragment instance) {
            AuthDetailInfoFragment_MembersInjector.injectAuthEditCompanyPresenter(instance, getAuthEditCompanyPresenter());
            return instance;
        }

        /**
         * Same presenter type as AuthDetailInfoFragment but a new instance, built around a new
         * HttpEngine.
         */
        private IndustrialInfoFragment injectIndustrialInfoFragment(IndustrialInfoFragment instance) {
            IndustrialInfoFragment_MembersInjector.injectAuthEditCompanyPresenter(instance, getAuthEditCompanyPresenter());
            return instance;
        }

        /**
         * One of three MinePresenter consumers. This activity's instance is separate from the ones
         * given to MainFragment and MainYXZCActivity.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            MainActivity_MembersInjector.injectMinePresenter(instance, getMinePresenter());
            return instance;
        }

        /**
         * Receives a MinePresenter of its own rather than sharing its host activity's.
         */
        private MainFragment injectMainFragment(MainFragment instance) {
            MainFragment_MembersInjector.injectMinePresenter(instance, getMinePresenter());
            return instance;
        }

        @Override
        public void inject(SelectJobIndustryActivity selectJobIndustryActivity) {
            injectSelectIndustryActivity2(selectJobIndustryActivity);
        }

        /**
         * Differs from injectSelectIndustryActivity below: this one gives
         * SelectJobIndustryActivity the release_job presenter from getSelectIndustryPresenter2,
         * not the certification_company one.
         */
        private SelectJobIndustryActivity injectSelectIndustryActivity2(SelectJobIndustryActivity instance) {
            SelectJobIndustryActivity_MembersInjector.injectSelectIndustryPresenter(instance, getSelectIndustryPresenter2());
            return instance;
        }

        /**
         * Does no injection. The fragment gets nothing from this component.
         */
        @Override
        public void inject(ResumeSubListFragment resumeSubListFragment) {

        }

        @Override
        public void inject(ResumeListFragment resumeListFragment) {
            injectResumeListFragment(resumeListFragment);
        }

        @Override
        public void inject(ResumeInfoActivity resumeInfoActivity) {
            injectResumeInfoActivity(resumeInfoActivity);
        }

        /**
         * Sets the fragment's presenter through injectDeliveryListPresenter, passing a
         * DeliveryNewListPresenter. This is the only place that presenter type is built.
         */
        private ResumeListFragment injectResumeListFragment(ResumeListFragment instance) {
            ResumeListFragment_MembersInjector.injectDeliveryListPresenter(instance, getDeliveryNewListPresenter());
            return instance;
        }

        /**
         * Gets a new ResumeInfoPresenter. InviteExaminationActivity receives a separate instance
         * of the same type.
         */
        private ResumeInfoActivity injectResumeInfoActivity(ResumeInfoActivity instance) {
            ResumeInfoActivity_MembersInjector.injectResumeInfoPresenter(instance, getResumeInfoPresenter());
            return instance;
        }

        @Override
        public void inject(ResumeMsgFragment resumeMsgFragment) {
            injectResumeMsgFragment(resumeMsgFragment);
        }

        /**
         * Only consumer of getResumeMsgPresenter.
         */
        private ResumeMsgFragment injectResumeMsgFragment(ResumeMsgFragment instance) {
            ResumeMsgFragment_MembersInjector.injectResumeMsgPresenter(instance, getResumeMsgPresenter());
            return instance;
        }

        @Override
        public void inject(JobDetailActivity jobDetailActivity) {
            injectJobDetailActivity(jobDetailActivity);
        }

        /**
         * Only consumer of getJobDetailPresenter.
         */
        private JobDetailActivity injectJobDetailActivity(JobDetailActivity instance) {
            JobDetailActivity_MembersInjector.injectDetailPresenter(instance, getJobDetailPresenter());
            return instance;
        }

        @Override
        public void inject(SelectWelfareActivity selectWelfareActivity) {
            injectSelectWelfareActivity(selectWelfareActivity);
        }

        /**
         * Only consumer of getSelectWelfarePresenter.
         */
        private SelectWelfareActivity injectSelectWelfareActivity(SelectWelfareActivity instance) {
            SelectWelfareActivity_MembersInjector.injectSelectWelfarePresenter(instance, getSelectWelfarePresenter());
            return instance;
        }

        @Override
        public void inject(ResumeListActivity resumeListActivity) {
            injectResumeListActivity(resumeListActivity);
        }

        /**
         * Only consumer of getSelResumePresenter.
         */
        private ResumeListActivity injectResumeListActivity(ResumeListActivity instance) {
            ResumeListActivity_MembersInjector.injectSelResumePresenter(instance, getSelResumePresenter());
            return instance;
        }

        @Override
        public void inject(SelAuthActivity selAuthActivity) {
            injectSelAuthActivity(selAuthActivity);
        }

        /**
         * Only consumer of getAuthUrlPresenter.
         */
        private SelAuthActivity injectSelAuthActivity(SelAuthActivity instance) {
            SelAuthActivity_MembersInjector.injectAuthUrlPresenter(instance, getAuthUrlPresenter());
            return instance;
        }

        @Override
        public void inject(MainYXZCFragment mainYXZCFragment) {
            injectMainYXZCFragment(mainYXZCFragment);
        }

        @Override
        public void inject(MainNewFragment mainNewFragment) {
            injectMainNewFragment(mainNewFragment);
        }

        /**
         * Only consumer of getHomePresenter. The other home screens use HomeNewPresenter or
         * MinePresenter instead.
         */
        private MainYXZCFragment injectMainYXZCFragment(MainYXZCFragment instance) {
            MainYXZCFragment_MembersInjector.injectHomePresenter(instance, getHomePresenter());
            return instance;
        }

        /**
         * Gets a new HomeNewPresenter, separate from the one built for MoreZhcActivity.
         */
        private MainNewFragment injectMainNewFragment(MainNewFragment instance) {
            MainNewFragment_MembersInjector.injectHomeNewPresenter(instance, getHomeNewPresenter());
            return instance;
        }

        @Override
        public void inject(PoorPeopleFragment poorPeopleFragment) {
            injectPoorPeopleFragment(poorPeopleFragment);
        }

        /**
         * Only consumer of getPoorPeoplePresenter.
         */
        private PoorPeopleFragment injectPoorPeopleFragment(PoorPeopleFragment instance) {
            PoorPeopleFragment_MembersInjector.injectPoorPeoplePresenter(instance, getPoorPeoplePresenter());
            return instance;
        }

        @Override
        public void inject(MainYXZCActivity mainYXZCActivity) {
            injectMainYXZCActivity(mainYXZCActivity);
        }

        /**
         * Third MinePresenter consumer, with an instance not shared with MainActivity or
         * MainFragment.
         */
        private MainYXZCActivity injectMainYXZCActivity(MainYXZCActivity instance) {
            MainYXZCActivity_MembersInjector.injectMinePresenter(instance, getMinePresenter());
            return instance;
        }

        @Override
        public void inject(SelectCityActivity selectCityActivity) {
            injectSelectCityActivity(selectCityActivity);
        }
        @Override
        public void inject(SelMapAddrActivity selMapAddrActivity) {
            injectSelMapAddrActivity(selMapAddrActivity);
        }
        /**
         * Gets the SelectLocationPresenter, which no other target in this component uses.
         */
        private SelectCityActivity injectSelectCityActivity(SelectCityActivity instance) {
            SelectCityActivity_MembersInjector.injectSelectLocationPresenter(instance, getSelectLocationPresenter());
            return instance;
        }
        /**
         * Gets the LngLatToAddrPresenter through injectAddrPresenter. No other target uses that
         * presenter.
         */
        private SelMapAddrActivity injectSelMapAddrActivity(SelMapAddrActivity instance) {
            SelMapAddrActivity_MembersInjector.injectAddrPresenter(instance,getLngLatToAddrPresenter());
            return instance;
        }
        @Override
        public void inject(ZhengCeFragment zhengCeFragment) {
            injectZhengCeFragment(zhengCeFragment);
        }

        /**
         * Only consumer of getZhengCePresenter.
         */
        private ZhengCeFragment injectZhengCeFragment(ZhengCeFragment instance) {
            ZhengCeFragment_MembersInjector.injectZhengCePresenter(instance, getZhengCePresenter());
            return instance;
        }

        @Override
        public void inject(RegisterActivity registerActivity) {
            injectRegisterActivity(registerActivity);
        }

        /**
         * Only consumer of getRegisterPresenter.
         */
        private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
            RegisterActivity_MembersInjector.injectRegisterPresenter(instance, getRegisterPresenter());
            return instance;
        }

        @Override
        public void inject(ForgetPasswordActivity forgetPasswordActivity) {
            injectForgetPasswordActivity(forgetPasswordActivity);
        }

        /**
         * Only consumer of getForgetPasswordPresenter.
         */
        private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
            ForgetPasswordActivity_MembersInjector.injectForgetPasswordPresenter(instance, getForgetPasswordPresenter());
            return instance;
        }

        @Override
        public void inject(AboutOusActivity aboutOusActivity) {
            injectAboutOusActivity(aboutOusActivity);
        }

        /**
         * Only consumer of getAboutOusPresenter.
         */
        private AboutOusActivity injectAboutOusActivity(AboutOusActivity instance) {
            AboutOusActivity_MembersInjector.injectAboutOusPresenter(instance, getAboutOusPresenter());
            return instance;
        }

        @Override
        public void inject(ModifyPhoneActivity modifyPhoneActivity) {
            injectModifyPhoneActivity(modifyPhoneActivity);
        }

        /**
         * Only consumer of getModifyPhonePresenter.
         */
        private ModifyPhoneActivity injectModifyPhoneActivity(ModifyPhoneActivity instance) {
            ModifyPhoneActivity_MembersInjector.injectModifyPhonePresenter(instance, getModifyPhonePresenter());
            return instance;
        }

        @Override
        public void inject(ModifyPasswordActivity modifyPasswordActivity) {
            injectModifyPasswordActivity(modifyPasswordActivity);
        }

        /**
         * Only consumer of getModifyPasswordPresenter.
         */
        private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
            ModifyPasswordActivity_MembersInjector.injectModifyPasswordPresenter(instance, getModifyPasswordPresenter());
            return instance;
        }

        @Override
        public void inject(CertificationCompanyActivity certificationCompanyActivity) {
            injectCertificationCompanyActivity(certificationCompanyActivity);
        }

        /**
         * Only consumer of getCertificationCompanyPresenter.
         */
        private CertificationCompanyActivity injectCertificationCompanyActivity(CertificationCompanyActivity instance) {
            CertificationCompanyActivity_MembersInjector.injectCertificationCompanyPresenter(instance, getCertificationCompanyPresenter());
            return instance;
        }

        @Override
        public void inject(SelectJobActivity selectJobActivity) {
            injectSelectJobActivity(selectJobActivity);
        }

        @Override
        public void inject(SelectJob2Activity selectJob2Activity) {
            injectSelectJob2Activity(selectJob2Activity);
        }

        /**
         * Gets a new SelectJobPresenter. SelectJob2Activity gets a different object of the same
         * type.
         */
        private SelectJobActivity injectSelectJobActivity(SelectJobActivity instance) {
            SelectJobActivity_MembersInjector.injectSelectJobPresenter(instance, getSelectJobPresenter());
            return instance;
        }

        /**
         * Same injector pattern as SelectJobActivity with a separate instance, so job choices
         * loaded here are not shared with the first screen.
         */
        private SelectJob2Activity injectSelectJob2Activity(SelectJob2Activity instance) {
            SelectJob2Activity_MembersInjector.injectSelectJobPresenter(instance, getSelectJobPresenter());
            return instance;
        }

        @Override
        public void inject(SelectIndustryActivity selectIndustryActivity) {
            injectSelectIndustryActivity(selectIndustryActivity);
        }

        /**
         * Uses the certification_company presenter from getSelectIndustryPresenter, unlike
         * SelectJobIndustryActivity.
         */
        private SelectIndustryActivity injectSelectIndustryActivity(SelectIndustryActivity instance) {
            SelectIndustryActivity_MembersInjector.injectSelectIndustryPresenter(instance, getSelectIndustryPresenter());
            return instance;
        }

        @Override
        public void inject(JobManagerFragment jobManagerFragment) {
            injectJobManagerFragment(jobManagerFragment);
        }

        /**
         * Only consumer of getJobManagerPresenter.
         */
        private JobManagerFragment injectJobManagerFragment(JobManagerFragment instance) {
            JobManagerFragment_MembersInjector.injectJobManagerPresenter(instance, getJobManagerPresenter());
            return instance;
        }

        @Override
        public void inject(DeviceInterviewListFragment deviceInterviewListFragment) {
            injectDeviceInterviewListFragment(deviceInterviewListFragment);
        }

        /**
         * Uses a DeliveryListPresenter, the same type given to DeliveryListFragment and
         * NewCVListActivity, as a separate instance.
         */
        private DeviceInterviewListFragment injectDeviceInterviewListFragment(DeviceInterviewListFragment instance) {
            DeviceInterviewListFragment_MembersInjector.injectDeliveryListPresenter(instance, getDeliveryListPresenter());
            return instance;
        }

        @Override
        public void inject(DeliveryListFragment deliveryListFragment) {
            injectDeliveryListFragment(deliveryListFragment);
        }

        /**
         * Second of the three DeliveryListPresenter consumers, with its own instance.
         */
        private DeliveryListFragment injectDeliveryListFragment(DeliveryListFragment instance) {
            DeliveryListFragment_MembersInjector.injectDeliveryListPresenter(instance, getDeliveryListPresenter());
            return instance;
        }

        @Override
        public void inject(PersonListFragment personListFragment) {
            injectPersonListFragment(personListFragment);
        }
        @Override
        public void inject(PersonSubListFragment personSubListFragment) {
            injectPersonSubListFragment(personSubListFragment);
        }
        /**
         * Does no injection. The fragment receives nothing from this component.
         */
        @Override
        public void inject(ChastListFragment chastListFragment) {

        }
        /**
         * Only consumer of getSelPersonPresenter, set through injectSelPresenter.
         */
        private PersonListFragment injectPersonListFragment(PersonListFragment instance) {
            PersonListFragment_MembersInjector.injectSelPresenter(instance, getSelPersonPresenter());
            return instance;
        }
        /**
         * Gets a PersonnelPresenter separate from PersonnelFragment's, so list state loaded in one
         * fragment is not seen by the other.
         */
        private PersonSubListFragment injectPersonSubListFragment(PersonSubListFragment instance) {
            PersonSubListFragment_MembersInjector.injectPersonnelPresenter(instance,getPersonnelPresenter());
            return instance;
        }

        @Override
        public void inject(MessageCenterActivity messageCenterActivity) {
            injectMessageCenterActivity(messageCenterActivity);
        }

        /**
         * Only consumer of getMessageCenterPresenter.
         */
        private MessageCenterActivity injectMessageCenterActivity(MessageCenterActivity instance) {
            MessageCenterActivity_MembersInjector.injectMessageCenterPresenter(instance, getMessageCenterPresenter());
            return instance;
        }

        @Override
        public void inject(SystemMessageActivity systemMessageActivity) {
            injectSystemMessageActivity(systemMessageActivity);
        }


        /**
         * Only consumer of getSystemMessagePresenter.
         */
        private SystemMessageActivity injectSystemMessageActivity(SystemMessageActivity instance) {
            SystemMessageActivity_MembersInjector.injectCvMessagePresenter(instance, getSystemMessagePresenter());
            return instance;
        }

        @Override
        public void inject(MsgTabFragment msgTabFragment) {
            injectMsgTabFragment(msgTabFragment);
        }

        @Override
        public void inject(SystemMsgFragment mSystemMsgFragment) {
            injectSystemMsgFragment(mSystemMsgFragment);
        }

        /**
         * Only consumer of getMsgNumPresenter.
         */
        private MsgTabFragment injectMsgTabFragment(MsgTabFragment instance) {
            MsgTabFragment_MembersInjector.injectMsgNumPresenter(instance, getMsgNumPresenter());
            return instance;
        }

        /**
         * Only consumer of getSystemMsgPresenter. This is a different presenter type from
         * SystemMessageActivity's SystemMessagePresenter.
         */
        private SystemMsgFragment injectSystemMsgFragment(SystemMsgFragment instance) {
            SystemMsgFragment_MembersInjector.injectSystemMsgPresenter(instance, getSystemMsgPresenter());
            return instance;
        }

        @Override
        public void inject(ReleaseJobActivity releaseJobActivity) {
            injectReleaseJobActivity(releaseJobActivity);
        }

        /**
         * Only consumer of getReleaseJobPresenter.
         */
        private ReleaseJobActivity injectReleaseJobActivity(ReleaseJobActivity instance) {
            ReleaseJobActivity_MembersInjector.injectReleaseJobPresenter(instance, getReleaseJobPresenter());
            return instance;
        }

        @Override
        public void inject(CVInfoActivity cvInfoActivity) {
            injectCVInfoActivity(cvInfoActivity);
        }
        @Override
        public void inject(MoreZhcActivity moreZhcActivity) {
            injectMoreZhcActivity(moreZhcActivity);
        }
        private MoreZhcActivity injectMoreZhcActivity(MoreZhcActivity instance) {
            MoreZhcActivity_MembersInjector.injectApplyListPresenter(instance,getHomeNewPresenter());
            return instance;
        }
        /**
         * First of the three CVInfoPresenter consumers. Each of these screens gets its own
         * instance.
         */
        private CVInfoActivity injectCVInfoActivity(CVInfoActivity instance) {
            CVInfoActivity_MembersInjector.injectCvInfoPresenter(instance, getCVInfoPresenter());
            return instance;
        }

        @Override
        public void inject(UserInfoActivity userInfoActivity) {
            injectUserInfoActivity(userInfoActivity);
        }

        /**
         * Gets a CVInfoPresenter of its own, not shared with CVInfoActivity or
         * DeviceCVInfoActivity.
         */
        private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
            UserInfoActivity_MembersInjector.injectCvInfoPresenter(instance, getCVInfoPresenter());
            return instance;
        }

        @Override
        public void inject(DeviceCVInfoActivity deviceCVInfoActivity) {
            injectDeviceCVInfoActivity(deviceCVInfoActivity);
        }

        /**
         * Third CVInfoPresenter consumer, built around a separate HttpEngine.
         */
        private DeviceCVInfoActivity injectDeviceCVInfoActivity(DeviceCVInfoActivity instance) {
            DeviceCVInfoActivity_MembersInjector.injectCvInfoPresenter(instance, getCVInfoPresenter());
            return instance;
        }

        @Override
        public void inject(NewCVListActivity newCVListActivity) {
            injectNewCVListActivity(newCVListActivity);
        }

        /**
         * Third DeliveryListPresenter consumer, with an instance independent of the two fragments
         * that use that type.
         */
        private NewCVListActivity injectNewCVListActivity(NewCVListActivity instance) {
            NewCVListActivity_MembersInjector.injectDeliveryListPresenter(instance, getDeliveryListPresenter());
            return instance;
        }

        @Override
        public void inject(ApplyListActivity applyListActivity) {
            injectApplyListActivity(applyListActivity);
        }

        /**
         * Only consumer of getApplyListPresenter.
         */
        private ApplyListActivity injectApplyListActivity(ApplyListActivity instance) {
            ApplyListActivity_MembersInjector.injectApplyListPresenter(instance, getApplyListPresenter());
            return instance;
        }

        @Override
        public void inject(SettingActivity settingActivity) {
            injectSettingActivity(settingActivity);
        }

        private SettingActivity injectSettingActivity(SettingActivity instance) {
            SettingActivity_MembersInjector.injectLoginOutPresenter(instance, getLoginOutPresenter());
            return instance;
        }

        @Override
        public void inject(PersonnelFragment personnelFragment) {
            injectPersonnelFragment(personnelFragment);
        }

        /**
         * Gets a PersonnelPresenter separate from PersonSubListFragment's.
         */
        private PersonnelFragment injectPersonnelFragment(PersonnelFragment instance) {
            PersonnelFragment_MembersInjector.injectPersonnelPresenter(instance, getPersonnelPresenter());
            return instance;
        }

        @Override
        public void inject(PersonnelInfoActivity personnelInfoActivity) {
            injectPersonnelInfoActivity(personnelInfoActivity);
        }

        /**
         * Only consumer of getPersonnelInfoPresenter.
         */
        private PersonnelInfoActivity injectPersonnelInfoActivity(PersonnelInfoActivity instance) {
            PersonnelInfoActivity_MembersInjector.injectPersonnelInfoPresenter(instance, getPersonnelInfoPresenter());
            return instance;
        }

        @Override
        public void inject(EmpInputActivity empInputActivity) {
            injectEmpInputActivity(empInputActivity);
        }

        /**
         * Only consumer of getEmpInputPresenter.
         */
        private EmpInputActivity injectEmpInputActivity(EmpInputActivity instance) {
            EmpInputActivity_MembersInjector.injectEmpInputPresenter(instance, getEmpInputPresenter());
            return instance;
        }

        @Override
        public void inject(EmpManagerListFragment empManagerListFragment) {
            injectEmpManagerListFragment(empManagerListFragment);
        }

        /**
         * Only consumer of getEmpManagerListPresenter.
         */
        private EmpManagerListFragment injectEmpManagerListFragment(EmpManagerListFragment instance) {
            EmpManagerListFragment_MembersInjector.injectEmpManagerListPresenter(instance, getEmpManagerListPresenter());
            return instance;
        }

        /**
         * Does no injection. The employee list presenter is supplied only through the
         * EmpManagerListFragment overload.
         */
        @Override
        public void inject(EmpManagerListActivity empManagerListActivity) {

        }

        @Override
        public void inject(EmpDetailActivity empDetailActivity) {
            injectEmpDetailActivity(empDetailActivity);
        }

        /**
         * Only consumer of getEmpDetailPresenter.
         */
        private EmpDetailActivity injectEmpDetailActivity(EmpDetailActivity instance) {
            EmpDetailActivity_MembersInjector.injectEmpDetailPresenter(instance, getEmpDetailPresenter());
            return instance;
        }

        @Override
        public void inject(EmpLeaveActivity empLeaveActivity) {
            injectEmpLeaveActivity(empLeaveActivity);
        }

        /**
         * Only consumer of getEmpLeavePresenter.
         */
        private EmpLeaveActivity injectEmpLeaveActivity(EmpLeaveActivity instance) {
            EmpLeaveActivity_MembersInjector.injectEmpLeavePresenter(instance, getEmpLeavePresenter());
            return instance;
        }

        /**
         * Does no injection. The activity receives nothing from this component.
         */
        @Override
        public void inject(ReportActivity reportActivity) {

        }

        @Override
        public void inject(RewardListFragment rewardListFragment) {
            injectRewardListFragment(rewardListFragment);
        }

        /**
         * Does no injection. The reward presenter is supplied only through the RewardListFragment
         * overload above.
         */
        @Override
        public void inject(RewardListActivity rewardListActivity) {

        }

        /**
         * Only consumer of getRewardPresenter.
         */
        private RewardListFragment injectRewardListFragment(RewardListFragment instance) {
            RewardListFragment_MembersInjector.injectRewardPresenter(instance, getRewardPresenter());
            return instance;
        }

        /**
         * Does no injection. AboutMeActivity and YYzzActivity both receive nothing here.
         */
        @Override
        public void inject(AboutMeActivity aboutMeActivity) {

        }

        @Override
        public void inject(YYzzActivity yYzzActivity) {

        }

        @Override
        public void inject(ComHomePageActivity comHomePageActivity) {
            injectComHomePageActivity(comHomePageActivity);
        }
        /**
         * Only consumer of getComHomePagePresenter.
         */
        private ComHomePageActivity injectComHomePageActivity(ComHomePageActivity instance){
            ComHomePageActivity_MembersInjector.injectComHomePagePresenter(instance,getComHomePagePresenter());
            return instance;
        }

        @Override
        public void inject(ComAddrListActivity comAddrListActivity) {
            injectComAddrListActivity(comAddrListActivity);
        }

        /**
         * Gets a ComAddrListPresenter. ComAddrActivity receives a different instance of the same
         * type.
         */
        private ComAddrListActivity injectComAddrListActivity(ComAddrListActivity instance){
            ComAddrListActivity_MembersInjector.injectComAddrListPresenter(instance,getComAddrListPresenter());
            return instance;
        }

        @Override
        public void inject(ComAddrActivity comAddrActivity) {
            injectComAddrActivity(comAddrActivity);
        }

        /**
         * Uses the same injector method name and presenter type as ComAddrListActivity but a fresh
         * object, so the two screens do not share address data held in a presenter.
         */
        private ComAddrActivity injectComAddrActivity(ComAddrActivity instance){
            ComAddrActivity_MembersInjector.injectComAddrListPresenter(instance,getComAddrListPresenter());
            return instance;
        }


        @Override
        public void inject(AuthCompanyActivity authCompanyActivity) {
            injectAuthCompanyActivity(authCompanyActivity);
        }

        /**
         * Gets a new AuthCompanyPresenter. EditAuthCompanyActivity receives its own instance of
         * this type.
         */
        private AuthCompanyActivity injectAuthCompanyActivity(AuthCompanyActivity instance){
            AuthCompanyActivity_MembersInjector.injectAuthCompanyPresenter(instance,getAuthCompanyPresenter());
            return instance;
        }

        @Override
        public void inject(EditAuthCompanyActivity editAuthCompanyActivity) {
            injectEditAuthCompanyActivity(editAuthCompanyActivity);
        }

        @Override
        public void inject(InviteExaminationActivity inviteExaminationActivity) {
            injectInviteExaminationActivity(inviteExaminationActivity);
        }

        /**
         * Does no injection. The interview list presenter is supplied only through the
         * DeviceInterviewListFragment overload.
         */
        @Override
        public void inject(DeviceInterviewListActivity deviceInterviewListActivity) {

        }

        /**
         * Does no injection either, just like DeviceInterviewListActivity.
         */
        @Override
        public void inject(DeviceInterviewListActivity2 deviceInterviewListActivity2) {

        }

        @Override
        public void inject(DeliveryNewProgressActivity deliveryNewProgressActivity) {
            injectDeliveryNewProgressActivity(deliveryNewProgressActivity);
        }



        /**
         * Uses AuthCompanyPresenter, the same type as AuthCompanyActivity.
         * AuthEditCompanyPresenter goes only to the two detail fragments.
         */
        private EditAuthCompanyActivity injectEditAuthCompanyActivity(EditAuthCompanyActivity instance){
            EditAuthCompanyActivity_MembersInjector.injectAuthCompanyPresenter(instance,getAuthCompanyPresenter());
            return instance;
        }

        /**
         * Gets a ResumeInfoPresenter separate from ResumeInfoActivity's.
         */
        private InviteExaminationActivity injectInviteExaminationActivity(InviteExaminationActivity instance){
            InviteExaminationActivity_MembersInjector.injectResumeInfoPresenter(instance,getResumeInfoPresenter());
            return instance;
        }
        /**
         * Only consumer of getDeliveryNewProgressPresenter.
         */
        private DeliveryNewProgressActivity injectDeliveryNewProgressActivity(DeliveryNewProgressActivity instance){
            DeliveryNewProgressActivity_MembersInjector.injectDeliveryProgressPresenter(instance,getDeliveryNewProgressPresenter());
            return instance;
        }

        @Override
        public void inject(ResumeRenCaiListInfoActivity resumeRenCaiListInfoActivity) {
            injectResumeRenCaiListInfoActivity(resumeRenCaiListInfoActivity);
        }

        /**
         * Only consumer of getResumeRenCaiInfoPresenter.
         */
        private ResumeRenCaiListInfoActivity injectResumeRenCaiListInfoActivity(ResumeRenCaiListInfoActivity instance) {
            ResumeRenCaiListInfoActivity_MembersInjector.injectResumeInfoPresenter(instance, getResumeRenCaiInfoPresenter());
            return instance;
        }
    }

    /**
     * Collects the one required module. Its constructor is private, so the static builder method
     * is the only way to get one.
     */
    public static final class Builder {
        /**
         * Stays null until appModule is called. build checks it before constructing the component.
         */
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the module class when appModule was never set; for
         * example, builder().build() fails there. Otherwise it hands this builder to a new
         * component. Calling build twice on one builder gives two components, each with its own
         * APIService and DataManager.
         */
        public ApplicationComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplicationComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException at once for a null argument, so a
         * null never reaches build. Calling this twice keeps the last module. It returns this for
         * chaining, as in builder().appModule(m).build().
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
