package com.pelratra.android.elvavo.service;

/**
 * Counts the progress animations that are running: ElvaVoProgress increments it when its running
 * phase starts and decrements it when that phase ends.
 */
public interface LoginController {

    void increment();

    void decrement();
}
