/*
 * Background WorkManager job that does no work of its own and reports success with a fixed
 * message.
 */
package com.syrerio.swaqna.Utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class NotificationWorker extends Worker {

    /**
     * Key under which anyone observing this work reads its output string.
     */
    private static final String WORK_RESULT = "work_result";

    public NotificationWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {

        // Output Result.
        Data output_data = new Data.Builder().putString(WORK_RESULT, "Jobs Finished").build();

        return Result.success(output_data);
    }

}
