/*
 * Gives out the user from SchoolTeacherListModule.provideUser, which reads AppHelper.getUser. The
 * lookup is repeated on each get() and never cached, and a null user leads to
 * NullPointerException.
 */
package com.lorrevik.jbook.di2;

import com.lorrevik.jbook.app.data.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolTeacherUserFactory implements Factory<User> {
  private final SchoolTeacherListModule module;

  public SchoolTeacherUserFactory(SchoolTeacherListModule module) {
    this.module = module;
  }

  @Override
  public User get() {
    return provideUser();
  }

  public User provideUser() {
    return Preconditions.checkNotNull(module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchoolTeacherUserFactory create(SchoolTeacherListModule module) {
    return new SchoolTeacherUserFactory(module);
  }
}
