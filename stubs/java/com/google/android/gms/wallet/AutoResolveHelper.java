// Stand-in for play-services-wallet's AutoResolveHelper (com.google.android.gms:play-services-wallet).
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

/**
 * Hands a task's outcome to {@code activity.onActivityResult(requestCode, ...)} once it completes:
 * RESULT_OK with the result put into the data Intent; RESULT_CANCELED for a cancelled task or an
 * ApiException with status CANCELED; otherwise {@link #RESULT_ERROR} with the status in the data
 * Intent (read it with {@link #getStatusFromIntent}).
 */
public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";
    private static final String TAG = "AutoResolveHelper";

    private AutoResolveHelper() {
    }

    public static <TResult extends AutoResolvableResult> void resolveTask(
            Task<TResult> task, final Activity activity, final int requestCode) {
        task.addOnCompleteListener(activity, completed -> {
            Intent data = new Intent();
            int resultCode;
            if (completed.isCanceled()) {
                resultCode = Activity.RESULT_CANCELED;
            } else if (completed.isSuccessful()) {
                resultCode = Activity.RESULT_OK;
                TResult result = completed.getResult();
                if (result != null) {
                    result.putIntoIntent(data);
                }
            } else {
                // A failure is never resolved here: a ResolvableApiException is read only for its
                // status and reported as RESULT_ERROR or RESULT_CANCELED. The Play services helper
                // instead starts that failure's resolution screen and reports the outcome of it.
                Exception e = completed.getException();
                Status status = e instanceof ApiException
                        ? ((ApiException) e).getStatus()
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, String.valueOf(e));
                data.putExtra(EXTRA_STATUS, status);
                resultCode = status.getStatusCode() == CommonStatusCodes.CANCELED
                        ? Activity.RESULT_CANCELED : RESULT_ERROR;
            }
            deliver(activity, requestCode, resultCode, data);
        });
    }

    /** The status a failed task left in the data Intent, or null. */
    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(EXTRA_STATUS);
    }

    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        if (activity.isFinishing()) {
            return;
        }
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod(
                    "onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "onActivityResult not reachable, sending a pending result", e);
            try {
                PendingIntent pending = activity.createPendingResult(
                        requestCode, data, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                pending.send(activity, resultCode, data);
            } catch (PendingIntent.CanceledException ce) {
                Log.e(TAG, "could not deliver the result", ce);
            }
        }
    }
}
