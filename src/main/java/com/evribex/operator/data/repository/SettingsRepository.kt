/*
 * Forwards store, service site, shipment carrier and mailbox settings reads and updates to the
 * settings API. Each suspend method maps its arguments onto one API call and returns the Retrofit
 * response for the caller to check. The API instance is created lazily and shared by every method
 * of a repository instance.
 */
package com.evribex.operator.data.repository

import com.evribex.operator.data.RetrofitProvider
import com.evribex.operator.data.api.SettingsApi
import com.evribex.operator.model.Store
import com.evribex.operator.model.body.ShipmentCarrierBody
import com.evribex.operator.model.response.BaseResponse
import com.evribex.operator.model.response.ServiceSiteData
import com.evribex.operator.model.response.SettingsResponse
import com.evribex.operator.model.response.ShipmentCarrierResponse
import com.evribex.operator.model.wrapper.MailboxSettingsWrapper
import retrofit2.Response

class SettingsRepository {

    /**
     * Obtained from the provider only when a method first runs.
     */
    private val settingsApi: SettingsApi by lazy {
        RetrofitProvider.getInstance().provideSettingApi()
    }

    suspend fun getShipmentCarriers(id: Int): Response<ShipmentCarrierResponse> {
        return settingsApi.getShipmentCarriers(id)
    }

    /**
     * appSettingId and fallback are passed through unchanged, so which settings come back is
     * decided entirely by the API.
     */
    suspend fun getSettings(
        storeId: Int,
        appSettingId: ArrayList<Int>,
        fallback: Int
    ): Response<SettingsResponse> {
        return settingsApi.getSettings(storeId, appSettingId, fallback)
    }

    /**
     * changes holds only the fields to alter, keyed by name, and is sent as given.
     */
    suspend fun updateServiceSite(
        id: Int,
        changes: HashMap<String, Any>
    ): Response<BaseResponse<ServiceSiteData>> {
        return settingsApi.updateServiceSite(id, changes)
    }

    suspend fun updateStore(
        id: Int,
        changes: HashMap<String, Any>
    ): Response<BaseResponse<Store>> {
        return settingsApi.updateStore(id, changes)
    }

    suspend fun updateShipmentCarriers(
        id: Int,
        body: ShipmentCarrierBody
    ): Response<ShipmentCarrierResponse> {
        return settingsApi.updateShipmentCarriers(id, body)
    }

    /**
     * The wrapper's id and two flags select the store and which extra details are returned; its
     * map is not read here.
     */
    suspend fun getStore(wrapper: MailboxSettingsWrapper): Response<BaseResponse<Store>> {
        return settingsApi.getStore(wrapper.id, wrapper.withExtraDetails, wrapper.withBusinessDays)
    }

    /**
     * Uses the same wrapper type as getStore but sends only its id and map.
     */
    suspend fun updateMailBoxSettings(wrapper: MailboxSettingsWrapper): Response<BaseResponse<Store>> {
        return settingsApi.updateMailboxSettings(wrapper.id, wrapper.map)
    }
}
