/*
 * Shows a server-unavailable screen with a message and a retry button, driven by a
 * ServerDownPresenter that is built here with a LoginInteractorImpl. On create, the layout is
 * inflated and ButterKnife binds the three views. The presenter is then attached to this view, and
 * the message is filled from Utils.SERVER_DOWN_MESSAGE. A retry tap locks the button and shows the
 * progress bar before asking the presenter to check the server. The presenter can then answer
 * through view methods such as enableView, openLoginScreen or showForceUpdateActivity.
 */
package com.evribex.operator.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evribex.operator.R;
import com.evribex.operator.model.interactor.LoginInteractorImpl;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.presenter.ServerDownPresenter;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.ServerDownView;

public class ServerDownActivity extends AppCompatActivity implements ServerDownView {
    @BindView(R.id.message_content)
    TextView message;
    @BindView(R.id.try_again_button)
    Button tryAgainButton;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    ServerDownPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_down);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; the three fields stay null until this call.
        ButterKnife.bind(this);

        presenter = new ServerDownPresenter(new LoginInteractorImpl());
        // The presenter gets this activity as its view here, before any retry tap can reach
        // checkServerAlive.
        presenter.onCreate(this);

        // Runs after binding, because setMessageContent writes into the bound message view.
        setMessageContent(Utils.SERVER_DOWN_MESSAGE);

        tryAgainButton.setOnClickListener(v -> onTryAgainClicked());
    }

    /**
     * The button is disabled first so repeated taps cannot start a second check while one is
     * running; only a later enableView call makes it usable again.
     */
    private void onTryAgainClicked() {
        disableView();
        presenter.checkServerAlive();
    }

    @Override
    public void startUploadService(String startServiceOption) {

    }

    @Override
    public void setMessageContent(String messageContent) {
        // An empty string falls back to the default string resource; a null argument would throw
        // on length().
        if (messageContent.length() > 0) {
            message.setText(messageContent);
        }
        else {
            message.setText(R.string.default_server_down_message);
        }
    }

    @Override
    public void showServerDownActivity() {

    }

    @Override
    public void enableView() {
        tryAgainButton.setEnabled(true);
        tryAgainButton.setClickable(true);
        hideProgressDialog();
    }

    @Override
    public void disableView() {
        tryAgainButton.setEnabled(false);
        tryAgainButton.setClickable(false);
        showProgressDialog();
    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {

    }

    @Override
    public void displayToastMessage(String message) {
    }

    @Override
    public void showProgressDialog() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternetConnection() {

    }

    @Override
    public void hideNoInternetConnection() {

    }

    @Override
    public Context getContext() {
        // The activity itself serves as the Context handed to the presenter and helpers.
        return this;
    }

    @Override
    public void openLoginScreen(String serverDownMessage) {
        Navigator.openLoginScreen(this, serverDownMessage);
    }

    @Override
    public void showForceUpdateActivity() {
        Utils.showForceUpdateActivity(getContext());
    }
}
