/*
 * Carries a mail id with an optional id list, comment and string body parameters.
 */
package com.evribex.operator.model.body

import java.util.ArrayList
import java.util.HashMap

data class MailBody(
    var id:Int)
{
    var ids: ArrayList<Int>? = null
    var comment: String = ""
    var bodyParams: HashMap<String, String>? = null
}
