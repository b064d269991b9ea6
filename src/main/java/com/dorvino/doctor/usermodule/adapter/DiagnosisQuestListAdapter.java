/*
 * Binds each question row and switches all rows between read and edit layout through the shared
 * editMode flag. Taps on the four edit buttons go to the screen's child-click listener, and the
 * row position tells it which question was tapped.
 */
package com.dorvino.doctor.usermodule.adapter;

import android.text.TextUtils;

import com.cylefen.doctor.usermodule.R;
import com.cylefen.doctor.usermodule.bean.DiagnosisQuestionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Questions of a diagnosis questionnaire: number and title, the options of a choice question,
 * and in edit mode the move up / move down / edit / delete buttons.
 */
public class DiagnosisQuestListAdapter extends BaseQuickAdapter<DiagnosisQuestionBean, BaseViewHolder> {
    /**
     * This flag is read in convert for every row. Set it through setEditMode; writing the field
     * directly leaves rows already on screen unchanged until they are rebound.
     */
    public boolean editMode;

    public DiagnosisQuestListAdapter(List<DiagnosisQuestionBean> data) {
        super(R.layout.item_diagnosis_quest, data);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, DiagnosisQuestionBean item) {
        // The adapter position counts header views, so subtracting them gives a 1-based number.
        // With one header, the first question sits at position 1 and shows as "1.".
        int number = helper.getAdapterPosition() - getHeaderLayoutCount() + 1;
        helper.setText(R.id.tv_title, number + "." + item.getTitle());
        // Null content gives an empty string, and the next lines then hide tv_content. Otherwise
        // the options are joined one per line.
        String options = item.getContent() == null ? "" : TextUtils.join("\n", item.getContent());
        helper.setText(R.id.tv_content, options);
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(options));
        // setGone shows the view when its flag is true, so ll_edit is visible only in edit mode.
        helper.setGone(R.id.ll_edit, editMode);
        helper.addOnClickListener(R.id.rl_move_up, R.id.rl_move_down, R.id.rl_edit, R.id.rl_delete);
    }
}
