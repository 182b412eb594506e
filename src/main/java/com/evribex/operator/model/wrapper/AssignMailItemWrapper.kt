/*
 * Groups a service site id with lists of status ids and mail operation ids.
 */
package com.evribex.operator.model.wrapper

data class AssignMailItemWrapper(val serviceSiteId: String, val statusIds: ArrayList<Int>, val mailOperationsIds: ArrayList<Int>)
