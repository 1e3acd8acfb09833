package pl.weldarex.masterpass.utils.extension

import android.text.method.PasswordTransformationMethod
import android.widget.EditText

/**
 * Toggle password visibility and move cursor at the end of text.
 */
fun EditText.togglePasswordVisibility() {
  // A null transformation means plain text, so it switches to masked; any other method switches to
  // plain.
  val passwordVisibilityTransformationMethod =
      if (transformationMethod == null) PasswordTransformationMethod() else null

  transformationMethod = passwordVisibilityTransformationMethod
  // Changing the transformation resets the cursor, so it is moved back to the end; empty text
  // gives position 0.
  setSelection(text?.length ?: 0)
}
