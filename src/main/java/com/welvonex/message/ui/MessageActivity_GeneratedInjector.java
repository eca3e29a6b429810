/*
 * Declares the single method through which a MessageActivity instance receives its injected
 * members.
 */
package com.welvonex.message.ui;

public interface MessageActivity_GeneratedInjector {
    void injectMessageActivity(MessageActivity messageActivity);
}
