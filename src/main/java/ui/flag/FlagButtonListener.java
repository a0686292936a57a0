/*
 * Click handler that locks the text field and the button. It then starts a background job that
 * runs FlagClickTask with the activity, field and button. The job's context is the main dispatcher
 * merged into an empty context, with the default dispatcher added when no interceptor is present.
 */
package ui.flag;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import common.UnitValue;

import execution.EmptyContext;
import execution.ExecutionContext;
import execution.Interceptor;

import jobs.BaseJob;
import jobs.ContextMerger;
import jobs.DispatcherSet;
import jobs.MainDispatcher;
import jobs.StandaloneJob;

import loader.MainDispatcherHolder;

import scheduler.DefaultDispatcher;

import tk.mcsog.isccgetflag56.MainActivity;
import tk.mcsog.isccgetflag56.R;

public final class FlagButtonListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Button button;

    public FlagButtonListener(MainActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }


    /**
     *  点击事件
     */
    @Override
    public final void onClick(View view) {
        EditText editText = activity.findViewById(R.id.editTextTextPersonName);
        // Both controls are disabled before the job starts, so further clicks cannot launch a
        // second job; this listener never re-enables them.
        button.setEnabled(false);
        editText.setEnabled(false);
        MainDispatcher context = MainDispatcherHolder.dispatcher;

        FlagClickTask task = new FlagClickTask(activity, editText, button, null);

        // Folds the main dispatcher into an empty base context to form the job's context.
        ExecutionContext merged = ContextMerger.merge(EmptyContext.INSTANCE, context, true);
        // Used only when the merged context is not already this dispatcher and carries no
        // interceptor.
        DefaultDispatcher fallback = DispatcherSet.DEFAULT;
        // 没有拦截器时补上默认调度器
        ExecutionContext jobContext = merged != fallback && merged.get(Interceptor.Key.INSTANCE) == null ? merged.plus(fallback) : merged;
        BaseJob<UnitValue> job = new StandaloneJob(jobContext, true);
        job.start(1, job, task);


    }
}
