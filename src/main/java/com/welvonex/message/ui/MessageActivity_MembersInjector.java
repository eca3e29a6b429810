/*
 * Fills the messageService field of a MessageActivity from a Dagger provider. create wraps a
 * provider in a new injector, and injectMembers asks the provider for a service on each call. The
 * static injectMessageService does the plain field assignment, so it can also be called directly
 * with a ready service.
 */
package com.welvonex.message.ui;

import com.welvonex.message.model.api.MessageService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessageService> messageServiceProvider;

  public MessageActivity_MembersInjector(Provider<MessageService> messageServiceProvider) {
    this.messageServiceProvider = messageServiceProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessageService> messageServiceProvider) {
    return new MessageActivity_MembersInjector(messageServiceProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    injectMessageService(instance, messageServiceProvider.get());
  }

  public static void injectMessageService(MessageActivity instance,
      MessageService messageService) {
    // The field must be non-private in MessageActivity, because it is assigned directly from this
    // class.
    instance.messageService = messageService;
  }
}
