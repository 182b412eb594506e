/*
 * Combines a service site id and a user id with consent form actions, and isAlias defaults to
 * false.
 */
package com.evribex.operator.model.wrapper

import com.evribex.operator.model.body.ConsentFormActionsBody

data class ConsentFormActionWrapper(var serviceSiteId: String, var userId: Int, var isAlias: Boolean = false, var consentFormActions: ConsentFormActionsBody)
