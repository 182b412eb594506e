/*
 * Shows a paged list of operators and lets the user add, edit and delete them. onCreate wires the
 * layout, observers, adapter and list, then requests the first page. The view model's list live
 * data appends each page to the adapter, and its deleted-id live data removes the matching row.
 * Scrolling near the end asks for more pages while the view model's isLoading and isLastPage allow
 * it. Results from the edit screen reload, replace or remove rows, and the edit case relies on
 * editOperatorPosition being stored when that screen was opened.
 */
package com.evribex.operator.ui.operators_screen.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evribex.operator.R
import com.evribex.operator.base.BaseKotlinActivity
import com.evribex.operator.base.BasePaginationScrollListener
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.ErrorWrapper
import com.evribex.operator.databinding.ActivityOperatorsBinding
import com.evribex.operator.model.User
import com.evribex.operator.navigator.Navigator
import com.evribex.operator.ui.operators_screen.adapter.OperatorsAdapter
import com.evribex.operator.ui.operators_screen.view_moodel.OperatorsViewModel
import com.evribex.operator.util.Constants
import com.evribex.operator.util.Utils

class OperatorsActivity : BaseKotlinActivity() {
    private val viewModel by viewModels<OperatorsViewModel>()
    private lateinit var binding: ActivityOperatorsBinding
    private lateinit var operatorsAdapter: OperatorsAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOperatorsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        drawer = binding.navigationDrawer
        toolbar = binding.toolbar
        // LiveData only calls observers once the activity is at least started, so the adapter
        // created on the next line exists before the first callback.
        setupObservers()
        setupClickListeners()
        initOperatorsAdapter()
        setupRecyclerView()
        viewModel.getOperators()
        registerPermissionResultsActivityLauncher()
    }

    private fun setupObservers() {
        viewModel.apply {
            operatorsListLiveData.observe(this@OperatorsActivity) {
                operatorsAdapter.addToList(it)
            }

            deletedOperatorIdLiveData.observe(this@OperatorsActivity) {
                operatorsAdapter.removeItemById(it)
            }
        }
    }

    private fun setupClickListeners() {
        binding.textViewAddOperator.setOnClickListener {
            Navigator.openEditOperatorScreen(this, "ADD_OPERATOR", null)
        }
    }

    private fun initOperatorsAdapter() {
        // Keeps one adapter per activity instance if this is reached again.
        if (::operatorsAdapter.isInitialized) return
        operatorsAdapter = OperatorsAdapter(
            { user, position ->
                viewModel.editOperatorPosition = position
                // The tapped row's position is kept in the view model so result code 3 can replace
                // that same row.
                Navigator.openEditOperatorScreen(
                    this@OperatorsActivity,
                    "EDIT_OPERATOR",
                    user
                )
            },
            {
                val builder = AlertDialog.Builder(this)
                // Joins first and last name with one space for the confirmation text.
                val name: String = String.format("%s %s", it.firstName, it.lastName)
                builder.setMessage(getString(R.string.confirm_delete_operator, name))
                    .setCancelable(true).setTitle(getString(R.string.deleting_operator))
                // Declared before the buttons so their listeners can dismiss the dialog, which is
                // only assigned after create.
                var alert: AlertDialog? = null
                builder.setPositiveButton(
                    getString(R.string.delete)
                ) { dialog, id ->
                    viewModel.deleteOperator(it.id)
                    // The delete request goes through the view model; the row disappears only when
                    // deletedOperatorIdLiveData reports the id.
                    alert?.dismiss()
                }.setNegativeButton(
                    getString(R.string.cancel)
                ) { dialog, id ->
                    alert?.dismiss()
                }
                alert = builder.create()
                alert?.show()
            }
        )
    }

    private fun setupRecyclerView() {
        binding.recyclerViewOperatorsList.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = operatorsAdapter
            // The cast requires a LinearLayoutManager on the list; a null or different layout
            // manager makes it throw when the listener is built.
            layoutManager.let { layoutManager ->
                binding.recyclerViewOperatorsList.addOnScrollListener(object :
                    BasePaginationScrollListener(layoutManager as LinearLayoutManager) {
                    override fun isLastPage(): Boolean = viewModel.isLastPage
                    override fun isLoading(): Boolean = viewModel.isLoading
                    override fun loadMoreItems() {
                        // Marking loading before the request stops further scroll events from
                        // starting a second request for the same page.
                        viewModel.isLoading = true
                        viewModel.getOperators()
                    }
                })
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result codes set by the edit operator screen: 2 added, 3 edited, 4 not found
        when (resultCode) {
            2 -> {
                // in case add operator was success we need to reload operators to include newly added operator
                operatorsAdapter.clear()
                // The adapter is emptied first because list emissions are appended, so the
                // reloaded pages would otherwise follow the old rows.
                viewModel.getOperators(true)
            }

            3 -> {   // if action is edit then should replace old  operator information with new information
                val user = data!!.getParcelableExtra<User>("user")
                // Uses the position stored when the edit screen was opened, so it assumes the list
                // has not been reordered since.
                operatorsAdapter.updateItem(viewModel.editOperatorPosition, user!!)
            }

            4 -> {
                // The operator no longer exists, so its row is dropped by id and an error dialog
                // is raised through the base view model's error live data.
                val user = data!!.getParcelableExtra<User>("user")
                operatorsAdapter.removeItemById(user!!.id)
                val errorWrapper = ErrorWrapper()
                errorWrapper.message = getString(R.string.operator_not_found_error_msg)
                viewModel.showDialogErrorMessage.value = errorWrapper
            }


        }
    }

    override fun onStart() {
        super.onStart()
        // Toolbar title, icon and drawer are set on every start, so the drawer menu reflects the
        // current user's admin status each time the screen becomes visible.
        toolbar.setTitle(R.string.operators)
        toolbar.setNavigationIcon(R.drawable.hamburger_icon)
        toolbar.setNavigationOnClickListener {
            Utils.hideKeyboard(this@OperatorsActivity, it)
            drawer.openDrawer(GravityCompat.START)
        }

        drawer.reloadView(viewModel.user!!.isAdminUser())
    }

    override fun onBackPressedCustomized() {
        // Back always returns to the home screen and finishes every other activity instead of the
        // default back behaviour.
        Navigator.openHomeScreenAndFinishAll(this@OperatorsActivity)
    }

    /**
     * These hooks give the base activity the view model, the offline and loading views and this
     * screen's drawer option.
     */
    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getNetworkConnectionView(): View = binding.noInternetConnectionLayout.root

    override fun getProgressBarView(): View = binding.loadingProgressLayout.root

    override fun getNavigationOption(): Constants.NavigationOption = Constants.NavigationOption.OPERATORS


}
