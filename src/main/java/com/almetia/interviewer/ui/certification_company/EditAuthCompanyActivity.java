/*
 * Loads the company record and its option lists through AuthCompanyPresenter and hands them to the
 * two pager fragments. onCreate builds the pager and tab indicator first, then requests the option
 * lists and the details. getTypeListResult splits the lists between the fragments, each once as
 * models and once as display strings. getAuthDetailResult gives the whole record to both fragments
 * and keeps the credit code for them to read. The other AuthView callbacks do nothing here.
 */
package com.almetia.interviewer.ui.certification_company;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseActivity;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.BaseFragment;
import com.almetia.interviewer.base.BaseFragmentPagerAdapter;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.LocationMsgResult;
import com.almetia.interviewer.model.PonitLocationResult;
import com.almetia.interviewer.model.certification_company.AuthComResult;
import com.almetia.interviewer.model.certification_company.CertificationInfoResult;
import com.almetia.interviewer.model.certification_company.SimpModle;
import com.almetia.interviewer.model.certification_company.SimpTypeResult;
import com.almetia.interviewer.model.certification_company.YyzzResult;
import com.almetia.interviewer.model.common.GetUploadTokenResult;
import com.almetia.interviewer.ui.certification_company.fragment.AuthDetailInfoFragment;
import com.almetia.interviewer.ui.certification_company.fragment.IndustrialInfoFragment;
import com.almetia.interviewer.ui.certification_company.presenter.AuthCompanyPresenter;
import com.almetia.interviewer.ui.certification_company.view.AuthView;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Edits the company in two tabs: page 0 the basic information (AuthDetailInfoFragment), page 1
 * the business licence data (IndustrialInfoFragment). The pickers are started from this activity,
 * so their results and permission answers are handed on to the fragment of the current page.
 */
public class EditAuthCompanyActivity extends BaseActivity implements AuthView {

    /**
     * Tab titles. Their count sets how many tabs the navigator draws and matches the two fragments
     * added in initPager.
     */
    private static final String[] TITLES = {"基本信息", "工商信息"};

    @Inject
    AuthCompanyPresenter authCompanyPresenter;

    private CustomViewPager viewPager;
    private AuthDetailInfoFragment authDetailInfoFragment;
    private IndustrialInfoFragment industrialInfoFragment;
    /**
     * Credit code from the last detail result. It starts as "" so a caller before the first load
     * gets an empty string, and the server value then replaces it, null included.
     */
    private String credit_code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_manager);
        setToolBar(R.layout.include_top_white);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        authCompanyPresenter.attachView(this);
        ((TextView) findViewById(R.id.tv_page_name)).setText("企业信息");
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        // Must run before the requests below, because their callbacks write into the fragments
        // created here.
        initPager();
        // Two separate requests whose results may arrive in either order. Each callback calls a
        // different set of fragment setters, so the order does not matter.
        authCompanyPresenter.getTypeListResult();
        authCompanyPresenter.getAuthDetailResult();
        setReloadInterface(() -> authCompanyPresenter.getAuthDetailResult());
    }

    private void initPager() {
        authDetailInfoFragment = new AuthDetailInfoFragment();
        industrialInfoFragment = new IndustrialInfoFragment();
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(authDetailInfoFragment);
        fragments.add(industrialInfoFragment);
        viewPager = findViewById(R.id.vp_job_manager);
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit of 2 keeps both pages alive once created, so switching tabs destroys neither
        // fragment and both can still receive data.
        viewPager.setOffscreenPageLimit(2);

        MagicIndicator indicator = findViewById(R.id.mi_job_manager);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.BLACK);
                titleView.setSelectedColor(Color.parseColor("#1D7BFC"));
                titleView.setTextSize(16);
                titleView.setText(TITLES[index]);
                // Tapping a title switches the page. ViewPagerHelper.bind below also keeps the
                // indicator in step with swipes.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                lineIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // Uses the same blue as the selected title colour.
                lineIndicator.setColors(Color.parseColor("#1D7BFC"));
                return lineIndicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Index of the visible page: 0 for basic information, 1 for licence data.
     */
    public int getIndexPage() {
        return viewPager.getCurrentItem();
    }

    public String getCredit_code() {
        return credit_code;
    }

    public void setCredit_code(String credit_code) {
        this.credit_code = credit_code;
    }

    /**
     * Any index other than 0 resolves to the industrial fragment.
     */
    private Fragment currentFragment() {
        return getIndexPage() == 0 ? authDetailInfoFragment : industrialInfoFragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super. Only the fragment on screen at the time of delivery receives the
        // result.
        currentFragment().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        currentFragment().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void getTypeListResult(SimpTypeResult result) {
        // A failed response or missing data is ignored without a message, and the fragments keep
        // whatever lists they had.
        if (result.getCode() != 1 || result.getData() == null) {
            return;
        }
        SimpTypeResult.DataBean data = result.getData();
        industrialInfoFragment.setTypeList(data.getCompanyType());
        // Types, sizes and welfare use getValue for display and industries use getName. The string
        // at index i always belongs to the model at index i of the same list.
        industrialInfoFragment.setTypeListStr(values(data.getCompanyType(), false));
        authDetailInfoFragment.setCateList(data.getCompanyIndustry());
        authDetailInfoFragment.setCateListStr(values(data.getCompanyIndustry(), true));
        authDetailInfoFragment.setScaleList(data.getCompanySize());
        authDetailInfoFragment.setScaleListStr(values(data.getCompanySize(), false));
        authDetailInfoFragment.setWealList(data.getWeal());
        authDetailInfoFragment.setWealListStr(values(data.getWeal(), false));
    }

    /**
     * Builds a list of display strings parallel to the input. A null list gives an empty list; for
     * example, two items give two strings in the same order.
     */
    private List<String> values(List<SimpModle> list, boolean byName) {
        List<String> strs = new ArrayList<>();
        if (list != null) {
            for (SimpModle modle : list) {
                strs.add(byName ? modle.getName() : modle.getValue());
            }
        }
        return strs;
    }

    /**
     * The fragments fill their views, which exist only once the pager has laid them out; until
     * then the result is handed over again on the next frame.
     */
    @Override
    public void getAuthDetailResult(AuthComResult result) {
        if (result.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
            return;
        }
        if (result.getCode() != 1 || result.getData() == null) {
            showMessage(result.getMsg());
            return;
        }
        // Checked after the error cases, so failures are reported at once and only a good result
        // waits for the views.
        if (authDetailInfoFragment.getView() == null || industrialInfoFragment.getView() == null) {
            if (!isFinishing()) {
                // The retry is dropped once the activity is finishing, so no post outlives the
                // screen. Otherwise it repeats on each frame until both views exist.
                viewPager.post(() -> getAuthDetailResult(result));
            }
            return;
        }
        // Saved before the fragments are filled, so getCredit_code already returns the new value
        // while setCompanyInfo runs.
        credit_code = result.getData().getCredit_code();
        authDetailInfoFragment.setCompanyInfo(result);
        industrialInfoFragment.setCompanyInfo(result);
    }

    /**
     * This callback and the ones below are empty. Results delivered to them here are dropped.
     */
    @Override
    public void getCertificationInfo(CertificationInfoResult result) {
    }

    @Override
    public void getYyzzResult(YyzzResult result) {
    }

    @Override
    public void getUploadTokenResult(GetUploadTokenResult result) {
    }

    @Override
    public void upCompanyInfoResult(BaseResult result) {
    }

    @Override
    public void getAddrByLat(LocationMsgResult result) {
    }

    @Override
    public void getPointByAddrrResult(PonitLocationResult result) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so that the destroyed activity is no longer attached to it.
        authCompanyPresenter.detachView();
    }
}
