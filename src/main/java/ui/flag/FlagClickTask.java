/*
 * A two-step block run on a click. The first step reads the text field and suspends while
 * ContextSwitch runs the computation on DispatcherSet.DEFAULT. The second step receives that value
 * in the caller's context, shows it as a toast and enables the field and button again. label
 * records which step comes next, so one invokeSuspend serves both resumes.
 */
package ui.flag;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import common.UnitValue;

import continuations.SuspendBlock;

import execution.Completion;

import functions.TwoArgFunction;

import jobs.ContextSwitch;
import jobs.DispatcherSet;

import results.ResultChecks;

import tk.mcsog.isccgetflag56.MainActivity;

/**
 * The click's job: computes on a background thread, then shows the result on the main thread.
 */
public final class FlagClickTask extends SuspendBlock implements TwoArgFunction {
    public final MainActivity activity;
    public final EditText editText;
    public final Button button;
    /**
     * 0 before the first step and 1 after it; label is per instance, so each run starts from a
     * fresh copy made by create.
     */
    public int label;

    public FlagClickTask(MainActivity activity, EditText editText, Button button, Completion completion) {
        super(completion);
        this.activity = activity;
        this.editText = editText;
        this.button = button;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Entry as a TwoArgFunction: scope is ignored, and the copy bound to completion runs its
        // first step directly.
        return ((FlagClickTask) this.create((Completion) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Completion create(Completion completion) {
        return new FlagClickTask(this.activity, this.editText, this.button, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A Failure from the background block is rethrown before either branch, so runStep hands
        // it on to this block's completion.
        ResultChecks.throwOnFailure(result);
        // label is set to 1 before the switch because the resume can arrive on another thread,
        // even before run returns, and must take the second branch.
        if (this.label == 0) {
            // 在后台线程计算, 完成后回到主线程
            this.label = 1;
            String input = this.editText.getText().toString();
            return ContextSwitch.run(DispatcherSet.DEFAULT, new FlagComputeContinuation(input, null, this.activity), this);
        }
        // result is the String that the background block returned; any other type fails the cast.
        Toast.makeText(this.activity, (String) result, Toast.LENGTH_LONG).show();
        this.button.setEnabled(true);
        this.editText.setEnabled(true);
        // Returning UnitValue finishes the block, and runStep then resumes the completion with it.
        return UnitValue.INSTANCE;
    }
}
