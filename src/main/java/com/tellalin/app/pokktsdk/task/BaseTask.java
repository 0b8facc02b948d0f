package com.tellalin.app.pokktsdk.task;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.tellalin.app.pokktsdk.listener.ResultListener;
import com.tellalin.app.pokktsdk.model.TaskResult;
import com.tellalin.sdk.debugging.Logger;

import java.util.concurrent.Semaphore;

/**
 * Abstract class for creating background tasks
 *
 */
public abstract class BaseTask<T> {

    /**
     * The context
     */
    protected Context context;

    /**
     * The listener
     */
    protected ResultListener listener;


    /**
     * Each execute call replaces this field with a fresh AsyncTask, so it refers only to the most
     * recent run.
     */
    private AsyncTask<T, Integer, TaskResult> asyncTask = null;

    // Runs tasks one at a time on devices below API 11
    private static Semaphore taskLock = new Semaphore(1);

    /**
     * Initializes a new instance of BaseTask
     *
     * @param context  The application context
     * @param listener The listener
     */
    public BaseTask(Context context, ResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Creates the async task that runs this task
     *
     * @return Async Task
     */
    private AsyncTask<T, Integer, TaskResult> createAsyncTask() {
        AsyncTask<T, Integer, TaskResult> task = new AsyncTask<T, Integer, TaskResult>() {
            /**
             * {@inheritDoc}
             */
            @Override
            @SafeVarargs
            protected final TaskResult doInBackground(T... params) {

                // Below API 11 a single static permit makes tasks of every subclass run one at a
                // time. If acquire throws, the task still runs.
                if (Build.VERSION.SDK_INT < 11) {
                    try {
                        Logger.i("Task Try Lock Acquire");
                        taskLock.acquire();
                        Logger.i("Task Lock Acquired");
                    } catch (Exception e) {
                        Logger.printStackTrace("Failed to acquire lock", e);
                    }
                }

                // Runs on a background thread; the result goes to onPostExecute on the main
                // thread.
                return runTask(params);
            }

            /**
             * {@inheritDoc}
             */
            @Override
            protected void onPostExecute(TaskResult result) {
                postResult(result);
            }

            /**
             * Handles the result
             *
             * @param result The result
             */
            protected void postResult(TaskResult result) {
                // The listener is called before the permit is released, so the next queued task
                // starts only after this result has been delivered.
                deliverResult(result);

                if (Build.VERSION.SDK_INT < 11) {
                    taskLock.release();
                    Logger.i("Task Lock Release");
                }
            }

            /**
             * {@inheritDoc}
             */
            @Override
            protected void onPreExecute() {
                onStart();
            }
        };

        return task;
    }

    /**
     * Run the desired task in this method
     *
     * @param params Parameters
     */
    protected abstract TaskResult runTask(T... params);

    /**
     * Called on the UI thread before the task runs
     */
    protected void onStart() {
    }

    /**
     * Delivers the task result to the listener
     *
     * @param result The task result
     */
    protected final void deliverResult(TaskResult result) {
        // Nothing is delivered when there is no listener, when the result is null, or when the
        // type is neither success nor failure.
        if (listener != null) {
            if (result == null)
                return;

            switch (result.getType()) {
                case TASK_RESULT_SUCCESS:
                    listener.onSuccess(context, result.getMessages());
                    break;

                case TASK_RESULT_FAILURE:
                    listener.onFailure(context, result.getMessages());
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Call this to execute the task
     *
     * @param params Parameters
     */
    @SafeVarargs
    public final void execute(final T... params) {
        Logger.i("Execute Task");
        // AsyncTask is created and started from the main looper, so callers may invoke this from
        // any thread. The task starts on a later loop pass, not within this call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                asyncTask = createAsyncTask();
                asyncTask.execute(params);
            }
        });
    }

    @SafeVarargs
    public final void executeAuto(final T... params) {
        int version = Build.VERSION.SDK_INT;

        // On API 11 and above, tasks run on the shared thread pool and may overlap. Below that,
        // the semaphore keeps them serial.
        if (version >= 11) {
            executeParallel(params);
        } else {
            execute(params);
        }
    }

    @TargetApi(11)
    public final void executeParallel(final T... params) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                asyncTask = createAsyncTask();
                asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
            }
        });
    }
}
