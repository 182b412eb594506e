package com.evribex.operator.util

import com.evribex.operator.R
import java.util.regex.Pattern

object ValidationUtils {

    fun isValidEmailAddress(email: String): Boolean {
        val emailPattern = Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$")
        return emailPattern.matcher(email).matches()
    }

    /**
     * Only the empty string fails here; length and match rules are applied by
     * isValidPasswordAndConfirmPassword.
     */
    fun isValidPassword(password: String) = password.isNotEmpty()

    fun isValidPasswordAndConfirmPassword(
        password: String,
        confirmPassword: String,
        validationResult: (isValidPassword: Boolean, isValidConfirmPassword: Boolean, errorRes: Int?) -> Unit
    ) {
        // Length is checked before matching, so a 7-character password that also differs from its
        // confirmation reports (false, false, too_short_password), and a mismatch is reported only
        // for a password of 8 to 60 characters.
        when {
            password.length < 8 -> validationResult.invoke(false, false, R.string.too_short_password)
            password.length > 60 -> validationResult.invoke(false, false, R.string.too_long_password)
            confirmPassword != password -> validationResult.invoke(true, false, R.string.passwords_not_matching)
            else -> validationResult.invoke(true, true, null)
        }
    }

    /**
     * True when fewer than 2000 ms have passed since lastClickTime, so the caller must record that
     * time with System.currentTimeMillis for the difference to be meaningful.
     */
    fun isDoubleClick(lastClickTime: Long) = System.currentTimeMillis() - lastClickTime < 2000

    /**
     * Letters, digits and spaces only; the empty case is caught first and gets the same error id
     * as a bad character.
     */
    fun isValidString(text: String,validationResult: (valid: Boolean, errorRes: Int?) -> Unit) {
        when {
            text.isEmpty() -> validationResult.invoke(false,  R.string.only_numbers_and_letters_error)
            !Pattern.compile("^[a-zA-Z0-9 ]+$").matcher(text).matches() ->
                validationResult.invoke(false,  R.string.only_numbers_and_letters_error)
            else -> validationResult.invoke(true, null)
        }
    }

    /**
     * Same as isValidString except that spaces are rejected, so "ab 12" fails here but passes
     * there.
     */
    fun isValidSearchString(text: String,validationResult: (valid: Boolean, errorRes: Int?) -> Unit) {
        when {
            text.isEmpty() -> validationResult.invoke(false,  R.string.only_numbers_and_letters_error)
            !Pattern.compile("^[a-zA-Z0-9]+$").matcher(text).matches() ->
                validationResult.invoke(false,  R.string.only_numbers_and_letters_error)
            else -> validationResult.invoke(true, null)
        }
    }

    /**
     * The + quantifier makes the empty string fail, and one character outside the class fails the
     * whole input.
     */
    fun isValidInput(text: String): Boolean {
        val pattern =
            Pattern.compile("^[a-zA-Z0-9\\u00C0-\\u00D6\\u00D8-\\u00f6\\u00f8-\\u00ff\\u00A0,{}_:\\[\\]\\-~!@#$%^&*()<>•”‘’„“،´−–?'|+—;©™®`./\\\\\\s]+$")
        return pattern.matcher(text).matches()
    }

    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        val pattern = Pattern.compile("^[a-zA-Z0-9+-.(){}[/]\\s]+$")
        return pattern.matcher(phoneNumber).matches()
    }

    fun isValidBusinessName(businessName: String): Boolean {
        // Accepts a wider set than isValidInput, adding literal Cyrillic letters and an extra
        // escaped range; empty input fails.
        val pattern =
            Pattern.compile("^[А-яЁёa-zA-Z0-9\\u4e00-\\u9fa5\\u00C0-\\u00D6\\u00D8-\\u00f6\\u00f8-\\u00ff\\u00A0,:\\[\\]•„“”‘’´–?|'+—;™©®`{}\\-_~!@#$*%^&()<>./،−\\s]+$")
        return pattern.matcher(businessName).matches()
    }

    fun isValidMailBoxNumber(mailboxNumber: String): Boolean {
        // One to nine digits only, so "0" passes, while "1234567890", signs and spaces fail.
        val pattern = Pattern.compile("^[0-9]{1,9}+$")
        return pattern.matcher(mailboxNumber).matches()
    }

    fun isValidCarrierMarkup(markup: String): Boolean {
        // A whole number with an optional fraction of one or two digits: "12", "12.5" and "12.25"
        // pass, while ".5" and "12.345" fail.
        val pattern = Pattern.compile("^\\d+(\\.\\d{1,2})?\$")
        return pattern.matcher(markup).matches()
    }

    fun checkNumbers(numberToCheck: String): Boolean {
        val pattern = Pattern.compile("[+-]?([0-9]*[.])?[0-9]+")
        return pattern.matcher(numberToCheck).matches()
    }

    fun isValidFacebookUrl(text: String): Boolean {
        return Pattern.compile("(https://)?(www[.])facebook.com/(.*)+").matcher(text).matches()
    }

    fun isValidTwitterUrl(text: String): Boolean {
        return Pattern.compile("(https://)?(www[.])twitter.com/(.*)+").matcher(text).matches()
    }

    fun isValidSalesTax(percentage: String, validationResult: (valid: Boolean, errorRes: Int?) -> Unit) {
        when {
            percentage.isEmpty() -> validationResult.invoke(false, R.string.sales_tax_is_empty)
            percentage.toDoubleOrNull() == null -> validationResult.invoke(false, R.string.invalid_sales_tax_inputs)
            percentage.toDouble() < 0.10 -> validationResult.invoke(false, R.string.sales_tax_too_small)
            percentage.toDouble() > 10 -> validationResult.invoke(false, R.string.sales_tax_too_big)
            // The numeric range runs first, then the pattern rejects forms a plain parse allows:
            // "05" parses as 5 but fails because a two-digit whole part may not start with 0,
            // while ".5" and "9.75" pass.
            !Pattern.compile("^((?!0)\\d{1,2}|0|\\.\\d{1,2})($|\\.$|\\.\\d{1,2}\$)").matcher(percentage).matches() ->
                validationResult.invoke(false, R.string.invalid_sales_tax_inputs)
            else -> validationResult.invoke(true, null)
        }
    }

    fun checkValidWeightDimension(
        weight: String,
        validationResult: (valid: Boolean, errorRes: Int?) -> Unit,
    ) {
        when {
            weight.isEmpty() -> validationResult.invoke(false, R.string.required_weight)
            !checkNumbers(weight) -> validationResult.invoke(false, R.string.invalid_decimal_number)
            weight.toDouble().let { it < 0.05 }
            -> validationResult.invoke(false, R.string.weight_lb_min)
            weight.toDouble().let { it > 500.0 }
            -> validationResult.invoke(false, R.string.weight_lb_max)
            else -> validationResult.invoke(true, null)
        }
    }

    fun checkValidPackageWidthDimension(
        width: String,
        itemTypeId: Int,
        validationResult: (valid: Boolean, errorRes: Int?) -> Unit,
    ) {
        val currentPackageId: Int = 2
        // Only item type 2 is validated; any other id skips straight to the success callback at
        // the end.
        if (itemTypeId == currentPackageId) {
            when {
                // Each failing branch uses return so the success callback below is not invoked a
                // second time.
                width.isEmpty() -> return validationResult.invoke(false, R.string.required_width)
                !checkNumbers(width) -> return validationResult.invoke(false, R.string.invalid_decimal_number)
                width.toDouble().let { it < 0.01 }
                -> return validationResult.invoke(false, R.string.width_package_min)
                width.toDouble().let { it > 500.0 }
                -> return validationResult.invoke(false, R.string.width_package_max)
            }
        }
        validationResult.invoke(true, null)
    }

    fun checkValidEnvelopeHeightDimension(
        height: String,
        itemTypeId: Int,
        validationResult: (valid: Boolean, errorRes: Int?) -> Unit,
    ) {
        val currentEnvelopeId: Int = 1
        // Only item type 1 is checked, against an inclusive range of 6.125 to 12.0; "12.5" reports
        // height_env_max, and other types pass untouched.
        if (itemTypeId == currentEnvelopeId) {
            when {
                height.isEmpty() -> return validationResult.invoke(false, R.string.required_height)
                !checkNumbers(height) -> return validationResult.invoke(false, R.string.invalid_decimal_number)
                height.toDouble().let { it < 6.125 }
                -> return validationResult.invoke(false, R.string.height_env_min)
                height.toDouble().let { it > 12.0 }
                -> return validationResult.invoke(false, R.string.height_env_max)
            }
        }
        validationResult.invoke(true, null)
    }

    fun checkValidHeightDimension(
        height: String,
        itemTypeId: Int,
        validationResult: (valid: Boolean, errorRes: Int?) -> Unit,
    ) {
        // Item types: 1 envelope, 2 package, 3 thin package
        when {
            height.isEmpty() -> validationResult.invoke(false, R.string.required_height)
            // Non-numeric text fails only for types 2 and 3; for any other type, a non-empty
            // string passes without being parsed.
            !checkNumbers(height) && (itemTypeId == 2 || itemTypeId == 3) ->
                validationResult.invoke(false, R.string.invalid_decimal_number)

            itemTypeId == 2 ||
                    itemTypeId == 3 -> {

                height.toDouble().let {
                    when {
                        it < 0.01 -> validationResult.invoke(false, R.string.height_package_min)

                        it > 500.0 -> {
                            validationResult.invoke(false, R.string.height_package_max)
                        }
                        else -> validationResult.invoke(true, null)
                    }
                }
            }

            else -> validationResult.invoke(true, null)
        }
    }

    fun checkValidLengthDimension(
        length: String,
        itemTypeId: Int,
        validationResult: (valid: Boolean, errorRes: Int?) -> Unit,
    ) {
        when {
            length.isEmpty() -> return validationResult.invoke(false, R.string.required_length)
            !checkNumbers(length) -> return validationResult.invoke(false, R.string.invalid_decimal_number)
        }

        // Item types: 1 envelope, 2 package, 3 thin package
        length.toDouble().let {
            // Envelopes (1) need 11.5 to 15.0 and packages (2, 3) need 0.01 to 500.0; other ids
            // accept any number, so type 1 with "16" reports length_env_max.
            when (itemTypeId) {
                1 -> when {
                    it < 11.5 ->
                        return validationResult.invoke(false, R.string.length_env_min)

                    it > 15.0 ->
                        return validationResult.invoke(false, R.string.length_env_max)
                }

                2, 3 -> when {
                    it < 0.01 ->
                        return validationResult.invoke(
                            false,
                            R.string.length_package_min,
                        )

                    it > 500.0 ->
                        return validationResult.invoke(
                            false,
                            R.string.length_package_max,
                        )
                }
            }
        }
        validationResult.invoke(true, null)
    }

    fun isValidName(
        text: String,
        validationResult: (valid: Boolean, errorRes: Int?) -> Unit,
    ) {
        when {
            text.isEmpty() -> {
                validationResult.invoke(false, R.string.invalid_name_inputs)
            }

            // Letters and whitespace with at most one dot, followed only by letters or whitespace:
            // "J. Smith" passes, while "J..Smith" and "O'Neil" fail.
            !Pattern.compile("^[A-Za-z\\s]+[\\.]?[A-Za-z\\s]*$").matcher(text).matches() -> {
                validationResult.invoke(false, R.string.invalid_name_inputs)
            }

            else -> validationResult.invoke(true, null)
        }
    }
}
