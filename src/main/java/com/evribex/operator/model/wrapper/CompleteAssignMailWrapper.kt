/*
 * Holds a complete-assign-mail body and a confirm-assign body, and both are nullable, so either
 * may be absent.
 */
package com.evribex.operator.model.wrapper

import com.evribex.operator.model.body.CompleteAssignMailBody
import com.evribex.operator.model.body.ConfirmAssignBody

data class CompleteAssignMailWrapper(val completeAssignMailBody: CompleteAssignMailBody?, val confirmAssignBody: ConfirmAssignBody?)
