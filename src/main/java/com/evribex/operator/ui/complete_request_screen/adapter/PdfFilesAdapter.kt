/*
 * Shows PDF files as rows with name, size in KB, an open action and a delete action passed to the
 * caller's callback; new files are appended to a copy of the current list, which is then
 * submitted.
 */
package com.evribex.operator.ui.complete_request_screen.adapter

import android.net.Uri
import android.view.View
import com.evribex.operator.R
import com.evribex.operator.base.BaseRecyclerViewAdapter
import com.evribex.operator.databinding.ListPdfFileItemBinding
import com.evribex.operator.model.PdfFile
import com.evribex.operator.util.PDFTools
import java.util.Locale

/**
 * Two items are compared by selectedAt alone.
 */
class PdfFilesAdapter(val onDeleteSelected:(PdfFile) -> Unit) : BaseRecyclerViewAdapter<PdfFile>(
    { oldItem, newItem-> oldItem.selectedAt == newItem.selectedAt }
) {
    private lateinit var binding: ListPdfFileItemBinding

    override fun getItemLayoutRes(): Int {
        return R.layout.list_pdf_file_item
    }

    override fun bind(view: View, item: PdfFile, position: Int) {
        binding = ListPdfFileItemBinding.bind(view)
        binding.completeRequestPdfName.text = item.displayName
        // Locale.ENGLISH keeps a dot as the decimal separator, so 12.345 shows as "12.35 KB".
        binding.completeRequestPdfSize.text = String.format(Locale.ENGLISH,"%.2f KB",item.fileSizeInKB)
        binding.completeRequestShowPdf.setOnClickListener {
            PDFTools.openPDF(view.context, Uri.parse(item.pdfUri))
        }
        binding.completeRequestDeletePdf.setOnClickListener {
            onDeleteSelected(item)
        }
    }


    fun addPdfItem(pdfFile: PdfFile) {

        // The file is added to a new list, not to currentList, so submitList receives a different
        // list instance.
        val list = ArrayList<PdfFile>()
        list.addAll(currentList)

        list.add(pdfFile)
        submitList(list)

    }
}
