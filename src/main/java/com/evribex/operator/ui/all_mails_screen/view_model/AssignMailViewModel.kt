/*
 * Loads the pending and flagged mail counts for the site ID stored in SharedPrefManager and keeps
 * them in pendingCount and flaggedCount. Observers are told of changes through single-shot events,
 * and the decrement methods adjust the counts locally. An expired token triggers a refresh, and
 * onRefreshTokenFinished then repeats the fetch.
 */
package com.evribex.operator.ui.all_mails_screen.view_model

import com.evribex.operator.base.BaseNetworkErrorHandler
import com.evribex.operator.base.BaseViewModel
import com.evribex.operator.commn.SingleLiveEvent
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.domain.operations_usecases.GetOperationsCountUseCase
import com.evribex.operator.model.PendingMailItem
import com.evribex.operator.util.Constants

class AssignMailViewModel : BaseViewModel() {

    private val getOperationsCountUseCase: GetOperationsCountUseCase by lazy {  GetOperationsCountUseCase(BaseNetworkErrorHandler()) }
    /**
     * These events always send true as a bare signal, while the numbers themselves stay in the
     * count fields.
     */
    val pendingCountLiveData: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val flaggedCountLiveData: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val flaggedItemLiveData: SingleLiveEvent<PendingMailItem> by lazy { SingleLiveEvent() }
    val unflaggedItemLiveData: SingleLiveEvent<PendingMailItem> by lazy { SingleLiveEvent() }
    val updateDataItemsInPending: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val updateDataItemsInFLagged: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }

    var pendingCount: Int = 0
    var flaggedCount: Int = 0

    var flaggedItem: PendingMailItem? = null
    var unflaggedItem: PendingMailItem? = null


    fun getAssignOperationsCount() {
        // Only an explicit false skips the request, so a null connection value still lets it run.
        if (networkConnected.value == false)
            return

        getOperationsCountUseCase.sendRequest(SharedPrefManager.instance.getString(Constants.SERVICE_SITE_ID)){
            onComplete {
                // With no data nothing changes. Otherwise, for example, assignPendingCount 10 and
                // flaggedPendingCount 3 give flaggedCount 3 and pendingCount 7, though only the
                // pending event fires.
                it.data?.let {
                    flaggedCount = it.flaggedPendingCount
                    // Pending tab count excludes the flagged items
                    pendingCount = it.assignPendingCount - flaggedCount
                    pendingCountLiveData.value = true
                }
            }
            onError {
                // The action key makes onRefreshTokenFinished repeat this fetch, while other
                // errors go to handleErrorFlow.
                if (it.isNeedToRefreshToken) {
                    handleRefreshToken(GET_ASSIGN_PENDING_COUNT_ACTION)
                    return@onError
                }
                handleErrorFlow(it)
            }
        }
    }

    fun updateTabCountFromPending(){
        // The guard keeps the count from going negative, so at zero no event fires.
        if (pendingCount <= 0) return
        pendingCount--
        pendingCountLiveData.value = true
    }

    fun updateTabCountFromFlagged(){
        if (flaggedCount <= 0) return
        flaggedCount--
        flaggedCountLiveData.value = true
    }

    override fun onRefreshTokenFinished(action: String) {
        super.onRefreshTokenFinished(action)
        // The fetch is repeated only for this action, after the superclass handling runs.
        if (action == GET_ASSIGN_PENDING_COUNT_ACTION){
            getAssignOperationsCount()
        }
    }

    companion object {
        private const val GET_ASSIGN_PENDING_COUNT_ACTION = "get_assign_pending_count_action"
    }
}
