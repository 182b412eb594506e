/*
 * Wraps the operator-management endpoints: listing operators by page, deleting one by id, and
 * creating or changing one from a free-form map of fields. Each suspend method forwards its
 * arguments to the lazily obtained operatorApi and returns the raw Response, leaving status and
 * body checks to the caller.
 */
package com.evribex.operator.data.repository

import com.evribex.operator.data.RetrofitProvider
import com.evribex.operator.data.api.OperatorApi
import com.evribex.operator.model.EditUser
import com.evribex.operator.model.User
import com.evribex.operator.model.response.BasePaginationResponse
import com.evribex.operator.model.response.BaseResponse
import retrofit2.Response
import java.util.HashMap

class OperatorRepository {

    private val operatorApi: OperatorApi by lazy {
        RetrofitProvider.getInstance().provideOperatorApi()
    }

    suspend fun getOperators(page: Int): Response<BaseResponse<BasePaginationResponse<User>>> {
        return operatorApi.getOperator(page = page)
    }

    suspend fun deleteOperator(operatorId: Int): Response<BaseResponse<Any>> {
        return operatorApi.deleteOperator(operatorId)
    }

    /**
     * The map is sent as given, with no check of its keys or value types here.
     */
    suspend fun addOperator(operatorData: HashMap<String, Any>): Response<BaseResponse<EditUser>> {
        return operatorApi.addOperator(operatorData)
    }

    /**
     * updateOperator and editOperator take the same id and map but call different endpoints,
     * returning User and EditUser respectively.
     */
    suspend fun updateOperator(operatorId: Int, updatedData: HashMap<String, Any>): Response<BaseResponse<User>> {
        return operatorApi.updateOperator(operatorId, updatedData)
    }

    suspend fun editOperator(operatorId: Int, updatedData: HashMap<String, Any>): Response<BaseResponse<EditUser>> {
        return operatorApi.editOperator(operatorId, updatedData)
    }

}
