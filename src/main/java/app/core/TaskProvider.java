/*
 * Reports a fixed 25 from zza. On a(), it submits a v4.d1_2 task built with this to the executor
 * and returns that task's future.
 */
package app.core;

public final class TaskProvider implements u71 {
    public final hp1 executor;
    public final ac1 sessionCache;
    public TaskProvider(hp1 executor, ac1 cache) {
        this.executor = executor;
        this.sessionCache = cache;
    }

    @Override
    public final int zza() {
        return 25;
    }

    @Override
    public final gp1 a() {
        return executor.m(new v4.d1_2(this, 2));
    }
}
