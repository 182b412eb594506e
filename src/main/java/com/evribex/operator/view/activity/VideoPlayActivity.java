/*
 * Plays a video guide by loading its URL in a WebView and supports the page's full-screen mode.
 * After BaseActivity's hooks find the views and pass the launch intent to the presenter, the
 * presenter answers through setTitle and startVideoPlay. startVideoPlay configures the WebView and
 * loads the URL, and the loading spinner is hidden once the page finishes.
 * CustomChromeWebChromeClient holds the full-screen state: the custom view, its callback, and the
 * system UI flags and orientation to restore afterwards.
 */
package com.evribex.operator.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.evribex.operator.R;
import com.evribex.operator.inject.component.DaggerVideoPlayComponent;
import com.evribex.operator.inject.component.VideoPlayComponent;
import com.evribex.operator.inject.module.VideoPlayModule;
import com.evribex.operator.presenter.VideoPlayPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.view.VideoPlayView;

public class VideoPlayActivity extends BaseActivity<VideoPlayPresenter, VideoPlayView, VideoPlayComponent> implements VideoPlayView {
    private WebView webView;
    private ProgressBar videoLoadingProgressbar;
    private Toolbar toolbar;

    @Override
    protected VideoPlayComponent initComponent() {
        return DaggerVideoPlayComponent.builder()
                .applicationComponent(getApplicationComponent())
                .videoPlayModule(new VideoPlayModule())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected void findViews() {
        super.findViews();
        webView = findViewById(R.id.web_view);
        videoLoadingProgressbar = findViewById(R.id.progress_bar_video_loading);

        // setupToolbar assigns the toolbar field, so setListener, which attaches the back handler
        // to it, depends on findViews having run first.
        setupToolbar();
    }

    @Override
    protected void parseDataIntent(Intent data) {
        super.parseDataIntent(data);
        // The base parsing runs first; the presenter then reads the video data from the same
        // intent.
        getPresenter().parseIntent(data);
    }

    @Override
    protected void setListener() {
        super.setListener();

        toolbar.setNavigationOnClickListener(title -> onBackPressed());
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_video_play;
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(-1);
        toolbar.setTitle(getString(R.string.video_guides));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return null;
    }

    @Override
    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void startVideoPlay(String url) {
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebChromeClient, the WebView never calls onShowCustomView, so the page could
        // not enter full screen.
        webView.setWebChromeClient(new CustomChromeWebChromeClient());
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the spinner when any page load in this WebView finishes, then defers to
                // the default handling.
                videoLoadingProgressbar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });

        // Loading is posted to the view's queue so it runs on the UI thread after the settings and
        // clients above are applied.
        webView.post(() -> {
            webView.loadUrl(url);
        });
    }

    private class CustomChromeWebChromeClient extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        CustomChromeWebChromeClient() {
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // No poster is supplied unless a full-screen view is showing; in that case a bitmap
            // from the app's resources is returned.
            if (mCustomView == null)
                return null;
            else
                return BitmapFactory.decodeResource(VideoPlayActivity.this.getApplicationContext().getResources(), 2130837573);
        }

        /**
         * Undoes onShowCustomView: it removes the custom view from the decor view, restores the
         * saved system UI flags and orientation, and then tells the WebView the view is gone. It
         * relies on onShowCustomView having run, since the stored callback is used directly.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            // The WebView is told only after the window state is restored, and the callback is
            // then dropped so it cannot be invoked twice.
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        @Override
        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
            // A request that arrives while a custom view is already showing closes the current one
            // and shows nothing new.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }

            this.mCustomView = paramView;
            // The current system UI flags and orientation are saved before anything changes, so
            // onHideCustomView can put them back.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            // Applies a fixed set of system UI flags while the custom view covers the window;
            // onHideCustomView restores the saved flags.
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }
}
