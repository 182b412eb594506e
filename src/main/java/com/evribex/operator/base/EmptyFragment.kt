/*
 * Defines a Fragment subclass that adds nothing to the base Fragment.
 */
package com.evribex.operator.base

import androidx.fragment.app.Fragment

class EmptyFragment : Fragment()
