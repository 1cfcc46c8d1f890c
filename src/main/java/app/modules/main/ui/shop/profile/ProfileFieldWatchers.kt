/*
 * Text watchers for the shop profile address form. Each FieldErrorWatcher subclass is tied to one
 * TextInputLayout and only clears an error that is already shown; none of them ever sets one, so
 * typing in a field without an error changes nothing. Subclasses change only isValid: the default
 * asks for non-empty text, the email watcher for a full email match and the pin watcher for
 * exactly six characters. Address1FormatWatcher works apart from these and edits the text itself.
 */
package app.modules.main.ui.shop.profile

import android.text.Editable
import android.text.TextWatcher
import androidx.core.util.PatternsCompat
import app.ui.binding.AddressFormBinding
import com.google.android.material.textfield.TextInputLayout
import com.ralrorix.zallenor.ui.shop.fragment.ShopProfileDetailsFragment

/**
 * The shop profile form's field watchers: the proceed button marks the fields that fail its check
 * (ProfileSaveClickListener); each watcher clears its field's mark once what is typed passes.
 */
abstract class FieldErrorWatcher(private val layout: TextInputLayout) : TextWatcher {
    /** Whether [text] passes this field's check. */
    open fun isValid(text: String): Boolean = text.isNotEmpty()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The error is checked first, so isValid runs only while an error is shown, and a null
        // Editable counts as empty text. Example: the name field shows an error and the user types
        // "A"; that is non-empty, so the error is cleared.
        if (layout.error != null && isValid(s?.toString() ?: "")) {
            layout.error = null
        }
    }
}

/** The parent's name. */
class ParentNameWatcher(binding: AddressFormBinding) : FieldErrorWatcher(binding.nameLayout)

/** The email, which must be a whole email address. */
class EmailWatcher(binding: AddressFormBinding, private val fragment: ShopProfileDetailsFragment) :
    FieldErrorWatcher(binding.emailLayout) {
    /**
     * matches() needs the whole text to match, so a half-typed address such as "ana@" keeps the
     * error until the domain is complete.
     */
    override fun isValid(text: String): Boolean = PatternsCompat.EMAIL_ADDRESS.matcher(text).matches()
}

/** Address line 1 (required when the order is shipped). */
class Address1Watcher(binding: AddressFormBinding) : FieldErrorWatcher(binding.address1Layout)

/** The pin code: six characters. */
class PinWatcher(binding: AddressFormBinding) : FieldErrorWatcher(binding.zipLayout) {
    /**
     * Only the length counts, not which characters are typed: "12345" keeps the error, and the
     * sixth character clears it.
     */
    override fun isValid(text: String): Boolean = text.length == 6
}

/** Address line 1 does not start with blanks: leading spaces typed are dropped. */
class Address1FormatWatcher(private val binding: AddressFormBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.isNotEmpty() && s[0].isWhitespace()) {
            // The cut length is the number of leading blanks: "   12 Main" has 10 characters and
            // "12 Main" has 7, so 3 are removed. The edit calls this watcher again, but the first
            // character is no longer blank, so it stops there; text made only of blanks ends up
            // empty.
            s.replace(0, s.length - s.trimStart().length, "")
        }
    }
}

/** The state. */
class StateWatcher(binding: AddressFormBinding) : FieldErrorWatcher(binding.stateLayout)

/** The city. */
class CityWatcher(binding: AddressFormBinding) : FieldErrorWatcher(binding.cityLayout)
