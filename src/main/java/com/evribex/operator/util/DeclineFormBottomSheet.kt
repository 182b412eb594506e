package com.evribex.operator.util

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evribex.operator.R
import com.evribex.operator.databinding.DeclineFormBottomSheetBinding

class DeclineFormBottomSheet(private val title: String = "",
                             private val declineReasons: Array<String> = emptyArray(),
                             private val onConfirmListener: OnConfirmListener? = null
): BottomSheetDialogFragment() {

    private lateinit var binding: DeclineFormBottomSheetBinding
    private val selectedReasons: ArrayList<Int> = ArrayList()

    fun interface OnConfirmListener {
        fun onConfirm(selectedReasons: ArrayList<Int>, reason: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore): the listener is gone, so the sheet closes.
        if (onConfirmListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeclineFormBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle()
        initReasons()
        initClick()
    }

    private fun initClick() {
        binding.declineFormCloseIv.setOnClickListener {
            dismiss()
        }

        binding.declineFormConfirmTv.setOnClickListener {
            var text = binding.declineFormReasonEt.text.toString()
            if (text.isEmpty()) {
                text = "empty"
            }
            onConfirmListener?.onConfirm(selectedReasons, text)
            dismiss()
        }

        binding.declineFormReasonEt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(e: Editable?) {
                val textInput = if (selectedReasons.contains(12)) ValidationUtils.isValidInput(binding.declineFormReasonEt.text.toString()) else false
                enableConfirmButton(textInput)
            }
        })
    }

    private fun initReasons() {
        declineReasons.forEachIndexed { index, reason ->
            val inflater = LayoutInflater.from(requireContext())
            val listItem = inflater.inflate(R.layout.list_item_decline_form_reason, binding.declineFormReasonsContainer, false)
            val reasonTitle = listItem.findViewById<TextView>(R.id.reason_title_tv).apply {
                setTextColor(resources.getColor(R.color.black))
            }
            val checkmark = listItem.findViewById<ImageView>(R.id.reason_checkmark)
            reasonTitle.text = reason
            listItem.setOnClickListener {
                val reasonIndex = index + 1
                if (selectedReasons.contains(reasonIndex)) {
                    selectedReasons.remove(reasonIndex)
                    checkmark.setImageResource(android.R.color.transparent)

                } else {
                    selectedReasons.add(reasonIndex)
                    checkmark.setImageResource(R.drawable.checkmark_blue)
                }
                // Reason 12 requires a free-text explanation
                otherReasonCheckChanged(selectedReasons.contains(12))
                val isValidFields = if (selectedReasons.isEmpty() || selectedReasons.contains(12)) {
                    if (selectedReasons.contains(12)) {
                        ValidationUtils.isValidInput(binding.declineFormReasonEt.text.toString())
                    } else {
                        false
                    }
                } else {
                    true
                }
                enableConfirmButton(isValidFields)
            }
            binding.declineFormReasonsContainer.addView(listItem)
        }
    }

    private fun initTitle() {
        binding.declineFormTitleTv.text = title
    }

    private fun enableConfirmButton(isEnabled: Boolean) {
        binding.declineFormConfirmTv.isEnabled = isEnabled
        binding.declineFormConfirmTv.alpha = if (isEnabled) 1f else 0.5f
    }

    private fun otherReasonCheckChanged(isChecked: Boolean) {
        if (isChecked) {
            binding.declineFormOtherReasonTitleTv.visibility = View.VISIBLE
            binding.declineFormReasonTextLayout.visibility = View.VISIBLE
        } else {
            binding.declineFormOtherReasonTitleTv.visibility = View.GONE
            binding.declineFormReasonTextLayout.visibility = View.GONE
            binding.declineFormReasonEt.setText(null)
        }
    }

}
