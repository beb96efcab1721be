/*
 * Stateless Callable whose call() returns the result of the static MainActivity.fetchServerCode.
 */
package com.talvarex.devtools.ui;

import java.util.concurrent.Callable;

class MainCallable implements Callable {

    /**
     * With no fields, this one shared instance can be reused.
     */
    public static final MainCallable INSTANCE = new MainCallable();

    public MainCallable() {
    }

    @Override
    public Object call() {
        return MainActivity.fetchServerCode();
    }
}
