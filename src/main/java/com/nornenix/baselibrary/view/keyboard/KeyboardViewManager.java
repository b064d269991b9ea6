/*
 * Builds the key panel in code when attach runs, then keeps one bound EditText that every key
 * edits through its Editable and selection. Binding a field switches off its system keyboard, and
 * hideKeyboard switches it back on for the field it is given. Confirm listeners are stored per
 * field, so changing the bound field also changes which listener the confirm key runs. dp, newRow
 * and newKey read the root's context, so they only work once attach has set root. Before that,
 * showKeyboard and hideKeyboard leave the panel alone because it is still null.
 */
package com.nornenix.baselibrary.view.keyboard;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.nornenix.baselibrary.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 简拼键盘：an on-screen keyboard of letters (for the herbs' pinyin initials), digits, delete and a
 * confirm key, laid at the bottom of the screen's root view. It types into the bound EditText; the
 * confirm key runs that field's onSureClickListener (or just closes the keyboard).
 * <p>
 * Built with newBuilder().attachEditText(field).attachActivity(activity).attachRoot(root).
 */
public class KeyboardViewManager {

    /**
     * Registered per field through setOnSureClickListener and run by the confirm key while that
     * field is bound.
     */
    public interface onSureClickListener {
        void onSureClick();
    }

    /**
     * Each string is both the label and the text typed. A row's keys share its width equally, so
     * the 7-key bottom letter row has wider keys than the 10-key rows.
     */
    private static final String[][] ROWS = {
            {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"},
            {"Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P"},
            {"A", "S", "D", "F", "G", "H", "J", "K", "L"},
            {"Z", "X", "C", "V", "B", "N", "M"},
    };

    /**
     * Only used to close the system keyboard in showKeyboard, and it may stay null.
     */
    private Activity activity;
    private ViewGroup root;
    private LinearLayout keyboardLayout;
    private LinearLayout keyboardView;
    /**
     * Read only by bindEditText, so it matters when a field is bound or when setVisibleOnFocus
     * re-binds.
     */
    private boolean visibleOnFocus;
    /**
     * Keyed by the field object. Entries stay until they are replaced or dropped by release.
     */
    private final Map<EditText, onSureClickListener> sureListeners = new HashMap<>();

    /**
     * While this is null, the letter and delete keys do nothing and confirm only hides the panel.
     */
    private EditText editText;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The builder fills one manager directly. attachEditText and attachActivity only store
         * values, and they take effect when attachRoot builds the panel and binds the stored
         * field.
         */
        private final KeyboardViewManager manager = new KeyboardViewManager();

        public Builder attachEditText(EditText editText) {
            manager.editText = editText;
            return this;
        }

        public Builder attachActivity(Activity activity) {
            manager.activity = activity;
            return this;
        }

        /**
         * Adds the keyboard (hidden) at the bottom of root and returns the manager.
         */
        public KeyboardViewManager attachRoot(ViewGroup root) {
            manager.attach(root);
            return manager;
        }

        /**
         * This binds at once, unlike attachEditText. Before attachRoot there is no panel yet, so a
         * show triggered here only closes the system keyboard.
         */
        public Builder bindEditText(EditText editText) {
            manager.bindEditText(editText);
            return this;
        }

        public Builder setOnSureClickListener(EditText editText, onSureClickListener listener) {
            manager.setOnSureClickListener(editText, listener);
            return this;
        }
    }

    /**
     * Produces keyboardLayout (the grey backdrop) holding keyboardView (the padded rows). There is
     * one row per ROWS entry plus a bottom row where delete and confirm each take half the width.
     */
    private void attach(ViewGroup root) {
        this.root = root;
        keyboardLayout = new LinearLayout(root.getContext());
        keyboardLayout.setOrientation(LinearLayout.VERTICAL);
        keyboardLayout.setBackgroundColor(0xFFD2D5DB);
        // Clickable, so taps on the gaps between keys are taken by the panel and don't reach views
        // underneath.
        keyboardLayout.setClickable(true);
        keyboardLayout.setVisibility(View.GONE);
        keyboardView = new LinearLayout(root.getContext());
        keyboardView.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(4);
        keyboardView.setPadding(pad, pad, pad, pad);
        for (String[] row : ROWS) {
            LinearLayout line = newRow();
            for (String key : row) {
                line.addView(newKey(key, 1f, Color.WHITE, ContextCompat.getColor(root.getContext(), R.color.color_333333), new Typer(key)));
            }
            keyboardView.addView(line);
        }
        LinearLayout bottom = newRow();
        bottom.addView(newKey(root.getContext().getString(R.string.keyboard_delete), 1f, 0xFFB3B8C2, Color.WHITE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        }));
        bottom.addView(newKey(root.getContext().getString(R.string.keyboard_sure), 1f, ContextCompat.getColor(root.getContext(), R.color.main_color), Color.WHITE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure();
            }
        }));
        keyboardView.addView(bottom);
        keyboardLayout.addView(keyboardView);
        // The panel is added after the root's existing children. A field stored by the builder is
        // bound only now that the panel exists.
        root.addView(keyboardLayout, bottomParams(root));
        if (editText != null) {
            bindEditText(editText);
        }
    }

    /**
     * Only FrameLayout and RelativeLayout roots can pin the panel to the bottom. Any other root
     * gets plain params and places the panel by its own rules.
     */
    private ViewGroup.LayoutParams bottomParams(ViewGroup root) {
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (root instanceof FrameLayout) {
            return new FrameLayout.LayoutParams(w, h, Gravity.BOTTOM);
        }
        if (root instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            return params;
        }
        return new ViewGroup.LayoutParams(w, h);
    }

    private LinearLayout newRow() {
        LinearLayout line = new LinearLayout(root.getContext());
        line.setOrientation(LinearLayout.HORIZONTAL);
        line.setGravity(Gravity.CENTER);
        return line;
    }

    private TextView newKey(String label, float weight, int background, int textColor, View.OnClickListener click) {
        TextView key = new TextView(root.getContext());
        key.setText(label);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(16f);
        key.setTextColor(textColor);
        key.setBackgroundColor(background);
        key.setOnClickListener(click);
        // A width of 0 with weight 1 lets the row share its width among its keys. The height is a
        // fixed 42dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(42), weight);
        params.setMargins(dp(3), dp(3), dp(3), dp(3));
        key.setLayoutParams(params);
        return key;
    }

    private int dp(int value) {
        // Truncates after scaling by density: 3dp at density 2.75 gives 8.25, which becomes 8
        // pixels.
        return (int) (value * root.getContext().getResources().getDisplayMetrics().density);
    }

    private final class Typer implements View.OnClickListener {
        private final String key;

        Typer(String key) {
            this.key = key;
        }

        @Override
        public void onClick(View v) {
            if (editText == null) {
                return;
            }
            Editable text = editText.getText();
            // A negative selection counts as 0, so with no cursor the key goes in at the start.
            // min and max order the two ends, because the selection start may lie after its end.
            int start = Math.max(editText.getSelectionStart(), 0);
            int end = Math.max(editText.getSelectionEnd(), 0);
            text.replace(Math.min(start, end), Math.max(start, end), key);
        }
    }

    private void delete() {
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        // With no cursor, delete acts as if the cursor sat at the end and removes the last
        // character.
        if (start < 0) {
            start = end = text.length();
        }
        // A selection is removed as a whole. Otherwise the character before the cursor goes, and
        // nothing happens at position 0.
        if (start != end) {
            text.delete(Math.min(start, end), Math.max(start, end));
        } else if (start > 0) {
            text.delete(start - 1, start);
        }
    }

    private void sure() {
        onSureClickListener listener = editText == null ? null : sureListeners.get(editText);
        if (listener != null) {
            listener.onSureClick();
        } else {
            hideKeyboard(editText);
        }
    }

    /**
     * The field the keys type into from now on; the system keyboard stays closed for it.
     */
    public KeyboardViewManager bindEditText(EditText editText) {
        // The previous field is not reset here. Only hideKeyboard gives a field its system
        // keyboard back.
        this.editText = editText;
        if (editText != null) {
            editText.setShowSoftInputOnFocus(false);
            if (visibleOnFocus && editText.hasFocus()) {
                showKeyboard();
            }
        }
        return this;
    }

    public KeyboardViewManager attachEditText(EditText editText) {
        return bindEditText(editText);
    }

    /**
     * With true, binding a field that has the focus opens the keyboard at once.
     */
    public void setVisibleOnFocus(boolean visibleOnFocus) {
        this.visibleOnFocus = visibleOnFocus;
        // Re-binds the current field so the new setting applies at once. With true and a focused
        // field, the panel opens now.
        bindEditText(editText);
    }

    public void setOnSureClickListener(EditText editText, onSureClickListener listener) {
        // A second call for the same field replaces its listener. A null listener makes confirm
        // just close the panel.
        sureListeners.put(editText, listener);
    }

    /**
     * Opens the keyboard; the system keyboard of the attached activity is closed first.
     */
    public void showKeyboard() {
        if (activity != null) {
            KeyboardUtils.hideSoftInput(activity);
        }
        if (keyboardLayout != null) {
            keyboardLayout.setVisibility(View.VISIBLE);
            // bringToFront lifts the panel above any children added to the root after attach.
            keyboardLayout.bringToFront();
        }
    }

    public void showFor(EditText editText) {
        bindEditText(editText);
        showKeyboard();
    }

    /**
     * Closes the keyboard; the field gets the system keyboard back.
     */
    public void hideKeyboard(EditText editText) {
        if (keyboardLayout != null) {
            // Only the field passed in gets its system keyboard back. It need not be the bound
            // field, which stays bound.
            keyboardLayout.setVisibility(View.GONE);
        }
        if (editText != null) {
            editText.setShowSoftInputOnFocus(true);
        }
    }

    public void hideFor(EditText editText) {
        hideKeyboard(editText);
    }

    /**
     * Forgets the confirm listeners of fields other than the bound one.
     */
    public void release() {
        // retainAll with a one-element set keeps at most the bound field's entry.
        sureListeners.keySet().retainAll(Collections.singleton(editText));
    }

    /** The panel added to the root (shown or hidden as a whole). */
    public View getKeyboardLayout() {
        return keyboardLayout;
    }

    /** The keys inside the panel. */
    public View getKeyboardView() {
        return keyboardView;
    }
}
