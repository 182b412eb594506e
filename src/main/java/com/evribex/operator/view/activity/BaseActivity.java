/*
 * Screen base class for activities that use a Dagger component, a presenter and ButterKnife.
 * onCreate builds the component, injects, inflates the layout, binds views, lets the subclass add
 * lookups and listeners, hands the activity to the presenter and reads the launch intent. Only
 * after that does BaseGeneralActivity.onCreate run, which sets up the drawer and toolbar. The
 * class also offers shared alert dialogs, a two-second repeat-click check, the scan-new-item
 * action, and forwarding of the camera permission result to the presenter.
 */
package com.evribex.operator.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.evribex.operator.EvriBexApplication;
import com.evribex.operator.R;
import com.evribex.operator.inject.HasComponent;
import com.evribex.operator.inject.component.ApplicationComponent;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.BasePresenter;
import com.evribex.operator.presenter.LoginPresenter;
import com.evribex.operator.view.BaseView;

import javax.inject.Inject;

public abstract class BaseActivity<P extends BasePresenter, V extends BaseView, C> extends BaseGeneralActivity<P, V> implements BaseView, HasComponent<C> {
    /**
     * This field hides the presenter field of BaseGeneralActivity, while getPresenter() returns
     * that hidden field. The members injectors therefore set both fields.
     */
    @Inject
    P presenter;
    /**
     * Time in epoch milliseconds of the last isDoubleClick call; together with lastButtonClicked
     * it is the whole repeat-click state.
     */
    protected long lastClickTime = 0;
    protected int lastButtonClicked = 0;
    /**
     * Built once and reused by every showErrorDialog, showErrorDialogWithTitle and
     * showHintMessageDialog call. Whichever of them runs first fixes the dialog theme, and any
     * message, title or button set here stays on the builder until a later call replaces it.
     */
    private AlertDialog.Builder errorBuilder;
    private C component;
    /**
     * Passed with the permission result to the presenter; onNewMailClicked uses the same literal.
     */
    String action = "scan_new_item_action";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is created before inject() so that a subclass's inject() can use
        // getComponent().
        component = initComponent();
        inject();
        // The content view is set before ButterKnife.bind, because binding looks up the ids in
        // that layout.
        setContentView(getViewResourceId());
        ButterKnife.bind(this);
        findViews();
        setListener();
        if (presenter != null) {
            presenter.onCreate(this);
        }
        parseDataIntent(getIntent());
        // The superclass onCreate runs last, so its drawer and toolbar setup sees a layout that is
        // already set and bound.
        super.onCreate(savedInstanceState);
    }

    protected abstract int getViewResourceId();

    protected void setListener() {
    }

    protected void findViews() {
    }

    protected abstract void inject();

    protected abstract C initComponent();

    protected void parseDataIntent(Intent intent) {
    }

    /**
     * Returns true when the same button id comes again within 2000 ms of the previous call. For
     * example, button 5 at t=1000 and again at t=2500 gives a gap of 1500, so the result is true.
     * Button 6 at t=2600 gives false. Every call updates the stored time and id, so a chain of
     * quick taps keeps returning true.
     */
    public boolean isDoubleClick(int buttonId) {
        long now = System.currentTimeMillis();
        if (buttonId == lastButtonClicked && (now - lastClickTime) < 2000L) {
            lastClickTime = now;
            lastButtonClicked = buttonId;
            return true;
        }
        lastButtonClicked = buttonId;
        lastClickTime = now;
        return false;
    }

    protected void showErrorDialog(String errorMessage) {
        // The builder is created lazily with the default theme; the other overloads only supply a
        // theme when they are the first to create it.
        if (errorBuilder == null) {
            errorBuilder = new AlertDialog.Builder(this);
        }
        errorBuilder.setMessage(errorMessage)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), (dialog, id) -> {
                    // The dialog is dismissed explicitly before the login-specific step, and that
                    // step runs only when the presenter is a LoginPresenter.
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    if (getPresenter() instanceof LoginPresenter) {
                        ((LoginPresenter)getPresenter()).showFocusPasswordKeyboard();
                    }
                });
        AlertDialog alert = errorBuilder.create();
        // A dialog is not shown while the activity is finishing, because its window may already be
        // gone.
        if (!isFinishing())
            alert.show();
    }

    protected void showErrorDialogWithTitle(String errorMessage, String title) {
        if (errorBuilder == null) {
            errorBuilder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
        }
        // The title stays on the shared builder, so it also shows on later dialogs built from it
        // unless they set a new one.
        errorBuilder.setMessage(errorMessage)
                .setTitle(title)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), (dialog, id) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    if (getPresenter() instanceof LoginPresenter) {
                        ((LoginPresenter)getPresenter()).showFocusPasswordKeyboard();
                    }
                });
        AlertDialog alert = errorBuilder.create();
        if (!isFinishing())
            alert.show();
    }

    /**
     * Same as the single-argument form, except that the caller supplies the text of the positive
     * button.
     */
    protected void showErrorDialog(String errorMessage, String positiveBtnMsg) {
        if (errorBuilder == null) {
            errorBuilder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
        }
        errorBuilder.setMessage(errorMessage)
                .setCancelable(false)
                .setPositiveButton(positiveBtnMsg, (dialog, id) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    if (getPresenter() instanceof LoginPresenter) {
                        ((LoginPresenter)getPresenter()).showFocusPasswordKeyboard();
                    }
                });
        AlertDialog alert = errorBuilder.create();
        if (!isFinishing())
            alert.show();
    }

    protected void showHintMessageDialog(String errorMessage) {
        if (errorBuilder == null) {
            errorBuilder = new AlertDialog.Builder(this);
        }
        errorBuilder.setMessage(errorMessage)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), (dialog, id) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Confirming this dialog leaves the screen: it opens the home screen and
                    // finishes all other activities.
                    Navigator.openHomeScreenAndFinishAll(this);
                });
        AlertDialog alert = errorBuilder.create();
        if (!isFinishing())
            alert.show();
    }

    /**
     * Uses a fresh builder on each call, so none of the shared error-builder state carries over.
     * This dialog can be cancelled, and the dismiss listener runs however the dialog closes.
     */
    protected void showOptionDialog(String msg, String positiveButtonMsg, String negativeButtonMsg,
                                    DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener,
                                    DialogInterface.OnDismissListener dismissListener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // set dialog message
        alertDialogBuilder
                .setMessage(msg)
                .setCancelable(true)
                .setPositiveButton(positiveButtonMsg, positiveListener)
                .setNegativeButton(negativeButtonMsg, negativeListener);

        AlertDialog mAlertDialog = alertDialogBuilder.create();
        mAlertDialog.setOnDismissListener(dismissListener);
        if (!isFinishing())
            mAlertDialog.show();
    }

    /**
     * Fresh builder again; the dialog cannot be cancelled, so closing it needs the single positive
     * button.
     */
    protected void showOptionDialog(String msg, String positiveButtonMsg, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(positiveButtonMsg, positiveListener);

        AlertDialog mAlertDialog = alertDialogBuilder.create();
        if (!isFinishing())
            mAlertDialog.show();
    }

    public C getComponent() {
        return component;
    }

    protected ApplicationComponent getApplicationComponent() {
        // Assumes the application class is EvriBexApplication; any other class throws
        // ClassCastException.
        return ((EvriBexApplication) this.getApplication()).getApplicationComponent();
    }

    public void onNewMailClicked() {
        // The presenter receives the scan action together with a true flag.
        getPresenter().handleScanNewItemWithPermission("scan_new_item_action", true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 1002 are forwarded, together with the stored action; other
        // codes get only the default handling.
        if (requestCode == 1002) {
            getPresenter().handleCameraRequestPermissionsResult(grantResults, action);
        }
    }
}
