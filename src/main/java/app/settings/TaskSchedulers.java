package app.settings;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The executors a Task runs on.
 */
public class TaskSchedulers {
    /** Background threads for blocking work such as network queries. */
    public static final Executor IO = Executors.newCachedThreadPool();
}
