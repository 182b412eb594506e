/*
 * An edit text that reports the back key to a registered callback before the input method handles
 * it.
 */
package com.evribex.operator.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.evribex.operator.observable.NotifyBackButton;

public class PackageDimensionsEditText extends AppCompatEditText {

    private NotifyBackButton notifyPresenterCallback;

    public PackageDimensionsEditText(Context context) {
        super(context);
    }

    public PackageDimensionsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PackageDimensionsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be set before the user presses back, since onKeyPreIme calls it without a null check.
     */
    public void setCallBack(NotifyBackButton callback) {
        this.notifyPresenterCallback = callback;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Returning true consumes back before the input method sees it; every other key returns
        // false without calling the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            notifyPresenterCallback.onBackButtonClicked();
            return true;
        }
        return false;
    }
}
