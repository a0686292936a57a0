/*
 * Suspendable block that seeds a random source from the current time and iterates a logistic-style
 * map to build a table of values from 0 to 255. It picks one table value per input character at
 * random indices and passes the input and those values to the activity. invoke makes a fresh copy
 * bound to the given completion and runs it at once.
 */
package ui.flag;

import common.UnitValue;

import continuations.SourceInfo;
import continuations.SuspendBlock;

import execution.Completion;

import functions.TwoArgFunction;

import java.time.Instant;

import random.RandomSource;
import random.SeededRandom;

import results.ResultChecks;

import tk.mcsog.isccgetflag56.MainActivity;

@SourceInfo(c = "tk.mcsog.isccgetflag56.MainActivity$a$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class FlagComputeContinuation extends SuspendBlock implements TwoArgFunction {
    public final MainActivity activity;

    public final String input;

    public FlagComputeContinuation(String input,Completion completion,MainActivity mainActivity){
        super(completion);
        this.input = input;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starts the new copy synchronously with the unit value as its resume result.
        return ((FlagComputeContinuation) this.create((Completion) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Completion create(Completion completion) {
        return new FlagComputeContinuation(this.input,completion,this.activity);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the block was resumed with a failure result.
        ResultChecks.throwOnFailure(result);

        Instant instant = Instant.now();
        long nowTime = instant.toEpochMilli();


        // 设置种子
        RandomSource random = new SeededRandom((int)nowTime, (int)(nowTime >> 32));

        double x = random.nextDouble();

        // Example: about 1.7e12 ms gives r ≈ 0.0017; a tenth of the next random double is then
        // added.
        double r = nowTime / 1.0e15; // 1000000000000000.0 = 10^15
        r = r + random.nextDouble() / 10.0;

        // 生成混沌数列
        for (int i = 1; i <= 1919810; ++i) {
            x *= (1 - x) * r;
        }
        int[] sequence = new int[114514];

        // Scales x by 10000, truncates, and reduces modulo 256.
        sequence[0] = (int)(x * 10000) % 256;

        for (int i = 1; i < sequence.length; ++i) {
            x *= (1 - x) * r;
            sequence[i] = (int)(x * 10000) % 256;
        }

        // 从数列中按随机下标取值
        int[] perm = new int[input.length()];

        for (int i = 0; i < input.length(); ++i) {
            // One random index per character comes from the same seeded stream, after the two
            // doubles drawn above.
            int pos = random.nextInt(sequence.length);
            perm[i] = sequence[pos];
        }

        // The activity's result becomes this block's result.
        return this.activity.processInput(input, perm);
    }



}
