/*
 * Supplies GetUserSuspensionStatus objects whose only dependency is a PaymentRepository from the
 * payment domain, not a user repository.
 */
package com.zallatra.domain.user;

import com.zallatra.domain.payment.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserSuspensionStatus_Factory implements Factory<GetUserSuspensionStatus> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public GetUserSuspensionStatus_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetUserSuspensionStatus get() {
    // One provider call and one new GetUserSuspensionStatus per get(). A null provider, which is
    // not checked by the constructor, surfaces here as a NullPointerException.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static GetUserSuspensionStatus_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new GetUserSuspensionStatus_Factory(paymentRepositoryProvider);
  }

  public static GetUserSuspensionStatus newInstance(PaymentRepository paymentRepository) {
    return new GetUserSuspensionStatus(paymentRepository);
  }
}
