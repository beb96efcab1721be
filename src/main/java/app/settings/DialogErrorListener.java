/*
 * Sends an error to PermissionChecker.dismissAndNotify with the stored dialog and context.
 */
package app.settings;

import android.content.Context;

class DialogErrorListener implements ErrorConsumer {
   private final TextDialog dialog;
   private final Context context;

   public DialogErrorListener(TextDialog dialog, Context context) {
      this.dialog = dialog;
      this.context = context;
   }

   @Override
   public void accept(Object e) {
      // A value that is not a Throwable fails this cast.
      PermissionChecker.dismissAndNotify(this.dialog, this.context, (Throwable)e);
   }
}
