/*
 * Declares an empty class with no members or behavior.
 */
package com.evribex.operator.base

class BaseRemoteUseCaseKt {
}
