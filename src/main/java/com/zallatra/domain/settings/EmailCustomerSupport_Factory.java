/*
 * Supplies EmailCustomerSupport objects to a Dagger graph. It keeps one Provider per constructor
 * dependency and resolves them only when an instance is asked for. create() wraps the providers in
 * a factory, and newInstance() builds directly from dependencies that are already available.
 */
package com.zallatra.domain.settings;

import com.zallatra.domain.settings.repository.SupportRepository;
import com.zallatra.domain.settings.service.EmailService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailCustomerSupport_Factory implements Factory<EmailCustomerSupport> {
  private final Provider<EmailService> emailServiceProvider;

  private final Provider<SupportRepository> repositoryProvider;

  public EmailCustomerSupport_Factory(Provider<EmailService> emailServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    this.emailServiceProvider = emailServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmailCustomerSupport get() {
    // Queries both providers on every call, email service before repository, and returns a new
    // object; the factory caches nothing.
    return newInstance(emailServiceProvider.get(), repositoryProvider.get());
  }

  public static EmailCustomerSupport_Factory create(
      Provider<EmailService> emailServiceProvider,
      Provider<SupportRepository> repositoryProvider) {
    return new EmailCustomerSupport_Factory(emailServiceProvider, repositoryProvider);
  }

  public static EmailCustomerSupport newInstance(EmailService emailService,
      SupportRepository repository) {
    return new EmailCustomerSupport(emailService, repository);
  }
}
