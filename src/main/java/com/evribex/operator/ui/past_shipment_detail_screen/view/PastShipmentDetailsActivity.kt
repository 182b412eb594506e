/*
 * Shows the shipments passed in the launching intent as a list under a toolbar titled with the
 * customer's name, and opens an image slider when an item is tapped. onCreate reads both extras,
 * sets up the toolbar, then calls setupAdapter. setupAdapter builds one image URL per shipment and
 * gives the adapter a click callback that opens the slider at the tapped position over those URLs.
 * The URL list is built once, so it matches the shipment list as it was at setup time.
 */
package com.evribex.operator.ui.past_shipment_detail_screen.view

import com.evribex.operator.BuildConfig
import android.os.Bundle
import android.view.View

import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.databinding.ActivityPastShipmentDetailsBinding
import com.evribex.operator.model.MailOperationShipments
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.ui.past_shipment_detail_screen.adapter.PastShipmentDetailsAdapter
import com.evribex.operator.util.Constants

class PastShipmentDetailsActivity : BaseKotlinActivity() {

    private lateinit var binding: ActivityPastShipmentDetailsBinding
    private var mailOperationShipmentsList: ArrayList<MailOperationShipments>? = null
    private lateinit var shipmentAdapter: PastShipmentDetailsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPastShipmentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws if the launching intent has no "customer name" extra.
        val customerName = intent.getStringExtra("customer name")!!

        initToolbar(customerName)

        // The list stays null when the extra is absent. In that case setupAdapter adds no items
        // and createUrlsList returns an empty list.
        mailOperationShipmentsList =
            intent.getParcelableArrayListExtra("mail operation shipments")
        setupAdapter()
    }

    private fun initToolbar(customerName: String) {
        val toolbar = binding.toolbar
        // The toolbar is stored on the inherited toolbar property and also installed as the action
        // bar below.
        this.toolbar = toolbar
        toolbar.title = customerName
        setSupportActionBar(toolbar)
        // supportActionBar is not null here because setSupportActionBar ran on the line before.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * This screen only shows data it received in the intent, so it gives the base class no view
     * model, connection view or progress bar.
     */
    override fun getBaseViewModel(): BaseViewModel? {
        return null
    }

    override fun getNetworkConnectionView(): View? {
        return null
    }

    override fun getProgressBarView(): View? {
        return null
    }

    private fun setupAdapter() {
        // This guard makes setup run at most once for each activity instance.
        if (::shipmentAdapter.isInitialized)
            return
        val urlList: ArrayList<String> = createUrlsList()
        // The callback passes the tapped position straight to the slider as an index into urlList.
        // It lines up with the items because urlList comes from the same list given to addToList.
        shipmentAdapter =
            PastShipmentDetailsAdapter() { position ->
                Navigator.openImageSlider(
                    this,
                    urlList,
                    position,
                    false,
                    "open_captured_image_action",
                    true
                )
            }
        mailOperationShipmentsList?.let { shipmentAdapter.addToList(it) }
        binding.recyclerViewShipments.adapter = shipmentAdapter
    }

    /**
     * Each shipment adds one URL, using only the first page alias of its first content. An empty
     * list gives a null alias, like a missing one.
     */
    private fun createUrlsList(): ArrayList<String> {
        val urlList = arrayListOf<String>()
        mailOperationShipmentsList?.forEach {
            // With mailId 42 and alias a1, this gives API_BASE_URL + "items/42/images/a1". Any
            // null value is written into the URL as the text "null".
            urlList.add(BuildConfig.API_BASE_URL + "items/" + it.mailOperation?.mailId + "/images/" + it.mailOperation?.item?.itemMail?.itemMailContents?.firstOrNull()?.itemMailContentPages?.firstOrNull()?.alias)
        }
        return urlList
    }


    override fun getNavigationOption(): Constants.NavigationOption? {
        return null
    }
}
