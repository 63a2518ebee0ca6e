/*
 * Checks a runtime permission and requests it when missing. Below Android M, or once granted, it
 * returns true; otherwise it starts a request with code 123 and returns false, so the caller
 * learns the outcome later in the activity's permission result callback.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionHelper {
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static boolean checkPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On the request paths the context is cast to Activity, so callers must pass an
            // activity.
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {

                // Provide an additional rationale to the user. This would happen if the user denied the
                // request previously, but didn't check the "Don't ask again" checkbox.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ((Activity) context).shouldShowRequestPermissionRationale(permission))) {
                    // Shown when the system reports a rationale is due; the request is only made
                    // if the user taps yes, and cancelling the dialog makes no request.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(true);
                    builder.setTitle("Permission necessary");
                    builder.setMessage("External storage permission is necessary");
                    builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                                public void onClick(DialogInterface dialog, int which) {
                                    // Code 123 is what the activity's result handler must check to
                                    // match this request.
                                    ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 123);
                                }
                            })
                    ;
                    builder.create().show();
                } else {
                    // Permission has not been granted yet. Request it directly.
                    ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 123);
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }
}
