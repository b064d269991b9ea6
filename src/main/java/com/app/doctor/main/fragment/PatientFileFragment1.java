/*
 * Shows one patient archive as a list header above a paged list of case records, for the user and
 * archive ids passed through newInstance. initView registers for bus events, wires swipe refresh
 * and the adapter with its header, then asks the view model for archives. Each selected archive
 * the view model publishes goes to showArchive, which fills the header, resets page to 1 and
 * requests the first page of cases. The case observer then replaces or appends rows and advances
 * page, which later load-more calls build on. The header fields are only set by bindHeaderViews
 * during setupRecyclerView, so showArchive depends on that having run first.
 */
package com.app.doctor.main.fragment;

import android.content.Intent;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.FragmentPatientFileBinding;
import com.cylefen.doctor.main.activity.MedicalDetailsActivity;
import com.cylefen.doctor.main.activity.MedicalWriteActivity;
import com.cylefen.doctor.main.viewmodel.PatientFileViewModel;
import com.cylefen.doctor.visits.adapter.MedicalCaseAdapter;
import com.cylefen.doctor.visits.request.VisitsRequest;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.network.BaseObserver;
import com.nornenix.baselibrary.ui.BaseBindingFragment;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.baselibrary.utils.MyToastUtil;
import com.nornenix.baselibrary.view.EmptyViewFactory;
import com.nornenix.commonlibrary.bean.ArchiveBean;
import com.nornenix.commonlibrary.bean.CaseItemBean;
import com.nornenix.commonlibrary.bean.CaseItemNewBean;
import com.nornenix.commonlibrary.bean.UploadBean;
import com.nornenix.commonlibrary.dialog.bottom.CommonBean;
import com.nornenix.commonlibrary.dialog.bottom.CommonBottomDialog;
import com.nornenix.commonlibrary.network.ImageUtil;
import com.nornenix.commonlibrary.network.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment whose header view references, archive list, current archive and paging counter are
 * shared by the LiveData observers, the click handlers and the load calls below.
 */
public class PatientFileFragment1 extends BaseBindingFragment<FragmentPatientFileBinding, PatientFileViewModel> {

    public TextView heightWeightText;
    public TextView specialPeriodText;
    public View specialPeriodLayout;
    public View archiveLayout;
    public View noArchiveLayout;
    public TextView noArchiveTipText;
    public TextView noArchiveRemarkText;
    public TextView nameText;
    public TextView selfText;
    public TextView sexAgeText;
    public TextView allergyText;
    public TextView diseaseText;
    public TextView replaceText;
    public TextView editPatientText;
    public ImageView photo1;
    public ImageView photo2;
    public ImageView photo3;
    public ImageView photo4;
    public View photoLayout;
    public TextView medicalRecordText;
    public View writeMedicalLayout;

    /**
     * Last archive list from the view model, possibly null; the patient chooser indexes into it by
     * dialog position.
     */
    public List<ArchiveBean> archiveList;
    /**
     * Null until showArchive receives a non-null archive; the edit and write-medical handlers read
     * it.
     */
    public ArchiveBean currentArchive;
    public OnArchiveBean archiveListener;
    public int userId;
    /**
     * Starts as the id from the arguments and is replaced by the id of each archive shown, so
     * later case requests target that archive.
     */
    public int archiveUserId;
    public MedicalCaseAdapter caseAdapter;
    /**
     * Page number the next case request will ask for; while it is 1 the next response replaces the
     * list instead of appending to it.
     */
    public int page = 1;
    /**
     * Set in onActivityCreated and only written to the log.
     */
    public boolean needRefresh;
    public boolean visibleToUser = true;
    public boolean hasLoaded = false;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_patient_file;
    }

    @Override
    public void initData() {
        viewModel.getCaseItem().observe(this, new Observer<CaseItemNewBean>() {
            @Override
            public void onChanged(CaseItemNewBean caseItemBeanBaseListBean) {
                hideLoading();
                binding.swipeRefresh.setRefreshing(false);
                LogUtil.logLongError(tag, "医案列表数据返回");
                // A null response is treated as a failed load; page is not advanced, so the next
                // load-more retries the same page.
                if (caseItemBeanBaseListBean == null) {
                    caseAdapter.loadMoreFail();
                    LogUtil.logLongError(tag, "caseItemBeanBaseListBean == null=");
                } else {
                    LogUtil.logLongError(tag, "page=" + page);
                    // The first page replaces the rows, and a null list clears them so the empty
                    // view can show.
                    if (page == 1) {
                        if (caseItemBeanBaseListBean.list == null) {
                            caseAdapter.setNewData(null);
                        } else {
                            caseAdapter.setNewData(caseItemBeanBaseListBean.list);
                        }
                        LogUtil.logLongError(tag, "setNewData");
                    } else {
                        caseAdapter.addData(caseItemBeanBaseListBean.list);
                        LogUtil.logLongError(tag, "addData");
                    }
                    // Advances page after every non-null response. With last_page 3, page 1
                    // becomes 2 and loading stays open; after page 3 arrives page becomes 4, which
                    // is above 3, so load-more is ended.
                    page++;
                    if (page > caseItemBeanBaseListBean.last_page) {
                        caseAdapter.loadMoreEnd();
                    } else {
                        caseAdapter.loadMoreComplete();
                    }
                }
            }
        });
        // Keeps the list for the chooser and shows the switch link only when more than one archive
        // exists; with three archives its text ends in "(3)".
        viewModel.getArchiveList().observe(PatientFileFragment1.this, new Observer<List<ArchiveBean>>() {
            @Override
            public void onChanged(List<ArchiveBean> archiveBeans) {
                PatientFileFragment1.this.archiveList = archiveBeans;
                //处理就诊人
                if (archiveBeans != null && archiveBeans.size() > 1) {
                    replaceText.setVisibility(View.VISIBLE);
                } else {
                    replaceText.setVisibility(View.GONE);
                }
                if (archiveBeans != null && archiveBeans.size() > 0) {
                    LogUtil.logLongError(tag, "initArchiveData1");
                    replaceText.setText(getString(R.string.str_replace_p) + "(" + archiveBeans.size() + ")");
                } else {
                    LogUtil.logLongError(tag, "没有就诊人");
                }
            }
        });
        // Reveals the archive area and passes the archive on, which may be null; showArchive then
        // shows the no-archive layout.
        viewModel.getSelectedArchive().observe(this, new Observer<ArchiveBean>() {
            @Override
            public void onChanged(ArchiveBean archiveBean) {
                LogUtil.logLongError(tag, "initArchiveData2");
                binding.llFileP.setVisibility(View.VISIBLE);
                showArchive(archiveBean);
            }
        });
    }

    @Override
    public void initView() {
        // Paired with the unregister call in onDestroy; without it refreshArchiveList never
        // receives events.
        EventBus.getDefault().register(this);
        setupSwipeRefresh();
        setupRecyclerView();

        // Only archives are loaded here; cases follow once an archive is published and showArchive
        // requests page 1.
        refreshCaseList();
    }

    public final void setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::onSwipeRefresh);
    }

    public final void setupRecyclerView() {
        caseAdapter = new MedicalCaseAdapter(new ArrayList<>());
        caseAdapter.setEnableLoadMore(true);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        caseAdapter.setOnLoadMoreListener(() -> PatientFileFragment1.this.loadNextPage(), binding.rvContent);
        caseAdapter.setEmptyView(EmptyViewFactory.createEmptyView(activity, getString(R.string.str_no_data)));
        // The listener goes through loadNextPage, which refuses to load while page is still 1.
        caseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        }, binding.rvContent);

        // The header is inflated and bound before being added, so every header field is set before
        // any observer writes to it.
        View headerView = View.inflate(activity, R.layout.fragment_patient_file_head, null);
        bindHeaderViews(headerView);
        caseAdapter.addHeaderView(headerView);
        // Keeps the header and footer on screen while the empty view is showing, so the archive
        // card stays visible with no cases.
        caseAdapter.setHeaderFooterEmpty(true, true);
        binding.rvContent.setAdapter(caseAdapter);
        caseAdapter.setOnItemClickListener((adapter, view, position) -> onCaseItemClick(adapter, view, position));
    }

    private void onSwipeRefresh() {
        refreshCaseList();
    }

    /**
     * Page 1 means the first page for the current archive has not arrived yet; that request
     * belongs to showArchive, so load-more triggers are ignored until then.
     */
    private void loadNextPage() {
        if (page != 1) {
            loadCaseList();
        }
    }

    /**
     * The two keys are read back in onCreate; userId and archiveUserId stay 0 if the arguments are
     * missing.
     */
    public static PatientFileFragment1 newInstance(int user_id, int archiveUserId) {
        Bundle args = new Bundle();
        args.putInt("user_id", user_id);
        args.putInt("archive_user_id", archiveUserId);
        PatientFileFragment1 fragment = new PatientFileFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // needRefresh is only logged, so this flag does not change what loads.
        needRefresh = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getInt("user_id");
            archiveUserId = arguments.getInt("archive_user_id");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives plain String events on the main thread; both known actions reload archives instead
     * of cases, so the list is refreshed through the archive observers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshArchiveList(String action) {
        if ("refreshArchiveList".equals(action) || "refreshMedicalRecordList".equals(action)) {
            viewModel.loadArchives(userId, archiveUserId);
        }
    }

    /**
     * Despite its name it only reloads archives; the swipe spinner is stopped later by the case
     * observer when case data returns.
     */
    public void refreshCaseList() {
        LogUtil.logLongError(tag, "refreshList=" + needRefresh);
        LogUtil.logLongError(tag, "isVisibleToUser=" + visibleToUser);
        viewModel.loadArchives(userId, archiveUserId);
    }

    /**
     * Both branches end by resetting page to 1 and loading cases, so a null archive still sends a
     * request with the current archiveUserId.
     */
    @SuppressLint("SetTextI18n")
    public final void showArchive(ArchiveBean archive) {
        if (archive == null) {
            noArchiveLayout.setVisibility(View.VISIBLE);
            archiveLayout.setVisibility(View.GONE);
        } else {
            noArchiveLayout.setVisibility(View.GONE);
            archiveLayout.setVisibility(View.VISIBLE);

            currentArchive = archive;
            // Updated before the case request at the end, so that request and later pages use this
            // archive's id.
            archiveUserId = archive.getId();
            LogUtil.logLongError(tag, "archive_user_id=" + archiveUserId);
            // The listener hears about every non-null archive shown, including ones chosen from
            // the dialog.
            if (archiveListener != null) {
                archiveListener.onArchiveSelected(currentArchive);
            }

            nameText.setText(archive.getName());

            // A relationship value of 0 shows the self tag; any other value hides it.
            selfText.setVisibility(archive.getRelationship() == 0 ? View.VISIBLE : View.GONE);
            // Sex 1 uses the men string and every other value the women string.
            String sex = getString(archive.getSex() == 1 ? R.string.str_men : R.string.str_women);
            String age = "";
            // Age 2 with diff_month 5 gives "2岁5个月", age 0 with diff_month 3 gives "3个月", and age
            // 10 gives "10岁" because months only show up to age 6.
            age += archive.getAge() > 0 ? archive.getAge() + "岁" : "";
            age += (archive.getAge() <= 6 && archive.getDiff_month() > 0) ? archive.getDiff_month() + "个月" : "";
            sexAgeText.setText(sex + " " + age);

            // All four slots are hidden first so images from a previously shown archive do not
            // linger; only the first four images get a slot and any beyond that are skipped.
            photo1.setVisibility(View.INVISIBLE);
            photo2.setVisibility(View.INVISIBLE);
            photo3.setVisibility(View.INVISIBLE);
            photo4.setVisibility(View.INVISIBLE);
            if (archive.img_array != null && archive.img_array.size() > 0) {
                LogUtil.logLongError(tag, "图片大小img_array=" + archive.img_array.size());
                medicalRecordText.setVisibility(View.INVISIBLE);
                photoLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < archive.img_array.size(); i++) {
                    // A final local per iteration lets each click listener capture its own photo.
                    final UploadBean.FileBean photo = archive.img_array.get(i);
                    if (i == 0) {
                        photo1.setVisibility(View.VISIBLE);
                        // The stored URL is made absolute for loading; the click handler passes
                        // the raw URL, because showPhoto adds the base itself.
                        ImageUtil.displayImageDefault(activity, UrlUtils.addBaseUrl(photo.getUrl()), photo1);
                        photo1.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                showPhoto(photo.getUrl());
                            }
                        });
                    } else if (i == 1) {
                        photo2.setVisibility(View.VISIBLE);
                        ImageUtil.displayImageDefault(activity, UrlUtils.addBaseUrl(photo.getUrl()), photo2);
                        photo2.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                showPhoto(photo.getUrl());
                            }
                        });
                    } else if (i == 2) {
                        photo3.setVisibility(View.VISIBLE);
                        ImageUtil.displayImageDefault(activity, UrlUtils.addBaseUrl(photo.getUrl()), photo3);
                        photo3.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                showPhoto(photo.getUrl());
                            }
                        });
                    } else if (i == 3) {
                        photo4.setVisibility(View.VISIBLE);
                        ImageUtil.displayImageDefault(activity, UrlUtils.addBaseUrl(photo.getUrl()), photo4);
                        photo4.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                showPhoto(photo.getUrl());
                            }
                        });
                    }
                }
            } else {
                medicalRecordText.setVisibility(View.VISIBLE);
                photoLayout.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(archive.getAllergy())) {
                allergyText.setText(getString(R.string.str_not_filled_in));
            } else {
                allergyText.setText(archive.getAllergy());
            }
            if (TextUtils.isEmpty(archive.getDisease())) {
                diseaseText.setText(getString(R.string.str_not_filled_in));
            } else {
                diseaseText.setText(archive.getDisease());
            }
            // Height 170 and weight 60 give "170cm 60kg", height alone gives "170cm ", and when
            // both are null the string is empty and the not-filled-in text is used.
            String shengaotizhong = archive.getHeight() == null ? "" : archive.getHeight() + "cm ";
            shengaotizhong += archive.getWeight() == null ? "" : "" + archive.getWeight() + "kg";
            if (shengaotizhong.length() == 0) {
                shengaotizhong = getString(R.string.str_not_filled_in);
            }
            heightWeightText.setText(shengaotizhong);
            // Hidden by default and shown only for sex 2, with the not-filled-in text unless a
            // special period value exists.
            specialPeriodLayout.setVisibility(View.GONE);
            if (archive.getSex() == 2) {
                specialPeriodLayout.setVisibility(View.VISIBLE);
                specialPeriodText.setText(getString(R.string.str_not_filled_in));
                if (!TextUtils.isEmpty(archive.getSpecial_period())) {
                    specialPeriodText.setText(archive.getSpecial_period());
                }
            }
        }
        page = 1;
        loadCaseList();
    }

    /**
     * Opens the photo viewer route with the absolute URL under the "url" key.
     */
    public void showPhoto(String url) {
        String urlAdd = UrlUtils.addBaseUrl(url);
        ARouter.getInstance().build("/app/PhotoShowActivity")
                .withString("url", urlAdd)
                .navigation();
    }

    /**
     * Resolves every header view from the inflated header and attaches the header click actions;
     * the fields stay null until this runs.
     */
    public final void bindHeaderViews(View headerView) {
        writeMedicalLayout = headerView.findViewById(R.id.ll_write_medical);
        heightWeightText = headerView.findViewById(R.id.tv_shengao);
        specialPeriodLayout = headerView.findViewById(R.id.ll_ttsq);
        specialPeriodText = headerView.findViewById(R.id.tv_ttsq);
        archiveLayout = headerView.findViewById(R.id.ll_jzr);
        noArchiveLayout = headerView.findViewById(R.id.ll_no_jzr);
        noArchiveTipText = headerView.findViewById(R.id.tv_no_jzr_tx);
        noArchiveRemarkText = headerView.findViewById(R.id.tv_no_jzr_bz);
        replaceText = headerView.findViewById(R.id.tv_replace);
        nameText = headerView.findViewById(R.id.tv_name_patient);
        selfText = headerView.findViewById(R.id.tv_self);
        sexAgeText = headerView.findViewById(R.id.tv_sex_age);
        allergyText = headerView.findViewById(R.id.tv_allergy_history);
        diseaseText = headerView.findViewById(R.id.tv_previous_medical_history);
        editPatientText = headerView.findViewById(R.id.tv_edit_patient);
        photoLayout = headerView.findViewById(R.id.ll_photo);
        photo1 = headerView.findViewById(R.id.iv_photo_1);
        photo2 = headerView.findViewById(R.id.iv_photo_2);
        photo3 = headerView.findViewById(R.id.iv_photo_3);
        photo4 = headerView.findViewById(R.id.iv_photo_4);
        medicalRecordText = headerView.findViewById(R.id.tv_str_medical_record);

        //提醒填完就诊人
        noArchiveTipText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                remindPatientToComplete();
            }
        });

        //立即建档
        noArchiveRemarkText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the add screen with only the user id; the edit action below opens the same
                // route and also passes the current archive.
                ARouter.getInstance().build("/visits/AddVisitingUserActivity")
                        .withInt("user_id", userId)
                        .navigation();
            }
        });
        //切换就诊人
        replaceText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (archiveList != null && archiveList.size() > 0) {
                    showPatientChooser();
                } else {
                    MyToastUtil.show(getString(R.string.str_not_yet_archive));
                }
            }
        });
        //编辑就诊人信息
        editPatientText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // currentArchive can still be null here if no archive has been shown yet.
                ARouter.getInstance().build("/visits/AddVisitingUserActivity")
                        .withInt("user_id", userId)
                        .withParcelable("dataBean", currentArchive)
                        .navigation();
            }
        });
        //写病历
        writeMedicalLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (currentArchive != null) {
                    // The archive id and the Parcelable archive are both passed; the cast picks
                    // the Parcelable overload of putExtra.
                    startActivity(new Intent(activity, MedicalWriteActivity.class).putExtra("archive_id", currentArchive.getId()).putExtra("archiveBean", (android.os.Parcelable) currentArchive));
                } else {
                    MyToastUtil.show("请先完善就诊人");
                }
            }
        });
    }

    /**
     * A visit_type of "user_medical_records" opens record details by id. Otherwise status 0 or 1
     * opens the diagnosis flow chosen by is_complaint: 1 goes to the start screen with the user
     * id, 2 goes to the diagnosis screen, and any other value does nothing. Every other status
     * opens visit details with startActivityType 2.
     */
    private void onCaseItemClick(BaseQuickAdapter adapter, View view, int position) {
        CaseItemBean caseItemBean = caseAdapter.getItem(position);
        if ("user_medical_records".equals(caseItemBean.visit_type)) {
            startActivity(new Intent(activity, MedicalDetailsActivity.class).putExtra("blid", caseItemBean.id));
        } else {
            if (caseItemBean.status == 0 || caseItemBean.status == 1) {
                if (caseItemBean.is_complaint == 1) {
                    ARouter.getInstance().build("/visits/DiagnosisGoActivity")
                            .withInt("id", caseItemBean.id)
                            .withInt("user_id", userId)
                            .navigation();
                } else if (caseItemBean.is_complaint == 2) {
                    ARouter.getInstance().build("/visits/DiagnosisActivity")
                            .withInt("id", caseItemBean.id)
                            .navigation();
                }
            } else {
                ARouter.getInstance().build("/visits/VisitsDetailActivity")
                        .withInt("id", caseItemBean.id)
                        .withInt("startActivityType", 2)
                        .navigation();
            }
        }
    }

    /**
     * Sends the current page, userId and archiveUserId; the case observer applies the result and
     * advances page.
     */
    public final void loadCaseList() {
        viewModel.loadCaseItem(page, userId, archiveUserId);
    }

    /**
     * Each label is name, sex marker and age, for example "name  男  2岁"; a sex other than 1 or 2
     * leaves the marker out. indexSelect marks the row whose id matches currentArchive, or -1 when
     * none does.
     */
    public final void showPatientChooser() {
        ArrayList<CommonBean> commonBeanArrayList = new ArrayList<>();
        int indexSelect = -1;
        for (int i = 0; i < archiveList.size(); i++) {
            ArchiveBean bean = archiveList.get(i);
            String sex = "";
            if (bean.getSex() == 1)
                sex = "  男";
            else if (bean.getSex() == 2)
                sex = "  女";
            String age = "";
            age += bean.getAge() > 0 ? bean.getAge() + "岁" : "";
            age += (bean.getAge() <= 6 && bean.getDiff_month() > 0) ? bean.getDiff_month() + "个月" : "";
            if (currentArchive != null && currentArchive.getId() == bean.getId()) {
                indexSelect = i;
            }
            commonBeanArrayList.add(new CommonBean(bean.getName() + sex + "  " + age, 0));
        }
        final CommonBottomDialog commonBottomDialog = CommonBottomDialog.newInstanceFull(commonBeanArrayList, getString(R.string.str_choosing_patient), "", indexSelect, Gravity.CENTER);
        commonBottomDialog.setListener((adapter, view, position) -> {
            commonBottomDialog.dismiss();
            // The dialog rows were built in archiveList order, so the clicked position maps
            // straight to an archive.
            ArchiveBean bean = archiveList.get(position);
            // The loading indicator is hidden by the case observer once the new archive's first
            // page returns.
            showLoading();
            page = 1;
            showArchive(bean);
            LogUtil.logLongError(tag, "initArchiveData3");
        });
        commonBottomDialog.show(this.getChildFragmentManager(), "PatientFileActivity");
    }

    public void setArchiveListener(OnArchiveBean archiveListener) {
        this.archiveListener = archiveListener;
    }

    /**
     * Callback that showArchive calls with each non-null archive it displays.
     */
    public interface OnArchiveBean {
        void onArchiveSelected(ArchiveBean archiveBean);
    }

    public final void remindPatientToComplete() {
        // Failures are ignored here, so only success produces a toast.
        VisitsRequest.getVisitsInstance().remindUpdateArchive(userId).subscribe(new BaseObserver<Object>() {
            @Override
            public void onFail(int code, String msg) {
            }

            @Override
            public void onSuccess(Object resultBaseBean) {
                MyToastUtil.show("已提醒患者完善就诊人信息");
            }
        });
    }

}
