/*
 * Shows one paged list of entries, picked by the status and type arguments, and lets the user act
 * on each entry through confirm dialogs. Every fetch and action goes through the injected
 * presenter, which replies through the DeliveryNewListView callbacks below. getDeliveryList merges
 * pages into dataBeans, hands them to the adapter and reports six counts to an optional listener.
 * Actions that drop a row store its index in clickPos before the request, so the reply can remove
 * it. EventBus messages from other screens make this list reload or remove a row.
 */
package com.almetia.interviewer.ui.send_cv.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interviewer.R;
import com.almetia.interviewer.base.BaseApplication;
import com.almetia.interviewer.base.Constant;
import com.almetia.interviewer.base.LazyLoadFragment;
import com.almetia.interviewer.base.PageState;
import com.almetia.interviewer.dialog.TwoButtonNotTitleDialog;
import com.almetia.interviewer.event.EventMessage;
import com.almetia.interviewer.model.BaseResult;
import com.almetia.interviewer.model.cv.DeliveryNewListResult;
import com.almetia.interviewer.ui.send_cv.adapter.DeliveryNewListAdapter;
import com.almetia.interviewer.ui.send_cv.resume_info.InviteExaminationActivity;
import com.almetia.interviewer.utils.DialogUtils;
import com.almetia.interviewer.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResumeListFragment extends LazyLoadFragment implements DeliveryNewListView {

    /**
     * Set during injection in onCreate; attachView in onActivityCreated must run before any reply
     * can reach this view.
     */
    @Inject
    DeliveryNewListPresenter deliveryListPresenter;
    private DeliveryNewListAdapter deliveryListAdapter;
    /**
     * Rows from every page loaded so far: replaced on page 1, appended on later pages, then handed
     * whole to the adapter.
     */
    private List<DeliveryNewListResult.DataBean.ListBean> dataBeans;
    /**
     * Page size; a reply with at least this many rows keeps load-more on, and fewer turns it off,
     * e.g. 7 rows on page 2 ends paging.
     */
    private static final int SIZE = 10;
    /**
     * 1-based page of the latest request; page 1 means the reply replaces the list instead of
     * appending to it.
     */
    private int page = 1;
    /**
     * Read from the arguments, -1 when absent; sent with every fetch, and status 1 also controls
     * the all-read button.
     */
    private int status = -1;
    private int type = -1;
    private String job_id;
    private String education;
    private String keyword;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    @BindView(R.id.tvRead)
    TextView tvRead;
    /**
     * Row index stored just before a request that may drop that row, and reset to -1 after the
     * reply.
     */
    private int clickPos = -1;

    private MsgUnreadCallBack msgUnreadCallBack;

    /**
     * Receives the six counts from each successful list reply that carries data.
     */
    public interface MsgUnreadCallBack {
        void onGetUnreadCount(int receive, int invite, int confirm, int interview, int log, int refuse);
    }

    public void setMsgUnreadCallBack(MsgUnreadCallBack listen) {
        this.msgUnreadCallBack = listen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component is created for the host activity first, so the inject call below
        // can set deliveryListPresenter.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delivery_list, container, false);
        initView(view);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // Arguments must be set before the view is made, since getInt is called on the bundle
        // directly.
        Bundle bundle = getArguments();
        status = bundle.getInt("status", -1);
        type = bundle.getInt("type", -1);
        setPageState(PageState.LOADING);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attached here and detached in onDestroy, so replies can still arrive after the view is
        // gone.
        deliveryListPresenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(manager);
        deliveryListAdapter = new DeliveryNewListAdapter(getActivity());
        rv_company_collection.setAdapter(deliveryListAdapter);

        deliveryListAdapter.setOnInterviewClickListener(new DeliveryNewListAdapter.OnInterviewClickListener() {
            @Override
            public void onInterviewClick(int position, int id) {
                Bundle bundle = new Bundle();
                // The id goes as a string, with the tapped row itself passed as job_data.
                bundle.putString("id", id + "");
                bundle.putSerializable("job_data", deliveryListAdapter.listBeans.get(position));
                UIUtils.intentActivity(InviteExaminationActivity.class, bundle, getActivity());

            }

            @Override
            public void onInterviewClick2(int pos, int id) {
                // clickPos is only set on OK, so cancelling leaves no pending removal.
                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(getActivity());
                dialog.setContent("确定该用户不合适吗？");
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        dialog.hide();
                        showProgressDialog();
                        ResumeListFragment.this.clickPos = pos;
                        deliveryListPresenter.getBuHeShi(id);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                    }
                });
            }

            @Override
            public void onInterviewOkClick(int pos, int id) {
                // Both buttons send a request: OK sends getHasPass with 1 and the other button
                // sends 2, each after storing clickPos.
                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(getActivity(), true);
                dialog.setContent("该人员面试是否通过吗？");
                dialog.setYesText("通过");
                dialog.setNoText("不通过");
                dialog.showHieBtn();
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        dialog.hide();
                        showProgressDialog();
                        ResumeListFragment.this.clickPos = pos;
                        deliveryListPresenter.getHasPass(id, 1);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                        showProgressDialog();
                        ResumeListFragment.this.clickPos = pos;
                        deliveryListPresenter.getHasPass(id, 2);
                    }
                });
            }

            @Override
            public void onInterviewPassClick(int position, int id) {
                // Sends the value 1 only on OK and does not store clickPos, since the getHasPass
                // reply refreshes the list instead of removing a row.
                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(getActivity());
                dialog.setContent("确定面试通过吗？");
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        dialog.hide();
                        showProgressDialog();
                        deliveryListPresenter.getHasPass(id, 1);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                    }
                });
            }

            @Override
            public void onInterviewNoPassClick(int position, int id) {
                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(getActivity());
                dialog.setContent("确定面试未通过吗？");
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        dialog.hide();
                        showProgressDialog();
                        deliveryListPresenter.getHasPass(id, 2);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                    }
                });
            }
        });

        // A refresh resets to page 1 so the reply replaces the list and finishRefresh is called.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            deliveryListPresenter.getDeliveryList(page, SIZE, status, type, job_id, education, keyword);
        });
        // Reaches the load-more branch of getDeliveryList because page is then above 1.
        srl.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the response arrives; a failed load-more steps it back.
            page++;
            deliveryListPresenter.getDeliveryList(page, SIZE, status, type, job_id, education, keyword);
        });

        // Marks everything read with one request; the reply refreshes the list on success.
        tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog();
                deliveryListPresenter.getAllRead(1);
            }
        });

        // Retry from the error page shows loading again and reloads page 1 with the current
        // filters.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            deliveryListPresenter.getDeliveryList(page, SIZE, status, type, job_id, education, keyword);
        });
    }

    /**
     * On code 1 removes the row stored in clickPos; clickPos is cleared whatever the result, so
     * the next reply starts with no stored row.
     */
    @Override
    public void getBuHeShi(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("操作成功");
            if (clickPos != -1) {
                deliveryListAdapter.removePos(clickPos);
            }
        } else {
            showMessage(result.getMsg());
        }
        clickPos = -1;
    }

    /**
     * Removes the adapter's interview position, with clickPos only deciding whether a removal
     * happens; then posts input_emp_result so lists with status 2 or 3 reload.
     */
    @Override
    public void getInvComplete(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("操作成功");
            if (clickPos != -1) {
                deliveryListAdapter.removePos(deliveryListAdapter.getInterview_pos());
            }
            EventBus.getDefault().post(new EventMessage("input_emp_result"));
        } else {
            showMessage(result.getMsg());
        }
        clickPos = -1;
    }

    /**
     * On success tells other lists through input_emp_result and refreshes this list rather than
     * removing a single row.
     */
    @Override
    public void getHasPass(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            EventBus.getDefault().post(new EventMessage("input_emp_result"));
            getNewDate();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getAllRead(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            getNewDate();
        } else {
            showMessage(result.getMsg());
        }
    }


    /**
     * The filter values stay for every later request, including refresh, load-more and event
     * reloads; paging restarts at 1.
     */
    public void setSelData(String job_id, String edu, String keyword) {
        this.job_id = job_id;
        this.education = edu;
        this.keyword = keyword;
        page = 1;
        deliveryListPresenter.getDeliveryList(page, SIZE, status, type, job_id, education, keyword);
    }

    /**
     * autoRefresh runs the refresh listener, which resets page to 1; the activity check skips this
     * once the fragment is detached.
     */
    public void getNewDate() {
        if (getActivity() != null) {
            srl.autoRefresh();
        }
    }

    /**
     * First fetch uses the current page, which is 1 unless something else already ran; the
     * all-read button starts visible for status 1 until the reply decides.
     */
    @Override
    protected void lazyLoad() {
        if (status == 1) {
            tvRead.setVisibility(View.VISIBLE);
        } else {
            tvRead.setVisibility(View.GONE);
        }

        deliveryListPresenter.getDeliveryList(page, SIZE, status, type, job_id, education, keyword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        deliveryListPresenter.detachView();
    }

    /**
     * Code 1 marks expiry, sets paging, merges rows, reports counts and updates the all-read
     * button; -2 shows the token dialog and any other code shows the message, both after
     * finishListOnError.
     */
    @Override
    public void getDeliveryList(DeliveryNewListResult result) {
        if (result.getCode() == 1) {
            // 状态为4的条目：面试时间为空或已过则标记为过期
            if (result.getData() != null && result.getData().getList() != null && result.getData().getList().size() > 0) {
                for (int i = 0; i < result.getData().getList().size(); i++) {
                    DeliveryNewListResult.DataBean.ListBean item = result.getData().getList().get(i);
                    // Only status 4 rows get the flag: an empty time marks expired, and a time one
                    // minute in the past also marks expired.
                    if (item.getStatus() == 4) {
                        if (!TextUtils.isEmpty(item.getInterview_time())) {
                            try {
                                Calendar calendar = Calendar.getInstance();
                                // Parsed in the device's time zone with year-month-day
                                // hour:minute; text in another form throws ParseException and the
                                // flag stays as received.
                                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item.getInterview_time()));
                                long timeInMillis = calendar.getTimeInMillis();
                                if (System.currentTimeMillis() > timeInMillis) {
                                    item.setExpired(true);
                                } else {
                                    item.setExpired(false);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            item.setExpired(true);
                        }
                    }
                }
            }
            if (result.getData() != null && result.getData().getList().size() >= SIZE) {
                srl.setEnableLoadMore(true);
            } else {
                srl.setEnableLoadMore(false);
            }
            // Page 1 replaces dataBeans; a null or empty reply gives a new empty list so the
            // adapter is cleared.
            if (page == 1) {
                srl.finishRefresh();

                if (result.getData() == null || result.getData().getList().size() == 0) {
                    dataBeans = new ArrayList<>();
                } else {
                    dataBeans = result.getData().getList();
                }
            } else {
                srl.finishLoadMore();
                // A later page can arrive without a first page having set dataBeans, so an empty
                // list is made to append to.
                if (dataBeans == null) {
                    dataBeans = new ArrayList<>();
                }
                // Later pages with null data add nothing.
                if (result.getData() != null) {
                    dataBeans.addAll(result.getData().getList());
                }
            }

            // The whole merged list is passed on every reply, not only the new page.
            deliveryListAdapter.setDataBeanList(dataBeans);


            // The counts are only reported when the response carries data.
            if (msgUnreadCallBack != null && result.getData() != null) {
                msgUnreadCallBack.onGetUnreadCount(result.getData().getReceive(), result.getData().getInvite(), result.getData().getConfirm(), result.getData().getInterview(), result.getData().getLog(), result.getData().getRefuse());
            }

            // 只有存在未读条目时才显示“全部已读”按钮
            if (status == 1) {
                // Checks the adapter's rows after setDataBeanList; one row with is_read 0 among
                // them keeps the button visible, e.g. 10 rows with one unread shows it.
                if (deliveryListAdapter.listBeans == null || deliveryListAdapter.listBeans.size() == 0) {
                    tvRead.setVisibility(View.GONE);
                } else {
                    boolean allRead = true;
                    for (int i = 0; i < deliveryListAdapter.listBeans.size(); i++) {
                        if (deliveryListAdapter.listBeans.get(i).getIs_read() == 0) {
                            allRead = false;
                        }
                    }
                    if (allRead) {
                        tvRead.setVisibility(View.GONE);
                    } else {
                        tvRead.setVisibility(View.VISIBLE);
                    }
                }
            }

        } else if (result.getCode() == -2) {
            finishListOnError();
            DialogUtils.showTokenAccess(getActivity());
        } else {
            finishListOnError();
            showMessage(result.getMsg());
        }
    }

    /**
     * A failed load-more steps page back so the next load-more asks for the same page, e.g. page 3
     * fails, page becomes 2, the next load-more requests 3 again.
     */
    private void finishListOnError() {
        if (page == 1) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
            page--;
        }
    }


    /**
     * Runs on the main thread because the handlers touch views; each tag is compared on its own,
     * and an empty tag matches none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage event) {
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("perfect_info")) {
            // Lists with status 1 or type 2 reload page 1.
            if (status == 1 || type == 2) {
                page = 1;
                deliveryListPresenter.getDeliveryList(page, SIZE, status, type, job_id, education, keyword);
            }
        }
        // In the status 1 type 1 list the adapter's clicked row is removed, and page 1 is
        // refetched when that empties the list; status 3 lists simply reload.
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("perfect_info_buheshi")) {
            if (status == 1 && type == 1) {
                int pos = deliveryListAdapter.getClickIndex();
                if (pos != -1) {
                    deliveryListAdapter.removePos(pos);
                    if (deliveryListAdapter.listBeans.size() == 0) {
                        page = 1;
                        deliveryListPresenter.getDeliveryList(page, SIZE, status, type, job_id, education, keyword);
                    }
                }
            }
            if (status == 3) {
                page = 1;
                deliveryListPresenter.getDeliveryList(page, SIZE, status, type, job_id, education, keyword);
            }
        }
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("input_emp_result")) {
            if (status == 2 || status == 3) {
                page = 1;
                deliveryListPresenter.getDeliveryList(page, SIZE, status, type, job_id, education, keyword);
            }
        }

        // event.one of 3 completes the interview with Constant.interview_id, which must hold
        // digits or Integer.valueOf throws; otherwise lists with type 2 or 3, or status 3,
        // refresh.
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("hang_up")) {
            if (event.one.equals("3")) {
                showProgressDialog();
                deliveryListPresenter.getInvComplete(Integer.valueOf(Constant.interview_id));
            } else {
                if (type == 2 || type == 3) {
                    srl.autoRefresh();
                }
                if (status == 3) {
                    srl.autoRefresh();
                }
            }
        }
    }

    /**
     * Unregistering here matches the registration in onCreateView, so events stop once the view is
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
