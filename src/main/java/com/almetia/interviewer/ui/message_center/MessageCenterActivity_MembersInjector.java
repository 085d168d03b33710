package com.almetia.interviewer.ui.message_center;

import com.almetia.interviewer.ui.message_center.presenter.MessageCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterActivity_MembersInjector implements MembersInjector<MessageCenterActivity> {
  private final Provider<MessageCenterPresenter> messageCenterPresenterProvider;

  public MessageCenterActivity_MembersInjector(Provider<MessageCenterPresenter> messageCenterPresenterProvider) {
    this.messageCenterPresenterProvider = messageCenterPresenterProvider;
  }

  public static MembersInjector<MessageCenterActivity> create(
      Provider<MessageCenterPresenter> messageCenterPresenterProvider) {
    return new MessageCenterActivity_MembersInjector(messageCenterPresenterProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    injectMessageCenterPresenter(instance, messageCenterPresenterProvider.get());
  }

  public static void injectMessageCenterPresenter(MessageCenterActivity instance, MessageCenterPresenter messageCenterPresenter) {
    instance.messageCenterPresenter = messageCenterPresenter;
  }
}
