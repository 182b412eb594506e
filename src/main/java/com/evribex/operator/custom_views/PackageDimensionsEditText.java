/*
 * Edit text that lets a registered callback take over the back key while the soft keyboard is up.
 */
package com.evribex.operator.custom_views;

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

    public PackageDimensionsEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallBack(NotifyBackButton callBack) {
        notifyPresenterCallback = callBack;
    }


    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (notifyPresenterCallback != null) {
                notifyPresenterCallback.onBackButtonClicked();
                return true;
            }
        }
        return false;
    }
}
