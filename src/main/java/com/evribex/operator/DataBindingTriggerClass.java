/*
 * An empty class with no fields or methods.
 */
package com.evribex.operator;

public class DataBindingTriggerClass {

}
