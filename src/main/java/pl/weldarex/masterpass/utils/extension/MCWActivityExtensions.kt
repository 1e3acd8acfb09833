/*
 * Extension helpers for activities and touch events. Error statuses are turned into string
 * resources through two lookups, one general and one for password reset, and both share a single
 * blocking alert dialog. The rest hides the soft keyboard and tests whether a touch falls within a
 * view's visible rectangle.
 */
package pl.weldarex.masterpass.utils.extension

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.error.MCWErrorStatus
import pl.weldarex.masterpass.error.getErrorStatusResId
import pl.weldarex.masterpass.error.isSessionExpiredErrorStatus
import pl.weldarex.masterpass.error.getResetPasswordErrorStatusResId

/**
 * Handles default, global way of handling error statuses.
 *
 * @param errorStatus Error status that the dialog will be shown for.
 */
fun Activity.showErrorDialog(errorStatus: MCWErrorStatus) {
  val errorDescription = getString(errorStatus.getErrorStatusResId())
  // Session-expired statuses end here without any dialog, so the caller is left to react to them.
  if (errorStatus.isSessionExpiredErrorStatus()) return
  showAlertDialog(this, errorDescription)
}

/**
 * Handles default, global way of handling error statuses that could occur while reseting password.
 *
 * @param errorStatus Error status that the dialog will be shown for.
 */
fun Activity.showResetPasswordErrorDialog(errorStatus: MCWErrorStatus) {
  val errorDescription = getString(errorStatus.getResetPasswordErrorStatusResId())
  if (errorStatus.isSessionExpiredErrorStatus()) return
  showAlertDialog(this, errorDescription)
}

fun showAlertDialog(context: Context, message: String) {
  val alertDialog = AlertDialog.Builder(context)
  // Back presses and outside touches cannot close the dialog; only the positive button dismisses
  // it.
  alertDialog.setCancelable(false)
  alertDialog.setTitle(context.getString(R.string.error_alert_title))
  alertDialog.setMessage(message)
  alertDialog.setPositiveButton(
      context.getString(R.string.error_alert_button),
      { dialog: DialogInterface, _: Int -> dialog.dismiss() })
  alertDialog.show()
}

fun Activity.hideSoftInputKeyboardIfNeeded() {
  // When nothing has focus, a new unattached View is used so there is still a view to take a
  // window token from.
  val targetView = currentFocus ?: View(this)
  val inputMethodManager =
      getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return

  inputMethodManager.hideSoftInputFromWindow(targetView.windowToken, 0)
}

/**
 * The event's x and y are truncated to ints and tested against the view's global visible
 * rectangle. For a rectangle (0,0,100,50), the point (99,10) is inside but (100,10) is outside,
 * because the right and bottom edges are exclusive.
 */
fun MotionEvent.isInsideHitRectOf(view: View): Boolean {
  val outRect = Rect()
  view.getGlobalVisibleRect(outRect)
  val x = x.toInt()
  val y = y.toInt()

  return outRect.contains(x, y)
}

/**
 * Exact negation of isInsideHitRectOf, using the same rectangle and truncated coordinates.
 */
fun MotionEvent.isOutsideHitRectOf(view: View): Boolean {
  val outRect = Rect()
  view.getGlobalVisibleRect(outRect)
  val x = x.toInt()
  val y = y.toInt()

  return !outRect.contains(x, y)
}
