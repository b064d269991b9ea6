/*
 * A two-column picker for recipe categories. The left RecyclerView lists the top-level
 * EduRecipeTypeBean items, and the right one lists the children of the left item that was clicked.
 * The chosen bean is reported through the OnCheckClick listener. setListValue loads the data, and
 * setType chooses between showing both columns (1) and only the left column (2). Both adapters are
 * built in initView during construction, and right-column clicks depend on selectedItem, which is
 * set by left clicks.
 */
package com.cylefen.doctor.education.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.education.R;
import com.cylefen.doctor.education.adapter.EduRecipePopupLeftAdapter;
import com.app.doctor.education.bean.EduRecipeTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class EduRecipePopupLayout extends RelativeLayout {
    public Context context;
    public int type;// 1左右都完全显示的；2只显示左
    public View divider;
    public RecyclerView leftRecycler;
    public EduRecipePopupLeftAdapter leftAdapter;
    public RecyclerView rightRecycler;
    public EduRecipePopupLeftAdapter rightAdapter;

    /**
     * The last item clicked in the left column. It stays null until the first left click, and a
     * right-column entry with id -1 reports this item.
     */
    public EduRecipeTypeBean selectedItem;

    public interface OnCheckClick {
        void onCheck(EduRecipeTypeBean item);
    }

    public OnCheckClick onCheckClick;

    public void setOnCheckClickListener(OnCheckClick listener) {
        onCheckClick = listener;
    }

    public OnCheckClick getOnCheckClickListener() {
        return onCheckClick;
    }

    public EduRecipePopupLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public EduRecipePopupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public EduRecipePopupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void initView() {
        LayoutInflater.from(context).inflate(R.layout.edu_recipe_popupwindow, this, true);
        leftRecycler = findViewById(R.id.rv_left);
        rightRecycler = findViewById(R.id.rv_right);
        divider = findViewById(R.id.line);

        leftRecycler.setLayoutManager(new LinearLayoutManager(context));
        leftAdapter = new EduRecipePopupLeftAdapter(new ArrayList<>());
        leftAdapter.setOnItemClickListener(this::onLeftItemClick);
        leftRecycler.setAdapter(leftAdapter);

        rightRecycler.setLayoutManager(new LinearLayoutManager(context));
        rightAdapter = new EduRecipePopupLeftAdapter(new ArrayList<>());
        // A right-column entry whose id is -1 stands for the whole left item, so the listener
        // receives selectedItem rather than that entry.
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EduRecipeTypeBean item = rightAdapter.getItem(position);
                if (item != null) {
                    rightAdapter.setSelectedPosition(position);
                    if (onCheckClick != null) {
                        if (item.getId() != -1)
                            onCheckClick.onCheck(item);
                        else
                            onCheckClick.onCheck(selectedItem);
                    }
                }
            }
        });
        rightRecycler.setAdapter(rightAdapter);
        // initView runs from the constructors while type is still 0, so neither branch applies
        // here. The visibility set in the layout stays until setType is called.
        if (type == 1) {
            rightRecycler.setVisibility(VISIBLE);
            divider.setVisibility(VISIBLE);
        } else if (type == 2) {
            rightRecycler.setVisibility(GONE);
            divider.setVisibility(GONE);
        }
    }

    private void onLeftItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedItem = leftAdapter.getItem(position);
        if (selectedItem != null) {
            leftAdapter.setSelectedPosition(position);
            // A left item with no children is picked at once: the right column is cleared and the
            // item is reported.
            if (selectedItem.getList() == null || selectedItem.getList().size() == 0) {
                rightAdapter.setNewData(null);
                if (onCheckClick != null)
                    onCheckClick.onCheck(selectedItem);
            } else {
                List<EduRecipeTypeBean> list = selectedItem.getList();
                // The "all" entry is inserted into the bean's own child list, so it stays there on
                // later clicks. The insert is skipped when that list already starts with an id of
                // -1.
                if (list.get(0).getId() != -1)
                    list.add(0, new EduRecipeTypeBean(context.getString(R.string.str_all)));
                rightAdapter.setNewData(list);
            }
        }
    }

    public void setListValue(List<EduRecipeTypeBean> types) {
        // An empty list is ignored and the earlier data stays. The right column shows the first
        // item's children as they are, without the "all" entry that a left click adds, and
        // selectedItem is not set.
        if (types.size() > 0) {
            leftAdapter.setNewData(types);
            // The first left item is highlighted only in the two-column mode.
            if (type == 1) {
                leftAdapter.setSelectedPosition(0);
            }
            rightAdapter.setNewData(types.get(0).getList());
        }
    }

    public void setType(int type) {
        this.type = type;
        if (type == 1) {
            rightRecycler.setVisibility(VISIBLE);
            divider.setVisibility(VISIBLE);
        } else if (type == 2) {
            rightRecycler.setVisibility(GONE);
            divider.setVisibility(GONE);
        }
    }

    public int getType() {
        return type;
    }
}
