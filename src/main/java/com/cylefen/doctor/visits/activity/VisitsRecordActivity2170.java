/*
 * Shows visit records in four tabs, each a VisitsRecordFragment2170 built with a status code,
 * paged by a ViewPager that is linked to a TabLayout. Fragments report counts through listeners,
 * and updateTabTitles turns those counts into tab labels. Fragments also report deletes and
 * nullifies, and refreshFragments then makes every page reload. A "refreshVisitsList" string
 * posted on the default EventBus triggers the same reload. The activity subscribes in initView and
 * unsubscribes in onDestroy.
 */
package com.cylefen.doctor.visits.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;

import com.cylefen.doctor.visits.R;
import com.app.doctor.visits.databinding.ActivityVisitsRecord2170Binding;
import com.cylefen.doctor.visits.fragment.VisitsRecordFragment2170;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingActivity;
import com.nornenix.baselibrary.ui.MyFragmentPagerAdapter;
import com.nornenix.baselibrary.utils.LogUtil;
import com.nornenix.commonlibrary.viewmodel.DrugstoreViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered with ARouter under this path, so callers can open the screen by path string instead
 * of referencing the class.
 */
@Route(path = "/visits/VisitsRecordActivity")
public class VisitsRecordActivity2170 extends BaseBindingActivity<ActivityVisitsRecord2170Binding, DrugstoreViewModel> {
    /**
     * Tab labels in tab order; index i labels fragments[i], so both lists must keep the same
     * length and order.
     */
    public List<String> titles;
    /**
     * Null until initView runs; refreshFragments checks for that before iterating.
     */
    public List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_visits_record_2170;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy, so onEvent is only delivered while the activity
        // exists.
        EventBus.getDefault().register(this);

        mBinding.titleLayout.setOnLeftImageClickListener(this::onBackClick);
        // This order fixes the tab order: 0 all, 1 unpaid, 2 paid, 3 finished. updateTabTitles
        // relies on it when it addresses tabs by index.
        titles = new ArrayList<>();
        titles.add(getString(R.string.str_all));
        titles.add(getString(R.string.str_no_pay));
        titles.add(getString(R.string.str_pay_over));
        titles.add(getString(R.string.str_finish));

        fragments = new ArrayList<>();
        // The adapter gets the lists while they are still empty. All four fragments are added
        // before the adapter is attached to the ViewPager further down.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);

        //Fragment
        VisitsRecordFragment2170 fragment_bill_all = VisitsRecordFragment2170.newInstance(-1);
        VisitsRecordFragment2170 fragment_bill_revoked = VisitsRecordFragment2170.newInstance(1);
        VisitsRecordFragment2170 fragment_bill_refund = VisitsRecordFragment2170.newInstance(2);
        VisitsRecordFragment2170 quDell = VisitsRecordFragment2170.newInstance(3);
        // Added in the same order as titles, so fragment i shows under titles[i]; codes -1, 1, 2
        // and 3 go to the all, unpaid, paid and finished tabs.
        fragments.add(fragment_bill_all);
        fragments.add(fragment_bill_revoked);
        fragments.add(fragment_bill_refund);
        fragments.add(quDell);

        // Any of the four fragments can report counts, and each listener forwards them unchanged.
        // Whichever fragment reports last therefore sets the tab labels.
        fragment_bill_all.setOnTotalDataListener(new VisitsRecordFragment2170.OnTotalDataListener() {
            @Override
            public void onTotalData(int sum, int s, int sum2, int sum3) {
                LogUtil.logLongError(TAG, "0更新");
                updateTabTitles(sum, s, sum2, sum3);
            }
        });
        fragment_bill_revoked.setOnTotalDataListener(new VisitsRecordFragment2170.OnTotalDataListener() {
            @Override
            public void onTotalData(int sum, int s, int sum2, int sum3) {
                LogUtil.logLongError(TAG, "1更新");
                updateTabTitles(sum, s, sum2, sum3);
            }
        });
        fragment_bill_refund.setOnTotalDataListener(new VisitsRecordFragment2170.OnTotalDataListener() {
            @Override
            public void onTotalData(int sum, int s, int sum2, int sum3) {
                LogUtil.logLongError(TAG, "2更新");
                updateTabTitles(sum, s, sum2, sum3);
            }
        });
        quDell.setOnTotalDataListener(new VisitsRecordFragment2170.OnTotalDataListener() {
            @Override
            public void onTotalData(int sum, int s, int sum2, int sum3) {
                LogUtil.logLongError(TAG, "3更新");
                updateTabTitles(sum, s, sum2, sum3);
            }
        });
        // A delete in the first, third or fourth fragment reloads all four pages, so the lists and
        // counts on the other tabs follow the change.
        fragment_bill_all.setOnDeleteListener(new VisitsRecordFragment2170.OnDeleteListener() {
            @Override
            public void onDelete() {
                LogUtil.logLongError(TAG, "删除1");
                refreshFragments();
            }
        });
        fragment_bill_refund.setOnDeleteListener(new VisitsRecordFragment2170.OnDeleteListener() {
            @Override
            public void onDelete() {
                LogUtil.logLongError(TAG, "删除2");
                refreshFragments();
            }
        });
        quDell.setOnDeleteListener(new VisitsRecordFragment2170.OnDeleteListener() {
            @Override
            public void onDelete() {
                LogUtil.logLongError(TAG, "删除3");
                refreshFragments();
            }
        });
        // Nullify follows the same pattern: the same three fragments trigger a reload of every
        // page.
        fragment_bill_all.setOnNullifyListener(new VisitsRecordFragment2170.OnNullifyListener() {
            @Override
            public void onNullify() {
                LogUtil.logLongError(TAG, "作废1");
                refreshFragments();
            }
        });
        fragment_bill_refund.setOnNullifyListener(new VisitsRecordFragment2170.OnNullifyListener() {
            @Override
            public void onNullify() {
                LogUtil.logLongError(TAG, "作废2");
                refreshFragments();
            }
        });
        quDell.setOnNullifyListener(new VisitsRecordFragment2170.OnNullifyListener() {
            @Override
            public void onNullify() {
                LogUtil.logLongError(TAG, "作废3");
                refreshFragments();
            }
        });

        // Attached only after the fragments and their listeners are in place. setupWithViewPager
        // then builds one tab per adapter page, labelled from the adapter's page titles.
        mBinding.viewPager.setAdapter(adapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.llSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(VisitsRecordSearchActivity.class);
            }
        });
        // A limit equal to the page count (4) keeps every page alive once it has been created.
        // refreshFragments can then reach pages that are not on screen.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Showing the page reloads it (setUserVisibleHint), so it is not reloaded here again.
                mBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onNetRefresh() {

    }

    /**
     * Unregistering here stops refreshVisitsList events from reaching the fragments of a destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this for every String posted on the default bus, on the posting thread, since
     * no thread mode is given. Only the exact text refreshVisitsList causes a reload.
     */
    @Subscribe
    public void onEvent(String eventString) {
        if ("refreshVisitsList".equals(eventString)) {
            refreshFragments();
        }
    }

    /**
     * Calls refresh on each page in tab order and skips any page that is not a
     * VisitsRecordFragment2170. It does nothing before initView has set fragments.
     */
    public final void refreshFragments() {
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof VisitsRecordFragment2170) {
                    ((VisitsRecordFragment2170) fragment).refresh();
                }
            }
        }
    }

    /**
     * Rewrites all four tab labels and styles them: the selected tab gets TabLayoutTextSize_two
     * and the others get TabLayoutTextSize. s is shown on the unpaid tab and sum2 on the paid tab;
     * the all and finished tabs get their plain titles. Example: with tab 1 selected, s = 5 and
     * sum2 = 2, tab 1 reads the unpaid title plus "(5)" in the _two style, and tab 2 reads the
     * paid title plus "(2)" in the normal style.
     */
    @SuppressLint("SetTextI18n")
    public final void updateTabTitles(int sum, int s, int sum2, int sum3) {
        // Read once per call, so the highlight matches the tab that was selected when the counts
        // arrived.
        int position = mBinding.tabLayout.getSelectedTabPosition();
        LogUtil.logLongError(TAG, "new更新getCustomView==position=" + position);
        // 统一使用 getTabAt
        TabLayout.Tab tab0 = mBinding.tabLayout.getTabAt(0);
        TabLayout.Tab tab1 = mBinding.tabLayout.getTabAt(1);
        TabLayout.Tab tab2 = mBinding.tabLayout.getTabAt(2);
        TabLayout.Tab tab3 = mBinding.tabLayout.getTabAt(3);

        // 未结算
        View customView1 = null;
        // getTabAt returns null when that tab does not exist yet, for example if counts arrive
        // before the tabs are built. That case is only logged.
        if (tab1 != null) {
            customView1 = tab1.getCustomView();
            // 检查 view 是否存在
            if (customView1 == null) {
                // The first call inflates android_text as the tab's custom view. Later calls find
                // it and reuse it, so each tab gets its label view only once.
                tab1.setCustomView(R.layout.android_text);
                customView1 = tab1.getCustomView();
            }
            if (customView1 != null) {
                // The label may carry either the app's text1 id or the platform
                // android.R.id.text1, so both are tried; if neither is found, nothing is set.
                TextView text1 = customView1.findViewById(R.id.text1);
                if (text1 == null) {
                    text1 = customView1.findViewById(android.R.id.text1);
                }
                if (text1 != null) {
                    text1.setText(getString(R.string.str_no_pay) + "(" + s + ")");
                    // Each call resets every tab to one of the two styles, so the previous
                    // highlight is removed when another tab is selected.
                    if (position == 1) {
                        TextViewCompat.setTextAppearance(text1, R.style.TabLayoutTextSize_two);
                    } else {
                        TextViewCompat.setTextAppearance(text1, R.style.TabLayoutTextSize);
                    }
                }
            } else {
                LogUtil.logLongError(TAG, "customView1=null");
            }
        } else {
            LogUtil.logLongError(TAG, "tab1=null");
        }

        // 已结算
        View customView2 = null;
        if (tab2 != null) {
            customView2 = tab2.getCustomView();
            if (customView2 == null) {
                tab2.setCustomView(R.layout.android_text);
                customView2 = tab2.getCustomView();
            }
            if (customView2 != null) {
                TextView text2 = customView2.findViewById(R.id.text1);
                if (text2 == null) {
                    text2 = customView2.findViewById(android.R.id.text1);
                }
                if (text2 != null) {
                    // Same label format as tab 1: the paid title followed by the count in
                    // parentheses.
                    StringBuilder stringBuffer = new StringBuilder();
                    stringBuffer.append(getString(R.string.str_pay_over)).append("(").append(sum2).append(")");
                    text2.setText(stringBuffer.toString());
                    if (position == 2) {
                        TextViewCompat.setTextAppearance(text2, R.style.TabLayoutTextSize_two);
                    } else {
                        TextViewCompat.setTextAppearance(text2, R.style.TabLayoutTextSize);
                    }
                }
            } else {
                LogUtil.logLongError(TAG, "customView2=null");
            }
        } else {
            LogUtil.logLongError(TAG, "tab2=null");
        }

        // 全部
        View customView0 = null;
        // Tabs 0 and 3 get the same lazy custom-view setup but no count. Unlike tabs 1 and 2, a
        // missing tab here is not logged.
        if (tab0 != null) {
            customView0 = tab0.getCustomView();
            if (customView0 == null) {
                tab0.setCustomView(R.layout.android_text);
                customView0 = tab0.getCustomView();
            }
            if (customView0 != null) {
                TextView text0 = customView0.findViewById(R.id.text1);
                if (text0 == null) {
                    text0 = customView0.findViewById(android.R.id.text1);
                }
                if (text0 != null) {
                    text0.setText(getString(R.string.str_all));
                    if (position == 0) {
                        TextViewCompat.setTextAppearance(text0, R.style.TabLayoutTextSize_two);
                    } else {
                        TextViewCompat.setTextAppearance(text0, R.style.TabLayoutTextSize);
                    }
                }
            } else {
                LogUtil.logLongError(TAG, "customView0=null");
            }
        }

        // 已完成
        View customView3 = null;
        if (tab3 != null) {
            customView3 = tab3.getCustomView();
            if (customView3 == null) {
                tab3.setCustomView(R.layout.android_text);
                customView3 = tab3.getCustomView();
            }
            if (customView3 != null) {
                TextView text3 = customView3.findViewById(R.id.text1);
                if (text3 == null) {
                    text3 = customView3.findViewById(android.R.id.text1);
                }
                if (text3 != null) {
                    text3.setText(getString(R.string.str_finish));
                    // Position 3 is the last tab, so the four checks together cover every index
                    // from 0 to 3.
                    if (position == 3) {
                        TextViewCompat.setTextAppearance(text3, R.style.TabLayoutTextSize_two);
                    } else {
                        TextViewCompat.setTextAppearance(text3, R.style.TabLayoutTextSize);
                    }
                }
            } else {
                LogUtil.logLongError(TAG, "customView3=null");
            }
        }
    }

}
