/*
 * Shows a three-page full-screen guide over a transparent window, with one image, text and
 * indicator dot per page. The step field holds the current page. initData starts it at 1, the
 * first next button moves forward through showStep, and showStep treats any page outside 1 to 3 as
 * the end. Each way out (the close button, the last page's button, or showStep running past 3)
 * sets step to 0, calls dismissListener2 if one is set, and then dismisses, in that order. Outside
 * touches and the back key cannot close the guide.
 */
package com.cylefen.doctor.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cylefen.doctor.R;
import com.cylefen.doctor.databinding.GuideMengBinding;
import com.nornenix.baselibrary.aac.BaseViewModel;
import com.nornenix.baselibrary.listener.NoDoubleClickListener;
import com.nornenix.baselibrary.ui.BaseBindingDialogFragment;

public class NoviceGuidanceDialog extends BaseBindingDialogFragment<GuideMengBinding, BaseViewModel> {
    public OnStopClickListener stopClickListener;
    /**
     * Current page: 1 to 3 while the guide is shown, and 0 once it has finished.
     */
    public int step = 1;

    public static NoviceGuidanceDialog newInstance() {
        return new NoviceGuidanceDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.guide_meng;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar: the window feature is asked for here, before the dialog gets its content.
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initView() {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            // Consume the back key so the guide cannot be closed with it
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            });
        }
        // Closing early takes the same exit as finishing: step goes to 0 and the listener runs
        // before dismiss().
        binding.gImClose.setOnClickListener(new NoDoubleClickListener(){
            @Override
            public void onNoDoubleClick(View v) {
                step = 0;
                if (null!=dismissListener2) {
                    dismissListener2.onDismiss();
                }
                dismiss();
            }
        });
        // This button is shown on pages 1 and 2. From page 2 it moves to 3, where showStep swaps
        // it for gImgNext2, so this button never takes step past 3 itself.
        binding.gImgNext1.setOnClickListener(new NoDoubleClickListener(){
            @Override
            public void onNoDoubleClick(View v) {
                step++;
                showStep(step);
            }
        });
        // Only visible on page 3, so this is the normal finish.
        binding.gImgNext2.setOnClickListener(new NoDoubleClickListener(){
            @Override
            public void onNoDoubleClick(View v) {
                step = 0;
                if (null!=dismissListener2) {
                    dismissListener2.onDismiss();
                }
                dismiss();
            }
        });
    }

    @Override
    public void initData() {
        // Resets to page 1 each time data is initialised, whatever step held before.
        step = 1;
        showStep(step);
    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        Window dialogWindow = getDialog().getWindow();
        super.onActivityCreated(arg0);
        // Transparent, so only the guide layout's own drawing is seen.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The height is the host activity's visible display frame, so the guide fits the area the
        // system bars leave free. For example, a 2280 px visible frame gives a 2280 px tall
        // dialog, and a height of 0 falls back to MATCH_PARENT.
        int virtualBarHeigh = getVisibleFrameHeight(getActivity());
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (0 == virtualBarHeigh) ? ViewGroup.LayoutParams.MATCH_PARENT : virtualBarHeigh);
    }

    public final int getVisibleFrameHeight(Activity activity) {
        Rect r = new Rect();
        // Fills r with the visible part of the activity window in screen coordinates; height() is
        // bottom minus top.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return r.height();
    }

    /**
     * Every dot is first reset to shape_round_999 and every page element is hidden. Only then are
     * the chosen page's image, text, white dot and button shown, so nothing from an earlier page
     * is left on screen.
     */
    public final void showStep(int index){
        step = index;
        binding.gDot1.setBackgroundResource(R.drawable.shape_round_999);
        binding.gDot2.setBackgroundResource(R.drawable.shape_round_999);
        binding.gDot3.setBackgroundResource(R.drawable.shape_round_999);
        binding.gImg1.setVisibility(View.INVISIBLE);
        binding.gText1.setVisibility(View.INVISIBLE);
        binding.gImg2.setVisibility(View.INVISIBLE);
        binding.gText2.setVisibility(View.INVISIBLE);
        binding.gImg3.setVisibility(View.INVISIBLE);
        binding.gText3.setVisibility(View.INVISIBLE);
        binding.gImgNext1.setVisibility(View.INVISIBLE);
        binding.gImgNext2.setVisibility(View.INVISIBLE);
        if (step==1){
            binding.gDot1.setBackgroundResource(R.drawable.shape_round_white);
            binding.gImg1.setVisibility(View.VISIBLE);
            binding.gImg1.setVisibility(View.VISIBLE);
            binding.gText1.setVisibility(View.VISIBLE);
            binding.gImgNext1.setVisibility(View.VISIBLE);
        } else if (step==2){
            binding.gDot2.setBackgroundResource(R.drawable.shape_round_white);
            binding.gImg2.setVisibility(View.VISIBLE);
            binding.gText2.setVisibility(View.VISIBLE);
            binding.gImgNext1.setVisibility(View.VISIBLE);
        } else if (step==3) {
            binding.gDot3.setBackgroundResource(R.drawable.shape_round_white);
            binding.gImg3.setVisibility(View.VISIBLE);
            binding.gText3.setVisibility(View.VISIBLE);
            binding.gImgNext2.setVisibility(View.VISIBLE);
        }else {
            step = 0;
            if (null!=dismissListener2) {
                dismissListener2.onDismiss();
            }
            dismiss();
        }
    }

    /**
     * Called only from the guide's exit paths in this class, always just before dismiss().
     */
    public OnDismissListener dismissListener2;

    public interface OnDismissListener {
        void onDismiss();
    }

    public void setOnDismissListener(OnDismissListener dismissListener2) {
        this.dismissListener2 = dismissListener2;
    }

    public void setOnStopChatClickListener(OnStopClickListener stopClickListener) {
        this.stopClickListener = stopClickListener;
    }

    public interface OnStopClickListener {
        void onStopClick(int position);
    }
}
