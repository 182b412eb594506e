/*
 * Stateless helpers that screens call to show or hide the soft keyboard, show toasts and a retry
 * snackbar, build alert dialogs and filter EditText input. Each dialog helper configures an
 * AlertDialog.Builder, creates the dialog and shows it before returning. Some helpers hand the
 * shown dialog back to the caller, and others pass the user's input to a callback. The reason
 * dialogs never close themselves on confirm: the caller gets the dialog, the trimmed reason and
 * its TextInputLayout, so it can show an error or dismiss. No state is kept between calls.
 */
package com.evribex.operator.util

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.evribex.operator.R
import com.evribex.operator.databinding.DialogCancelPickupRequestBinding
import com.evribex.operator.databinding.DialogDeclineApproveFormRequestBinding

object UiUtils {
     /**
      * SHOW_IMPLICIT marks this as an implicit request rather than a forced one, so the keyboard
      * opens for the given field without forcing it to stay open.
      */
     fun showKeyboard(context: Context, editText: EditText) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

     /**
      * Any view attached to the window works here, because only its window token is used; flag 0
      * adds no extra hide conditions.
      */
     fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

     fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

     fun showShortToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

     /**
      * Because the dialog is not cancelable, back presses and outside taps are ignored, so the OK
      * button is the only way to close it.
      */
     fun showErrorDialog(context: Context, message: String?) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(
                context.getString(R.string.ok)
            ) { dialog, _ -> dialog?.dismiss() }
        val alert = builder.create()
        alert.show()
    }
     fun showErrorDialogWithTitle(context: Context, message: String, title: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title).setMessage(message).setCancelable(false)
            .setPositiveButton(
                context.getString(R.string.ok)
            ) { dialog, _ -> dialog?.dismiss() }
        val alert = builder.create()
        alert.show()
    }


     /**
      * The dialog is returned unshown: the caller must call show() and later dismiss(), since it
      * cannot be cancelled with the back button.
      */
     fun getProgressDialog(context: Context): ProgressDialog {
        val progressDialog = ProgressDialog(context)
        progressDialog.setCancelable(false)
        return progressDialog
    }


     /**
      * The only button is the positive one and the dialog is not cancelable, so tapping it is the
      * only way out; AlertDialog still dismisses on that tap even when positiveListener is null.
      */
     fun showOptionDialog(
        context: Context,
        message: String,
        positiveName: String,
        positiveListener: DialogInterface.OnClickListener?
    ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setMessage(message).setCancelable(false).setPositiveButton(positiveName,
            positiveListener
        )
        val alert = builder.create()
        alert.show()
    }

     fun showSnackBarWithAction(
        view: View,
        msg: String,
        listener: View.OnClickListener
    ) {
        // LENGTH_INDEFINITE keeps the bar visible until the Retry action is tapped or it is
        // dismissed by code.
        val snackBar: Snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        val snackBarView = snackBar.view
        snackBarView.setBackgroundColor(ContextCompat.getColor(view.context,R.color.black))
        // snackbar_text is the Material id of the message TextView inside the snackbar's own
        // layout.
        val textView =
            snackBarView.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(Color.WHITE)
        snackBar.setActionTextColor(Color.RED)
        snackBar.setAction(view.context.getString(R.string.retry), listener)
        snackBar.show()
    }

     /**
      * Assigning a new array replaces every filter already on the field, so an earlier limit such
      * as a max length is dropped.
      */
     fun preventWhiteSpaces(editText: EditText) {
        // The filter rebuilds the inserted slice without whitespace. For example, pasting "a b\tc"
        // inserts "abc", and typing a single space returns "" so nothing is inserted.
        val filter = InputFilter { source, start, end, _, _, _ ->
            var filteredString = ""
            for (i in start until end) {
                val currentChar = source[i]
                if (!Character.isWhitespace(currentChar)) {
                    filteredString += source[i]
                }
            }
            filteredString
        }
        editText.filters = arrayOf(filter)
    }

     /**
      * The positive button has no listener, so the caller can use the returned, already shown
      * dialog to attach its own click handler through getButton(BUTTON_POSITIVE), for example to
      * validate before closing.
      */
     fun showDialog(
        context: Context,
        dialogView: View,
        title: String
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)
        builder.setTitle(title)
        builder.setPositiveButton(context.getString(R.string.submit), null)
        builder.setNegativeButton(
            context.getString(R.string.cancel),
        ) { dialog, _ -> dialog.cancel() }


        val alertDialog = builder.create()
        // Dialog buttons exist only once the dialog is shown, so the negative button is recoloured
        // in the show listener and not right after create().
        alertDialog.setOnShowListener {
            val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)

            // Change the text color of the negative button
            val customColor = context.resources.getColor(R.color.color_8a000000)
            negativeButton.setTextColor(customColor)
        }
        alertDialog.show()
        return alertDialog
    }

     /**
      * The dialog is not cancelable, so it closes only through one of the two buttons; each
      * listener runs and AlertDialog then dismisses the dialog.
      */
     fun showTwoOptionDialog(
        context: Context,
        title: String,
        message: String,
        positiveName: String,
        negativeName: String,
        positiveListener: DialogInterface.OnClickListener,
        negativeListener: DialogInterface.OnClickListener
    ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(positiveName, positiveListener)
        builder.setNegativeButton(negativeName, negativeListener)
        builder.setCancelable(false)
        val alert = builder.create()
        alert.setOnShowListener {
            val negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE)

            // Change the text color of the negative button
            val customColor = context.resources.getColor(R.color.color_8a000000)
            negativeButton.setTextColor(customColor)
        }
        alert.show()
    }
     /**
      * This follows the same pattern as showDialog, but has no title and a delete label on the
      * positive button, which again has no listener.
      */
     fun showDeleteDialog(
        context: Context,
        dialogView: View
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)
        builder.setPositiveButton(context.getString(R.string.delete_mail), null)
        builder.setNegativeButton(
            context.getString(R.string.cancel),
        ) { dialog, _ -> dialog.cancel() }
        val alertDialog = builder.create()
        alertDialog.setOnShowListener {
            val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)

            // Change the text color of the negative button
            val customColor = context.resources.getColor(R.color.color_8a000000)
            negativeButton.setTextColor(customColor)
        }
        alertDialog.show()
        return alertDialog
    }

    /**
     * Cancel and confirm are views inside the inflated layout, not AlertDialog buttons. So confirm
     * only reports back, and the dialog stays open until confirmResult dismisses it.
     */
    fun showCancelRequestDialog(
        activity: Activity,
        confirmResult: (alertDialog: AlertDialog, reason: String, reasonLayout: TextInputLayout) -> Unit
    ) {
        val dialogBuilder = AlertDialog.Builder(
            activity,
            R.style.ThemeOverlay_MaterialComponents_Dialog_Alert
        )
        val dialogBinding = DialogCancelPickupRequestBinding.inflate(activity.layoutInflater)
        dialogBuilder.setView(dialogBinding.root)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        dialogBinding.dialogCancelCancelTv.setOnClickListener {
            alertDialog.dismiss()
        }
        dialogBinding.dialogCancelConfirmTv.setOnClickListener {
            // Trimming means a reason of only spaces reaches the callback as "", which the caller
            // can reject by setting an error on the reason layout.
            val reason = dialogBinding.dialogCancelReasonEt.text.toString().trim()
            confirmResult(alertDialog, reason, dialogBinding.dialogCancelReasonLayout)
        }
        alertDialog.show()
    }

    /**
     * This follows the same flow as showCancelRequestDialog, but uses the decline layout and shows
     * the caller's question above the reason field.
     */
    fun showDeclineRequestDialog(
        activity: Activity,
        question: String,
        confirmResult: (alertDialog: AlertDialog, reason: String, reasonLayout: TextInputLayout) -> Unit
    ) {
        val dialogBuilder = AlertDialog.Builder(
            activity,
            R.style.ThemeOverlay_MaterialComponents_Dialog_Alert
        )
        val dialogBinding = DialogDeclineApproveFormRequestBinding.inflate(activity.layoutInflater)
        dialogBuilder.setView(dialogBinding.root)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        dialogBinding.dialogDeclineQuestionTv.text = question
        dialogBinding.dialogDeclineCancelTv.setOnClickListener {
            alertDialog.dismiss()
        }
        dialogBinding.dialogDeclineConfirmTv.setOnClickListener {
            val reason = dialogBinding.dialogDeclineReasonEt.text.toString().trim()
            confirmResult(alertDialog, reason, dialogBinding.dialogDeclineReasonLayout)
        }
        alertDialog.show()
    }

    fun showDeclineRequestDialogWithMaxChars300(
        activity: Activity,
        question: String,
        confirmResult: (alertDialog: AlertDialog, reason: String, reasonLayout: TextInputLayout) -> Unit
    ) {
        val dialogBuilder = AlertDialog.Builder(
            activity,
            R.style.ThemeOverlay_MaterialComponents_Dialog_Alert
        )
        val dialogBinding = DialogDeclineApproveFormRequestBinding.inflate(activity.layoutInflater)
        dialogBuilder.setView(dialogBinding.root)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)

        // LengthFilter stops typing or pasting past 300 characters. It replaces the field's other
        // filters, and the trimmed reason sent to the callback can be shorter still.
        val maxLength = 300
        dialogBinding.dialogDeclineReasonEt.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        dialogBinding.dialogDeclineQuestionTv.text = question
        dialogBinding.dialogDeclineCancelTv.setOnClickListener {
            alertDialog.dismiss()
        }
        dialogBinding.dialogDeclineConfirmTv.setOnClickListener {
            val reason = dialogBinding.dialogDeclineReasonEt.text.toString().trim()
            confirmResult(alertDialog, reason, dialogBinding.dialogDeclineReasonLayout)
        }
        alertDialog.show()
    }
     /**
      * This is a member extension declared inside UiUtils, so callers need the object in scope,
      * for example with(UiUtils), to use it. It treats the keyboard as visible when the content
      * view is shorter than the window root by more than 15% of the root height. For example, with
      * a root of 2000 px and content of 1500 px, the difference of 500 exceeds 300 and the result
      * is true; content of 1800 px gives 200 and false.
      */
     fun Activity.isKeyboardVisible(): Boolean {
        val rootView = findViewById<View>(android.R.id.content)
        val heightDiff = rootView.rootView.height - rootView.height
        return heightDiff > rootView.rootView.height * 0.15
    }
}
