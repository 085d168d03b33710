/*
 * Single-line text field used as a search box. The constructor fixes one line and the search
 * action key. onSearch ties a clear control's visibility to the text and runs the given search
 * when that key is pressed.
 */
package com.almetia.interviewer.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.almetia.interviewer.base.BaseActivity;

/**
 * One-line search box whose keyboard action key is "search" (EditorInfo.IME_ACTION_SEARCH).
 */
public class SearchView extends AppCompatEditText {

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Runs search on the keyboard's search key, and shows clear only while there is text.
     */
    public void onSearch(View clear, Runnable search) {
        // Calling onSearch again adds a second watcher but replaces the editor action listener.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard is hidden before the search runs, and returning true marks the
                // action as handled so the default handling is skipped.
                BaseActivity.hideKeyboard(this);
                search.run();
                return true;
            }
            // Other action ids fall through to the default handling.
            return false;
        });
    }
}
