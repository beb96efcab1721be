/*
 * Hands a task result to PermissionChecker.handleDialogResult together with the dialog, permission
 * callback and context stored at construction.
 */
package app.settings;

import android.content.Context;

class ResultListenerImpl implements TaskResultListener {
   private final PermissionChecker.PermissionCallback callback;
   private final TextDialog dialog;
   private final Context context;

   public ResultListenerImpl(TextDialog dialog, PermissionChecker.PermissionCallback callback, Context context) {
      this.dialog = dialog;
      this.callback = callback;
      this.context = context;
   }

   @Override
   public void onResult(Object result) {
      // The result must be a String or null; any other type fails this cast with
      // ClassCastException.
      PermissionChecker.handleDialogResult(this.dialog, this.callback, this.context, (String)result);
   }
}
