/*
 * Wraps account calls on the user API: login, password recovery and reset, profile fetch, token
 * refresh, logout and push token registration. Most methods forward their arguments unchanged.
 * sendFCMToken alone builds its own payload and reads a device id from shared preferences to
 * choose between registering and updating a device.
 */
package com.evribex.operator.data.repository

import com.evribex.operator.data.RetrofitProvider
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.data.api.UserApi
import com.evribex.operator.model.DeviceData
import com.evribex.operator.model.User
import com.evribex.operator.model.body.AuthenticateBody
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.LoginResponse
import com.evribex.operator.model.response.LogoutResponse
import com.evribex.operator.model.wrapper.RestPasswordWrapper
import retrofit2.Response

class UserRepository {
    private val userEndPoint: UserApi by lazy { RetrofitProvider.getInstance().provideUserApi() }

    suspend fun login(authenticateBody: AuthenticateBody): Response<LoginResponse> {
        return userEndPoint.authenticateRequest(authenticateBody)
    }

    suspend fun forgetPassword(email: String): Response<BaseResponse<String>> {
        return userEndPoint.forgetPasswordRequest(email)
    }

    suspend fun getUserDataRemote(): Response<BaseResponse<User>> {
        return userEndPoint.getUserDataRequest()
    }

    suspend fun sendFCMToken(token: String): Response<BaseResponse<DeviceData>> {
        // Both entries go into the request map whichever call is chosen below; device_type is
        // always the fixed value 2.
        val map = HashMap<String, Any>()
        map["device_token"] = token
        map["device_type"] = 2
        // No stored device id yet: register the device, otherwise update it
        return if (SharedPrefManager.getInstance()
                .getInt("device_id") == -1
        ) {
            userEndPoint.addDeviceFCM(map)
        } else {
            // Any stored id other than -1 names the device record to update; for example, a stored
            // 15 sends the map to device 15.
            userEndPoint.updateDeviceFCM(
                SharedPrefManager.getInstance()
                    .getInt("device_id"), map
            )
        }
    }

    suspend fun refreshUserToken(): Response<BaseResponse<Boolean>> {
        return userEndPoint.refreshTokenRequest()
    }

    suspend fun restPassword(wrapper: RestPasswordWrapper): Response<BaseResponse<String>> {
        // Password, confirmation and reset token are passed in that order, and the two passwords
        // are not compared here.
        return userEndPoint.resetPasswordRequest(
            wrapper.password,
            wrapper.confirmPassword,
            wrapper.resetToken
        )
    }

    /**
     * Takes the device id as an argument instead of reading it from preferences as sendFCMToken
     * does.
     */
    suspend fun logout(deviceId: Int): Response<LogoutResponse> {
        return userEndPoint.logout(deviceId)
    }
}
