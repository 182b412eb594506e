/*
 * Lists video guides built from two parallel string-array resources, pairing each title with the
 * url at the same index. onCreate sets up the toolbar, creates the adapter, attaches it to the
 * recycler view and then fills the list, in that order. A tap opens the player only when the
 * network is connected and the tap is not a double click. onStart sets the drawer icon and reloads
 * the drawer for admin or regular users.
 */
package com.evribex.operator.ui.video_guide_screen.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.custom_views.VerticalSpaceItemDecoration
import com.evribex.operator.databinding.ActivityVideoGuidesBinding
import com.evribex.operator.model.VideoGuide
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.ui.video_guide_screen.adapter.VideoGuidesAdapter
import com.evribex.operator.util.Constants
import com.evribex.operator.util.Utils
import com.evribex.operator.util.ValidationUtils

class VideoGuidesActivity : BaseKotlinActivity() {

    private val viewModel : BaseViewModel by viewModels()
    private lateinit var binding: ActivityVideoGuidesBinding
    private var lastClickTime: Long = 0
    private lateinit var videosAdapter: VideoGuidesAdapter
    private val localVideosList = mutableListOf<VideoGuide>()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getProgressBarView(): View? = null

    override fun getNavigationOption(): Constants.NavigationOption = Constants.NavigationOption.VIDEO_GUIDES

    override fun getNetworkConnectionView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoGuidesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        drawer = binding.navigationDrawer
        toolbar = binding.toolbar
        setupToolbar()

        initVideosAdapter()
        setupRecyclerView()
        setupVideosList()

        registerPermissionResultsActivityLauncher()
    }

    private fun setupToolbar() {
        toolbar.setTitleTextColor(Color.WHITE)
        toolbar.title = getString(R.string.video_guides)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    private fun initVideosAdapter() {
        // Returns early if the adapter already exists, so a second call keeps the same adapter and
        // its click handler.
        if (this::videosAdapter.isInitialized) return
        // Every tap resets lastClickTime, whether or not it opened a video, so the double-click
        // check is measured from the latest tap. A null connection value counts as offline.
        videosAdapter = VideoGuidesAdapter(onVideoSelected = { position ->
            if (viewModel.networkConnected.value == true && ValidationUtils.isDoubleClick(lastClickTime).not()) {
                // The position indexes localVideosList, which holds the same guides in the same
                // order that were handed to the adapter.
                openPlayVideoScreen(localVideosList[position])
            }
            lastClickTime = System.currentTimeMillis()
        })
    }

    private fun setupRecyclerView() {
        binding.videosRecyclerView.apply{
            layoutManager = LinearLayoutManager(this@VideoGuidesActivity)
            // Puts 12 dp of vertical space between rows, converted to pixels for the current
            // device.
            addItemDecoration(VerticalSpaceItemDecoration(Utils.convertDPToPixels(this@VideoGuidesActivity, 12)))
            setHasFixedSize(true)
            adapter = videosAdapter
        }
    }

    private fun setupVideosList() {
        val titles = resources.getStringArray(R.array.video_guides_titles_array)
        val urls = resources.getStringArray(R.array.video_guides_url_array)
        // The loop runs over titles, so extra urls are ignored, and the urls array must be at
        // least as long as the titles array.
        titles.forEachIndexed { index, title ->
            val videoGuide = VideoGuide(
                url = urls[index],
                title = title
            )

            localVideosList.add(videoGuide)
        }

        videosAdapter.addToList(localVideosList)
    }

    override fun onStart() {
        super.onStart()

        // Replaces the up arrow set in setupToolbar with a hamburger icon that opens the drawer
        // from the start edge.
        toolbar.setNavigationIcon(R.drawable.hamburger_icon)
        toolbar.setNavigationOnClickListener {
            Utils.hideKeyboard(this, it)
            drawer.openDrawer(GravityCompat.START)
        }

        val isAdmin = viewModel.user?.isAdminUser()!!
        drawer.reloadView(isAdmin)
    }

    override fun onBackPressedCustomized() {
        Navigator.openHomeScreenAndFinishAll(this@VideoGuidesActivity)
    }

    private fun openPlayVideoScreen(videoGuide: VideoGuide){
        Navigator.openPlayVideoScreen(this, videoGuide)
    }
}
