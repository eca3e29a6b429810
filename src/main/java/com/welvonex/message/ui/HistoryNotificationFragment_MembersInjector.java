/*
 * Fills the messageService field of a HistoryNotificationFragment for Dagger. injectMembers asks
 * the Provider for a value each time it runs and passes it to the static injectMessageService,
 * which callers can also use with a service they already hold.
 */
package com.welvonex.message.ui;

import com.welvonex.message.model.api.MessageService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class HistoryNotificationFragment_MembersInjector implements MembersInjector<HistoryNotificationFragment> {
  private final Provider<MessageService> messageServiceProvider;

  public HistoryNotificationFragment_MembersInjector(Provider<MessageService> messageServiceProvider) {
    this.messageServiceProvider = messageServiceProvider;
  }

  public static MembersInjector<HistoryNotificationFragment> create(
      Provider<MessageService> messageServiceProvider) {
    return new HistoryNotificationFragment_MembersInjector(messageServiceProvider);
  }

  @Override
  public void injectMembers(HistoryNotificationFragment instance) {
    injectMessageService(instance, messageServiceProvider.get());
  }

  public static void injectMessageService(HistoryNotificationFragment instance,
      MessageService messageService) {
    // Assigns the field directly, so messageService must stay non-private in
    // HistoryNotificationFragment.
    instance.messageService = messageService;
  }
}
