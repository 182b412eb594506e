/*
 * Holds a revenue category with its charge group and refundable flag, filled by Gson from JSON
 * keys. As a Parcelable it is written to a Parcel and read back by CREATOR, both in the same
 * four-field order.
 */
package com.evribex.operator.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConsolidationRevenueCategory(
	@SerializedName("id") var id: Int,
	@SerializedName("name") var name: String,
	@SerializedName("charge_group") var chargeGroup: Int,
	@SerializedName("is_refundable") var isRefundable: Int
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.apply {
			writeInt(id)
			writeString(name)
			writeInt(chargeGroup)
			writeInt(isRefundable)
		}
	}

	companion object CREATOR : Parcelable.Creator<ConsolidationRevenueCategory> {
		/**
		 * The !! holds because name is non-null, so writeToParcel never writes a null string in
		 * that slot.
		 */
		override fun createFromParcel(parcel: Parcel): ConsolidationRevenueCategory =
			ConsolidationRevenueCategory(
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readInt()
			)

		override fun newArray(size: Int): Array<ConsolidationRevenueCategory?> =
			arrayOfNulls(size)
	}
}
