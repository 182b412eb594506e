package com.evribex.operator.util

import com.google.firebase.firestore.FirebaseFirestore
import com.evribex.operator.data.SharedPrefManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

object FirebaseLogging {

    fun logToFirebase(
        requestURL: String,
        responseCode: String,
        errorMessage: String?,
        errorCode: String
    ) {
        val simpleDateFormat = SimpleDateFormat("dd:MM:yyyy HH:mm:ss", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")

        var operatorId = 0

        if (SharedPrefManager.getInstance().getString("operator_id") != "") {
            SharedPrefManager.getInstance()
                .getString("operator_id")
                ?.toInt()
                ?.let { operatorId = it }
        }

        val errorMap = HashMap<String, Any?>()
        errorMap["operator_id"] = operatorId
        errorMap["operator_name"] = SharedPrefManager.getInstance().getString("first_name")
        errorMap["log_time"] = simpleDateFormat.format(Date())
        errorMap["error_code"] = errorCode
        errorMessage?.let {
            errorMap["error_message"] = it
        }
        errorMap["request_url"] = requestURL
        errorMap["response_http_code"] = responseCode
        errorMap["author_uid"] = SharedPrefManager.getInstance().getString("author_id")

        FirebaseFirestore.getInstance().collection("logs").add(errorMap)
    }
}
