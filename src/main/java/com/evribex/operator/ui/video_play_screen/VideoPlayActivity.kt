/*
 * Plays a video guide in an embedded WebView. onCreate inflates the layout, sets up the toolbar
 * and reads a VideoGuide parcelable from the intent extras; if one is present, it shows the
 * guide's title and loads its url. A spinner stays visible until the WebViewClient reports that
 * the page has finished. When the page asks for fullscreen video, the inner chrome client lays the
 * player over the window decor in immersive mode, and it restores the saved UI flags and
 * orientation when fullscreen ends.
 */
package com.evribex.operator.ui.video_play_screen

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.databinding.ActivityVideoPlayBinding
import com.evribex.operator.model.VideoGuide
import com.evribex.operator.util.Constants

class VideoPlayActivity : BaseKotlinActivity() {

    private lateinit var binding: ActivityVideoPlayBinding
    private var videoGuide: VideoGuide? = null

    override fun getNavigationOption(): Constants.NavigationOption? = null

    override fun getBaseViewModel(): BaseViewModel? = null

    override fun getProgressBarView(): View? {
        return null
    }

    override fun getNetworkConnectionView(): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        toolbar = binding.toolbar
        // setupToolbar sets a fixed title, so it must run before the guide's own title is applied
        // below; otherwise the generic title would overwrite it.
        setupToolbar()

        val extra = intent.extras
        if (extra != null) {
            // Without a VideoGuide under this key, nothing loads and the toolbar keeps the
            // fallback title.
            videoGuide = extra.getParcelable("video_guide_url")
            videoGuide?.let {
                toolbar.title = it.title
                startVideoPlay(it.url)
            }
        }
    }

    private fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        toolbar.setTitleTextColor(Color.WHITE)
        toolbar.title = getString(R.string.video_guides)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun startVideoPlay(videoGuideUrl: String?) {
        // A missing or empty url returns before any WebView setup, so the page stays blank and the
        // spinner keeps showing, because only onPageFinished hides it.
        if (videoGuideUrl.isNullOrEmpty()) {
            return
        }

        binding.webView.settings.loadsImagesAutomatically = true
        // JavaScript is switched on so the page's embedded player can run; its fullscreen requests
        // reach the chrome client set on the next line.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webChromeClient = CustomChromeWebChromeClient()
        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBarVideoLoading.visibility = View.GONE
                super.onPageFinished(view, url)
            }
        }

        // Queues the load on the WebView's message queue, so it runs on the UI thread after the
        // current work rather than inside onCreate.
        binding.webView.post {
            binding.webView.loadUrl(videoGuideUrl)
        }
    }

    // Shows the web page's fullscreen video view on top of the window decor
    private inner class CustomChromeWebChromeClient : WebChromeClient() {
        /**
         * Non-null exactly while a fullscreen view is attached to the decor; it decides whether
         * show acts as a toggle and whether a poster is returned.
         */
        private var mCustomView: View? = null
        private var mOriginalSystemUiVisibility = 0
        private var mOriginalOrientation = 0
        private var mCustomViewCallback: CustomViewCallback? = null

        @SuppressLint("SourceLockedOrientationActivity")
        override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
            // A second show request while fullscreen is active tears down the current view instead
            // of swapping in the new one, and the new callback is not kept.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }

            mCustomView = paramView
            mOriginalSystemUiVisibility = window.decorView.systemUiVisibility
            mOriginalOrientation = requestedOrientation
            mCustomViewCallback = paramCustomViewCallback

            val decor = window.decorView as FrameLayout
            // -1 is MATCH_PARENT in both dimensions, so the player covers the toolbar and the
            // activity content.
            decor.addView(mCustomView, FrameLayout.LayoutParams(-1, -1))

            // These flags hide the status and navigation bars and lay the content out behind them,
            // which gives an edge-to-edge player.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }

        override fun getDefaultVideoPoster(): Bitmap? {
            // No poster is supplied outside fullscreen; in fullscreen, a bitmap is decoded from a
            // resource id on every call.
            return if (mCustomView == null) {
                null
            } else BitmapFactory.decodeResource(applicationContext.resources, 2130837573)
        }

        @SuppressLint("SourceLockedOrientationActivity")
        override fun onHideCustomView() {
            (window.decorView as FrameLayout).removeView(mCustomView)
            mCustomView = null
            window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
            requestedOrientation = mOriginalOrientation
            // Tells the WebView that fullscreen has ended; the !! needs an earlier
            // onShowCustomView, because the callback is cleared right after.
            mCustomViewCallback!!.onCustomViewHidden()
            mCustomViewCallback = null
        }
    }
}
