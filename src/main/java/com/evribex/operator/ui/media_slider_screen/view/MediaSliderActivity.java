/*
 * Shows a swipeable pager of images, one page per path, with an optional title bar, a "n/count"
 * counter and arrow buttons that step the pager. The layout views are looked up in findViews, and
 * loadMediaSliderView must run after that. loadMediaSliderView builds the ScreenSlidePagerAdapter,
 * selects the start page and keeps the counter in step through a page-change listener. The adapter
 * inflates every page afresh and fills it from a stored edited bitmap, an authorised URL loaded by
 * Glide, or a local file with caching off. The view callbacks for progress and errors forward to
 * BaseActivity's dialog helpers.
 */
package com.evribex.operator.ui.media_slider_screen.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.evribex.operator.R;
import com.evribex.operator.base.BaseActivity;
import com.evribex.operator.data.SharedPrefManager;
import com.evribex.operator.databinding.ImageItemBinding;
import com.evribex.operator.inject.component.DaggerMediaSliderComponent;
import com.evribex.operator.inject.component.MediaSliderComponent;
import com.evribex.operator.inject.module.MediaSliderModule;
import com.evribex.operator.ui.media_slider_screen.presenter.MediaSliderPresenter;

import java.io.File;
import java.util.ArrayList;

/**
 * Base of the image slider: a pager over image files or image URLs with a title, a page counter
 * and arrows. ImageSlider adds the edit actions on top of it.
 */
public abstract class MediaSliderActivity extends BaseActivity<MediaSliderPresenter, MediaSliderView, MediaSliderComponent>
        implements MediaSliderView {

    protected ViewPager mPager;
    /**
     * Stays null until loadMediaSliderView runs, so any call to updateBitMap through it needs that
     * call first.
     */
    protected ScreenSlidePagerAdapter pagerAdapter;
    private TextView titleTextView;
    private TextView numberTextView;
    private View leftArrow;
    private View rightArrow;

    @Override
    protected MediaSliderComponent initComponent() {
        // Builds the component from the application component and a fresh module; inject() then
        // fetches it through getComponent() to fill this activity.
        return DaggerMediaSliderComponent.builder()
                .applicationComponent(getApplicationComponent())
                .mediaSliderModule(new MediaSliderModule())
                .build();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.slider;
    }

    @Override
    protected void findViews() {
        // These fields are dereferenced in loadMediaSliderView, so findViews has to have run
        // before that call.
        mPager = findViewById(R.id.pager);
        titleTextView = findViewById(R.id.title);
        numberTextView = findViewById(R.id.number);
        leftArrow = findViewById(R.id.left_arrow);
        rightArrow = findViewById(R.id.right_arrow);
    }

    /**
     * mediaType "online_image" loads the paths as URLs of the backend, anything else as files.
     * The colours are "#RRGGBB" strings for the title bar.
     */
    protected void loadMediaSliderView(ArrayList<String> paths, String mediaType, boolean isTitleVisible,
                                       boolean isMediaCountVisible, boolean isNavigationVisible, String title,
                                       String titleBackgroundColor, String titleTextColor, int startPosition) {
        titleTextView.setVisibility(isTitleVisible ? View.VISIBLE : View.GONE);
        titleTextView.setText(title);
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, such as
        // "#12345" with five digits, so both colour arguments must be valid.
        titleTextView.setBackgroundColor(Color.parseColor(titleBackgroundColor));
        titleTextView.setTextColor(Color.parseColor(titleTextColor));
        numberTextView.setVisibility(isMediaCountVisible ? View.VISIBLE : View.GONE);
        leftArrow.setVisibility(isNavigationVisible ? View.VISIBLE : View.GONE);
        rightArrow.setVisibility(isNavigationVisible ? View.VISIBLE : View.GONE);
        // Each arrow moves one page from the current one; ViewPager clamps the target to
        // 0..count-1, so pressing left on page 0 leaves it on page 0.
        leftArrow.setOnClickListener(view -> mPager.setCurrentItem(getCurrentItemPosition() - 1));
        rightArrow.setOnClickListener(view -> mPager.setCurrentItem(getCurrentItemPosition() + 1));

        pagerAdapter = new ScreenSlidePagerAdapter(paths, "online_image".equals(mediaType));
        mPager.setAdapter(pagerAdapter);
        // Only swipes and arrow moves that change the page reach onPageSelected, which refreshes
        // the counter against the list's size.
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateNumber(position, paths.size());
            }
        });
        // False jumps straight to the start page without a scroll animation.
        mPager.setCurrentItem(startPosition, false);
        // Set by hand because selecting the page the pager already shows, such as 0 on a new
        // adapter, does not fire onPageSelected, and the counter would stay unset.
        updateNumber(startPosition, paths.size());
    }

    private void updateNumber(int position, int count) {
        // Turns the zero-based position into a one-based label, so position 0 of 5 pages reads
        // "1/5".
        numberTextView.setText((position + 1) + "/" + count);
    }

    protected int getCurrentItemPosition() {
        return mPager.getCurrentItem();
    }

    protected Activity useActivity() {
        return this;
    }

    /**
     * Request code 300 is the crop or retake result, which ImageSlider handles itself; BaseActivity
     * would take it for a new-item scan.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every other request code still reaches BaseActivity unchanged.
        if (requestCode != 300) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showProgressDialog() {
        showProgressDialogLoading(getString(R.string.loading));
    }

    @Override
    public void hideProgressDialog() {
        hideProgressDialogLoading();
    }

    @Override
    public void showErrorMessageDialog(String errorMessage) {
        showErrorDialog(errorMessage);
    }

    /**
     * One page per path. updateBitMap shows an edited bitmap in place of a page's image.
     */
    protected static class ScreenSlidePagerAdapter extends PagerAdapter {
        private final ArrayList<String> paths;
        private final boolean isOnline;
        /**
         * One slot per path, all null at first; a non-null slot overrides that page's file or URL.
         */
        private final Bitmap[] bitmaps;

        ScreenSlidePagerAdapter(ArrayList<String> paths, boolean isOnline) {
            this.paths = paths;
            this.isOnline = isOnline;
            this.bitmaps = new Bitmap[paths.size()];
        }

        /**
         * position must lie in 0..paths.size()-1 or the array store throws; the following
         * notifyDataSetChanged, together with POSITION_NONE, makes live pages rebuild and pick up
         * the bitmap.
         */
        public void updateBitMap(Bitmap bitmap, int position) {
            bitmaps[position] = bitmap;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageItemBinding binding = ImageItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            // The bar is always hidden here; online pages show the placeholder drawable while
            // loading instead.
            binding.mProgressBar.setVisibility(View.GONE);
            // An edited bitmap wins over both the URL and the file for the same position.
            if (bitmaps[position] != null) {
                binding.mBigImage.setImageBitmap(bitmaps[position]);
            } else if (isOnline) {
                // The token is read for each page and sent as the raw Authorization header value.
                String token = SharedPrefManager.instance.getString("access_token_key");
                Glide.with(container.getContext())
                        .load(new GlideUrl(paths.get(position), new LazyHeaders.Builder().addHeader("Authorization", token).build()))
                        .placeholder(R.drawable.placeholder_thumbnails)
                        .into(binding.mBigImage);
            } else {
                // Edits rewrite files under the same names, so local files are never cached.
                Glide.with(container.getContext())
                        .load(new File(paths.get(position)))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.mBigImage);
            }
            // The page root is both added to the container and returned as the page key, which
            // isViewFromObject matches by identity.
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the root view that instantiateItem returned, so removing it detaches
            // the whole page.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity comparison works because each page's key is its own root view.
            return view == object;
        }

        /**
         * Pages are rebuilt on every change, so an updated bitmap shows at once.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            // A side effect is that every data change reloads all live pages, online ones
            // included.
            return POSITION_NONE;
        }
    }
}
