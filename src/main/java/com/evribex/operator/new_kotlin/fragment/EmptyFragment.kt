/*
 * An empty Fragment subclass with no layout or behavior of its own.
 */
package com.evribex.operator.new_kotlin.fragment

import androidx.fragment.app.Fragment

class EmptyFragment : Fragment()
