/*
 * Keeps a list of Mail records persisted through SharedPrefManager and offers lookups and edits on
 * it. Each method loads the whole list, changes the matching Mail or the list itself, and writes
 * the full list back with updateMailArrayList; all but putMail read under the fixed
 * "shared_pref_array_list_key". Records are matched by mailOperationId, createdAt or image path,
 * and the matching methods act on the first match only. getMailType and setMailResourceIcon map
 * item type codes to string and drawable resource ids.
 */
package com.evribex.operator.util

import com.evribex.operator.R
import com.evribex.operator.data.SharedPrefManager
import com.evribex.operator.model.Mail

object MailUtils {
    const val ITEM_PICKED_UP = 1

    /**
     * Walks a copy so that removing from mailList can't disturb the loop. Each stored entry first
     * gets the id test, which applies only when the given mail has no front image, then the
     * createdAt test; the first entry passing either is removed and the list saved.
     */
    fun removeMailItem(mail: Mail) {
        val mailList: ArrayList<Mail> =
            SharedPrefManager.getInstance().getMailArrayList("shared_pref_array_list_key")
        for (savedMail in ArrayList(mailList)) {
            if (mail.frontImagePath == null && mail.mailOperationId == savedMail.mailOperationId) {
                mailList.remove(savedMail)
                SharedPrefManager.getInstance().updateMailArrayList(mailList)
                break
            }
            if (mail.createdAt == savedMail.createdAt) {
                mailList.remove(savedMail)
                SharedPrefManager.getInstance().updateMailArrayList(mailList)
                break
            }
        }
    }

    /**
     * Returns the mailOperationId of the first stored mail whose front image path equals the
     * argument, or 0 when none does.
     */
    fun getMailId(frontImagePath: String): Int {
        val mailList: ArrayList<Mail> =
            SharedPrefManager.getInstance().getMailArrayList("shared_pref_array_list_key")
        val it: Iterator<Mail> = mailList.iterator()
        while (it.hasNext()) {
            val mail: Mail = it.next()
            if (frontImagePath == mail.frontImagePath) return mail.mailOperationId
        }
        return 0
    }

    /**
     * Reads the list under the given key, but updateMailArrayList takes no key, so the write goes
     * wherever that method stores the list.
     */
    fun putMail(key: String, mail: Mail) {
        val mailList: ArrayList<Mail> =
            SharedPrefManager.getInstance().getMailArrayList(key)
        mailList.add(mail)
        SharedPrefManager.getInstance().updateMailArrayList(mailList)
    }

    /**
     * The copied list holds the same Mail objects, so changing mail here changes the entry inside
     * mailList, which is then saved; with no createdAt match nothing is written.
     */
    fun updateMailDataByCreatedAt(mailId: Int, newMail: Mail) {
        val mailList: ArrayList<Mail> =
            SharedPrefManager.getInstance().getMailArrayList("shared_pref_array_list_key")
        for (mail in ArrayList(mailList)) {
            if (mail.createdAt == newMail.createdAt) {
                mail.mailOperationId = mailId
                mail.isUploaded = newMail.isUploaded
                mail.setUploadError(newMail.hasUploadError())
                mail.uploadErrorCode = newMail.uploadErrorCode
                mail.isUploadProcessing = newMail.isUploadProcessing
                mail.id = newMail.id
                SharedPrefManager.getInstance().updateMailArrayList(mailList)
                break
            }
        }
    }

    /**
     * The first stored entry whose front path matches, or whose back path matches a non-empty back
     * path of mail, decides the result; two null front paths also count as a match. Returns false
     * when nothing matches.
     */
    fun isMailUploaded(mail: Mail): Boolean {
        val mailList: ArrayList<Mail> =
            SharedPrefManager.getInstance().getMailArrayList("shared_pref_array_list_key")
        for (fileMail in mailList) {
            if (mail.frontImagePath == fileMail.frontImagePath) {
                return fileMail.isUploaded
            } else if (!mail.backImagePath.isNullOrEmpty() && mail.backImagePath == fileMail.backImagePath) {
                return fileMail.isUploaded
            }
        }
        return false
    }

    fun removeMailItem(mailId: Int) {
        val mailList: ArrayList<Mail> =
            SharedPrefManager.getInstance().getMailArrayList("shared_pref_array_list_key")
        // Breaking right after remove keeps the iterator from advancing over the changed list;
        // only the first entry with this id is removed.
        for (mail in mailList) {
            if (mailId == mail.mailOperationId) {
                mailList.remove(mail)
                SharedPrefManager.getInstance().updateMailArrayList(mailList)
                break
            }
        }
    }

    fun updateMailAsRemoved(mail: Mail) {
        val mailList: ArrayList<Mail> =
            SharedPrefManager.getInstance().getMailArrayList("shared_pref_array_list_key")
        for (baseMail in mailList) {
            if (mail.mailOperationId == baseMail.mailOperationId) {
                // Flags the entry instead of deleting it, so it stays in the stored list.
                baseMail.remove = true
                SharedPrefManager.getInstance().updateMailArrayList(mailList)
                break
            }
        }
    }

    /**
     * Sets the flag on the first stored mail only and saves; an empty list leaves storage
     * untouched.
     */
    fun updateMailReadyToEdit() {
        val mailList: ArrayList<Mail> =
            SharedPrefManager.getInstance().getMailArrayList("shared_pref_array_list_key")
        for (mail in mailList) {
            mail.isReadyToUpload = true
            SharedPrefManager.getInstance().updateMailArrayList(mailList)
            break
        }
    }

    fun updateMailReadyToUploadByCreatedAt(createdAt: Long) {
        val mailList: ArrayList<Mail> =
            SharedPrefManager.getInstance().getMailArrayList("shared_pref_array_list_key")
        for (mail in mailList) {
            if (mail.createdAt == createdAt) {
                mail.isReadyToUpload = true
                // Also clears isUploaded, so the isMailUploaded lookups report false for this
                // entry afterwards.
                mail.isUploaded = false
                SharedPrefManager.getInstance().updateMailArrayList(mailList)
                break
            }
        }
    }

    fun updateMailIdByCreatedAt(mailId: Int, createdAt: Long) {
        val mailList: ArrayList<Mail> =
            SharedPrefManager.getInstance().getMailArrayList("shared_pref_array_list_key")
        for (mail in mailList) {
            if (mail.createdAt == createdAt) {
                mail.mailOperationId = mailId
                SharedPrefManager.getInstance().updateMailArrayList(mailList)
                break
            }
        }
    }

    /**
     * The name may match either image: the front path first, then the back path when that entry
     * has one.
     */
    fun isMailUploaded(imageFileName: String): Boolean {
        val mailList: ArrayList<Mail> =
            SharedPrefManager.getInstance().getMailArrayList("shared_pref_array_list_key")
        for (mail in mailList) {
            if (imageFileName == mail.frontImagePath) {
                return mail.isUploaded
            } else if (!mail.backImagePath.isNullOrEmpty() && imageFileName == mail.backImagePath) {
                return mail.isUploaded
            }
        }
        return false
    }

    /**
     * Replaces the entry at editMailItemPosition: with [A, B, C], position 1 and new X, the add
     * gives [A, X, B, C] and removeAt(2) drops B, leaving [A, X, C]. On an empty list X is added
     * at 0 and nothing is removed; otherwise the position must point at an existing entry.
     */
    fun updateEditMailData(mail: Mail, editMailItemPosition: Int) {
        val mailList: ArrayList<Mail> =
            SharedPrefManager.getInstance().getMailArrayList("shared_pref_array_list_key")
        mailList.add(editMailItemPosition, mail)
        if (mailList.size > 1) mailList.removeAt(editMailItemPosition + 1)
        SharedPrefManager.getInstance().updateMailArrayList(mailList)
    }

    /**
     * Same lookup as getMailId but keyed on createdAt; 0 when absent.
     */
    fun getMailIdForGalleryImage(createdAt: Long): Int {
        for (mail in SharedPrefManager.getInstance().getMailArrayList("shared_pref_array_list_key")) {
            if (createdAt == mail.createdAt) {
                return mail.mailOperationId
            }
        }
        return 0
    }

    fun isMailUploadedByGallery(createdAt: Long): Boolean {
        for (mail in SharedPrefManager.getInstance().getMailArrayList("shared_pref_array_list_key")) {
            if (mail.createdAt == createdAt) {
                return mail.isUploaded
            }
        }
        return false
    }

    fun getMailType(itemTypeId: Int, isWeightedEnvelope: Int): Int {
        // A weighted flag of 1 overrides the type code: (2, 1) yields large_envelope, not
        // mail_type_package. Codes outside 1 to 4 fall back to envelope. Returns resource ids for
        // the caller to resolve.
        return if (isWeightedEnvelope == 1) R.string.large_envelope else when (itemTypeId) {
            1 -> R.string.envelope
            2 -> R.string.mail_type_package
            3 -> R.string.magazine
            4 -> R.string.postcard
            else -> R.string.envelope
        }
    }

    /**
     * Same mapping as getMailType, returning drawables instead of strings.
     */
    fun setMailResourceIcon(itemTypeId: Int, isWeightedEnvelope: Int): Int {
        return if (isWeightedEnvelope == 1) R.drawable.large_envelope_icon else when (itemTypeId) {
            1 -> R.drawable.ic_envelope
            2 -> R.drawable.ic_package
            3 -> R.drawable.ic_magazine
            4 -> R.drawable.ic_postcard
            else -> R.drawable.ic_envelope
        }
    }
}
