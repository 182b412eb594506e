/*
 * Lists video guides in a vertical RecyclerView and opens a player screen for the one tapped. The
 * presenter comes from a VideoGuidesComponent injected here, while BaseActivity drives the hooks
 * that find views, set listeners and pick the layout. The presenter hands the guides to
 * setAdapter, and the adapter reports taps back through onItemClicked as a position. The presenter
 * can then answer with openPlayVideoScreen for the chosen guide. The customized back action opens
 * the home screen through Navigator.openHomeScreenAndFinishAll.
 */
package com.evribex.operator.view.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evribex.operator.R;
import com.evribex.operator.inject.component.DaggerVideoGuidesComponent;
import com.evribex.operator.inject.component.VideoGuidesComponent;
import com.evribex.operator.inject.module.VideoGuidesModule;
import com.evribex.operator.model.response.VideoGuide;
import com.evribex.operator.navigator.Navigator;
import com.evribex.operator.observable.OnItemClickedCallback;
import com.evribex.operator.presenter.VideoGuidesPresenter;
import com.evribex.operator.util.Constants;
import com.evribex.operator.util.Utils;
import com.evribex.operator.view.VideoGuidesView;
import com.evribex.operator.view.adapter.VideoGuidesAdapter;
import com.evribex.operator.view.custom.VerticalSpaceItemDecoration;

public class VideoGuidesActivity extends BaseActivity<VideoGuidesPresenter, VideoGuidesView, VideoGuidesComponent> implements VideoGuidesView, OnItemClickedCallback {
    private RecyclerView recyclerView;

    @Override
    protected VideoGuidesComponent initComponent() {
        return DaggerVideoGuidesComponent.builder()
                .applicationComponent(getApplicationComponent())
                .videoGuidesModule(new VideoGuidesModule())
                .build();
    }

    @Override
    public boolean isDoubleClick() {
        // Two calls less than 2000 ms apart count as a double click. lastClickTime is updated on
        // both branches, so each call is measured against the previous one. With lastClickTime at
        // 0, a call at 1500 ms returns true (gap 1500), and a call at 4000 ms then returns false
        // (gap 2500). A steady stream of taps one second apart keeps returning true.
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime < 2000) {
            lastClickTime = clickTime;
            return true;
        } else {
            lastClickTime = clickTime;
            return false;
        }
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected void findViews() {
        // The base lookups run first; toolbar is an inherited field that is assigned here.
        super.findViews();

        recyclerView = findViewById(R.id.videos_recycler_view);
        toolbar = findViewById(R.id.toolbar);
        // Must follow the toolbar lookup, because setupToolbar uses the field at once.
        setupToolbar();
    }

    @Override
    protected void setListener() {
        // Needs recyclerView and toolbar to be already found, so findViews has to run before this
        // hook.
        super.setListener();
        setListenerRecyclerViewVideoList();

        toolbar.setNavigationOnClickListener(title -> onBackPressed());
    }

    @Override
    protected int getViewResourceId() {
        return R.layout.activity_video_guides;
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

    private void setupToolbar() {
        toolbar.setTitleTextColor(-1);
        toolbar.setTitle(getString(R.string.video_guides));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public Constants.NavigationOption getNavigationOption() {
        return Constants.NavigationOption.VIDEO_GUIDES;
    }

    @Override
    public void setAdapter(VideoGuide[] videoGuides) {
        // A new adapter is built on each call, replacing any previous list, with this activity as
        // its item-click callback.
        VideoGuidesAdapter adapter = new VideoGuidesAdapter(videoGuides, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void openPlayVideoScreen(VideoGuide videoGuide) {
        Navigator.openPlayVideoScreen(this, videoGuide);
    }

    private void setListenerRecyclerViewVideoList() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The 12 dp gap between items is converted to pixels for the current screen density.
        VerticalSpaceItemDecoration verticalSpaceItemDecoration = new VerticalSpaceItemDecoration(Utils.convertDPToPixels(this, 12));
        recyclerView.addItemDecoration(verticalSpaceItemDecoration);
    }

    @Override
    public void onItemClicked(int position) {
        // Only the adapter position is passed on; the presenter decides which guide it refers to.
        getPresenter().onVideoItemClicked(position);
    }

    @Override
    public void onBackPressedCustomized() {
        Navigator.openHomeScreenAndFinishAll(this);
    }
}
