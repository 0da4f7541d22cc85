package com.pelratra.android.elvavo.service;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's one counter of running progress animations (see LoginController).
 */
public class LoginControllerImpl implements LoginController {

    private final AtomicInteger count = new AtomicInteger();

    @Override
    public void increment() {
        count.incrementAndGet();
    }

    @Override
    public void decrement() {
        count.decrementAndGet();
    }
}
