package com.evribex.operator.util

object ErrorUtils {

    fun getErrorsString(errors: ArrayList<String>): String {
        val builder = StringBuilder()
        for (error in errors) {
            if(builder.isNotEmpty()) {
                builder.append(", ")
            }
            builder.append(error)
        }

        return builder.toString()
    }

}
